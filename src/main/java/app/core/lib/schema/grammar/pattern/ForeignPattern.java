/*
 * A leaf pattern that never matches empty. apply calls visitForeign, and transform returns the
 * pattern unchanged.
 */
package app.core.lib.schema.grammar.pattern;

public class ForeignPattern extends Pattern {
    @Override
    public Object apply(PatternFunction function) {
        return function.visitForeign(this);
    }

    @Override
    public boolean isNullable() {
        return false;
    }
}
