/*
 * Repeats one child at least once and is nullable when the child is. transform rebuilds the child,
 * and the builder gives NONE instead of a repeat when the child became NONE.
 */
package app.core.lib.schema.grammar.pattern;

/** One or more repeats of the child. */
public class OneOrMorePattern extends Pattern {
    public final Pattern child;

    public OneOrMorePattern(Pattern child) {
        this.child = child;
    }

    @Override
    public Object apply(PatternFunction function) {
        return function.visitOneOrMore(this);
    }

    @Override
    public boolean isNullable() {
        return child.isNullable();
    }

    @Override
    public Pattern transform(PatternBuilder builder) {
        return builder.oneOrMore(child.transform(builder));
    }
}
