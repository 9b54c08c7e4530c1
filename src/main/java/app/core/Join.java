package app.core;

/** Both sides at once. */
public class Join extends Outcome {
    public final Outcome left;
    public final Outcome right;

    public Join(Outcome left, Outcome right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitJoin(this);
    }

    @Override
    public boolean isNullable() {
        return left.isNullable() && right.isNullable();
    }
}
