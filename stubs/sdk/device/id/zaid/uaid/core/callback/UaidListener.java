// Stand-in for the device-id SDK's UAID callback (sdk.device.id, a vendor AAR not served on Maven
// Central).
package sdk.device.id.zaid.uaid.core.callback;

import sdk.device.id.zaid.uaid.core.UaidResult;

public interface UaidListener {
    void onUaidResult(UaidResult result);
}
