/*
 * Two patterns matched in any order, nullable only when both are. transform rebuilds both parts,
 * and the builder turns the whole into NONE if either part became NONE.
 */
package app.core.lib.schema.grammar.pattern;

public class InterleavePattern extends BinaryPattern {
    public InterleavePattern(Pattern first, Pattern second) {
        super(first, second);
    }

    @Override
    public Object apply(PatternFunction function) {
        return function.visitInterleave(this);
    }

    @Override
    public boolean isNullable() {
        return first.isNullable() && second.isNullable();
    }

    @Override
    public Pattern transform(PatternBuilder builder) {
        return builder.interleave(first.transform(builder), second.transform(builder));
    }
}
