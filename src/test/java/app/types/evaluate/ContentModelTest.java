/*
 * Tests two content-model engines and two small validation types. CachingVisitor derives what
 * remains of an outcome after a node matches and memoizes single-node results in the outcome's
 * cacheSlot. ValueFlowVisitor splits pattern content at a start tag into the matched node's
 * content and the continuation, and each restart replaces its list of matched entries. WrappedType
 * classifies and checks remaining content, and ValidationException keeps a locator's position.
 */
package app.types.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.xml.sax.helpers.LocatorImpl;

import app.core.OneOrMore;
import app.core.Builder;
import app.core.Node;
import app.core.Outcome;
import app.core.Group;
import app.core.Reference;
import app.core.Choice;
import app.core.lib.schema.grammar.pattern.PatternBuilder;
import app.core.lib.schema.grammar.types.evaluate.EvalContext;
import xml.validation.ErrorDetail;
import xml.validation.ValidationException;
import xml.validation.Validator;
import xml.validation.app.types.grammar.names.Declaration;
import xml.validation.app.types.grammar.pattern.Wrapper;
import xml.validation.app.types.grammar.pattern.Expression;
import xml.validation.app.types.grammar.pattern.Marker;
import xml.validation.app.types.grammar.pattern.NameFilter;
import xml.validation.app.types.grammar.pattern.Ref;

public class ContentModelTest {
    private final Node a = new Node(false);
    private final Node b = new Node(true);

    @Test
    public void residualAfterNodeIsComputedOnceAndCached() {
        Outcome group = new Group(a, b);
        CachingVisitor visitor = new CachingVisitor(new Builder());

        // Matching a in group(a, b) leaves b, and the result is stored under key a in a Memo in
        // the group's cacheSlot.
        assertSame(b, visitor.visitAny(group, new NodeSetMatcher(a)));
        assertTrue(group.cacheSlot instanceof Memo);
        assertSame(b, ((Memo) group.cacheSlot).cache.get(a));
        // The repeated call returns the same b, served from the memo.
        assertSame(b, visitor.visitAny(group, new NodeSetMatcher(a)));
        // a 不可为空，所以 b 不能排在最前
        assertSame(Outcome.NONE, visitor.visitAny(group, new NodeSetMatcher(b)));
        assertSame(Outcome.MATCH, visitor.visitAny(new Choice(a, b), new NodeSetMatcher(b)));
        // 多个节点的集合不缓存
        Outcome choice = new Choice(a, b);
        assertSame(Outcome.MATCH, visitor.visitAny(choice, new NodeSetMatcher(a, b)));
        assertNull(choice.cacheSlot);

        // After one a, the residual is a nullable choice whose left side is another repeat, so
        // further a elements are optional.
        Outcome repeated = visitor.visitAny(new OneOrMore(a), new NodeSetMatcher(a));
        assertTrue(repeated.isNullable());
        assertTrue(((Choice) repeated).left instanceof OneOrMore);
    }

    @Test
    public void inclusiveMatcherKeepsTheUnevaluatedOutcome() {
        Reference reference = new Reference();
        Outcome group = new Group(reference, a);
        // Matches only this reference and reports itself inclusive.
        AbstractNodeMatcher inclusive = new AbstractNodeMatcher() {
            @Override
            public boolean matchesReference(Reference r) {
                return r == reference;
            }

            @Override
            public boolean isInclusive() {
                return true;
            }
        };
        // With an inclusive matcher the result keeps both paths: left is a, what follows the
        // matched reference, and right is the original group, left unevaluated.
        Choice result = (Choice) new CachingVisitor(new Builder()).visitAny(group, inclusive);
        assertSame(a, result.left);
        assertSame(group, result.right);
    }

    /**
     * ValueFlowVisitor is instantiated through an empty anonymous subclass built on the pattern
     * package's Builder.
     */
    private static ValueFlowVisitor flow() {
        return new ValueFlowVisitor(new xml.validation.app.types.grammar.pattern.Builder()) {
        };
    }

    @Test
    public void startTagSplitsContentAndContinuation() {
        Expression text = new Marker();
        // first accepts local name a only in namespace urn:x, and its content reaches the marker
        // through a Wrapper and a Ref.
        xml.validation.app.types.grammar.pattern.Node first =
                new xml.validation.app.types.grammar.pattern.Node(new NameFilter("urn:x", "a"), new Wrapper(new Ref(text)));
        // second accepts local name b in any namespace.
        xml.validation.app.types.grammar.pattern.Node second =
                new xml.validation.app.types.grammar.pattern.Node(new NameFilter(null, "b"), Expression.TOP);
        Expression content = new xml.validation.app.types.grammar.pattern.Group(first, second);
        ValueFlowVisitor visitor = flow();

        // Matching a: trueState is first's content with the Wrapper and Ref removed, falseState is
        // what follows in the group, and first is the single recorded entry.
        ValueFlowVisitor.Outcome outcome = visitor.analyze(content, new Declaration("urn:x", "a"), true);
        assertSame(text, outcome.trueState);
        assertSame(second, outcome.falseState);
        assertEquals(1, visitor.getSize());
        assertSame(first, visitor.getEntries()[0]);

        // restartWith discards the previous entries; c matches no node, so trueState is BOTTOM,
        // falseState is null and the size is 0.
        outcome = visitor.restartWith(content, new Declaration("urn:x", "c"), true);
        assertSame(Expression.BOTTOM, outcome.trueState);
        assertNull(outcome.falseState);
        assertEquals(0, visitor.getSize());

        // 不加名字限制时两个节点都算匹配，continuation 为空
        Expression either = new xml.validation.app.types.grammar.pattern.Choice(first, second);
        // Both alternatives are recorded, so the size is 2, and this run leaves the dirty flag
        // clear.
        outcome = visitor.restartWith(either, new Declaration("urn:x", "z"), false);
        assertEquals(2, visitor.getSize());
        assertNull(outcome.falseState);
        assertFalse(visitor.isDirty());
        // Restarting on an Intersection of the same nodes sets the dirty flag.
        visitor.restartWith(new xml.validation.app.types.grammar.pattern.Intersection(first, second), new Declaration("", "b"), false);
        assertTrue(visitor.isDirty());
    }

