/*
 * Stores the listener list by reference and hands the same list back, so later changes to that
 * list are seen by its readers.
 */
package app.http.codec.config;

import java.util.List;

import app.http.codec.LogListener;

/** Which listeners an HTTP logging interceptor tells; null turns logging off. */
public class LoggingConfig {
    private final List<LogListener> listeners;

    public LoggingConfig(List<LogListener> listeners) {
        this.listeners = listeners;
    }

    public List<LogListener> getListeners() {
        return listeners;
    }
}
