/*
 * A binary choice node. accept dispatches to visitChoice, and the node is nullable when either
 * side is.
 */
package app.core;

/** Either side. */
public class Choice extends Outcome {
    public final Outcome left;
    public final Outcome right;

    public Choice(Outcome left, Outcome right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitChoice(this);
    }

    @Override
    public boolean isNullable() {
        return left.isNullable() || right.isNullable();
    }
}
