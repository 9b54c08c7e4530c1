/*
 * Binds a request, its kind and a gateway. Every invoke dispatches the request again. The result
 * type R is inferred from the gateway's generic method, so a mismatch shows up as a
 * ClassCastException where the caller uses the result.
 */
package app.query.core.codec.call;

import app.http.codec.RequestGateway;
import app.query.expr.ExprKind;

/** A request not sent yet; invoke sends it through the gateway it was made with. */
public class DeferredCall<Q, R> {
    private final Q request;
    private final ExprKind kind;
    private final RequestGateway gateway;

    public DeferredCall(Q request, ExprKind kind, RequestGateway gateway) {
        this.request = request;
        this.kind = kind;
        this.gateway = gateway;
    }

    public R invoke() {
        return gateway.dispatch(request, kind);
    }
}
