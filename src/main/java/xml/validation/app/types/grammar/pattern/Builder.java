/*
 * Every combined expression passes through here, and the singletons BOTTOM and TOP are folded by
 * reference. BOTTOM matches nothing and absorbs sequences, while TOP matches only the empty
 * sequence and drops out of them. All comparisons use ==, so two separately built but identical
 * expressions are not merged.
 */
package xml.validation.app.types.grammar.pattern;

/**
 * Makes combined expressions; parts that match nothing or only the empty sequence are folded away
 * where the result is known.
 */
public class Builder {
    /** Either side. */
    public Expression choice(Expression first, Expression second) {
        // BOTTOM adds no alternative, so the other side alone is the result.
        if (first == Expression.BOTTOM) {
            return second;
        }
        // The identical-reference check means that choice(x, x) returns x.
        if (second == Expression.BOTTOM || first == second) {
            return first;
        }
        return new Choice(first, second);
    }

    /** First, then second. */
    public Expression group(Expression first, Expression second) {
        // A sequence with a part that matches nothing matches nothing. TOP as either part
        // contributes nothing and is dropped.
        if (first == Expression.BOTTOM || second == Expression.BOTTOM) {
            return Expression.BOTTOM;
        }
        if (first == Expression.TOP) {
            return second;
        }
        return second == Expression.TOP ? first : new Group(first, second);
    }

    /** Both sides in any order. */
    public Expression interleave(Expression first, Expression second) {
        // Folds exactly as group does: BOTTOM absorbs and TOP is dropped.
        if (first == Expression.BOTTOM || second == Expression.BOTTOM) {
            return Expression.BOTTOM;
        }
        if (first == Expression.TOP) {
            return second;
        }
        return second == Expression.TOP ? first : new Interleave(first, second);
    }

    /** Both sides at once. */
    public Expression intersection(Expression first, Expression second) {
        // Only BOTTOM and identical sides fold. TOP is kept and wrapped like any other expression.
        if (first == Expression.BOTTOM || second == Expression.BOTTOM) {
            return Expression.BOTTOM;
        }
        return first == second ? first : new Intersection(first, second);
    }

    /** Zero or more repeats. */
    public Expression zeroOrMore(Expression first) {
        // Zero repeats of nothing, or of the empty sequence, is just the empty sequence.
        if (first == Expression.BOTTOM || first == Expression.TOP) {
            return Expression.TOP;
        }
        // Builds OneOrMore(first) or TOP. Because the OneOrMore is new, the choice never folds and
        // always gives a Choice node.
        return choice(new OneOrMore(first), Expression.TOP);
    }

    /** The expression with text allowed around it. */
    public Expression mixed(Expression first) {
        // Text around a part that matches nothing still matches nothing.
        return first == Expression.BOTTOM ? Expression.BOTTOM : new Mixed(first);
    }
}
