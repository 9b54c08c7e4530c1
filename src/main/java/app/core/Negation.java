package app.core;

/** A named reference to another outcome. */
public class Negation extends Outcome {
    public final Outcome left;

    public Negation(Outcome left) {
        this.left = left;
    }

    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitNegation(this);
    }

    @Override
    public boolean isNullable() {
        return left.isNullable();
    }
}
