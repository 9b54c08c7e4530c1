/*
 * Static helpers shared across screens for device and version data, dialogs, permission requests,
 * navigation, string-based decimal arithmetic, quota and token checks, bitmap saving and text
 * highlighting. The class's own state is two static fields, the last accepted click time and a
 * main-thread Handler; the other helpers read stored values through SPUtils and CommonSetting.
 * SPUtils.init must therefore run before the device-id, token and permission helpers are used. The
 * dialog helpers need the main thread and an Activity context, except showUpTip, which posts its
 * work to the main thread itself.
 */
package com.st.aixzjqr.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hwangjr.rxbus.RxBus;
import com.st.aixzjqr.event.EventKeys;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.permission.PermissionDialogHelper;
import com.st.aixzjqr.requests.bean.EarnInfo;
import com.st.aixzjqr.requests.bean.ParamsInfos;
import com.st.aixzjqr.ui.activity.mine.PreLoginActivity;
import com.st.app.callback.FocusCallback;
import com.st.app.callback.ItemClickListener;
import com.st.app.callback.WriteRequestCallback;
import com.st.baseutils.utils.ToastUtils;
import com.st.voice.AppConfig;
import com.st.voice.BaseApplication;
import com.st.voice.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import auth.token.TokenHolder;

/**
 * 通用工具：屏幕与设备信息、版本、网络、提示框、数值计算、跳转等。
 */
public class Utils {

    /**
     * Time of the last click that isFastDoubleClick let through. It is shared by all callers, so a
     * tap on one button can block a tap on another within the interval.
     */
    private static long lastClickTime;

