/*
 * Builds composite patterns for transform and checks for NONE by reference before allocating
 * anything. Only NONE is folded. EMPTY is kept as a part, so sequence(EMPTY, p) still yields a
 * SequencePattern.
 */
package app.core.lib.schema.grammar.pattern;

/**
 * Makes combined patterns; a part that matches nothing is folded away where the result is known.
 */
public class PatternBuilder {
    public Pattern choice(Pattern first, Pattern second) {
        if (first == Pattern.NONE) {
            return second;
        }
        // A NONE second side drops out. Identical references collapse, so choice(p, p) returns p.
        if (second == Pattern.NONE || first == second) {
            return first;
        }
        return new ChoicePattern(first, second);
    }

    public Pattern sequence(Pattern first, Pattern second) {
        // Any NONE part makes the whole sequence unmatchable.
        if (first == Pattern.NONE || second == Pattern.NONE) {
            return Pattern.NONE;
        }
        return new SequencePattern(first, second);
    }

    public Pattern interleave(Pattern first, Pattern second) {
        if (first == Pattern.NONE || second == Pattern.NONE) {
            return Pattern.NONE;
        }
        return new InterleavePattern(first, second);
    }

    public Pattern intersection(Pattern first, Pattern second) {
        if (first == Pattern.NONE || second == Pattern.NONE) {
            return Pattern.NONE;
        }
        return first == second ? first : new IntersectionPattern(first, second);
    }

    public Pattern oneOrMore(Pattern child) {
        // A repeat of NONE can never match, so the result is NONE itself.
        return child == Pattern.NONE ? Pattern.NONE : new OneOrMorePattern(child);
    }

    public Pattern attribute(Pattern child) {
        return child == Pattern.NONE ? Pattern.NONE : new AttributePattern(child);
    }
}
