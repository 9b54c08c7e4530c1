/*
 * Static helpers that build and show the app's dialogs: CommonTipsDialog prompts, ConfirmDialog2
 * bottom sheets for picking an image source and for accepting the privacy terms, and raw
 * AlertDialog windows for a progress overlay and a dismissible hint. The image chooser requires
 * login before it opens. Its album action checks storage permission, VIP status and a free-use
 * counter in CommonSetting, which openPicker increments on each launch. Its camera action checks
 * camera permission and token status. The helpers keep no state, and only showProgressDialog and
 * showDialogWithButtons return the dialog to the caller.
 */
package com.st.aixzjqr.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dmcbig.mediapicker.PickerActivity;
import com.st.voice.AppConfig;
import com.st.voice.R;
import com.st.aixzjqr.data.ChargeManager;
import com.st.aixzjqr.data.ServerConfig;
import com.st.app.callback.ItemClickListener;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.ui.activity.CameraActivity2;
import com.st.aixzjqr.ui.activity.mine.HelpActivity;
import com.st.aixzjqr.utils.CommonSetting;
import com.st.aixzjqr.utils.PermissionUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;

import java.util.ArrayList;

public class DialogUtils {


    /**
     * A cancelable prompt with only a right button and a fixed acknowledgement label. That button
     * reaches onRightClick, while back reaches onLeftClick.
     */
    public static void showMessageDialog(Context mContext, CommonTipsDialog.TipsCallback callback, String str) {
        CommonTipsDialog dialog = new CommonTipsDialog(mContext, callback);
        dialog.setCancelable(true);
        dialog.showWithRightButton(str, "我知道了");
    }

