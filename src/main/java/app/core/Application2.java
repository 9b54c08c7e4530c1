package app.core;

/** One or more repeats. */
public class Application2 extends Outcome {
    public final Outcome left;

    public Application2(Outcome left) {
        this.left = left;
    }

    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitApplication2(this);
    }

    @Override
    public boolean isNullable() {
        return left.isNullable();
    }
}
