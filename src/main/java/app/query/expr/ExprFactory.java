/*
 * Turns expression nodes into results by handing each one to a shared RequestGateway, tagged with
 * the ExprKind for its node type. Each node type has two routes: a direct method that calls
 * dispatch at once and returns its result, and a wrap method that only packs the node, its kind
 * and the gateway into a DeferredCall. Both routes use the same kind for a given node type.
 */
package app.query.expr;

import app.http.codec.FactoryRef;
import app.http.codec.RequestGateway;
import app.query.core.codec.call.DeferredCall;
import app.query.core.expr.build.node.Access;
import app.query.core.expr.build.node.AccessExpr;
import app.query.core.expr.build.node.BlockExpr;
import app.query.core.expr.build.node.CallNode;
import app.core.lib.schema.grammar.types.evaluate.CollectingVisitor;
import app.query.core.expr.build.node.EvalContext;
import app.query.core.expr.build.node.Index;
import app.query.core.expr.build.node.IndexExpr;
import app.query.core.expr.build.node.Operand;
import app.query.core.expr.build.node.OperandExpr;
import app.query.core.expr.build.node.Scope;
import app.query.core.expr.build.node.ScopeNode;
import app.core.lib.schema.grammar.types.evaluate.TriStateEvaluator;
import app.query.core.expr.build.node.ValueExpr;

/**
 * Builds expression results through the gateway, either directly or wrapped as deferred calls.
 */
public class ExprFactory {

    /**
     * Every build and wrap method reads this gateway; a DeferredCall receives the reference
     * current when it is created.
     */
    protected RequestGateway context;

    public ExprFactory(RequestGateway context) {
        this.context = context;
    }

    /**
     * The only constructor takes a RequestGateway, so this method reference builds factories bound
     * to whatever gateway the FactoryRef supplies.
     */
    public static FactoryRef<ExprFactory> provider() {
        return new FactoryRef<>(ExprFactory::new);
    }

    public OperandExpr buildOperand(Operand op) {
        // Direct route: the gateway does the work now, and ExprKind.OPERAND is the only thing
        // telling it which kind of node this is.
        return context.dispatch(op, ExprKind.OPERAND);
    }

    public EvalContext buildCall(CallNode node) {
        return context.dispatch(node, ExprKind.CALL);
    }

    /**
     * Nothing is dispatched here; node, CALL kind and gateway are simply stored together.
     */
    public DeferredCall<CallNode, EvalContext> wrapCall(CallNode node) {
        return new DeferredCall<>(node, ExprKind.CALL, context);
    }

    public IndexExpr buildIndex(Index node) {
        return context.dispatch(node, ExprKind.INDEX);
    }

    public DeferredCall<Operand, OperandExpr> wrapOperand(Operand op) {
        return new DeferredCall<>(op, ExprKind.OPERAND, context);
    }

    /**
     * This wraps rather than dispatches, like the wrap methods, pairing the literal with
     * ExprKind.VALUE; buildValue is the immediate route for the same input.
     */
    public DeferredCall<CollectingVisitor, ValueExpr> buildLiteral(CollectingVisitor literal) {
        return new DeferredCall<>(literal, ExprKind.VALUE, context);
    }

    public AccessExpr buildAccess(Access node) {
        return context.dispatch(node, ExprKind.ACCESS);
    }

    public BlockExpr buildBlock(TriStateEvaluator node) {
        return context.dispatch(node, ExprKind.BLOCK);
    }

    public ValueExpr buildValue(CollectingVisitor lit) {
        return context.dispatch(lit, ExprKind.VALUE);
    }

    public DeferredCall<Index, IndexExpr> wrapIndex(Index node) {
        return new DeferredCall<>(node, ExprKind.INDEX, context);
    }

    public Scope resolveScope(ScopeNode node) {
        return context.dispatch(node, ExprKind.SCOPE);
    }

    public DeferredCall<Access, AccessExpr> wrapAccess(Access node) {
        return new DeferredCall<>(node, ExprKind.ACCESS, context);
    }

    public DeferredCall<ScopeNode, Scope> wrapScope(ScopeNode scopeExpr) {
        return new DeferredCall<>(scopeExpr, ExprKind.SCOPE, context);
    }

    public DeferredCall<TriStateEvaluator, BlockExpr> wrapBlock(TriStateEvaluator node) {
        return new DeferredCall<>(node, ExprKind.BLOCK, context);
    }
}
