/*
 * Two outcomes matched in any order. accept dispatches to visitInterleave, and the node matches
 * the empty sequence only when both sides do.
 */
package app.core;

/** Both sides in any order. */
public class Interleave extends Outcome {
    public final Outcome left;
    public final Outcome right;

    public Interleave(Outcome left, Outcome right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitInterleave(this);
    }

    @Override
    public boolean isNullable() {
        return left.isNullable() && right.isNullable();
    }
}
