/*
 * Two patterns that must both match the same content, nullable only when both are. transform
 * rebuilds both parts. It gives NONE if either part is NONE, and a single part if both are the
 * same reference.
 */
package app.core.lib.schema.grammar.pattern;

public class IntersectionPattern extends BinaryPattern {
    public IntersectionPattern(Pattern first, Pattern second) {
        super(first, second);
    }

    @Override
    public Object apply(PatternFunction function) {
        return function.visitIntersection(this);
    }

    @Override
    public boolean isNullable() {
        return first.isNullable() && second.isNullable();
    }

    @Override
    public Pattern transform(PatternBuilder builder) {
        return builder.intersection(first.transform(builder), second.transform(builder));
    }
}
