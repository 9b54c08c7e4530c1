/*
 * Intercepts each OkHttp call to record exchange events and give every configured listener a
 * read-only view of the request and the response. An Exchange is looked up from an internal
 * header, or a new one is created. The request is notified before it is sent and the response
 * after it arrives. Text and JSON bodies are read into strings, octet-stream bodies become a fixed
 * mask, and any other body is reported as absent. The response is rebuilt so the caller can still
 * read a body that logging has already consumed.
 */
package app.http.codec.response;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import okio.Buffer;

import app.http.codec.config.LoggingConfig;
import app.http.codec.exchange.Exchange;
import app.http.codec.exchange.ExchangeEvents;
import app.http.codec.exchange.ExchangeRegistry;
import app.http.codec.LogListener;

public class LoggingInterceptor implements Interceptor {
    /**
     * Taken once from the config and possibly null; intercept checks for null before either
     * notification.
     */
    private List<LogListener> listeners;

    public LoggingInterceptor(LoggingConfig config) {
        this.listeners = config.getListeners();
    }

    public void notifyRequest(Request request, Exchange exchange) throws IOException {
        String bodyAsString = null;

        // JSON and text types match by prefix, so "application/json; charset=utf-8" is logged, but
        // octet-stream must match exactly. A length of -1 means unknown and is still masked; a
        // zero-length binary body stays absent.
        if (Objects.nonNull(request.body())
                && Objects.nonNull(request.body().contentType())
                && (request.body().contentType().toString().startsWith("application/json")
                || request.body().contentType().toString().startsWith("text"))
        ) {
            // Copies the body into an in-memory buffer and decodes it as UTF-8, whatever charset
            // the content type declares.
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            bodyAsString = buffer.readUtf8();
        } else if (Objects.nonNull(request.body())
                && Objects.nonNull(request.body().contentType())
                && request.body().contentType().toString().equals("application/octet-stream")
                && (request.body().contentLength() > 0L || request.body().contentLength() == -1)) {
            // binary bodies are masked instead of logged
            bodyAsString = "******";
        }

        // An effectively final copy is needed so the anonymous view below can capture it.
        String finalBodyAsString = bodyAsString;
        LogListener.RequestInfo requestInfo = new LogListener.RequestInfo() {
            @Override
            public Map<String, List<String>> headers() {
                // Headers and URL are worked out again from the request on each call, not cached.
                return HeaderMapper.toMap(request.headers());
            }

            @Override
            public Optional<String> body() {
                return Objects.isNull(finalBodyAsString) ? Optional.empty() : Optional.of(finalBodyAsString);
            }

            @Override
            public String method() {
                return request.method().toString();
            }

            @Override
            public String url() {
                return request.url().toString();
            }

            @Override
            public Exchange exchange() {
                return exchange;
            }
        };
        // Listeners run in list order on the caller's thread; an exception from one stops the rest
        // and leaves intercept before chain.proceed, so the request is never sent.
        this.listeners.forEach(it -> it.onRequest(requestInfo));
    }

    public Response notifyResponse(Response response, Exchange exchange) throws IOException {
        Request request = response.request();
        Response.Builder builder = response.newBuilder();

        String bodyAsString = null;
        if (Objects.nonNull(response.body())
                && Objects.nonNull(response.body().contentType())
                && (response.body().contentType().toString().startsWith("application/json")
                || response.body().contentType().toString().startsWith("text"))
        ) {
            // the body is consumed here, so it is put back into the rebuilt response
            bodyAsString = response.body().string();
            // string() closes the original body, so a new body is built from the same text and
            // media type.
            builder.body(ResponseBody.create(bodyAsString, response.body().contentType()));
        } else if (Objects.nonNull(response.body())
                && Objects.nonNull(response.body().contentType())
                && response.body().contentType().toString().equals("application/octet-stream")
                && (response.body().contentLength() > 0L || response.body().contentLength() == -1)) {
            // binary bodies are masked instead of logged
            bodyAsString = "******";
        }

        String finalBodyAsString = bodyAsString;
        LogListener.ResponseInfo responseInfo = new LogListener.ResponseInfo() {

            @Override
            public String method() {
                return request.method().toString();
            }

            @Override
            public Map<String, List<String>> headers() {
                return HeaderMapper.toMap(response.headers());
            }

            @Override
            public Optional<String> body() {
                return Objects.isNull(finalBodyAsString) ? Optional.empty() : Optional.of(finalBodyAsString);
            }

            @Override
            public int statusCode() {
                return response.code();
            }

            @Override
            public String url() {
                return request.url().toString();
            }

            @Override
            public Exchange exchange() {
                return exchange;
            }
        };
        this.listeners.forEach(it -> it.onResponse(responseInfo));

        // For masked or absent bodies the builder still holds the original, unread body.
        return builder.build();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // With no registered Exchange, a fresh one is used, so events are still recorded.
        Exchange exchange = ExchangeRegistry.get(request.header("SDK_EXCHANGE"));
        if (Objects.isNull(exchange)) {
            exchange = new Exchange();
        }
        // the internal SDK_EXCHANGE header is stripped before the request goes out
        Request copy = request.newBuilder()
                .removeHeader("SDK_EXCHANGE")
                .build();
        // Recorded before any listener runs and before the network call.
        exchange.addEvents(ExchangeEvents::onRequestSent);

        if (Objects.nonNull(listeners)) {
            this.notifyRequest(copy, exchange);
        }

        Response response = chain.proceed(copy.newBuilder()
                .removeHeader("SDK_EXCHANGE")
                .build());
        // Reached only if proceed returns; if it throws, no received event is added and listeners
        // get no response.
        exchange.addEvents(ExchangeEvents::onResponseReceived);

        if (Objects.nonNull(listeners)) {
            return this.notifyResponse(response, exchange);
        } else {
            return response;
        }
    }
}
