/*
 * Runs the launch screen: each start compares the version code saved under VERSION_KEY with the
 * current one, then either sets the app up at once or first asks for consent through
 * StatementActivity. The consent result comes back as an RxBus "refresh" event handled in
 * onRefresh. A refusal falls back to an in-place dialog whose agree button also leads to init.
 * init starts SDKs, token refresh and native app info, then a delayed MSG_GO_HOME on mHandler
 * opens HomeActivity.
 */
package com.st.aixzjqr.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.fenvero.jni.curl.utils.CryptographicUtils;
import com.fenvero.jni.curl.utils.Misc;
import com.st.voice.AppConfig;
import com.st.voice.AppConfig2;
import com.st.voice.BaseApplication;
import com.st.voice.R;
import com.st.aixzjqr.data.TokenManager;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.activity.mine.HelpActivity;
import com.st.aixzjqr.ui.activity.personal.PrivacyUtil;
import com.st.aixzjqr.utils.SPUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.umeng.commonsdk.UMConfigure;

public class SplashActivity extends BaseActivity {

    public static final String VERSION_KEY = "version";
    private static final int MSG_SHOW_DIALOG = 2000;
    private static final int MSG_GO_HOME = 1;
    private static final int MSG_SHOW_DOC = 2;

    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_GO_HOME:
                    goHome();
                    break;
                case MSG_SHOW_DOC:
                    // arg1 is the type set by AgreementLinkSpan: 1 opens the user terms page and
                    // any other value (2 is used) opens the privacy policy page; obj carries the
                    // URL.
                    if (msg.arg1 == 1) {
                        HelpActivity.startFromActivity(SplashActivity.this,"用户服务条款", (String) msg.obj);
                    } else {
                        HelpActivity.startFromActivity(SplashActivity.this,getString(R.string.app_name) + "隐私政策", (String) msg.obj);
                    }
                    break;
                case MSG_SHOW_DIALOG:
                    showStatementDialog();
                    break;
            }
            return false;

        }
    });

    /**
     * 未同意弹出声明界面
     */
    private void startStatementActivity() {
        Intent intent = new Intent(this, StatementActivity.class);
        startActivity(intent);
    }

    /**
     * 此处即使点击跳转到 其他 activity 也依然会弹出
     */
    private void showStatementDialog() {

        // show() comes before setContentView because AlertDialog builds its own content when first
        // shown, which would replace a layout set earlier; being non-cancelable forces a press on
        // agree or disagree.
        Dialog dialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_statement);
        String str = "感谢您使用" + getString(R.string.app_name) + "软件，在使用我们的软件前请您仔细阅读《隐私政策》及《用户协议》、为保证您可以正常使用本软件所有功能，请同意我们的协议。";
        TextView contentView = dialog.findViewById(R.id.content);
        SpannableString ss = new SpannableString(str);
        // Each 《用户协议》 marker is six characters, so i to i + 6 covers it with its brackets;
        // searching again from i + 1 finds any further copy, and the loop stops when indexOf
        // returns -1.
        int i = str.indexOf("《用户协议》");
        while (i != -1) {
            ss.setSpan(new AgreementLinkSpan(SplashActivity.this, 1, AppConfig.getUserAgreementUrl()), i, i + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            i++;
            i = str.indexOf("《用户协议》", i);
        }
        i = str.indexOf("《隐私政策》");
        while (i != -1) {
            ss.setSpan(new AgreementLinkSpan(SplashActivity.this, 2, AppConfig.getPrivacyUrl()), i, i + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            i++;
            i = str.indexOf("《隐私政策》", i);
        }
        contentView.setText(ss);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        View view = dialog.findViewById(R.id.agreement);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving the current version code lets the next launch of this same version skip
                // consent and call init directly.
                SPUtils.put(VERSION_KEY, Utils.getVersionCode());
                init();
                dialog.dismiss();
            }
        });
        view = dialog.findViewById(R.id.disagreement);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.exit(0);
                dialog.dismiss();
            }
        });

    }

    /**
     * A tap becomes a MSG_SHOW_DOC message carrying the span's type and URL, so mHandler opens the
     * help page instead of the click handler opening it directly.
     */
    private class AgreementLinkSpan extends ClickableSpan {
        private Context context;
        private String content;
        int type;

        public AgreementLinkSpan(SplashActivity context, int type, String content) {
            this.context = context;
            this.content = content;
            this.type = type;
        }

        @Override
        public void onClick(View widget) {
            Message msg = mHandler.obtainMessage(MSG_SHOW_DOC);
            msg.obj = content;
            msg.arg1 = type;
            msg.sendToTarget();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            //设置颜色
            ds.setColor(Color.BLUE);
            //去掉下划线
            ds.setUnderlineText(false);
        }
    }

    /**
     * 初始化
     */
    private void init() {
        // Records permission consent; onRefresh writes false here when the statement is refused.
        SPUtils.put("agree_permission", true);

        //初始化sdk
        BaseApplication.getInstance().initSdk();
        //开始自动刷新token
        TokenManager.getInstance().startAutoRefresh();
        loadAppInfo();
    }

    private void goHome() {
        mHandler.removeCallbacksAndMessages(null);
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    private void loadAppInfo() {
        AppConfig2.getInstance().init();
        PrivacyUtil.isAgreePrivacy = true;
        CryptographicUtils cryptographicUtils = new CryptographicUtils();
        // The device id comes from the logged-in user if there is one, otherwise from the device;
        // an empty result becomes "1", and a blank app id likewise falls back to "1".
        String deviceId = "";
        if (UserInfo.getInstance(this).isLoggedIn()) {
            deviceId = UserInfo.getInstance(this).deviceId;
        } else {
            deviceId = Utils.getDeviceId(this);
        }
        if (StringUtil.isEmpty(deviceId)) {
            deviceId = "1";
        }

        cryptographicUtils.initAppinfo(deviceId, AppConfig.channel,
                !StringUtil.isEmpty(AppConfig2.getInstance().appId) ? AppConfig2.getInstance().appId : "1",
                UserInfo.getInstance(this).userId  ,
                this);
        // 拷贝证书
        Misc.copyCertFile(this);
        // The home screen opens 1.5 s after setup; onDestroy removes this pending message if the
        // activity goes away first.
        mHandler.sendEmptyMessageDelayed(MSG_GO_HOME, 1500);
    }

    @Override
    protected void initView() {
        // Registering here, before StatementActivity is started, lets its agree or refuse event
        // reach onRefresh.
        RxBus.get().register(this);
        // 0 is returned when nothing is saved; any saved code that differs from the current one,
        // such as after an update, asks for consent again.
        int version = (int) SPUtils.get(VERSION_KEY, 0);

        //是否已经同意过权限
        if (version == Utils.getVersionCode()) {
            //同意
            init();
        } else {
            //未同意
            startStatementActivity();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Keys other than the two handled ones are ignored; on refusal the Umeng policy grant is
     * reported as false and the fallback dialog is queued on mHandler rather than shown directly.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(PlayContext event) {
        String key = event.key;
        if (key.equals("agree_xieyi")) {
            SPUtils.put(VERSION_KEY, Utils.getVersionCode());
            init();
        } else if (key.equals("refuse_xieyi")) {
            UMConfigure.submitPolicyGrantResult(this, false);
            SPUtils.put("agree_permission", false);
            mHandler.sendEmptyMessage(MSG_SHOW_DIALOG);
        }
    }
}