    @Test
    public void analyzeCachedServesSingleMatchesByName() {
        xml.validation.app.types.grammar.pattern.Node first =
                new xml.validation.app.types.grammar.pattern.Node(new NameFilter(null, "a"), Expression.TOP);
        xml.validation.app.types.grammar.pattern.Node second =
                new xml.validation.app.types.grammar.pattern.Node(new NameFilter(null, "b"), Expression.TOP);
        Expression content = new xml.validation.app.types.grammar.pattern.Interleave(first, second);
        ValueFlowVisitor visitor = flow();

        // Matching b in interleave(first, second) leaves first; the result is memoized in a
        // MatchCache on the content, with one table entry.
        ValueFlowVisitor.Outcome computed = visitor.analyzeCached(content, new Declaration("", "b"));
        assertSame(first, computed.falseState);
        assertTrue(content.cache instanceof MatchCache);
        assertEquals(1, ((MatchCache) content.cache).table.size());

        // The restart replaces entries with a's match, so the cached lookup below must also
        // restore b's entry.
        visitor.restartWith(content, new Declaration("", "a"), true);
        ValueFlowVisitor.Outcome cached = visitor.analyzeCached(content, new Declaration("", "b"));
        // The cached call returns the same continuation object and rebuilds entries as [second]
        // without adding a table entry.
        assertSame(computed.falseState, cached.falseState);
        assertSame(second, visitor.getEntries()[0]);
        assertEquals(1, visitor.getSize());
        assertEquals(1, ((MatchCache) content.cache).table.size());
    }

    @Test
    public void interleaveKeepsBothRemaindersWhenBothBranchesMatch() {
        xml.validation.app.types.grammar.pattern.Node node =
                new xml.validation.app.types.grammar.pattern.Node(new NameFilter(null, "a"), Expression.TOP);
        // Distinct markers show which branch each remainder came from.
        Expression x = new Marker(), y = new Marker();
        Expression content = new xml.validation.app.types.grammar.pattern.Interleave(
                new xml.validation.app.types.grammar.pattern.Group(node, x),
                new xml.validation.app.types.grammar.pattern.Group(node, y));

        // The node occurs in both branches, so matching a can consume it from either one; the
        // result is a choice between the two interleaves.
        ValueFlowVisitor.Outcome outcome = flow().analyze(content, new Declaration("", "a"), true);
        assertTrue(outcome.falseState instanceof xml.validation.app.types.grammar.pattern.Choice);
        xml.validation.app.types.grammar.pattern.Choice either =
                (xml.validation.app.types.grammar.pattern.Choice) outcome.falseState;
        // Each alternative is an Interleave led by one branch's remainder, y in the first and x in
        // the second.
        assertSame(y, ((xml.validation.app.types.grammar.pattern.Interleave) either.first).first);
        assertSame(x, ((xml.validation.app.types.grammar.pattern.Interleave) either.second).first);
    }

    @Test
    public void wrappedTypeValidatesItsRemainingContent() {
        EvalContext context = new EvalContext(new PatternBuilder());
        // EMPTY content with owner a and resolved type b: copy preserves both, the kind is
        // MODE_LENIENT, and check(null) passes because empty content needs nothing more.
        WrappedType type = new WrappedType(context, Outcome.EMPTY, a, b);
        Validator copy = type.copy();
        assertNotSame(type, copy);
        assertSame(a, copy.getOwnerType());
        assertSame(b, ((WrappedType) copy).resolvedType);
        assertTrue(type.isCompatible(copy, null));
        assertEquals(Validator.MODE_LENIENT, type.getKind());
        assertTrue(type.check(null));

        // NONE content with an owner gives MODE_NONE, fails check and accepts no element.
        WrappedType closed = new WrappedType(context, Outcome.NONE, a, null);
        assertEquals(Validator.MODE_NONE, closed.getKind());
        assertFalse(closed.check(null));
        assertFalse(closed.accepts(new Declaration("", "x"), null));
        // 没有所属节点时视为可空
        assertTrue(new WrappedType(context, Outcome.NONE, null, null).check(null));
        // Content consisting of the element a gives MODE_STRICT.
        assertEquals(Validator.MODE_STRICT, new WrappedType(context, a, b, null).getKind());
    }

    @Test
    public void validationErrorCarriesPositionAndDetail() {
        LocatorImpl locator = new LocatorImpl();
        locator.setLineNumber(3);
        locator.setColumnNumber(7);
        ErrorDetail detail = new ErrorDetail();
        ValidationException error = new ValidationException(locator, "unexpected element", detail);
        assertEquals(3, error.getLineNumber());
        assertEquals(7, error.getColumnNumber());
        assertSame(detail, error.getDetail());
    }
}
