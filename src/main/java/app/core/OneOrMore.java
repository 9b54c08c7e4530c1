/*
 * Repeats one outcome at least once. accept dispatches to visitOneOrMore, and the node is nullable
 * exactly when the child is.
 */
package app.core;

/** One or more repeats. */
public class OneOrMore extends Outcome {
    public final Outcome left;

    public OneOrMore(Outcome left) {
        this.left = left;
    }

    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitOneOrMore(this);
    }

    @Override
    public boolean isNullable() {
        return left.isNullable();
    }
}
