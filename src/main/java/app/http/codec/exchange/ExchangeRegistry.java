/*
 * A static map shared by all threads through ConcurrentHashMap. put throws NullPointerException
 * for a null id or exchange. get tests for null first because the map's get would throw on a null
 * key. The class offers no way to remove an entry.
 */
package app.http.codec.exchange;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Exchanges by the id a request carries in its SDK_EXCHANGE header. */
public final class ExchangeRegistry {
    private static final Map<String, Exchange> EXCHANGES = new ConcurrentHashMap<>();

    private ExchangeRegistry() {
    }

    public static void put(String id, Exchange exchange) {
        EXCHANGES.put(id, exchange);
    }

    /** The exchange registered under the id, or null (also for a null id). */
    public static Exchange get(String id) {
        return id == null ? null : EXCHANGES.get(id);
    }
}
