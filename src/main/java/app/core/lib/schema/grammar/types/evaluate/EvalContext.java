/*
 * A holder passed by reference to each state, so that all of them reach the same PatternBuilder
 * instance.
 */
package app.core.lib.schema.grammar.types.evaluate;

import app.core.lib.schema.grammar.pattern.PatternBuilder;

/** What the states of one validation share: the builder their patterns are made with. */
public class EvalContext {
    public final PatternBuilder patternBuilder;

    public EvalContext(PatternBuilder patternBuilder) {
        this.patternBuilder = patternBuilder;
    }
}
