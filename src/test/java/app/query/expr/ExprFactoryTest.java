/*
 * Tests ExprFactory against a fake RequestGateway that records each request object and kind and
 * returns a canned answer per kind. Direct build methods dispatch at once, in call order, and pass
 * the request unchanged. Wrap methods return DeferredCall objects that dispatch only when invoked,
 * through the gateway captured when they were made.
 */
package app.query.expr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import app.core.lib.schema.grammar.types.evaluate.CollectingVisitor;
import app.core.lib.schema.grammar.types.evaluate.TriStateEvaluator;
import app.http.codec.RequestGateway;
import app.query.core.codec.call.DeferredCall;
import app.query.core.expr.build.node.Access;
import app.query.core.expr.build.node.AccessExpr;
import app.query.core.expr.build.node.BlockExpr;
import app.query.core.expr.build.node.CallNode;
import app.query.core.expr.build.node.EvalContext;
import app.query.core.expr.build.node.Index;
import app.query.core.expr.build.node.IndexExpr;
import app.query.core.expr.build.node.Operand;
import app.query.core.expr.build.node.OperandExpr;
import app.query.core.expr.build.node.Scope;
import app.query.core.expr.build.node.ScopeNode;
import app.query.core.expr.build.node.ValueExpr;

public class ExprFactoryTest {
    /**
     * Requests and kinds are recorded in parallel, so index i of each list describes the same
     * dispatch.
     */
    private final List<Object> sent = new ArrayList<>();
    private final List<ExprKind> kinds = new ArrayList<>();
    private final Map<ExprKind, Object> answers = new EnumMap<>(ExprKind.class);
    private final RequestGateway gateway = new RequestGateway() {
        @Override
        @SuppressWarnings("unchecked")
        public <R> R dispatch(Object request, ExprKind kind) {
            sent.add(request);
            kinds.add(kind);
            // Unchecked cast of the canned answer; EnumMap.get gives null for a kind with no
            // entry.
            return (R) answers.get(kind);
        }
    };

    {
        // One distinct answer per kind, so assertSame shows which kind each call was routed under.
        answers.put(ExprKind.OPERAND, new OperandExpr());
        answers.put(ExprKind.CALL, new EvalContext());
        answers.put(ExprKind.INDEX, new IndexExpr());
        answers.put(ExprKind.VALUE, new ValueExpr());
        answers.put(ExprKind.ACCESS, new AccessExpr());
        answers.put(ExprKind.BLOCK, new BlockExpr());
        answers.put(ExprKind.SCOPE, new Scope());
    }

    @Test
    public void buildSendsEachRequestUnderItsKind() {
        // The factory is built through its provider here, while the second test calls the
        // constructor.
        ExprFactory factory = ExprFactory.provider().build(gateway);
        Operand operand = new Operand();
        // An empty anonymous subclass is enough because the test only checks that the object is
        // forwarded by identity.
        TriStateEvaluator block = new TriStateEvaluator() {
        };
        CollectingVisitor literal = new CollectingVisitor();

        assertSame(answers.get(ExprKind.OPERAND), factory.buildOperand(operand));
        assertSame(answers.get(ExprKind.CALL), factory.buildCall(new CallNode()));
        assertSame(answers.get(ExprKind.INDEX), factory.buildIndex(new Index()));
        assertSame(answers.get(ExprKind.ACCESS), factory.buildAccess(new Access()));
        assertSame(answers.get(ExprKind.BLOCK), factory.buildBlock(block));
        assertSame(answers.get(ExprKind.VALUE), factory.buildValue(literal));
        assertSame(answers.get(ExprKind.SCOPE), factory.resolveScope(new ScopeNode()));
        // Kinds appear in exactly the order the methods were called, one dispatch each.
        assertEquals(List.of(ExprKind.OPERAND, ExprKind.CALL, ExprKind.INDEX, ExprKind.ACCESS, ExprKind.BLOCK,
                ExprKind.VALUE, ExprKind.SCOPE), kinds);
        assertSame(operand, sent.get(0));
        assertSame(block, sent.get(4));
    }

    @Test
    public void wrapSendsOnlyWhenInvoked() {
        ExprFactory factory = new ExprFactory(gateway);
        CollectingVisitor literal = new CollectingVisitor();
        // Despite its build prefix, buildLiteral also defers: nothing is sent until invoke.
        DeferredCall<CollectingVisitor, ValueExpr> value = factory.buildLiteral(literal);
        DeferredCall<Index, IndexExpr> index = factory.wrapIndex(new Index());
        DeferredCall<ScopeNode, Scope> scope = factory.wrapScope(new ScopeNode());
        factory.wrapCall(new CallNode());
        factory.wrapOperand(new Operand());
        factory.wrapAccess(new Access());
        factory.wrapBlock(new TriStateEvaluator() {
        });
        // Seven wrappers have been made and none has dispatched.
        assertTrue(sent.isEmpty());

        // 包装时记下的网关不随之后的替换而变
        factory.context = null;
        // Each invoke dispatches once, under the kind of the method that made the wrapper.
        assertSame(answers.get(ExprKind.VALUE), value.invoke());
        assertSame(answers.get(ExprKind.INDEX), index.invoke());
        assertSame(answers.get(ExprKind.SCOPE), scope.invoke());
        // The four wrappers never invoked add nothing, and the order follows the invoke calls.
        assertEquals(List.of(ExprKind.VALUE, ExprKind.INDEX, ExprKind.SCOPE), kinds);
        // The literal passed at wrap time is the exact object sent.
        assertSame(literal, sent.get(0));
    }
}
