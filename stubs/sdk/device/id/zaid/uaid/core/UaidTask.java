// Stand-in for the device-id SDK's UAID task (sdk.device.id, a vendor AAR not served on Maven
// Central): derives a stable id from the device's ANDROID_ID, the package and the configured app id,
// without any network call, and hands it to the listener.
package sdk.device.id.zaid.uaid.core;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import sdk.device.id.zaid.uaid.core.callback.UaidListener;

public final class UaidTask implements Runnable {
    private final Context context;
    private final UaidListener listener;

    public UaidTask(Context context, UaidListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        UaidConfig config = UaidRegistry.INSTANCE.getConfig();
        String seed = context.getPackageName() + '/' + androidId + '/' + (config != null ? config.appId : null);
        listener.onUaidResult(new UaidResult(UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString()));
    }
}
