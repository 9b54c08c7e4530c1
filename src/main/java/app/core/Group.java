/*
 * A sequence node of two outcomes. accept dispatches to visitGroup, and the node is nullable only
 * when both sides are.
 */
package app.core;

/** Left, then right. */
public class Group extends Outcome {
    public final Outcome left;
    public final Outcome right;

    public Group(Outcome left, Outcome right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitGroup(this);
    }

    @Override
    public boolean isNullable() {
        return left.isNullable() && right.isNullable();
    }
}
