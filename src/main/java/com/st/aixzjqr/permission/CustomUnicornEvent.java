/*
 * Handles permission-request events from an SDK event interface. onEvent first drops the event
 * when the hosting Activity is finishing. It then maps the event's scene type to a fixed list of
 * Android permissions and explanation texts. If PermissionUtils.checkPermission returns true, the
 * callback is told the event succeeded; otherwise Utils.goPermission receives the tips and
 * permissions, and the callback is not called from here. Scene 10 only shows a toast, and a
 * separate label table with joinPermissionNames turns permission strings into a deduplicated,
 * 、-separated list of Chinese names.
 */
package com.st.aixzjqr.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.widget.Toast;

import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;
import com.st.aixzjqr.utils.PermissionUtils;
import com.st.aixzjqr.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class CustomUnicornEvent implements UnicornEventBase<RequestPermissionEventEntry> {

    /**
     * Context given at construction. Only scene 10 uses it, for the toast; every other check uses
     * the context passed to onEvent.
     */
    private Context context;
    public CustomUnicornEvent(Context context) {
        this.context = context;
    }

    // key 为权限，value 为权限描述
    private Map<String, String> permissionLabels = new HashMap<>();
    {
        // This instance initializer fills the table for every new object. Several permissions
        // share one label (both storage permissions, and the three media permissions), which is
        // why joinPermissionNames deduplicates through a set.
        permissionLabels.put("android.permission.RECORD_AUDIO", "麦克风");
        permissionLabels.put("android.permission.CAMERA", "相机");
        permissionLabels.put("android.permission.READ_EXTERNAL_STORAGE", "存储");
        permissionLabels.put("android.permission.WRITE_EXTERNAL_STORAGE", "存储");
        permissionLabels.put("android.permission.READ_MEDIA_AUDIO", "多媒体文件");
        permissionLabels.put("android.permission.READ_MEDIA_IMAGES", "多媒体文件");
        permissionLabels.put("android.permission.READ_MEDIA_VIDEO", "多媒体文件");
        permissionLabels.put("android.permission.POST_NOTIFICATIONS", "通知栏权限");
    }

    /**
     * Returns an empty string for a null or empty list, or when no entry has a non-empty label.
     * Otherwise the labels go into a HashSet, so duplicates collapse and the output order follows
     * the set, not the input. Example: [READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA]
     * yields 存储 and 相机 joined by one 、, in either order.
     */
    private String joinPermissionNames(List<String> permissions) {
        if (permissions != null && permissions.size() != 0) {
            HashSet<String> labels = new HashSet<>();
            for (int i = 0; i < permissions.size(); i++) {
                // A permission absent from the table gives null, which TextUtils.isEmpty treats as
                // empty, so unknown permissions are skipped.
                if (!TextUtils.isEmpty(permissionLabels.get(permissions.get(i)))) {
                    labels.add(permissionLabels.get(permissions.get(i)));
                }
            }
            if (labels.isEmpty()) return "";

            StringBuilder builder = new StringBuilder();
            for (String label : labels) {
                // Every label gets a trailing 、, and the last one is removed below.
                builder.append(label).append("、");
            }
            if (builder.length() > 0) {
                // The separator is a single character, so deleting one char turns 麦克风、相机、 into
                // 麦克风、相机.
                builder.deleteCharAt(builder.length() - 1);
            }
            return builder.toString();
        }
        return "";
    }

    @Override
    public void onEvent(RequestPermissionEventEntry requestPermissionEventEntry, Context context, EventCallback<RequestPermissionEventEntry> eventCallback) {
        // 判断所在Activity是否已结束
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        } else if (context instanceof ContextWrapper) {
            // This unwraps only one level: a wrapper whose base is another wrapper around an
            // Activity is not checked, and the event goes on.
            if (((ContextWrapper) context).getBaseContext() instanceof Activity) {
                if (((Activity)((ContextWrapper) context).getBaseContext()).isFinishing()) {
                    return;
                }
            }
        }

        // Each handled case returns right after acting. A scene type with no case, such as 9 or
        // anything above 10, leaves the switch without requesting anything or calling the
        // callback.
        switch (requestPermissionEventEntry.getScenesType()) {
            case 1:
                // 1：拍摄视频（需麦克风和相机权限）
                ArrayList<String> permissions = new ArrayList<>();
                // Both permissions are checked together, so the success callback fires only when
                // checkPermission returns true for the whole array.
                permissions.add("android.permission.RECORD_AUDIO");
                permissions.add("android.permission.CAMERA");

                // The tips are built in the same order as the permissions and are handed to
                // Utils.goPermission together with them.
                ArrayList<String> tips = new ArrayList<>();
                tips.add("录音权限用于使用拍摄视频时记录声音");
                tips.add("相机权限用于使用拍摄视频时打开摄像头，拍摄视频");

                // Copies the list into an array for the array form of checkPermission; the
                // single-permission scenes below pass their one string directly.
                String[] permissionStr = new String[permissions.size()];
                for (int i = 0; i < permissions.size(); i++) {
                    permissionStr[i] = permissions.get(i);
                }
                if (!PermissionUtils.checkPermission(context,permissionStr)){
                    // On this path onProcessEventSuccess is not called by this method.
                    Utils.goPermission(context,tips, permissions);
                } else {
                    eventCallback.onProcessEventSuccess(requestPermissionEventEntry);
                }
                return;
            case 2:
                // 2：获取图片（需存储权限）
                ArrayList<String> permissions2 = new ArrayList<>();
                ArrayList<String> tips2 = new ArrayList<>();
                // Scenes 2 through 6 all check and request only WRITE_EXTERNAL_STORAGE and differ
                // just in the tip text.
                permissions2.add("android.permission.WRITE_EXTERNAL_STORAGE");
                tips2.add("读写权限用于获取图片及存储临时照片等");


                if (!PermissionUtils.checkPermission(context, permissions2.get(0))){
                    Utils.goPermission(context,tips2, permissions2);
                } else {
                    eventCallback.onProcessEventSuccess(requestPermissionEventEntry);
                }
                return;
            case 3:
                // 3：获取本地视频（需存储权限）
                ArrayList<String> permissions3 =new ArrayList<>();
                ArrayList<String> tips3 = new ArrayList<>();
                permissions3.add("android.permission.WRITE_EXTERNAL_STORAGE");
                tips3.add("读写权限用于获取本地视频及存储临时视频等");

                if (!PermissionUtils.checkPermission(context, permissions3.get(0))){
                    Utils.goPermission(context,tips3, permissions3);
                } else {
                    eventCallback.onProcessEventSuccess(requestPermissionEventEntry);
                }
                return;
            case 4:
                // 4：获取本地视频（需存储权限）
                ArrayList<String> permissions4 =new ArrayList<>();
                ArrayList<String> tips4 = new ArrayList<>();
                permissions4.add("android.permission.WRITE_EXTERNAL_STORAGE");
                tips4.add("读写权限用于获取本地视频及存储临时视频等");

                if (!PermissionUtils.checkPermission(context, permissions4.get(0))){
                    Utils.goPermission(context,tips4, permissions4);
                } else {
                    eventCallback.onProcessEventSuccess(requestPermissionEventEntry);
                }
                return;
            case 5:
                // 5：获取本地图片,音视频（需存储权限）
                ArrayList<String> permissions5 =new ArrayList<>();
                ArrayList<String> tips5 = new ArrayList<>();
                permissions5.add("android.permission.WRITE_EXTERNAL_STORAGE");
                tips5.add("读写权限用于获取本地图片,音视频等");

                if (!PermissionUtils.checkPermission(context, permissions5.get(0))){
                    Utils.goPermission(context,tips5, permissions5);
                } else {
                    eventCallback.onProcessEventSuccess(requestPermissionEventEntry);
                }
                return;
            case 6:
                // 6：获取图片（需存储权限）
                ArrayList<String> permissions6 =new ArrayList<>();
                ArrayList<String> tips6 = new ArrayList<>();
                permissions6.add("android.permission.WRITE_EXTERNAL_STORAGE");
                tips6.add("读写权限用于获取图片及存储临时照片等");
                if (!PermissionUtils.checkPermission(context, permissions6.get(0))){
                    Utils.goPermission(context,tips6, permissions6);
                } else {
                    eventCallback.onProcessEventSuccess(requestPermissionEventEntry);
                }
                return;
            case 7:
                // 7：拍照上传（需要相机权限）
                ArrayList<String> permissions7 =new ArrayList<>();
                ArrayList<String> tips7 = new ArrayList<>();
                permissions7.add("android.permission.CAMERA");
                tips7.add("相机权限用于使用手机摄像头进行拍照，以便上传图片给客服");
                if (!PermissionUtils.checkPermission(context,permissions7.get(0))){
                    Utils.goPermission(context,tips7, permissions7);
                } else {
                    eventCallback.onProcessEventSuccess(requestPermissionEventEntry);
                }
                return;
            case 8:
                // 8：发送语音消息（需要麦克风权限）
                ArrayList<String> permissions8 =new ArrayList<>();
                ArrayList<String> tips8 = new ArrayList<>();
                permissions8.add("android.permission.RECORD_AUDIO");
                tips8.add("录音权限用于使用麦克风记录声音,发送语音给客服");
                if (!PermissionUtils.checkPermission(context,permissions8.get(0))){
                    Utils.goPermission(context,tips8, permissions8);
                } else {
                    eventCallback.onProcessEventSuccess(requestPermissionEventEntry);
                }
                return;
            case 10:
                // 10：通知栏权限
                Toast.makeText(this.context, "适配Android13,没有通知栏权限,需要给通知栏权限", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public boolean onDenyEvent(Context context, RequestPermissionEventEntry requestPermissionEventEntry) {
        // Always returns true, whatever the context or entry.
        return true;
    }
}
