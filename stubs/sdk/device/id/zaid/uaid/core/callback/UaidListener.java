// Stand-in for the device-id SDK's result listener (not served).
package sdk.device.id.zaid.uaid.core.callback;

import sdk.device.id.zaid.uaid.core.UaidResult;

public interface UaidListener {
    void onUaidResult(UaidResult result);
}
