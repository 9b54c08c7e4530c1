/*
 * Owns one ExchangeEvents object for its whole lifetime. addEvents runs the given action on it at
 * once, so every recorder changes the same object.
 */
package app.http.codec.exchange;

import java.util.function.Consumer;

/** One request and its response, with the events recorded for them. */
public class Exchange {
    private final ExchangeEvents events = new ExchangeEvents();

    /** Records an event, e.g. ExchangeEvents::onRequestSent. */
    public void addEvents(Consumer<ExchangeEvents> event) {
        event.accept(events);
    }

    public ExchangeEvents getEvents() {
        return events;
    }
}
