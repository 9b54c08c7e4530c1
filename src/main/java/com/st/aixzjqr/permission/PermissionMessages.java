/*
 * Turns Android permission strings into user-facing text built from string resources.
 * collectLabels maps each permission to a label, merges related permissions into one entry and
 * keeps them in first-seen order. joinLabels joins labels with 、 or falls back to an
 * unknown-permission string. getPermissionMessage chains the two, and buildPermissionMessage also
 * appends a purpose phrase chosen by the first permission. Some labels depend on the API level and
 * on which other permissions are in the same list.
 */
package com.st.aixzjqr.permission;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.st.voice.R;

import java.util.ArrayList;
import java.util.List;

public final class PermissionMessages {

    /**
     * 获取权限对应的名称列表（重复的名称只保留一个）
     */
    @NonNull
    public static List<String> collectLabels(Context context, List<String> permissions) {
        // Returns a new, possibly empty list. A null context or a null list gives an empty one,
        // and a permission with no case adds nothing.
        List<String> labels = new ArrayList<>();
        if (context == null) {
            return labels;
        }

        if (permissions == null) {
            return labels;
        }

        for (String permission : permissions) {
            // A null element would throw NullPointerException, since a switch on a null String
            // does.
            switch (permission) {
                case "android.permission.WRITE_SETTINGS":
                    String modifySystemSettings = context.getString(R.string.common_permission_modify_system_settings);
                    // Every case follows this pattern: fetch the resource string and add it only
                    // if not yet present, so a group of permissions yields one entry at the place
                    // of its first member.
                    if (!labels.contains(modifySystemSettings)) {
                        labels.add(modifySystemSettings);
                    }
                    break;
                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    String doNotDisturbAccess = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!labels.contains(doNotDisturbAccess)) {
                        labels.add(doNotDisturbAccess);
                    }
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    String alertWindow = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!labels.contains(alertWindow)) {
                        labels.add(alertWindow);
                    }
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    String requestInstallPackages = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!labels.contains(requestInstallPackages)) {
                        labels.add(requestInstallPackages);
                    }
                    break;
                // Example: [WRITE_EXTERNAL_STORAGE, CAMERA, READ_EXTERNAL_STORAGE] gives [storage
                // label, camera label]; the second storage permission adds nothing.
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    String storage = context.getString(R.string.common_permission_storage);
                    if (!labels.contains(storage)) {
                        labels.add(storage);
                    }
                    break;
                case "android.permission.CAMERA":
                    String camera = context.getString(R.string.common_permission_camera);
                    if (!labels.contains(camera)) {
                        labels.add(camera);
                    }
                    break;
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    String calendar = context.getString(R.string.common_permission_calendar);
                    if (!labels.contains(calendar)) {
                        labels.add(calendar);
                    }
                    break;
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.SEND_SMS":
                    String sms = context.getString(R.string.common_permission_sms);
                    if (!labels.contains(sms)) {
                        labels.add(sms);
                    }
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    String location;
                    // Below Android 10 (Q), or when fine or coarse location is also in the list,
                    // the plain location label covers all three. Otherwise the list holds only
                    // background location and gets its own label. Example on Android 10 and later:
                    // [ACCESS_BACKGROUND_LOCATION] gives the background label, while
                    // [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] gives one plain label.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                            || permissions.contains("android.permission.ACCESS_FINE_LOCATION")
                            || permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        location = context.getString(R.string.common_permission_location);
                    } else {
                        location = context.getString(R.string.common_permission_location_background);
                    }
                    if (!labels.contains(location)) {
                        labels.add(location);
                    }
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // From Android 10 the call-log permissions get their own label. Earlier they
                    // use the phone label and so merge with the phone group below into one entry.
                    String phoneLogs = context.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? R.string.common_permission_call_logs : R.string.common_permission_phone);
                    if (!labels.contains(phoneLogs)) {
                        labels.add(phoneLogs);
                    }
                    break;
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.CALL_PHONE":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.USE_SIP":
                    String phone = context.getString(R.string.common_permission_phone);
                    if (!labels.contains(phone)) {
                        labels.add(phone);
                    }
                    break;
                case "android.permission.BODY_SENSORS":
                case "android.permission.BODY_SENSORS_BACKGROUND":
                    String bodySensors;
                    // The background sensor label is used only when plain BODY_SENSORS is absent
                    // from the list; with both, the list gets one plain label.
                    if (!permissions.contains("android.permission.BODY_SENSORS")) {
                        bodySensors = context.getString(R.string.common_permission_body_sensors_background);
                    } else {
                        bodySensors = context.getString(R.string.common_permission_body_sensors);
                    }
                    if (!labels.contains(bodySensors)) {
                        labels.add(bodySensors);
                    }
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    String activityRecognition = context.getString(R.string.common_permission_activity_recognition_api29);
                    if (!labels.contains(activityRecognition)) {
                        labels.add(activityRecognition);
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    String microphone = context.getString(R.string.common_permission_microphone);
                    if (!labels.contains(microphone)) {
                        labels.add(microphone);
                    }
                    break;
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    // Below Android 10 this permission adds no label at all.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String accessMediaLocation = context.getString(R.string.common_permission_access_media_location);
                        if (!labels.contains(accessMediaLocation)) {
                            labels.add(accessMediaLocation);
                        }
                    }
                    break;
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                    String contacts = context.getString(R.string.common_permission_contacts);
                    if (!labels.contains(contacts)) {
                        labels.add(contacts);
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    String notification = context.getString(R.string.common_permission_allow_notifications);
                    if (!labels.contains(notification)) {
                        labels.add(notification);
                    }
                    break;
                case "android.permission.PACKAGE_USAGE_STATS":
                    String usageStats = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!labels.contains(usageStats)) {
                        labels.add(usageStats);
                    }
                    break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    String listenerService = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!labels.contains(listenerService)) {
                        labels.add(listenerService);
                    }
                    break;
                case "android.permission.BIND_VPN_SERVICE":
                    String vpn = context.getString(R.string.common_permission_vpn);
                    if (!labels.contains(vpn)) {
                        labels.add(vpn);
                    }
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    String scheduleExactAlarm = context.getString(R.string.common_permission_alarms_reminders);
                    if (!labels.contains(scheduleExactAlarm)) {
                        labels.add(scheduleExactAlarm);
                    }
                    break;
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    String requestOptimization = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!labels.contains(requestOptimization)) {
                        labels.add(requestOptimization);
                    }
                    break;
                case "android.permission.PICTURE_IN_PICTURE":
                    String pictureInPicture = context.getString(R.string.common_permission_picture_in_picture);
                    if (!labels.contains(pictureInPicture)) {
                        labels.add(pictureInPicture);
                    }
                    break;
                case "com.android.permission.GET_INSTALLED_APPS":
                    String installedApps = context.getString(R.string.common_permission_get_installed_apps);
                    if (!labels.contains(installedApps)) {
                        labels.add(installedApps);
                    }
                    break;
            }
        }
        return labels;
    }

    /**
     * 构建权限说明：权限名称后附加第一个权限的用途
     */
    public static String buildPermissionMessage(Context context, List<String> permissions) {
        // Labels come from the whole list, but the suffix depends only on element 0, so order
        // matters: [CAMERA, RECORD_AUDIO] ends with 用于拍照 and [RECORD_AUDIO, CAMERA] with 用于录制音频.
        // The list must be non-null and non-empty because get(0) is called on it, and any other
        // first permission adds no suffix.
        String message = joinLabels(context, collectLabels(context, permissions));
        switch (permissions.get(0)) {
            case "android.permission.CAMERA":
                message = message + "用于拍照";
                break;
            case "android.permission.RECORD_AUDIO":
                message = message + "用于录制音频";
                break;
            case "android.permission.READ_EXTERNAL_STORAGE":
            case "android.permission.WRITE_EXTERNAL_STORAGE":
            // MANAGE_EXTERNAL_STORAGE has no case in collectLabels, so [MANAGE_EXTERNAL_STORAGE]
            // alone yields the unknown label followed by this suffix.
            case "android.permission.MANAGE_EXTERNAL_STORAGE":
                message = message + "用于选择文件,存储用户信息";
                break;
            default:
                break;
        }
        return message;
    }

    /**
     * 拼接多个权限提示
     */
    public static String joinLabels(Context context, List<String> labels) {
        // Null or empty input falls back to the unknown-permission resource, so the context must
        // be non-null here even though collectLabels accepts null.
        if (labels == null || labels.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }

        StringBuilder builder = new StringBuilder();
        for (String label : labels) {
            // The separator goes before every label but the first, so [A, B, C] becomes A、B、C with
            // none at either end.
            if (builder.length() == 0) {
                builder.append(label);
            } else {
                builder.append("、").append(label);
            }
        }
        return builder.toString();
    }

    /**
     * 获取权限提示
     */
    public static String getPermissionMessage(Context context, List<String> permissions) {
        // Gives the same text as buildPermissionMessage without the purpose suffix. Unlike that
        // method, it accepts a null or empty list and returns the unknown label, given a non-null
        // context.
        return joinLabels(context, collectLabels(context, permissions));
    }

}
