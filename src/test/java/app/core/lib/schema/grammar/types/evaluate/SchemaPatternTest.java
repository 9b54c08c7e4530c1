/*
 * Tests the grammar evaluation helpers: TriStateEvaluator.classify maps a content pattern to a
 * text-handling mode, and CollectingVisitor gathers the elements that can start the content.
 * NodeGroup keeps the candidate elements whose transformed content has become nullable. The last
 * tests check that list patterns survive reference expansion and that text content counts as
 * empty.
 */
package app.core.lib.schema.grammar.types.evaluate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.core.lib.schema.grammar.datatype.builtin.BuiltinDatatype;
import app.core.lib.schema.grammar.pattern.AttributePattern;
import app.core.lib.schema.grammar.pattern.ChoicePattern;
import app.core.lib.schema.grammar.pattern.DataPattern;
import app.core.lib.schema.grammar.pattern.ElementPattern;
import app.core.lib.schema.grammar.pattern.InterleavePattern;
import app.core.lib.schema.grammar.pattern.IntersectionPattern;
import app.core.lib.schema.grammar.pattern.ListPattern;
import app.core.lib.schema.grammar.pattern.OneOrMorePattern;
import app.core.lib.schema.grammar.pattern.Pattern;
import app.core.lib.schema.grammar.pattern.PatternBuilder;
import app.core.lib.schema.grammar.pattern.RefPattern;
import app.core.lib.schema.grammar.pattern.SequencePattern;
import app.core.lib.schema.grammar.pattern.TextPattern;
import app.core.lib.schema.grammar.pattern.ValuePattern;
import xml.validation.Validator;

public class SchemaPatternTest {
    /**
     * Fixtures: a and c have empty content and b has text content; tests compare them by identity
     * or equality.
     */
    private final ElementPattern a = new ElementPattern("a", Pattern.EMPTY);
    private final ElementPattern b = new ElementPattern("b", new TextPattern());
    private final ElementPattern c = new ElementPattern("c", Pattern.EMPTY);

    @Test
    public void classifyTellsHowContentTreatsText() {
        // Two element alternatives with no text give MODE_NONE, while a text alternative beside an
        // element gives MODE_STRICT.
        assertEquals(Validator.MODE_NONE, TriStateEvaluator.classify(new ChoicePattern(a, b)));
        assertEquals(Validator.MODE_STRICT, TriStateEvaluator.classify(new ChoicePattern(a, new TextPattern())));
        assertEquals(Validator.MODE_LENIENT,
                TriStateEvaluator.classify(new InterleavePattern(Pattern.EMPTY, new AttributePattern(a))));
        // 非空的首部单独决定结果
        assertEquals(Validator.MODE_NONE, TriStateEvaluator.classify(new SequencePattern(a, new TextPattern())));
        // An empty head is nullable, so the element after it decides the mode.
        assertEquals(Validator.MODE_STRICT, TriStateEvaluator.classify(new SequencePattern(Pattern.EMPTY, a)));
        assertEquals(Validator.MODE_NONE,
                TriStateEvaluator.classify(new IntersectionPattern(new TextPattern(), new OneOrMorePattern(a))));
        // The reference is looked through: its value target alone gives MODE_STRICT.
        assertEquals(Validator.MODE_STRICT, TriStateEvaluator.classify(new RefPattern(new ValuePattern())));
    }

    @Test
    public void classifyDataByDatatypeAndExcept() {
        // With no except pattern, a string datatype gives MODE_LENIENT and an int datatype
        // MODE_STRICT; a value except turns string into MODE_STRICT too.
        assertEquals(Validator.MODE_LENIENT,
                TriStateEvaluator.classify(new DataPattern(new BuiltinDatatype("string"), Pattern.NONE)));
        assertEquals(Validator.MODE_STRICT,
                TriStateEvaluator.classify(new DataPattern(new BuiltinDatatype("int"), Pattern.NONE)));
        assertEquals(Validator.MODE_STRICT,
                TriStateEvaluator.classify(new DataPattern(new BuiltinDatatype("string"), new ValuePattern())));
    }

