/*
 * Shared base for two-part patterns. It holds both parts in final fields, which subclasses
 * combine.
 */
package app.core.lib.schema.grammar.pattern;

/** A pattern made of two parts. */
public abstract class BinaryPattern extends Pattern {
    public final Pattern first;
    public final Pattern second;

    protected BinaryPattern(Pattern first, Pattern second) {
        this.first = first;
        this.second = second;
    }
}
