// Stand-in for the device-id SDK's UaidResult (not served): the outcome of a lookup.
package sdk.device.id.zaid.uaid.core;

public final class UaidResult {
    public final boolean success;
    public final String uaid;
    public final String message;

    public UaidResult(boolean success, String uaid, String message) {
        this.success = success;
        this.uaid = uaid;
        this.message = message;
    }
}