    public static void showTipDialog(Context mContext, String tip) {
        // Same prompt as showMessageDialog, but with a no-op callback, so closing it has no side
        // effect.
        final CommonTipsDialog dialog = new CommonTipsDialog(mContext, new CommonTipsDialog.TipsCallback() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        dialog.setCancelable(true);
        dialog.showWithRightButton(tip, "我知道了");
    }

    public interface ButtonCallback {
        void onPositive();

        void onNegative();
    }

    public interface TextCallback {
        void onResult(String str);
    }

    /**
     * Launches PickerActivity with select mode 100 and a one-item limit, and the result returns to
     * the activity under request code 66. The free-use count is then stored as freeNums plus one
     * (2 becomes 3), even if the user later cancels the picker.
     */
    private static void openPicker(Activity activity, int freeNums) {
        Intent intent = new Intent();
        intent.setClass(activity, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_count", 1);
        activity.startActivityForResult(intent, 66);
        CommonSetting.instance().setCameraFreeNums(freeNums+1);
    }


    public static void showImageChooser(Activity activity) {

        // 判断是否登录
        if (!UserInfo.getInstance().isLoggedIn()) {
            // Logged-out users are sent to login, and no sheet is shown.
            Utils.goLogin(activity);
            return;
        }
        new ConfirmDialog2.BottomDialogBuilder<>(activity)
                .setContentView(R.layout.dialog_select_image)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.iv_close, (confirmDialog, view) -> {
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_album_addition, (confirmDialog, view) -> {
                    // 检查存储权限
                    if (!PermissionUtils.checkPermission(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                        // Without storage permission, the user is sent to the permission flow with
                        // one reason string, and the sheet stays open.
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add("存储权限用于获取图片及存储临时照片等，请同意授予权限!");
                        ArrayList<String> str = new ArrayList<>();
                        str.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                        Utils.goPermission(activity,strings,str);
                        return;
                    }

                    boolean isVip = ChargeManager.getInstance(activity).isVipUser();
                    // Read once per tap; the value is captured by the CameraLimitDialog listener
                    // below, so openPicker gets this count even when that dialog fires later.
                    int freeNums = CommonSetting.instance().getCameraFreeNums();
                    // For example, with a limit of 3, a non-VIP user at count 3 gets
                    // CameraLimitDialog, while one at count 2 goes straight to the picker.
                    int timesLimit = ServerConfig.getInstance(activity).getTakePictureFreeTime();
                    // Non-VIP users at or above the free limit see CameraLimitDialog first; it
                    // opens the picker once the user has become VIP.
                    if (!isVip && freeNums >= timesLimit) {
                        CameraLimitDialog dialog = new CameraLimitDialog(activity);
                        dialog.setOnItemsClickListener(new ItemClickListener() {
                            @Override
                            public void onItemsClick(int pisition) {
                                openPicker(activity, freeNums);
                            }
                        });
                        dialog.show();
                    } else {
                        openPicker(activity, freeNums);
                    }
                    // The sheet is dismissed whether the picker or CameraLimitDialog was opened.
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_photo_add, (confirmDialog, view) -> {
                    // 检查相机权限
                    if (!PermissionUtils.checkPermission(activity, Manifest.permission.CAMERA)) {
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add("相机权限用于拍照模块打开相机进行拍照");
                        ArrayList<String> str = new ArrayList<>();
                        str.add(Manifest.permission.CAMERA);
                        Utils.goPermission(activity,strings,str);
                        return;
                    }

                    // A failed token check returns silently with the sheet still open.
                    if(!Utils.checkTokenStatus()){
                        return;
                    }

                    // The camera path does not change the free-use counter.
                    Intent intent = new Intent();
                    intent.setClass(activity, CameraActivity2.class);
                    activity.startActivity(intent);
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }

                })
                .show();
    }


    /**
     * Bottom sheet for agreeing to the terms. The two link rows open HelpActivity pages and leave
     * the sheet open. The close icon dismisses without calling listener, and only tv_ok calls it.
     */
    public static void showPrivacyDialog(Activity activity, ConfirmDialog2.ConfirmListener listener) {
        new ConfirmDialog2.BottomDialogBuilder<>(activity)
                .setContentView(R.layout.dialog_consent_privacy)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.iv_close, (confirmDialog, view) -> {
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.user_statement, (confirmDialog, view) -> {
                    //用户协议
                    HelpActivity.startFromActivity(activity, "用户服务条款", AppConfig.getUserAgreementUrl());
                })
                .setOnClickListener(R.id.privacy, (confirmDialog, view) -> {
                    //隐私协议
                    HelpActivity.startFromActivity(activity, activity.getString(R.string.app_name)+"隐私政策", AppConfig.getPrivacyUrl());
                })
                .setOnClickListener(R.id.tv_ok, new ConfirmDialog2.ConfirmListener<View>() {
                    @Override
                    public void onConfirm(ConfirmDialog2 dialog, View view) {
                        // listener may be null, and the sheet is dismissed after it either way.
                        if (listener != null) {
                            listener.onConfirm(dialog, view);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public static AlertDialog showProgressDialog(Context mContext, String textContent) {
        // The empty title and message set here are discarded when the window content is replaced
        // with dialog_progressbar below.
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.DialogStyle).setTitle("").setMessage("").show();
        Window win = dialog.getWindow();
        // The first two entries of getDeviceInfo become the window width and height.
        int[] screenSize = Utils.getDeviceInfo(mContext);
        android.view.WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = screenSize[0];
        params.height = screenSize[1];
        win.setAttributes(params);
        win.setContentView(R.layout.dialog_progressbar);
        ProgressBar waitBall = (ProgressBar) dialog.findViewById(R.id.dialog_progress_round);
        TextView tipText = (TextView) dialog.findViewById(R.id.dialog_progress_tips);
        // A null or empty text keeps the layout's own tip text.
        if (!TextUtils.isEmpty(textContent)) {
            tipText.setText(textContent);
        }
        // The caller holds the returned dialog and must dismiss it.
        return dialog;
    }

    public static void showCheckNextTip(Context mContext, String compileContent) {

        // mContext must be an Activity. The hint is skipped when that activity is finishing or the
        // user has turned it off.
        if (((Activity) mContext).isFinishing()) return;
        if (!CommonSetting.instance().getISShowNextTip()) return;

        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.DialogStyle).setTitle("").setMessage("").show();
        Window win = dialog.getWindow();
        // Uses 90% of the screen width at full height; for example, a width of 1080 gives 972.
        win.setLayout((int) (Utils.getScreenW(mContext) * 0.9), ViewGroup.LayoutParams.MATCH_PARENT);
        win.setContentView(R.layout.dialog_check_next);
        TextView compileText = (TextView) win.findViewById(R.id.compileContent);
        compileText.setText(compileContent);
        CheckBox selectBox = (CheckBox) win.findViewById(R.id.checkBoxId);
        selectBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking the box stores the off setting, so later calls return early at the
                // check above. Unchecking it before closing turns the hint back on.
                if (b) {
                    CommonSetting.instance().setISShowNextTip(false);
                } else {
                    CommonSetting.instance().setISShowNextTip(true);
                }
            }
        });
        LinearLayout checkNextBtn = (LinearLayout) win.findViewById(R.id.checknextbtn);
        checkNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    //弹出对话框通用方法
    public static CommonTipsDialog showDialogWithButtons(Context context, String title,
                                                         String msg, String rbStr,
                                                         String lbStr, CommonTipsDialog.TipsCallback tipsCallback) {
        // rbStr comes before lbStr in the parameters, but showContent takes the left text first. A
        // null lbStr gives a single right button.
        CommonTipsDialog dialog = new CommonTipsDialog(context, tipsCallback);
        dialog.setCancelable(true);
        // With an empty message, title becomes the body text and setTitleText is not called.
        if (StringUtil.isEmpty(msg)) {
            dialog.showContent(title,lbStr,rbStr);
        }else {
            dialog.setTitleText(title);
            dialog.showContent(msg,lbStr,rbStr);
        }
        return dialog;
    }
}
