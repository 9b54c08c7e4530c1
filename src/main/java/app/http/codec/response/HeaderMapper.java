/*
 * Converts OkHttp Headers into a plain map from each header name to all of its values.
 */
package app.http.codec.response;

import okhttp3.Headers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * to map headers okHttp -> NONE okhttp lib
 */
public final class HeaderMapper {

    private HeaderMapper() {
    }

    public static Map<String, List<String>> toMap(final Headers headers) {
        if(Objects.isNull(headers)){
            // Null headers give null, not an empty map.
            return null;
        }
        final Map<String, List<String>> map = new LinkedHashMap<>();
        // Each name appears once, and values(name) gathers every value sent for it; the map keeps
        // the order in which names() iterates.
        headers.names().forEach(name -> map.put(name, headers.values(name)));
        return map;
    }
}
