package app.core;

/** Left, then right. */
public class Pair extends Outcome {
    public final Outcome left;
    public final Outcome right;

    public Pair(Outcome left, Outcome right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitPair(this);
    }

    @Override
    public boolean isNullable() {
        return left.isNullable() && right.isNullable();
    }
}
