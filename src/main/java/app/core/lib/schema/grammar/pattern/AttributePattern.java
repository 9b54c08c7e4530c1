/*
 * Wraps one child pattern and takes its nullability. transform rebuilds the child first and then
 * wraps it through the builder. If the child became NONE, the builder returns NONE instead of a
 * wrapper.
 */
package app.core.lib.schema.grammar.pattern;

/** The child with text allowed anywhere around it. */
public class AttributePattern extends Pattern {
    public final Pattern child;

    public AttributePattern(Pattern child) {
        this.child = child;
    }

    @Override
    public Object apply(PatternFunction function) {
        return function.visitAttribute(this);
    }

    @Override
    public boolean isNullable() {
        return child.isNullable();
    }

    @Override
    public Pattern transform(PatternBuilder builder) {
        return builder.attribute(child.transform(builder));
    }
}
