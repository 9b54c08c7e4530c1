package O88.Oo0.Oo0.Oo0.deviceinfo;

import sdk.device.id.zaid.uaid.core.UaidResult;
import sdk.device.id.zaid.uaid.core.callback.UaidListener;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class UaidCallback implements UaidListener {
    @Override
    public void onUaidResult(@NotNull UaidResult uaidResult) {
        Intrinsics.checkNotNullParameter(uaidResult, "uaidResult");
        DeviceInfoProvider.current.setUaidResult(uaidResult);
    }
}
