package app.core;

/** Either side. */
public class Sequence extends Outcome {
    public final Outcome left;
    public final Outcome right;

    public Sequence(Outcome left, Outcome right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitSequence(this);
    }

    @Override
    public boolean isNullable() {
        return left.isNullable() || right.isNullable();
    }
}
