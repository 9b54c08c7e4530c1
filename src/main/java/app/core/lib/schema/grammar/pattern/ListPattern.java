/*
 * Wraps one pattern and takes its nullability.
 */
package app.core.lib.schema.grammar.pattern;

/** A wrapper around another pattern; transform keeps the wrapper around the transformed pattern. */
public class ListPattern extends Pattern {
    public final Pattern child;

    public ListPattern(Pattern child) {
        this.child = child;
    }

    @Override
    public Object apply(PatternFunction function) {
        return function.visitList(this);
    }

    @Override
    public boolean isNullable() {
        return child.isNullable();
    }

    @Override
    public Pattern transform(PatternBuilder builder) {
        // Builds the wrapper directly instead of through the builder. A child that transforms to
        // NONE therefore stays wrapped, rather than folding the list to NONE.
        return new ListPattern(child.transform(builder));
    }
}
