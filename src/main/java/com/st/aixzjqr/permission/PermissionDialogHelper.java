/*
 * Acts as the permission library's request interceptor: it shows an explanation dialog and, on
 * consent, calls PermissionFragment.launch with itself as the interceptor. SPUtils keeps a
 * per-permission flag. A later request that includes any already-asked permission skips the
 * explanation dialog, reports the denial with true, and opens a dialog that leads to the app's
 * settings page. dialogMessage and requested are per-request state that finishPermissionRequest
 * resets, so one instance can serve several requests.
 */
package com.st.aixzjqr.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;
import com.st.voice.R;
import com.st.aixzjqr.handler.HandlerHost;
import com.st.aixzjqr.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public final class PermissionDialogHelper implements IPermissionInterceptor, HandlerHost {

    private PopupWindow popupWindow;
    /**
     * Custom explanation text; when null or empty, launchPermissionRequest builds one from the
     * denied permissions. finishPermissionRequest resets it to null, so even a message passed to
     * the constructor applies only until the first request finishes.
     */
    private String dialogMessage = null;
    /**
     * True from the start of a dialog-based request until finishPermissionRequest clears it.
     */
    private boolean requested;

    public PermissionDialogHelper() {

    }

    public PermissionDialogHelper(String dialogMessage) {
        this.dialogMessage = dialogMessage;
    }

    /**
     * Closes the explanation dialog and starts the real request, passing a copy of the list and
     * this helper as the interceptor.
     */
    private void onGrantClicked(Activity activity, List<String> permissions,
                                OnPermissionCallback callback,
                                DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionFragment.launch(activity, new ArrayList<>(permissions), this, callback);
    }

    private void dismissPopup() {
        // Does nothing when there is no popup or it is already hidden, so repeated calls do
        // nothing extra.
        if (popupWindow == null) {
            return;
        }

        if (!popupWindow.isShowing()) {
            return;
        }

        popupWindow.dismiss();
    }

    @Override
    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> deniedList, boolean all, @Nullable OnPermissionCallback callback) {
        // Clears per-request state whatever the outcome; the activity, denied list, flag and
        // callback arguments are not consulted.
        dialogMessage = null;
        requested = false;

        dismissPopup();
    }

    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> permissions, @Nullable OnPermissionCallback callback) {

        // 已经申请过一次的权限，直接引导去设置界面
        for (String permission: permissions) {
            // A stored 1 marks a permission already asked. Permissions are marked only after none
            // was found asked before. Example: with [A, B] where only B was asked before, A is left
            // unmarked, and the settings dialog opens for both.
            if ((int) SPUtils.get(permission, 0) == 1) {
                showPermissionSettingsDialog(activity, permissions);
                // The request ends here: the caller hears what is still denied, which only the
                // settings screen can grant now.
                List<String> deniedList = com.hjq.permissions.PermissionApi.getDeniedPermissions(activity, permissions);
                if (callback != null) {
                    callback.onDenied(deniedList, true);
                }
                // State is reset here because this path never reaches PermissionFragment.
                finishPermissionRequest(activity, deniedList, false, callback);
                return;
            }
        }
        for (String permission: permissions) {
            // Every requested permission is marked before the dialog is shown, so pressing the
            // deny button still counts as asked and the next request goes to settings.
            SPUtils.put(permission, 1);
        }

        requested = true;

        // Taken once, before the dialog, and the deny button reports this snapshot.
        List<String> deniedList = com.hjq.permissions.PermissionApi.getDeniedPermissions(activity, permissions);

        if (TextUtils.isEmpty(dialogMessage)) {
            // Needs a non-empty denied list, since buildPermissionMessage reads its first element.
            dialogMessage = PermissionMessages.buildPermissionMessage(activity, deniedList);
        }

        // The dialog is not cancelable, so back presses and outside taps do not close it and the
        // user must pick one of the two buttons.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_description)
                .setMessage(dialogMessage)
                .setCancelable(false)
                .setPositiveButton(R.string.common_permission_granted, (dialog, which) -> {
                    onGrantClicked(activity, permissions, callback, dialog, which);
                })
                .setNegativeButton(R.string.common_permission_denied, (dialog, which) -> {
                    dialog.dismiss();
                    if (callback == null) {
                        return;
                    }
                    // Reports false here, unlike the settings path, which reports true.
                    callback.onDenied(deniedList, false);
                })
                .show();
    }

    public void showPermissionSettingsDialog(Context context, List<String> deniedPermissions) {
        // Builds its own message. The dialog itself takes no callback; launchPermissionRequest
        // reports the denial when it shows it.
        String message = "我们需要相关权限，才能实现功能，点击前往，将转到应用的设置界面，请开启应用的" + PermissionMessages.getPermissionMessage(context, deniedPermissions) + "。";
        new AlertDialog.Builder(context)
                .setTitle("需要权限")
                .setMessage(message)
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        // NEW_TASK lets the intent start from a context that is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // API 9 and later open the app-details settings screen for this package
                        // via a package URI. The other branch targets the older settings component
                        // and passes the package name as an extra.
                        if (Build.VERSION.SDK_INT >= 9) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= 8) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
                        }
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
