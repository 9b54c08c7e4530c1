/*
 * A leaf pattern that never matches empty. apply calls visitValue, and transform returns the
 * pattern unchanged.
 */
package app.core.lib.schema.grammar.pattern;

public class ValuePattern extends Pattern {
    @Override
    public Object apply(PatternFunction function) {
        return function.visitValue(this);
    }

    @Override
    public boolean isNullable() {
        return false;
    }
}
