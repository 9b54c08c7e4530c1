// Stand-in for the device-id SDK's UaidTask (not served). The real lookup asks the mobile carrier
// for a unified id; this host has no carrier, so the task reports that no id is available.
package sdk.device.id.zaid.uaid.core;

import android.content.Context;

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
        if (listener != null) {
            listener.onUaidResult(new UaidResult(false, null, "no carrier network"));
        }
    }
}
