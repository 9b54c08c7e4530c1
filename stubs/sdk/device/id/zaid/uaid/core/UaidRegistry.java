// Stand-in for the device-id SDK's UAID registry (sdk.device.id, a vendor AAR not served on Maven
// Central): keeps the settings the next UAID task reads.
package sdk.device.id.zaid.uaid.core;

public final class UaidRegistry {
    public static final UaidRegistry INSTANCE = new UaidRegistry();

    private volatile UaidConfig config;

    private UaidRegistry() {
    }

    public void applyConfig(UaidConfig config) {
        this.config = config;
    }

    UaidConfig getConfig() {
        return config;
    }
}
