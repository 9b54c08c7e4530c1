/*
 * Has one method per pattern kind. Each returns Object, so a visitor can produce any kind of
 * result, from a rebuilt pattern to a flag.
 */
package app.core.lib.schema.grammar.pattern;

/**
 * Visitor over patterns; each pattern kind calls its own method from apply.
 */
public interface PatternFunction {
    Object visitChoice(ChoicePattern pattern);

    Object visitElement(ElementPattern pattern);

    Object visitSequence(SequencePattern pattern);

    Object visitRef(RefPattern pattern);

    Object visitIntersection(IntersectionPattern pattern);

    Object visitOneOrMore(OneOrMorePattern pattern);

    Object visitList(ListPattern pattern);

    Object visitInterleave(InterleavePattern pattern);

    /**
     * Called by Pattern.NONE. Pattern.EMPTY calls visitEmpty instead.
     */
    Object visitNotAllowed();

    Object visitEmpty();

    Object visitValue(ValuePattern pattern);

    Object visitText(TextPattern pattern);

    Object visitData(DataPattern pattern);

    Object visitError();

    Object visitForeign(ForeignPattern pattern);

    Object visitAttribute(AttributePattern pattern);
}
