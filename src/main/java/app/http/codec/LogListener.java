/*
 * Callback pair for outgoing requests and incoming responses. Each side is described by a
 * read-only view of the method, URL, headers, optional body and the Exchange that links the two.
 */
package app.http.codec;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import app.http.codec.exchange.Exchange;

/** Hears each request sent and each response received. */
public interface LogListener {
    void onRequest(RequestInfo request);

    void onResponse(ResponseInfo response);

    interface RequestInfo {
        Map<String, List<String>> headers();

        Optional<String> body();

        String method();

        String url();

        Exchange exchange();
    }

    interface ResponseInfo {
        String method();

        Map<String, List<String>> headers();

        Optional<String> body();

        int statusCode();

        String url();

        Exchange exchange();
    }
}
