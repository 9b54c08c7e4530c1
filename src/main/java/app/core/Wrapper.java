/*
 * Wraps one outcome and reports its nullability. accept only calls visitWrapper, so unwrapping is
 * up to the visitor.
 */
package app.core;

/** A wrapper around another outcome. */
public class Wrapper extends Outcome {
    public final Outcome left;

    public Wrapper(Outcome left) {
        this.left = left;
    }

    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitWrapper(this);
    }

    @Override
    public boolean isNullable() {
        return left.isNullable();
    }
}
