/*
 * Checks runtime permissions through ContextCompat. The array form stops at the first permission
 * not granted and returns false; an empty array returns true because nothing is left to check.
 */
package com.st.aixzjqr.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 权限检查：所有权限都已授予时返回 true。
 */
public class PermissionUtils {

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }
}