    /**
     * Bound to the main Looper, so showUpTip can be called from any thread and still build its
     * dialog on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ------------------------------------------------------------ 屏幕与设备

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating so the result rounds to the nearest pixel: 10 dp at density
        // 2.625 is 26.25 + 0.5 → 26 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 屏幕尺寸：[0] 宽，[1] 高。
     */
    public static int[] getDeviceInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * 设备标识：ANDROID_ID，取不到时生成一个并保存，之后保持不变。
     */
    public static String getDeviceId(Context context) {
        // ANDROID_ID is used whenever it is available; only a null or empty value leads to the
        // stored or newly generated id.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (StringUtil.isEmpty(deviceId)) {
            deviceId = (String) SPUtils.get("device_id", "");
            if (StringUtil.isEmpty(deviceId)) {
                // A random UUID with the dashes removed, 32 hex characters. It is saved under
                // device_id so later calls return the same value.
                deviceId = UUID.randomUUID().toString().replace("-", "");
                SPUtils.put("device_id", deviceId);
            }
        }
        return deviceId;
    }

    /**
     * 网页需要的基础参数（与接口请求的 base 部分相同），JSON 字符串。
     */
    public static String getBaseInfos(Context context, String deviceId) {
        ParamsInfos base = new ParamsInfos();
        base.userid = UserInfo.userId;
        base.deviceid = deviceId;
        // Milliseconds as a string, taken at call time, so each call produces different JSON.
        base.timestamp = System.currentTimeMillis() + "";
        base.osid = "android";
        base.lg = "zh_hans";
        base.df = getAppChannel();
        base.version = getVersionName();
        base.appId = "aixzjqr";
        base.pid = "mix";
        // Gson uses the ParamsInfos field names as the JSON keys and leaves out null fields such
        // as an unset userId.
        return GsonUtils.beanToJson(base);
    }

    public static String getAppChannel() {
        return AppConfig.channel;
    }

    private static PackageInfo getPackageInfo() {
        try {
            Context context = BaseApplication.getInstance();
            // Flags 0 asks for no extra package data. NameNotFoundException becomes null, which
            // getVersionName turns into "" and getVersionCode into 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static boolean isHasNet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so both the null case and a
        // network that is not connected report false.
        return info != null && info.isConnected();
    }

    /**
     * 距上一次被放行的点击不足 interval 毫秒时返回 true。
     */
    public static synchronized boolean isFastDoubleClick(long interval) {
        long time = System.currentTimeMillis();
        // A lastClickTime of 0 means no click has been accepted yet, so the first call always
        // passes. Rejected clicks do not update the time: with interval 500, taps at t, t+300 and
        // t+600 pass, fail and pass.
        if (lastClickTime > 0 && time - lastClickTime < interval) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 给标题栏加上状态栏高度的顶部内边距。
     */
    public static void setStatusBar(Activity activity, View view) {
        if (view == null) {
            return;
        }
        int height = 0;
        // Looks up the framework's status_bar_height dimension by name. If it is not found, resId
        // is 0, height stays 0 and the padding is unchanged.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            height = activity.getResources().getDimensionPixelSize(resId);
        }
        // Adds to the current top padding, so calling this twice on the same view doubles the
        // offset.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setLeftDrawable(Context context, TextView textView, int resId, int width, int height) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            // setCompoundDrawables draws nothing without bounds, so width and height are set here.
            // A missing resource gives null, which clears the left drawable.
            drawable.setBounds(0, 0, width, height);
        }
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 输入框内容是否可以上下滚动。
     */
    public static boolean canVerticalScroll(EditText editText) {
        Layout layout = editText.getLayout();
        if (layout == null) {
            return false;
        }
        int scrollY = editText.getScrollY();
        // The range is the full height of the text layout and the extent is the visible height
        // inside the compound padding; their difference is the maximum scroll.
        int scrollRange = layout.getHeight();
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference == 0) {
            return false;
        }
        // True if the text can still scroll up (scrollY above 0) or down (scrollY more than one
        // pixel short of the maximum).
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    // ------------------------------------------------------------ 数值

    public static String setFormat(String pattern, String number) {
        // number must parse as a double or NumberFormatException is thrown. DecimalFormat rounds
        // HALF_EVEN by default, so pattern "0.0" turns 0.25 into "0.2".
        return new DecimalFormat(pattern).format(Double.parseDouble(number));
    }

    /**
     * a / b，保留 scale 位小数（四舍五入）。
     */
    public static float div(String a, String b, int scale) {
        // The strings go straight into BigDecimal, so a value such as "0.1" keeps its exact
        // decimal value. A zero b throws ArithmeticException; div("2", "3", 2) gives 0.67.
        return new BigDecimal(a).divide(new BigDecimal(b), scale, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * a - b，保留 scale 位小数。
     */
    public static String cut(String a, String b, int scale) {
        // setScale pads as well as rounds, and toPlainString avoids exponent notation: cut("5",
        // "1.2", 2) gives "3.80".
        return new BigDecimal(a).subtract(new BigDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * a * b，保留 scale 位小数。
     */
    public static String multiply(String a, String b, int scale) {
        // Rounds the exact product half up: multiply("0.125", "1", 2) gives "0.13".
        return new BigDecimal(a).multiply(new BigDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    // ------------------------------------------------------------ 提示框

    /**
     * 两个按钮的提示框：左按钮回调 0，右按钮回调 1。
     */
    public static void showTip(Context activity, String msg, String left, String right, ItemClickListener listener) {
        // With setCancelable(false), the back key and outside taps do not close the dialog, so it
        // closes through one of the two buttons and the listener gets 0 or 1.
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setCancelable(false)
                .setNegativeButton(left, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onItemsClick(0);
                    }
                })
                .setPositiveButton(right, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onItemsClick(1);
                    }
                })
                .show();
    }

    /**
     * 一个按钮的提示框，按钮文字使用 colorRes 颜色，点击时回调 position。
     */
    public static void showTip2(Activity activity, String title, String msg, String btn, int position, int colorRes, ItemClickListener listener) {
        // This dialog stays cancelable, so the back key or an outside tap closes it without
        // calling the listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton(btn, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onItemsClick(position);
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder.show();
        // getButton only returns a button after show, so the colour is set on the dialog that
        // builder.show() returns. colorRes is a colour resource id, not a colour value.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * 支付前的确认：取消回调 0，确认回调 1。payIndex 为 1 时是微信支付，否则是支付宝。
     */
    public static void showPayTip(Activity activity, int payIndex, ItemClickListener listener) {
        // Any payIndex other than 1, including 0, gets the second payment wording.
        String way = payIndex == 1 ? "微信" : "支付宝";
        showTip(activity, "即将使用" + way + "支付，是否继续？", "取消", "确认", listener);
    }

    /**
     * 版本过低时的升级提示；可以在任何线程调用。
     */
    public static void showUpTip(Context context) {
        // Posting to mainHandler moves the dialog work to the UI thread, so callers on background
        // threads can use this method.
        mainHandler.post(() -> {
            // A dialog needs a live Activity window, so an application context or a finishing
            // activity gets a toast instead.
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                new AlertDialog.Builder(context)
                        .setTitle("温馨提示")
                        .setMessage("当前版本过低，请升级到最新版本后使用!")
                        .setPositiveButton("知道了", null)
                        .show();
            } else {
                ToastUtils.show(context, "当前版本过低，请升级到最新版本后使用!");
            }
        });
    }

    /**
     * 使用某项权限前的说明：同意后回调 onConfirm，拒绝时把 refuseKey 记为 true。
     */
    public static void showRequestPermission(Context context, String msg, String refuseKey, FocusCallback callback) {
        // A non-Activity context cannot host the dialog, so the message is only toasted: the
        // callback is not called and the refusal flag is not set.
        if (!(context instanceof Activity)) {
            ToastUtils.show(context, msg);
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("权限说明")
                .setMessage(msg)
                .setCancelable(false)
                .setNegativeButton("拒绝", (dialog, which) -> {
                    dialog.dismiss();
                    // Stored as Boolean true, so it must be read back with a Boolean default,
                    // because SPUtils.get picks the getter from the default's type.
                    SPUtils.put(refuseKey, true);
                })
                .setPositiveButton("同意", (dialog, which) -> {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                })
                .show();
    }

    /**
     * 说明用途后申请权限；tips 与 permissions 一一对应，作为权限说明框的内容。
     * 存储权限授予后通知首页初始化存储目录（"init_sdcard"）。
     */
    public static void goPermission(Context context, ArrayList<String> tips, ArrayList<String> permissions) {
        // The tips are joined with newlines and given to PermissionDialogHelper as the request
        // interceptor. Only onGranted is overridden, so this method does nothing on denial.
        XXPermissions.with(context)
                .permission(permissions)
                .interceptor(new PermissionDialogHelper(TextUtils.join("\n", tips)))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        // The INIT_SDCARD event is posted on the "refresh" tag whenever
                        // MANAGE_EXTERNAL_STORAGE is among the granted permissions, even when
                        // others were denied and all is false.
                        if (granted.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                            RxBus.get().post("refresh", new PlayContext(EventKeys.INIT_SDCARD));
                        }
                    }
                });
    }

    // ------------------------------------------------------------ 跳转

    public static void goLogin(Activity activity) {
        PreLoginActivity.start(activity);
    }

    /**
     * 打开联系客服页面。
     */
    public static void goService(int type, Activity activity) {
        Intent intent = new Intent();
        // The activity is named by a string, so renaming or moving it fails only at run time, with
        // ActivityNotFoundException.
        intent.setClassName(activity, "com.st.aixzjqr.ui.activity.mine.ContactActivity");
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * 第三方登录前初始化友盟。
     */
    public static void UMInit(Context context) {
        BaseApplication.getInstance().initSdk();
    }

    // ------------------------------------------------------------ 额度与令牌

    /**
     * 写作前检查额度：会员超出当日额度回调 onFail(3)，非会员试用额度用完回调 onFail(5)，否则回调 onSuccess(point)。
     * 额度来自服务器（AIWriteLimit / AIWriteNum）。
     */
    public static void writeRequestHelp(Activity activity, int point, WriteRequestCallback callback) {
        // VIP status is the string "1"; any other value, null included, counts as non-VIP.
        boolean isVip = "1".equals(CommonSetting.instance().getVipStatus());
        long remaining = (long) CommonSetting.instance().getAIWriteLimit() - CommonSetting.instance().getAIWriteNum();
        // Enough quota passes whatever the VIP status; isVip only picks the failure code. For
        // example, limit 10, used 8 and point 3 leave 2, which gives 3 for a VIP and 5 otherwise.
        if (remaining >= point) {
            callback.onSuccess(point);
        } else if (isVip) {
            callback.onFail(3);
        } else {
            callback.onFail(5);
        }
    }

    /**
     * 把保存的访问令牌交给 TokenHolder。
     */
    public static void initAccessToken() {
        // Only a non-empty stored token is passed on; otherwise TokenHolder keeps whatever it
        // already holds.
        String token = (String) SPUtils.get("access_token", "");
        if (StringUtil.isNotEmpty(token)) {
            TokenHolder.INSTANCE.updateToken(token);
        }
    }

    /**
     * 访问令牌存在且未过期时返回 true，否则提示并返回 false。
     */
    public static boolean checkTokenStatus() {
        String token = (String) SPUtils.get("access_token", "");
        // Expiry is stored in seconds and compared with the current time in seconds. The 0L
        // default must stay a Long so SPUtils reads with getLong; a value saved as Integer would
        // throw ClassCastException here.
        long expires = (long) SPUtils.get("token_expires_time", 0L);
        if (StringUtil.isNotEmpty(token) && expires > System.currentTimeMillis() / 1000) {
            return true;
        }
        ToastUtils.show(BaseApplication.getInstance(), "授权已过期，请稍后重试");
        return false;
    }

    // ------------------------------------------------------------ 文件与图片

    /**
     * 创建应用在外部存储上的目录。
     */
    public static void createDirectory() {
        // The paths come from CommonConfig, and mkdirs also creates any missing parent
        // directories.
        String[] paths = {CommonConfig.getRootPath(), CommonConfig.getConfPath(), CommonConfig.getImagePath(),
                CommonConfig.getMusicPath(), CommonConfig.getVoiceDataPath()};
        for (String path : paths) {
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
    }

    /**
     * 把控件画成透明背景的图片。
     */
    public static Bitmap getViewBitmapNoBg(View view) {
        // Falls back to the measured size for a view not yet laid out, and to at least 1×1 because
        // createBitmap rejects zero sizes, so a view that was never measured gives a 1×1 bitmap.
        int width = view.getWidth() > 0 ? view.getWidth() : view.getMeasuredWidth();
        int height = view.getHeight() > 0 ? view.getHeight() : view.getMeasuredHeight();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // ARGB_8888 keeps alpha, so areas the view does not paint stay transparent.
        canvas.drawColor(Color.TRANSPARENT);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 保存图片到图片目录（invite.jpg）并加入相册，完成后在主线程回调 0。
     */
    public static void onSaveBitmap(Bitmap bitmap, Activity activity, ItemClickListener listener) {
        File dir = new File(CommonConfig.getImagePath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file name never changes, so each save overwrites the previous image.
        File file = new File(dir, "invite.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting. JPEG has no alpha, so transparent areas
            // from getViewBitmapNoBg become opaque in the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "保存图片失败");
            return;
        }
        try {
            // Adds the saved file to the media store as a new entry. Failure here is only logged,
            // and the listener is still called.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback is posted to the UI thread, so the listener runs there even when this
        // method is called from a worker thread.
        activity.runOnUiThread(() -> {
            if (listener != null) {
                listener.onItemsClick(0);
            }
        });
    }

    // ------------------------------------------------------------ 内容

    /**
     * 把文本中的违规词标红后显示。
     */
    public static void illegalMessageCode(List<String> illegalTexts, TextView textView, String text) {
        if (textView == null || text == null) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        if (illegalTexts != null) {
            for (String word : illegalTexts) {
                if (StringUtil.isEmpty(word)) {
                    continue;
                }
                // Matching is case-sensitive and non-overlapping and continues after each match,
                // so every occurrence of each word turns red, and words from different entries may
                // overlap.
                int start = text.indexOf(word);
                while (start >= 0) {
                    spannable.setSpan(new ForegroundColorSpan(Color.RED), start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start = text.indexOf(word, start + word.length());
                }
            }
        }
        // The text is set even when illegalTexts is null, just without highlights.
        textView.setText(spannable);
    }

    /**
     * 分类标题对应的图标，-1 表示没有专属图标。
     */
    public static Map<String, Integer> getSortMap() {
        Map<String, Integer> map = new HashMap<>();
        // Only this title has an entry; get with any other title returns null.
        map.put("自媒体", R.mipmap.create_xmt);
        return map;
    }

    /**
     * 推广页滚动播报的收益记录。
     */
    public static void initEarns(List<EarnInfo> earnInfos) {
        Random random = new Random();
        for (int i = 0; i < 10; i++) {
            EarnInfo info = new EarnInfo();
            // 头像是图片资源
            info.head = random.nextBoolean() ? R.mipmap.icon_defult_head : R.mipmap.icon_head_gray;
            // Builds an 11-character masked number: "1", a digit from 3 to 9, a digit from 0 to 9,
            // four asterisks, then four zero-padded random digits, for example 137****0042.
            info.name = "1" + (3 + random.nextInt(7)) + random.nextInt(10) + "****" + String.format("%04d", random.nextInt(10000));
            // Random minutes from 1 to 59 and, in the notice, 1 to 50 yuan. Each call appends ten
            // new items without clearing earnInfos.
            info.time = (1 + random.nextInt(59)) + "分钟前";
            info.notice = "邀请好友获得佣金" + (1 + random.nextInt(50)) + "元";
            earnInfos.add(info);
        }
    }
}
