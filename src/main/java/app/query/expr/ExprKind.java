/*
 * Seven request kinds that DeferredCall passes to RequestGateway.dispatch.
 */
package app.query.expr;

/** The kinds of request ExprFactory sends. */
public enum ExprKind {
    OPERAND, CALL, INDEX, VALUE, ACCESS, BLOCK, SCOPE
}
