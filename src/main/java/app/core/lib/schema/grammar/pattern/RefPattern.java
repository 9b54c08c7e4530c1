/*
 * Forwards nullability to the referenced pattern, and apply calls visitRef. transform drops the
 * reference and returns the transformed target, so no RefPattern survives a transform.
 */
package app.core.lib.schema.grammar.pattern;

/** A named reference to another pattern; transform replaces it by that pattern. */
public class RefPattern extends Pattern {
    public final Pattern child;

    public RefPattern(Pattern child) {
        this.child = child;
    }

    @Override
    public Object apply(PatternFunction function) {
        return function.visitRef(this);
    }

    @Override
    public boolean isNullable() {
        return child.isNullable();
    }

    @Override
    public Pattern transform(PatternBuilder builder) {
        return child.transform(builder);
    }
}
