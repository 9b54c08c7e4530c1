// Stand-in for XXPermissions' entry point (not served): with(context).permission(list).request(cb).
// Permissions already granted are reported at once; otherwise the registered interceptor launches
// the request (see PermissionFragment).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * permission() calls accumulate on one builder. The request uses its own interceptor, else the
 * registered one, else a default that is made once and kept. A non-Activity context with a denied
 * permission hears onDenied without any request being made.
 */
public final class XXPermissions {

    private static IPermissionInterceptor interceptor;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor requestInterceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static void setInterceptor(IPermissionInterceptor permissionInterceptor) {
        interceptor = permissionInterceptor;
    }

    public static IPermissionInterceptor getInterceptor() {
        if (interceptor == null) {
            interceptor = new IPermissionInterceptor() {
            };
        }
        return interceptor;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(List<String> names) {
        permissions.addAll(names);
        return this;
    }

    /** An interceptor for this request only, instead of the registered one. */
    public XXPermissions interceptor(IPermissionInterceptor permissionInterceptor) {
        this.requestInterceptor = permissionInterceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (PermissionApi.getDeniedPermissions(context, permissions).isEmpty()) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(permissions), true);
            }
            return;
        }
        if (context instanceof Activity) {
            IPermissionInterceptor used = requestInterceptor != null ? requestInterceptor : getInterceptor();
            used.launchPermissionRequest((Activity) context, new ArrayList<>(permissions), callback);
        } else if (callback != null) {
            callback.onDenied(PermissionApi.getDeniedPermissions(context, permissions), false);
        }
    }
}
