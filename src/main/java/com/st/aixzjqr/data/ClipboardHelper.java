/*
 * Writes text to the system clipboard behind a consent prompt, and reads back the current clip as
 * text. copyWithPermission uses two SPUtils flags to decide whether to ask first. Each actual copy
 * also shows a toast and appends a timestamped entry to the copy history list kept by
 * PersonalInfoStore.
 */
package com.st.aixzjqr.data;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.st.voice.BaseApplication;
import com.st.app.callback.FocusCallback;
import com.st.aixzjqr.requests.bean.PersonalInfo;
import com.st.aixzjqr.ui.activity.personal.PersonalInfoStore;
import com.st.aixzjqr.utils.SPUtils;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.DateUtils;
import com.st.baseutils.utils.ToastUtils;

import java.util.List;

public class ClipboardHelper {
    private static ClipboardHelper instance;

    /**
     * Taken from the application context when the singleton is created, so it does not hold any
     * activity.
     */
    ClipboardManager clipboardManager = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);

    private ClipboardHelper() {
    }

    public static ClipboardHelper getInstance() {
        if (instance == null) {
            synchronized (ClipboardHelper.class) {
                if (instance == null) {
                    instance = new ClipboardHelper();
                }
            }
        }
        return instance;
    }

    private void copyToClipboard(Context context, String textToCopy) {
        // The clip label is null, so only the plain text is stored.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, textToCopy));
        ToastUtils.show(context, "复制成功");

        List<PersonalInfo> list = PersonalInfoStore.getInstance().getList(PersonalInfoStore.COPY_LIST_KEY);
        PersonalInfo personalInfo = new PersonalInfo();
        // The same instant is kept twice: as a readable time built from whole seconds, and as the
        // full millisecond timestamp in a string.
        personalInfo.time = DateUtils.formatUnixTime("" + (System.currentTimeMillis() / 1000), "yyyy年MM月dd日  HH:mm:ss");
        personalInfo.content = textToCopy;
        personalInfo.timestamp = "" + System.currentTimeMillis();
        list.add(personalInfo);
        // The history list is loaded and saved in full on each copy, and each copy adds one entry.
        PersonalInfoStore.getInstance().saveList(PersonalInfoStore.COPY_LIST_KEY, list);
    }

    public String getPrimaryText() {
        if (!clipboardManager.hasPrimaryClip()) {
            return null; // 剪切板为空或没有可用内容
        }

        ClipData clipData = clipboardManager.getPrimaryClip();
        // Only the first item of the clip is read.
        ClipData.Item item = clipData.getItemAt(0);
        for (int i = 0; i < clipData.getItemCount(); i++) {
            clipData.getItemAt(i);
        }
        // 检查是否为文本类型
        CharSequence text = item.getText();
        // A clip item that holds a URI or an intent rather than text gives null here.
        if (text != null) {
            return text.toString();
        } else {
            return null;
        }
    }

    public void copyWithPermission(Context context, String textToCopy) {
        // Defaults to true, so the very first call takes the prompt branch.
        boolean firstRequest = (boolean) SPUtils.get("first_request_clipboard", true);
        if (firstRequest) {
            // Cleared before the prompt is answered, so later calls go by refuse_clipboard even if
            // this prompt was dismissed.
            SPUtils.put("first_request_clipboard", false);
            Utils.showRequestPermission(context, "剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。", "refuse_clipboard", new FocusCallback() {
                @Override
                public void onConfirm() {
                    SPUtils.put("refuse_clipboard", false);
                    copyToClipboard(context, textToCopy);
                }
            });
        } else {
            boolean refuseRequest = (boolean) SPUtils.get("refuse_clipboard", false);
            // The flag defaults to false, which copies without asking; the prompt appears again
            // only when it is true.
            if (refuseRequest) {
                Utils.showRequestPermission(context, "剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。", "refuse_clipboard", new FocusCallback() {
                    @Override
                    public void onConfirm() {
                        // Confirming clears the flag, so later copies go straight through.
                        SPUtils.put("refuse_clipboard", false);
                        copyToClipboard(context, textToCopy);
                    }
                });

            } else {
                copyToClipboard(context, textToCopy);
            }
        }
    }


}
