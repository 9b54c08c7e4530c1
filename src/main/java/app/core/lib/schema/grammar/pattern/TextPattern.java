/*
 * A leaf pattern that always matches empty. apply calls visitText, and transform returns the
 * pattern unchanged.
 */
package app.core.lib.schema.grammar.pattern;

public class TextPattern extends Pattern {
    @Override
    public Object apply(PatternFunction function) {
        return function.visitText(this);
    }

    @Override
    public boolean isNullable() {
        return true;
    }
}
