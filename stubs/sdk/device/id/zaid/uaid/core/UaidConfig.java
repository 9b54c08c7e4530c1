// Stand-in for the device-id SDK's UAID settings (sdk.device.id, a vendor AAR not served on Maven
// Central): whether the UAID is fetched, and for which app.
package sdk.device.id.zaid.uaid.core;

public final class UaidConfig {
    public final boolean enabled;
    public final String appId;

    /** Kotlin-style defaults constructor: each set bit of mask takes that argument's default. */
    public UaidConfig(boolean enabled, String appId, String channel, String userId, int mask) {
        this.enabled = (mask & 1) == 0 && enabled;
        this.appId = (mask & 2) != 0 ? null : appId;
    }
}
