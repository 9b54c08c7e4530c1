/*
 * Caches objects by id until reset; the reader runs only for ids not already held.
 */
package app.xml.resolver;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/** Loads resources by id and keeps them until reset. */
public class ResourceLoader {
    private final Map<String, Object> loaded = new HashMap<>();

    public Object load(String id, Function<String, Object> reader) {
        // If the reader returns null nothing is stored, so the same id is read again on the next
        // call.
        return loaded.computeIfAbsent(id, reader);
    }

    /** Drops what was loaded, so the next load reads afresh. */
    public void reset() {
        loaded.clear();
    }
}
