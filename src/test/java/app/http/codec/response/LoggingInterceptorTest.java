/*
 * Tests LoggingInterceptor and HttpResponseImpl against a MockWebServer. A request may name an
 * exchange in the SDK_EXCHANGE header; the interceptor strips that header before sending, resolves
 * the name through ExchangeRegistry and reports request and response details to each listener with
 * the exchange attached. Bodies still reach the caller, and binary ones are masked in the logs.
 * With no listeners the call simply passes through.
 */
package app.http.codec.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.http.codec.LogListener;
import app.http.codec.config.LoggingConfig;
import app.http.codec.exchange.Exchange;
import app.http.codec.exchange.ExchangeRegistry;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class LoggingInterceptorTest {
    /**
     * A fresh server for each test instance; start and stop run around every test.
     */
    private final MockWebServer server = new MockWebServer();
    private final List<LogListener.RequestInfo> requests = new ArrayList<>();
    private final List<LogListener.ResponseInfo> responses = new ArrayList<>();
    /**
     * Records each callback in order, so index 0 is the first logged request and the first logged
     * response.
     */
    private final LogListener listener = new LogListener() {
        @Override
        public void onRequest(RequestInfo request) {
            requests.add(request);
        }

        @Override
        public void onResponse(ResponseInfo response) {
            responses.add(response);
        }
    };

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void stop() throws IOException {
        server.shutdown();
    }

    /**
     * Builds a client whose only interceptor is the logging one, configured with the given
     * listeners, which may be null.
     */
    private OkHttpClient client(List<LogListener> listeners) {
        return new OkHttpClient.Builder().addInterceptor(new LoggingInterceptor(new LoggingConfig(listeners))).build();
    }

    @Test
    public void jsonExchangeIsLoggedAndTheBodyStillArrives() throws Exception {
        // Two X-Tag values are sent so the logged headers can be checked as a multi-valued list.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").addHeader("X-Tag", "1")
                .addHeader("X-Tag", "2").setBody("{\"reply\":\"ok\"}"));
        Exchange exchange = new Exchange();
        // Registering ex-1 lets the interceptor find this exact Exchange from the header value.
        ExchangeRegistry.put("ex-1", exchange);
        Request request = new Request.Builder().url(server.url("/chat")).header("SDK_EXCHANGE", "ex-1")
                .post(RequestBody.create("{\"q\":\"hi\"}", MediaType.get("application/json"))).build();

        try (Response response = client(List.of(listener)).newCall(request).execute()) {
            // Reading the body after logging proves the interceptor did not consume it.
            assertEquals("{\"reply\":\"ok\"}", response.body().string());
        }
        RecordedRequest sent = server.takeRequest();
        // The routing header is removed before the request leaves the client, so the server never
        // sees it.
        assertNull(sent.getHeader("SDK_EXCHANGE"));
        assertEquals("{\"q\":\"hi\"}", sent.getBody().readUtf8());

        LogListener.RequestInfo logged = requests.get(0);
        assertEquals("POST", logged.method());
        assertEquals(server.url("/chat").toString(), logged.url());
        assertEquals(Optional.of("{\"q\":\"hi\"}"), logged.body());
        assertFalse(logged.headers().containsKey("SDK_EXCHANGE"));
        assertSame(exchange, logged.exchange());

        LogListener.ResponseInfo answer = responses.get(0);
        assertEquals(200, answer.statusCode());
        assertEquals("POST", answer.method());
        assertEquals(server.url("/chat").toString(), answer.url());
        assertEquals(Optional.of("{\"reply\":\"ok\"}"), answer.body());
        assertEquals(List.of("1", "2"), answer.headers().get("X-Tag"));
        assertSame(exchange, answer.exchange());
        // Both event times are set, and the response time never comes before the send time.
        assertTrue(exchange.getEvents().getRequestSentAt() > 0);
        assertTrue(exchange.getEvents().getResponseReceivedAt() >= exchange.getEvents().getRequestSentAt());
    }

    @Test
    public void binaryBodiesAreMaskedAndUnknownExchangesAreNew() throws Exception {
        // Four raw bytes with a content type of application/octet-stream, used for both request
        // and response.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(png)));
        // unknown is not registered, so the interceptor creates a new Exchange; the last assertion
        // reads it back from the logged request.
        Request request = new Request.Builder().url(server.url("/upload")).header("SDK_EXCHANGE", "unknown")
                .put(RequestBody.create(png, MediaType.get("application/octet-stream"))).build();

        try (Response response = client(List.of(listener)).newCall(request).execute()) {
            assertEquals(4, response.body().bytes().length);
        }
        // Bodies with a binary content type are replaced by a fixed mask in both log entries,
        // while the caller still gets all four bytes.
        assertEquals(Optional.of("******"), requests.get(0).body());
        assertEquals(Optional.of("******"), responses.get(0).body());
        assertTrue(requests.get(0).exchange().getEvents().getResponseReceivedAt() > 0);
    }

    @Test
    public void withoutListenersTheResponsePassesThrough() throws Exception {
        server.enqueue(new MockResponse().setBody("plain"));
        Request request = new Request.Builder().url(server.url("/")).header("SDK_EXCHANGE", "ex-2").build();
        // A null listener list still strips the header and returns the body unchanged.
        try (Response response = client(null).newCall(request).execute()) {
            assertEquals("plain", response.body().string());
        }
        assertNull(server.takeRequest().getHeader("SDK_EXCHANGE"));
    }

    @Test
    public void responseWrapperReadsTheBodyOnce() throws Exception {
        // Two Set-Cookie values test multi-value headers; the body is two Chinese characters of
        // three UTF-8 bytes each.
        server.enqueue(new MockResponse().setHeader("Content-Type", "text/plain; charset=utf-8")
                .addHeader("Set-Cookie", "a=1").addHeader("Set-Cookie", "b=2").setBody("你好"));
        server.enqueue(new MockResponse().setResponseCode(201).setHeader("Content-Type", "image/png")
                .setBody(new Buffer().write(new byte[]{1, 2, 3})));
        OkHttpClient client = new OkHttpClient();

        HttpResponseImpl text = HttpResponseImpl.of(client.newCall(new Request.Builder().url(server.url("/t")).build()).execute());
        assertEquals("你好", text.getBody());
        // The stream yields the same text after getBody, so the body is held after a single read
        // rather than read from the network twice.
        assertEquals("你好", new String(text.getBodyStream().readAllBytes(), StandardCharsets.UTF_8));
        assertEquals(200, text.getStatusCode());
        assertEquals("text/plain; charset=utf-8", text.getContentType());
        // 6 is two characters times three UTF-8 bytes.
        assertEquals(6L, text.getContentLength());
        assertEquals(List.of("a=1", "b=2"), text.getHeaders().get("Set-Cookie"));
        // getHeader returns the last of several values, here b=2.
        assertEquals("b=2", text.getHeader("Set-Cookie"));

        HttpResponseImpl image = HttpResponseImpl.of(client.newCall(new Request.Builder().url(server.url("/i")).build()).execute());
        // An image body is not exposed as a string, yet its three bytes stay readable through the
        // stream.
        assertNull(image.getBody());
        assertEquals(201, image.getStatusCode());
        assertEquals(3, image.getBodyStream().readAllBytes().length);
        // A null header source maps to null, not to an empty map.
        assertNull(HeaderMapper.toMap(null));
    }
}
