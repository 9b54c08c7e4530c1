/*
 * Records two wall-clock times, and a later call overwrites the earlier time. For example, with
 * sent at 1000 and received at 1250, the round trip is 250 ms.
 */
package app.http.codec.exchange;

/** When the request of one exchange went out and its response came back (ms, 0 = not yet). */
public class ExchangeEvents {
    private long requestSentAt;
    private long responseReceivedAt;

    public void onRequestSent() {
        requestSentAt = System.currentTimeMillis();
    }

    public void onResponseReceived() {
        responseReceivedAt = System.currentTimeMillis();
    }

    public long getRequestSentAt() {
        return requestSentAt;
    }

    public long getResponseReceivedAt() {
        return responseReceivedAt;
    }
}
