/*
 * Holds a function from gateway to client. build applies it on every call, so each call may
 * produce a separate client.
 */
package app.http.codec;

import java.util.function.Function;

/** Makes a client for whichever gateway it is given. */
public class FactoryRef<T> {
    private final Function<RequestGateway, T> factory;

    public FactoryRef(Function<RequestGateway, T> factory) {
        this.factory = factory;
    }

    public T build(RequestGateway gateway) {
        return factory.apply(gateway);
    }
}
