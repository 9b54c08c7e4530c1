// Stand-in for XXPermissions' PermissionFragment (not served). No system permission dialog exists
// on this host, so a launched request is answered at once with what the host grants: granted ones
// go to onGranted, the rest to onDenied, then the interceptor hears that the request finished.
package com.hjq.permissions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * On a mixed result both callbacks fire, granted first, and never is always false here.
 */
public final class PermissionFragment {

    private PermissionFragment() {
    }

    public static void launch(Activity activity, ArrayList<String> permissions, IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        List<String> denied = PermissionApi.getDeniedPermissions(activity, permissions);
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (callback != null) {
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, false);
            }
        }
        if (interceptor != null) {
            interceptor.finishPermissionRequest(activity, denied, denied.isEmpty(), callback);
        }
    }
}
