/*
 * Pairs a datatype with an except pattern and keeps both as given.
 */
package app.core.lib.schema.grammar.pattern;

import app.core.lib.schema.data.api.Datatype;

/** Text of a datatype, minus what the except pattern matches (Pattern.NONE when there is none). */
public class DataPattern extends Pattern {
    public final Datatype datatype;
    public final Pattern exceptPattern;

    public DataPattern(Datatype datatype, Pattern exceptPattern) {
        this.datatype = datatype;
        this.exceptPattern = exceptPattern;
    }

    @Override
    public Object apply(PatternFunction function) {
        return function.visitData(this);
    }

    /**
     * Never nullable. transform is inherited and returns this, so the except pattern is left
     * unexpanded and keeps any references it holds.
     */
    @Override
    public boolean isNullable() {
        return false;
    }
}
