// Stand-in for the device-id SDK's UaidRegistry (not served): holds the config last applied.
package sdk.device.id.zaid.uaid.core;

public final class UaidRegistry {
    public static final UaidRegistry INSTANCE = new UaidRegistry();

    private volatile UaidConfig config;

    private UaidRegistry() {
    }

    public void applyConfig(UaidConfig config) {
        this.config = config;
    }

    public UaidConfig getConfig() {
        return config;
    }
}
