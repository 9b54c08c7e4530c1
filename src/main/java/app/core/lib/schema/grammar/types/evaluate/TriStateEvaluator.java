/*
 * Classifies a pattern by walking it with a single shared visitor that returns one of three marker
 * strings: ANY, NO or SOME. Empty patterns and attributes give ANY. Elements, notAllowed, errors
 * and foreign patterns give NO. Text, values and most data give SOME. Composite patterns merge
 * their parts' markers: choice, interleave and sequences with a nullable first part need both
 * sides to agree, while intersection lets a single NO win. classify turns the final marker into 1,
 * 0 or 2.
 */
package app.core.lib.schema.grammar.types.evaluate;

import app.core.lib.schema.data.api.Datatype;
import app.core.lib.schema.grammar.datatype.builtin.BuiltinDatatype;
import app.core.lib.schema.grammar.pattern.AttributePattern;
import app.core.lib.schema.grammar.pattern.BinaryPattern;
import app.core.lib.schema.grammar.pattern.ChoicePattern;
import app.core.lib.schema.grammar.pattern.DataPattern;
import app.core.lib.schema.grammar.pattern.ElementPattern;
import app.core.lib.schema.grammar.pattern.ForeignPattern;
import app.core.lib.schema.grammar.pattern.InterleavePattern;
import app.core.lib.schema.grammar.pattern.IntersectionPattern;
import app.core.lib.schema.grammar.pattern.ListPattern;
import app.core.lib.schema.grammar.pattern.OneOrMorePattern;
import app.core.lib.schema.grammar.pattern.Pattern;
import app.core.lib.schema.grammar.pattern.PatternFunction;
import app.core.lib.schema.grammar.pattern.RefPattern;
import app.core.lib.schema.grammar.pattern.SequencePattern;
import app.core.lib.schema.grammar.pattern.TextPattern;
import app.core.lib.schema.grammar.pattern.ValuePattern;

/**
 * Evaluates a pattern to one of three marker values; the markers are compared by identity.
 */
public class TriStateEvaluator implements PatternFunction {
    /**
     * Markers are compared with ==, so only these constants are recognised. Any other object
     * reaching classify maps to 2.
     */
    private static final String SOME = "someString";
    private static final String NO = "noString";
    private static final String ANY = "anyString";
    /**
     * The visitor keeps no state, so this one instance serves every classify call.
     */
    protected static final TriStateEvaluator INSTANCE = new TriStateEvaluator();

    protected TriStateEvaluator() {
    }

    /** Returns 1 for ANY, 0 for NO and 2 otherwise. */
    public static int classify(Pattern barrier) {
        Object result = barrier.apply(INSTANCE);
        if (result == ANY) {
            return 1;
        }
        return result == NO ? 0 : 2;
    }

    private Object combine(BinaryPattern group) {
        Object leftResult = group.first.apply(this);
        Object rightResult = group.second.apply(this);
        // ANY and NO need both sides to agree, and any mix gives SOME. For example, ANY with NO
        // gives SOME, and NO with NO gives NO.
        if (leftResult == ANY && rightResult == ANY) {
            return ANY;
        }
        return (leftResult == NO && rightResult == NO) ? NO : SOME;
    }

    @Override
    public Object visitChoice(ChoicePattern barrier) {
        return combine(barrier);
    }

    @Override
    public Object visitData(DataPattern barrier) {
        // Only an unrestricted builtin datatype with no except part gives ANY. An except part or
        // any other datatype gives SOME.
        if (barrier.exceptPattern == Pattern.NONE) {
            Datatype selector = barrier.datatype;
            if ((selector instanceof BuiltinDatatype) && ((BuiltinDatatype) selector).isUnrestricted()) {
                return ANY;
            }
        }
        return SOME;
    }

    /**
     * For example, a sequence of an element then text gives NO from the element alone, and the
     * text is never visited.
     */
    @Override
    public Object visitSequence(SequencePattern binding) {
        // A non-nullable first part alone decides the result.
        return !binding.first.isNullable() ? binding.first.apply(this) : combine(binding);
    }

    @Override
    public Object visitRef(RefPattern barrier) {
        return barrier.child.apply(this);
    }

    @Override
    public Object visitIntersection(IntersectionPattern barrier) {
        Object leftResult = barrier.first.apply(this);
        Object rightResult = barrier.second.apply(this);
        if (leftResult == ANY && rightResult == ANY) {
            return ANY;
        }
        // Unlike combine, one NO side makes the result NO. For example, ANY with NO gives NO, and
        // ANY with SOME gives SOME.
        return (leftResult == NO || rightResult == NO) ? NO : SOME;
    }

    @Override
    public Object visitOneOrMore(OneOrMorePattern barrier) {
        return barrier.child.apply(this);
    }

    @Override
    public Object visitList(ListPattern barrier) {
        // A list is classified by its item pattern alone.
        return barrier.child.apply(this);
    }

    @Override
    public Object visitInterleave(InterleavePattern barrier) {
        return combine(barrier);
    }

    @Override
    public Object visitNotAllowed() {
        return NO;
    }

    @Override
    public Object visitElement(ElementPattern barrier) {
        return NO;
    }

    @Override
    public Object visitEmpty() {
        return ANY;
    }

    @Override
    public Object visitValue(ValuePattern barrier) {
        return SOME;
    }

    @Override
    public Object visitText(TextPattern barrier) {
        return SOME;
    }

    @Override
    public Object visitError() {
        return NO;
    }

    @Override
    public Object visitForeign(ForeignPattern barrier) {
        return NO;
    }

    @Override
    public Object visitAttribute(AttributePattern barrier) {
        // Every attribute gives ANY, and its content is not visited.
        return ANY;
    }
}
