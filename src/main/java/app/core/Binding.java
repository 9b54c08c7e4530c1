package app.core;

/** A wrapper around another outcome. */
public class Binding extends Outcome {
    public final Outcome left;

    public Binding(Outcome left) {
        this.left = left;
    }

    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitBinding(this);
    }

    @Override
    public boolean isNullable() {
        return left.isNullable();
    }
}
