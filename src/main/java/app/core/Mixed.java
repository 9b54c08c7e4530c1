/*
 * Wraps one outcome. accept dispatches to visitMixed, and nullability is taken unchanged from the
 * wrapped outcome.
 */
package app.core;

/** The outcome with text allowed around it. */
public class Mixed extends Outcome {
    public final Outcome left;

    public Mixed(Outcome left) {
        this.left = left;
    }

    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitMixed(this);
    }

    @Override
    public boolean isNullable() {
        return left.isNullable();
    }
}