    @Test
    public void collectReachesOnlyElementsThatCanComeFirst() {
        List<Object> found = new ArrayList<>();
        // The head choice is not nullable, so only a and b are collected and c after it is never
        // reached.
        new CollectingVisitor().collect(new SequencePattern(new ChoicePattern(a, b), c), found);
        assertEquals(List.of(a, b), found);

        found.clear();
        // Here the head can be empty, so collection goes on past it, through the attribute and the
        // reference, and reaches c.
        new CollectingVisitor().collect(new SequencePattern(new ChoicePattern(Pattern.EMPTY, a),
                new AttributePattern(new RefPattern(c))), found);
        assertEquals(List.of(a, c), found);

        found.clear();
        // Both interleave sides are collected and duplicates are kept, so a appears twice.
        new CollectingVisitor().collect(new InterleavePattern(a, new OneOrMorePattern(a)), found);
        assertEquals(List.of(a, a), found);
    }

    @Test
    public void nodeGroupKeepsElementsWhoseContentIsNowNullable() {
        EvalContext context = new EvalContext(new PatternBuilder());
        // 引用在 transform 时展开
        ElementPattern empty = new ElementPattern("e", new RefPattern(Pattern.EMPTY));
        // full needs an a before its text; maybe's choice has a NONE branch, and the assertions
        // below show only the repeat survives.
        ElementPattern full = new ElementPattern("f", new SequencePattern(new RefPattern(a), new TextPattern()));
        ElementPattern maybe = new ElementPattern("m", new ChoicePattern(Pattern.NONE, new OneOrMorePattern(Pattern.EMPTY)));
        // The group gets a pattern and three candidate elements; outcomes holds one transformed
        // content per candidate, at the candidate's index.
        NodeGroup group = new NodeGroup(context, new ChoicePattern(empty, full),
                new ElementPattern[]{empty, full, maybe});

        // Index 1 is full's content with its reference expanded, so the sequence now starts with a
        // itself.
        assertTrue(group.outcomes[1] instanceof SequencePattern);
        assertEquals(a, ((SequencePattern) group.outcomes[1]).first);
        assertTrue(group.outcomes[2] instanceof OneOrMorePattern);
        assertEquals("e", group.name);
        // Only candidates whose outcome is nullable stay active: empty and maybe, but not full,
        // which still requires a.
        assertArrayEquals(new ElementPattern[]{empty, maybe}, group.activeNodes());
        // Each call returns a new array, so a caller can change it without touching the group.
        assertNotSame(group.activeNodes(), group.activeNodes());

        // copy gives a separate group with its own outcomes array but the same excess and active
        // nodes.
        NodeGroup copy = (NodeGroup) group.copy();
        assertNotSame(group, copy);
        assertNotSame(group.outcomes, copy.outcomes);
        assertEquals(group.excess(), copy.excess());
        assertArrayEquals(new ElementPattern[]{empty, maybe}, copy.activeNodes());
        assertEquals(0, new NodeGroup(context, Pattern.NONE, new ElementPattern[]{full}).activeNodes().length);
    }

    @Test
    public void listKeepsItsWrapperWhenReferencesExpand() {
        // transform expands the reference inside the list but keeps the ListPattern around its
        // child.
        Pattern list = new ListPattern(new RefPattern(b)).transform(new PatternBuilder());
        assertTrue(list instanceof ListPattern);
        assertEquals(b, ((ListPattern) list).child);
    }

    @Test
    public void elementWithTextContentAcceptsEmptyContent() {
        // b's text content is treated as nullable, so all three candidates stay active.
        NodeGroup group = new NodeGroup(new EvalContext(new PatternBuilder()), Pattern.NONE,
                new ElementPattern[]{a, b, c});
        assertArrayEquals(new ElementPattern[]{a, b, c}, group.activeNodes());
    }
}
