// Stand-in for XXPermissions' IPermissionInterceptor (not served): a hook around each request; by
// default it launches the request at once and does nothing when it ends.
package com.hjq.permissions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * An override that skips PermissionFragment.launch leaves the callback without a result.
 */
public interface IPermissionInterceptor {

    default void launchPermissionRequest(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment.launch(activity, new ArrayList<>(permissions), this, callback);
    }

    default void finishPermissionRequest(Activity activity, List<String> deniedList, boolean all, OnPermissionCallback callback) {
    }
}
