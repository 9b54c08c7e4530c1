/*
 * Two patterns in order, nullable only when both are. transform rebuilds both parts, and the
 * builder makes the whole NONE when either part became NONE.
 */
package app.core.lib.schema.grammar.pattern;

public class SequencePattern extends BinaryPattern {
    public SequencePattern(Pattern first, Pattern second) {
        super(first, second);
    }

    @Override
    public Object apply(PatternFunction function) {
        return function.visitSequence(this);
    }

    @Override
    public boolean isNullable() {
        return first.isNullable() && second.isNullable();
    }

    @Override
    public Pattern transform(PatternBuilder builder) {
        return builder.sequence(first.transform(builder), second.transform(builder));
    }
}
