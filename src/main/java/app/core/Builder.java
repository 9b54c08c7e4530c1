/*
 * Combines outcomes and folds the two constant outcomes away. NONE absorbs every sequence-like
 * combination and drops out of a choice, and MATCH drops out of a group or an interleave. For
 * choice and intersection, sides that are the same reference collapse into one. A new node is
 * built only when none of these rules applies.
 */
package app.core;

/**
 * Makes combined outcomes; parts that match nothing or only the empty sequence are folded away
 * where the result is known.
 */
public class Builder {
    /** Either side. */
    public Outcome choice(Outcome left, Outcome right) {
        if (left == Outcome.NONE) {
            return right;
        }
        if (right == Outcome.NONE || left == right) {
            return left;
        }
        return new Choice(left, right);
    }

    /** Left, then right. */
    public Outcome group(Outcome left, Outcome right) {
        if (left == Outcome.NONE || right == Outcome.NONE) {
            return Outcome.NONE;
        }
        if (left == Outcome.MATCH) {
            return right;
        }
        return right == Outcome.MATCH ? left : new Group(left, right);
    }

    /** Both sides in any order. */
    public Outcome interleave(Outcome left, Outcome right) {
        if (left == Outcome.NONE || right == Outcome.NONE) {
            return Outcome.NONE;
        }
        if (left == Outcome.MATCH) {
            return right;
        }
        return right == Outcome.MATCH ? left : new Interleave(left, right);
    }

    /** Both sides at once. */
    public Outcome intersection(Outcome left, Outcome right) {
        if (left == Outcome.NONE || right == Outcome.NONE) {
            return Outcome.NONE;
        }
        return left == right ? left : new Intersection(left, right);
    }

    /** The outcome with text allowed around it. */
    public Outcome mixed(Outcome left) {
        return left == Outcome.NONE ? Outcome.NONE : new Mixed(left);
    }

    /** Zero or more repeats. */
    public Outcome zeroOrMore(Outcome left) {
        // Repeating nothing, or repeating only the empty sequence, can match just the empty
        // sequence. For any other outcome n this returns Choice(OneOrMore(n), MATCH), which is
        // nullable through its MATCH side.
        if (left == Outcome.NONE || left == Outcome.MATCH) {
            return Outcome.MATCH;
        }
        return choice(new OneOrMore(left), Outcome.MATCH);
    }
}
