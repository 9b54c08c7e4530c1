// Stand-in for the device-id SDK's UaidConfig (sdk.device.id, not served): whether the carrier
// unified-id lookup runs, with its settings.
package sdk.device.id.zaid.uaid.core;

public final class UaidConfig {
    public final boolean enabled;
    public final String cmAppId;
    public final String ctAppId;
    public final String cuAppId;
    public final int timeoutSeconds;

    public UaidConfig(boolean enabled, String cmAppId, String ctAppId, String cuAppId, int timeoutSeconds) {
        this.enabled = enabled;
        this.cmAppId = cmAppId;
        this.ctAppId = ctAppId;
        this.cuAppId = cuAppId;
        this.timeoutSeconds = timeoutSeconds;
    }
}
