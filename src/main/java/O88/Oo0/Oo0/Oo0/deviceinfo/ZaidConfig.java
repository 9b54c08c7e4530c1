package O88.Oo0.Oo0.Oo0.deviceinfo;

import sdk.device.id.zaid.uaid.core.UaidConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ZaidConfig {

    @NotNull
    public final UaidConfig uaidConfig;
    public final boolean enableFeatureV2;

    public ZaidConfig() {
        this(null, false, 3);
    }

    public ZaidConfig(@NotNull UaidConfig uaidConfig, boolean enableFeatureV2) {
        Intrinsics.checkNotNullParameter(uaidConfig, "uaidConfig");
        this.uaidConfig = uaidConfig;
        this.enableFeatureV2 = enableFeatureV2;
    }

    public ZaidConfig(UaidConfig uaidConfig, boolean enableFeatureV2, int mask) {
        this(
                (mask & 1) != 0 ? new UaidConfig(false, null, null, null, 15) : uaidConfig,
                (mask & 2) != 0 ? false : enableFeatureV2
        );
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ZaidConfig) {
            ZaidConfig o = (ZaidConfig) other;
            return Intrinsics.areEqual(uaidConfig, o.uaidConfig)
                    && enableFeatureV2 == o.enableFeatureV2;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ((uaidConfig != null ? uaidConfig.hashCode() : 0) * 31) + (enableFeatureV2 ? 1 : 0);
    }

    @Override
    public @NotNull String toString() {
        return "ZaidConfig(uaidConfig=" + uaidConfig + ", enableFeatureV2=" + enableFeatureV2 + ')';
    }
}
