/*
 * Forwards nullability to the referenced outcome. accept only calls visitRef, so following the
 * reference is up to the visitor.
 */
package app.core;

/** A named reference to another outcome. */
public class Ref extends Outcome {
    public final Outcome left;

    public Ref(Outcome left) {
        this.left = left;
    }

    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitRef(this);
    }

    @Override
    public boolean isNullable() {
        return left.isNullable();
    }
}
