/*
 * Wraps an OkHttp Response behind the HttpResponse interface. Instances are built through of(),
 * and the constructor reads the body into a string right away when hasBody() accepts it. That
 * string then backs both getBody() and getBodyStream(), while other bodies stay unread so they can
 * be streamed. Headers, status, length and content type are read from the wrapped response on
 * every call.
 */
package app.http.codec.response;

import okhttp3.Response;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.http.codec.api.HttpResponse;

public class HttpResponseImpl implements HttpResponse {

    private static final Logger LOG = LoggerFactory.getLogger(HttpResponseImpl.class);

    /**
     * These are matched as prefixes of the full content type, so "text" covers text/plain and
     * text/html, and a suffix such as "; charset=utf-8" is ignored.
     */
    private static final String[] SUPPORTED_TYPES = {"application/json", "application/xml", "text"};

    private Response response;

    private String body;

    private HttpResponseImpl(final Response response) {
        this.response = response;
        if (hasBody()) {
            try {
                this.body = response.body().string();
            } catch (final IOException e) {
                // The error is only logged, and body stays null.
                LOG.error("Read http response body error!", e);
            }
        }
    }

    private boolean hasBody() {
        if (Objects.isNull(this.response.body())) {
            return false;
        }
        if (Objects.isNull(this.response.body().contentType())) {
            // With no content type, a body counts as present unless its length is exactly zero, so
            // an unknown length of -1 still gets read.
            return this.response.body().contentLength() != 0L;
        }
        final String contentType = this.response.body().contentType().toString();
        for (final String type : SUPPORTED_TYPES) {
            if (contentType.startsWith(type)) {
                return true;
            }
        }
        return false;
    }

    static HttpResponseImpl of(final Response response) {
        return new HttpResponseImpl(response);
    }

    @Override
    public InputStream getBodyStream() {
        // A body the constructor has read as a string is served from that string, since the
        // OkHttp body is consumed by then; null body is not guarded.
        if (Objects.nonNull(this.body)) {
            return new ByteArrayInputStream(this.body.getBytes(StandardCharsets.UTF_8));
        }
        return response.body().byteStream();
    }

    @Override
    public Map<String, List<String>> getHeaders() {
        return HeaderMapper.toMap(this.response.headers());
    }

    @Override
    public long getContentLength() {
        // A missing body and an unknown length of -1 both give 0.
        return Objects.nonNull(response.body()) && response.body().contentLength() >= 0L
                ? response.body().contentLength()
                : 0L;
    }

    @Override
    public String getContentType() {
        return Objects.nonNull(response.body()) && Objects.nonNull(response.body().contentType())
                ? response.body().contentType().toString()
                : null;
    }

    @Override
    public String getHeader(String name) {
        return this.response.header(name);
    }

    @Override
    public int getStatusCode() {
        return this.response.code();
    }

    @Override
    public String getBody() {
        // Null when there is no body, its content type is not supported, or the read failed.
        return this.body;
    }
}
