package app.http.codec.response;

import O0Oo0.O0u3007888O;
import O0Oo0.Ooo0;
import O0Oo0.oO8OO0;
import O0Oo0.u3007u3007u3007o8oo8O;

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

/**
 * Interceptor that reports each request and response to the configured listeners, tagging both
 * with an Exchange taken from ExchangeRegistry or created fresh.
 */
public class LoggingInterceptor implements u3007u3007u3007o8oo8O {
    private List<LogListener> listeners;

    public LoggingInterceptor(LoggingConfig config) {
        this.listeners = config.getListeners();
    }

    public void notifyRequest(Ooo0 request, Exchange exchange) throws IOException {
        String bodyAsString = null;

        // Only JSON or text bodies are written out and logged, and the body is serialised into a
        // separate buffer, so the request itself is still sent as is.
        if (Objects.nonNull(request.O〇Oo〇0O00())
                && Objects.nonNull(request.O〇Oo〇0O00().contentType())
                && (request.O〇Oo〇0O00().contentType().toString().startsWith("application/json")
                || request.O〇Oo〇0O00().contentType().toString().startsWith("text"))
        ) {
            Buffer buffer = new Buffer();
            request.O〇Oo〇0O00().writeTo(buffer);
            bodyAsString = buffer.readUtf8();
        } else if (Objects.nonNull(request.O〇Oo〇0O00())
                && Objects.nonNull(request.O〇Oo〇0O00().contentType())
                && request.O〇Oo〇0O00().contentType().toString().equals("application/octet-stream")
                && (request.O〇Oo〇0O00().contentLength() > 0L || request.O〇Oo〇0O00().contentLength() == -1)) {
            // binary bodies are masked instead of logged
            bodyAsString = "******";
        }

        String finalBodyAsString = bodyAsString;
        LogListener.RequestInfo requestInfo = new LogListener.RequestInfo() {
            @Override
            public Map<String, List<String>> headers() {
                return HeaderMapper.toMap(request.〇oOOo8());
            }

            @Override
            public Optional<String> body() {
                // When the body was neither logged nor masked, listeners get an empty Optional
                // rather than null.
                return Objects.isNull(finalBodyAsString) ? Optional.empty() : Optional.of(finalBodyAsString);
            }

            @Override
            public String method() {
                return request.〇o08〇8888().toString();
            }

            @Override
            public String url() {
                return request.o0oO0o0();
            }

            @Override
            public Exchange exchange() {
                return exchange;
            }
        };
        this.listeners.forEach(it -> it.onRequest(requestInfo));
    }

    public O0u3007888O notifyResponse(O0u3007888O response, Exchange exchange) throws IOException {
        Ooo0 request = response.oO88ooO();
        O0u3007888O.Oo0 builder = response.〇oo8o8〇O〇();

        String bodyAsString = null;
        if (Objects.nonNull(response.oO0o8〇8())
                && Objects.nonNull(response.oO0o8〇8().contentType())
                && (response.oO0o8〇8().contentType().toString().startsWith("application/json")
                || response.oO0o8〇8().contentType().toString().startsWith("text"))
        ) {
            // the body is consumed here, so it is put back into the rebuilt response
            bodyAsString = response.oO0o8〇8().string();
            // The rebuilt body is made from the decoded string, so the bytes sent downstream come
            // from that string and the original content type rather than from the raw stream.
            builder.〇0〇oO08(oO8OO0.create(bodyAsString, response.oO0o8〇8().contentType()));
        } else if (Objects.nonNull(response.oO0o8〇8())
                && Objects.nonNull(response.oO0o8〇8().contentType())
                && response.oO0o8〇8().contentType().toString().equals("application/octet-stream")
                && (response.oO0o8〇8().contentLength() > 0L || response.oO0o8〇8().contentLength() == -1)) {
            // binary bodies are masked instead of logged
            bodyAsString = "******";
        }

        String finalBodyAsString = bodyAsString;
        LogListener.ResponseInfo responseInfo = new LogListener.ResponseInfo() {

            @Override
            public String method() {
                return request.〇o08〇8888().toString();
            }

            @Override
            public Map<String, List<String>> headers() {
                return HeaderMapper.toMap(response.O8O0O8〇());
            }

            @Override
            public Optional<String> body() {
                return Objects.isNull(finalBodyAsString) ? Optional.empty() : Optional.of(finalBodyAsString);
            }

            @Override
            public int statusCode() {
                return response.oO8OO0();
            }

            @Override
            public String url() {
                return request.o0oO0o0();
            }

            @Override
            public Exchange exchange() {
                return exchange;
            }
        };
        this.listeners.forEach(it -> it.onResponse(responseInfo));

        // The response is always returned from the builder, even when the body was not read, so
        // callers get a rebuilt response whenever listeners are set.
        return builder.o8〇0〇();
    }

    @Override
    public O0u3007888O intercept(u3007u3007u3007o8oo8O.Oo0 chain) throws IOException {
        Ooo0 request = chain.o8〇0〇();
        // With no matching registry entry a new Exchange is used, so events are still recorded for
        // requests that lack the SDK_EXCHANGE header.
        Exchange exchange = ExchangeRegistry.get(request.〇〇ooO80("SDK_EXCHANGE"));
        if (Objects.isNull(exchange)) {
            exchange = new Exchange();
        }
        // the internal SDK_EXCHANGE header is stripped before the request goes out
        Ooo0 copy = request.〇o0008()
                .oO8〇("SDK_EXCHANGE")
                .〇0〇oO08();
        exchange.addEvents(ExchangeEvents::onRequestSent);

        // A null listener list turns off both notifications, and the response then passes through
        // without being rebuilt.
        if (Objects.nonNull(listeners)) {
            this.notifyRequest(copy, exchange);
        }

        // The header is removed a second time on a fresh copy before the call goes down the chain.
        O0u3007888O response = chain.Oo(copy.〇o0008()
                .oO8〇("SDK_EXCHANGE")
                .〇0〇oO08());
        // The received event is added before listeners run, so they already see it on the
        // exchange.
        exchange.addEvents(ExchangeEvents::onResponseReceived);

        if (Objects.nonNull(listeners)) {
            return this.notifyResponse(response, exchange);
        } else {
            return response;
        }
    }
}
