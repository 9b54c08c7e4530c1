/*
 * A choice of two patterns, nullable when either part is. transform rebuilds both parts and lets
 * the builder drop a NONE side or collapse identical sides.
 */
package app.core.lib.schema.grammar.pattern;

public class ChoicePattern extends BinaryPattern {
    public ChoicePattern(Pattern first, Pattern second) {
        super(first, second);
    }

    @Override
    public Object apply(PatternFunction function) {
        return function.visitChoice(this);
    }

    @Override
    public boolean isNullable() {
        return first.isNullable() || second.isNullable();
    }

    @Override
    public Pattern transform(PatternBuilder builder) {
        return builder.choice(first.transform(builder), second.transform(builder));
    }
}
