package app.http.codec;

import app.query.expr.ExprKind;

/** Sends a request of the given kind and gives back its response. */
public interface RequestGateway {
    <R> R dispatch(Object request, ExprKind kind);
}
