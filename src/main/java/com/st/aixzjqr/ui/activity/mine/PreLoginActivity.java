/*
 * Pre-login screen that offers sign-in through the UMShareAPI WEIXIN platform, a switch to another
 * login screen, links to the privacy policy and user terms, and an agreement checkbox. A WEIXIN
 * tap goes ahead only once the checkbox is set, either already or by confirming the privacy
 * dialog. It then requests the platform profile, posts a "logining" refresh event and finishes.
 * When the profile arrives, authListener builds a ParamsInfos and hands it to LoginHelper. The
 * LoginCallback results are moved onto handler, which shows a toast on failure and finishes in
 * either case.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.hwangjr.rxbus.RxBus;
import com.st.voice.AppConfig;
import com.st.voice.R;
import com.st.aixzjqr.data.LoginHelper;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.requests.bean.ParamsInfos;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.dialog.ConfirmDialog2;
import com.st.aixzjqr.ui.dialog.DialogUtils;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class PreLoginActivity extends BaseActivity implements View.OnClickListener, LoginHelper.LoginCallback {
    /**
     * Agreement checkbox state. It starts false, so the first WEIXIN tap shows the privacy dialog
     * unless the checkbox was tapped first.
     */
    boolean checked = false;
    ImageView choiceImage;
    /**
     * Assigned in initView, so onClick and the dialog confirm rely on initView having run.
     */
    UMShareAPI shareApi;

    /**
     * A failed launch is only printed, so the caller carries on without the screen opening.
     */
    public static void start(Activity activity) {
        try {
            activity.startActivity(new Intent(activity, PreLoginActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes this activity as the callback, so the outcome arrives in onSuccess or onFailed below.
     */
    private void loginWith(ParamsInfos paramsInfos) {
        LoginHelper.getInstance(this).login(paramsInfos, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prelogin;
    }

    @Override
    protected void initView() {
        findViewById(R.id.exitBtn).setOnClickListener(this);
        findViewById(R.id.sign_weixin_btn).setOnClickListener(this);
        findViewById(R.id.sign_other_btn).setOnClickListener(this);
        findViewById(R.id.user_statement).setOnClickListener(this);
        findViewById(R.id.privacy).setOnClickListener(this);
        choiceImage = findViewById(R.id.m_choice_iv);
        choiceImage.setOnClickListener(this);

        this.shareApi = UMShareAPI.get(this);
        Utils.UMInit(this);

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exitBtn:
                // Posts a "userinfo" refresh before closing so that listeners reload user state,
                // then plays the exit animation.
                RxBus.get().post("refresh", new PlayContext("userinfo"));
                finish();
                overridePendingTransition(R.anim.exportclose, 0);
                return;
            case R.id.sign_other_btn:
                // Replaces this screen with LoginActivity rather than stacking on it.
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                return;
            case R.id.sign_weixin_btn:
                if (!this.checked) {
                    // Only the confirm button continues. It marks the checkbox, then runs the same
                    // request, event and finish as the already-checked path.
                    DialogUtils.showPrivacyDialog(this, new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmDialog2 dialog, View view) {
                            checked = true;
                            choiceImage.setImageResource(R.mipmap.icon_choice_blue);
                            shareApi.getPlatformInfo(PreLoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                            RxBus.get().post("refresh", new PlayContext("logining"));
                            finish();
                        }
                    });
                    return;
                }
                // The auth result comes back later through authListener, after this activity has
                // already been told to finish.
                this.shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, this.authListener);

                RxBus.get().post("refresh", new PlayContext("logining"));
                finish();
                return;
            case R.id.m_choice_iv:
                // Flips the agreement state and swaps the icon between the unchosen and blue
                // chosen images.
                if (this.checked) {
                    this.checked = false;
                    this.choiceImage.setImageResource(R.mipmap.icon_unchoose);
                    return;
                }
                this.checked = true;
                this.choiceImage.setImageResource(R.mipmap.icon_choice_blue);
                return;
            case R.id.privacy:
                // The page title is the app name followed by the privacy-policy label.
                HelpActivity.startFromActivity(this, getString(R.string.app_name) + "隐私政策", AppConfig.getPrivacyUrl());
                return;
            case R.id.user_statement:
                HelpActivity.startFromActivity(this, "用户服务条款", AppConfig.getUserAgreementUrl());
                return;
            default:
        }
    }

    /**
     * Only onComplete and onError act; cancel and start are ignored, so a cancelled authorisation
     * leaves nothing further happening.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            String name = share_media.getName();

            // Only a platform whose name contains "wx" builds login parameters; any other
            // platform's result is dropped.
            if (name.contains("wx")) {
                ParamsInfos paramsInfos = new ParamsInfos();
                paramsInfos.authtype = "weixin";
                paramsInfos.authname = map.get("name");
                // The password is the unionid with a fixed suffix appended. A missing unionid
                // becomes the text "null" plus the suffix, through Java string concatenation.
                paramsInfos.authpassword = ((String) map.get("unionid")) + "acme";
                paramsInfos.authunionid = map.get("unionid");
                paramsInfos.name = map.get("name");
                // Only the exact value "男" maps to "m"; any other value, including a missing
                // gender, maps to "f".
                paramsInfos.sex = "男".equals(map.get("gender")) ? "m" : "f";
                // Contact fields are always sent as empty strings, since the profile does not
                // supply them.
                paramsInfos.qq = "";
                paramsInfos.telephone = "";
                paramsInfos.weixin = "";
                paramsInfos.email = "";
                paramsInfos.photo = map.get("iconurl");
                loginWith(paramsInfos);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable th) {
            // Only an error whose message contains the app-not-installed text gets a toast asking
            // the user to install the app; other errors pass silently.
            if (th.getMessage().contains("没有安装应用")) {
                ToastUtils.show(PreLoginActivity.this, "请先安装微信！");
            }
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };

    @Override
    public void onFailed(String str) {
        // The failure reason travels as message.obj with what 1, so handleMessage can show it and
        // then finish on the handler's thread.
        Message message = new Message();
        message.what = 1;
        message.obj = str;
        this.handler.sendMessage(message);
    }

    @Override
    public void onSuccess() {
        // what 0 carries no payload; handleMessage simply finishes.
        Message message = new Message();
        message.what = 0;
        this.handler.sendMessage(message);
    }

    // what == 1 carries the failure reason; every result closes this screen
    @SuppressLint({"HandlerLeak"})
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                String str = (String) message.obj;
                // 0 is Toast.LENGTH_SHORT; the server-supplied reason is appended after the retry
                // prompt.
                Toast.makeText(PreLoginActivity.this, "登录失败，请稍候重试:" + str, 0).show();
            }
            finish();
        }
    };

}
