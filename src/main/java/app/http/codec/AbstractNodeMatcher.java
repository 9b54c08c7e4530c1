/*
 * Generic contract that parses a JSON string into T and produces a serialized string.
 */
package app.http.codec;

public interface AbstractNodeMatcher<T> {

    T parse(String jsonMessage);

    String serialize();
}
