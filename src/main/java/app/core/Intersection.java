/*
 * Two outcomes that must both match the same content. accept dispatches to visitIntersection, and
 * the node is nullable only when both sides are.
 */
package app.core;

/** Both sides at once. */
public class Intersection extends Outcome {
    public final Outcome left;
    public final Outcome right;

    public Intersection(Outcome left, Outcome right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitIntersection(this);
    }

    @Override
    public boolean isNullable() {
        return left.isNullable() && right.isNullable();
    }
}
