// Stand-in for the device-id SDK's UAID result (sdk.device.id, a vendor AAR not served on Maven
// Central): the id a UAID task worked out.
package sdk.device.id.zaid.uaid.core;

public final class UaidResult {
    public final String uaid;

    public UaidResult(String uaid) {
        this.uaid = uaid;
    }
}
