package app.core;

/** The outcome with text allowed around it. */
public class Frame extends Outcome {
    public final Outcome left;

    public Frame(Outcome left) {
        this.left = left;
    }

    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitFrame(this);
    }

    @Override
    public boolean isNullable() {
        return left.isNullable();
    }
}
