/*
 * Read-only view of a response. It offers the body as a stream and as a string, headers as lists
 * and as single values, and the status code.
 */
package app.http.codec.api;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/** An HTTP response as the codec hands it on. */
public interface HttpResponse {
    InputStream getBodyStream();

    Map<String, List<String>> getHeaders();

    long getContentLength();

    String getContentType();

    String getHeader(String name);

    int getStatusCode();

    String getBody();
}
