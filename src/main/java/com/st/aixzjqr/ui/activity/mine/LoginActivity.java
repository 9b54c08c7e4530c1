/*
 * Runs the login screen, which offers carrier one-key login, WeChat or QQ authorization through
 * UMShareAPI, and a hand-off to MobileLoginActivity. The user must tick the agreement box or
 * confirm the privacy dialog before any of the third-party routes starts. For one-key login, the
 * click starts startAuthPage and tokenListener receives the token. onTokenObtained passes the
 * token to fetchTelephone, whose server reply sets telephone and posts LOGIN_START so that
 * startLogin runs through the handler. Social logins build a ParamsInfos in shareAuthListener and
 * call LoginHelper.login. LoginHelper answers through onSuccess or onFailed, which post to the
 * same handler, and the handler dismisses progress and finishes the activity.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.st.voice.AppConfig;
import com.st.voice.BaseApplication;
import com.st.voice.R;
import com.st.app.callback.CallbackHelper;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.data.LoginHelper;
import com.st.aixzjqr.data.ThreadUtils;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.requests.bean.ParamsInfos;
import com.st.aixzjqr.network.RequestHelper2;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.dialog.ConfirmDialog2;
import com.st.aixzjqr.ui.dialog.DialogUtils;
import com.st.aixzjqr.utils.SPUtils;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.ui.dialog.MessageDialogs;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements LoginHelper.LoginCallback {
    /**
     * Window in milliseconds for the double back press. For example, presses at 10000 and 11500
     * are 1500 apart and exit the app, while presses at 10000 and 12500 only re-arm the hint.
     */
    public static final long EXIT_INTERVAL_MS = 2000L;
    UMShareAPI shareApi;
    /**
     * Whether the user accepted the terms. The check mark toggles it and a confirmed privacy
     * dialog sets it true; it starts false on every creation.
     */
    boolean agreed = false;
    @BindView(R.id.m_choice_iv)
    ImageView mChoiceIv;
    private TokenResultListener tokenListener;
    private PhoneNumberAuthHelper authHelper;
    private ProgressDialog progressDialog;
    /**
     * Read from the launching intent's "key" extra. When true, back needs a double press and
     * closes all activities instead of only this one.
     */
    private boolean fromExtraKey = false;
    /**
     * Time of the last counted back press, which stays 0 until the first press.
     */
    private long lastBackPressTime = 0L;
    /**
     * Phone number returned by the server in fetchTelephone and used by startLogin. It stays null
     * until that reply arrives.
     */
    String telephone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Must be matched by the unregister in onDestroy so that onRefresh stops receiving events
        // once the activity is gone.
        RxBus.get().register(this);
        String sdkInfo = "YOUR_AUTH_SDK_INFO";
        // Builds authHelper and tokenListener before any click can reach startAuthPage, which
        // reuses the listener.
        this.initOneKeyLogin(sdkInfo);
        shareApi = UMShareAPI.get(this);
        Utils.UMInit(this);

        Intent intent = getIntent();
        if (intent != null) {
            fromExtraKey = intent.getBooleanExtra("key", false);
        }
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (fromExtraKey) {
                    long currentTime = System.currentTimeMillis();
                    // A first press (time still 0) or a press after the window only records the
                    // time and shows a hint. A second press within 2000 ms exits.
                    if (lastBackPressTime != 0 && currentTime - lastBackPressTime <= EXIT_INTERVAL_MS) {
                        BaseApplication.getInstance().finishAllActivities();
                    } else {
                        lastBackPressTime = currentTime;
                        showMessage("再按一次退出程序");
                    }
                } else {
                    finish();
                }
            }
        });
    }


    /**
     * Runs from the handler on LOGIN_START and relies on telephone already being set. LoginHelper
     * reports back through this activity's onSuccess and onFailed.
     */
    private void startLogin() {
        showProgress("登录中...");
        LoginHelper.getInstance(this).sendSmsCode(telephone, this);
    }

    UMAuthListener shareAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // WeChat is matched with contains on the platform name, while QQ needs an exact match.
            // A platform matching neither is ignored.
            if (share_media.getName().contains("wx")) {
                final ParamsInfos param = new ParamsInfos();
                param.authtype = "weixin";
                param.authname = map.get("name");
                // The password is derived rather than entered: it is the unionid with a fixed
                // suffix appended.
                param.authpassword = map.get("unionid") + "shutu";
                param.authunionid = map.get("unionid");
                param.name = map.get("name");
                // Any gender value other than the exact male character, including a missing one,
                // maps to f.
                param.sex = "男".equals(map.get("gender")) ? "m" : "f";
                param.qq = "";
                param.telephone = "";
                param.weixin = "";
                param.email = "";
                param.photo = map.get("iconurl");
                // Recorded only on the WeChat path, after the authorization has completed.
                SPUtils.put("isWeixinInstalled",true);
                loginWithParams(param);
            } else if (share_media.getName().equals("qq")) {
                final ParamsInfos param = new ParamsInfos();
                param.authtype = "qq";
                param.authname = map.get("name");
                // QQ uses uid as the password, unlike the unionid-based WeChat password.
                param.authpassword = map.get("uid");
                param.authunionid = map.get("unionid");
                param.name = map.get("name");
                param.sex = "男".equals(map.get("gender")) ? "m" : "f";
                param.qq = "";
                param.telephone = "";
                param.weixin = "";
                param.email = "";
                param.photo = map.get("iconurl");
                loginWithParams(param);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Only the not-installed error is reported to the user; other errors and cancellation
            // stay silent.
            if (throwable.getMessage().contains("没有安装应用")) {
                if (share_media.getName().contains("wx")) {
                    ToastUtils.showToast(LoginActivity.this, "请先安装微信！");
                } else if (share_media.getName().equals("qq")) {
                    ToastUtils.showToast(LoginActivity.this, "请先安装QQ！");
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };


    private void loginWithParams(ParamsInfos param) {
        LoginHelper.getInstance(this).login(param, this);
    }

    private void initOneKeyLogin(String sdkInfo) {
        // Kept in a field because startAuthPage fetches the helper again and passes this same
        // listener.
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {
                    }
                    // Only the 600000 code passes a token on. The listener is then detached so
                    // that no further callbacks arrive for this attempt.
                    if ("600000".equals(tokenRet.getCode())) {
                        onTokenObtained(tokenRet.getToken());
                        authHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // Both loading indicators are cleared before the result is parsed, so they close
                // even when parsing throws.
                authHelper.hideLoginLoading();
                dismissProgress();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Codes 700000 and 700001 close the auth page, and 700001 also shows a
                    // message. Any other code shows a toast suggesting another login method.
                    if ("700000".equals(tokenRet.getCode())) {
                        authHelper.quitLoginPage();
                    } else if ("700001".equals(tokenRet.getCode())) {
                        MessageDialogs.showMessageDialog("点击了切换其他登录方式");
                        authHelper.quitLoginPage();
                    } else {
                        ToastUtils.showToast(LoginActivity.this, "一键登录失败请使用其他登录方式");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Detached after every failure, whether or not parsing succeeded.
                authHelper.setAuthListener(null);
            }
        };
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        authHelper.getReporter().setLoggerEnable(true);
        authHelper.setAuthSDKInfo(sdkInfo);

        // Visual setup of the carrier auth page. Colors are ARGB ints, and the logo and button
        // background are given as resource names.
        AuthUIConfig config = new AuthUIConfig.Builder()
                .setLogBtnText("\u2f00键登录")
                .setLogBtnTextColor(0xFFFFFFFF)
                .setLogoHidden(false)
                .setNavColor(0xFF15D984)
                .setStatusBarColor(0xFF15D984)
                .setNavText("免密登录")
                .setNavTextColor(0xFFFFFFFF)
                .setNumberColor(0xFFFFFFFF)
                .setLogoImgPath("logo")
                .setLogBtnBackgroundPath("login_btn_bg2")
                .setNumberSize(28)
                .setNumberColor(0xFF000000)
                .create();
        authHelper.setAuthUIConfig(config);
    }

    private void fetchTelephone(String authToken) {
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", authToken);
        // Sends the token as JSON with a single accessToken field to request 1092. The reply must
        // contain a telephone field.
        RequestHelper2.requestStatusDefault(this, "1092", new Gson().toJson(map), new ResultCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    // getString throws when the field is absent. LOGIN_START is then never sent
                    // and the SMS login does not start.
                    telephone = object.getString("telephone");
                    // Hands off to the handler, which skips the message if the activity is already
                    // finishing.
                    handler.sendEmptyMessage(LOGIN_START);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }

            @Override
            public void onStatus(String code, String msg) {
                CallbackHelper.handleStatus(this, code, msg);
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    private void startAuthPage() {
        // Reacquired with the application context and the listener from initOneKeyLogin, so
        // results still arrive at tokenListener.
        authHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), tokenListener);
        authHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
        authHelper.keepAuthPageLandscapeFullSreen(true);
        // Waits at most 5000 ms for the token.
        requestLoginToken(5000);
    }

    /**
     * Called from onTokenSuccess. The telephone request is asynchronous, so progress is dismissed
     * and the auth page closed before its reply; startLogin shows progress again later.
     */
    public void onTokenObtained(String token) {
        // 处理登录逻辑，发送到服务器等
        fetchTelephone(token);
        dismissProgress();
        // The background hop only serves to post back to the UI thread, where quitLoginPage runs.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        authHelper.quitLoginPage();


                    }
                });
            }
        });

    }


    public void showProgress(String progressText) {
        // Created once and reused: later calls only replace the text and show the dialog again,
        // and back can cancel it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(progressText);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * 关闭加载进度条
     */
    public void dismissProgress() {
        // Does nothing when no dialog has ever been shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so that UMShareAPI can finish the WeChat or QQ authorization and
        // call shareAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @OnClick({R.id.mobile, R.id.privacy, R.id.qq, R.id.user_statement, R.id.wx, R.id.m_one_login_tv, R.id.m_choice_iv})
    public void onViewClicked(View view) {
        Intent intent = new Intent();

        switch (view.getId()) {
            case R.id.m_choice_iv: {
                if (agreed) {
                    agreed = false;
                    mChoiceIv.setImageResource(R.mipmap.icon_unchoose);
                } else {
                    agreed = true;
                    mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                }
            }
            break;
            case R.id.m_one_login_tv: {
                // All three third-party routes share one pattern. Without agreement, confirming
                // the privacy dialog both ticks the box and proceeds; with agreement, the route
                // proceeds directly.
                if (!agreed) {
                    DialogUtils.showPrivacyDialog(this, new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmDialog2 dialog, View views) {
                            agreed = true;
                            mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                            startAuthPage();
                        }
                    });
                } else {
                    startAuthPage();
                }
            }
            break;
            case R.id.qq: {
                if (!agreed) {
                    DialogUtils.showPrivacyDialog(this, new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmDialog2 dialog, View views) {
                            agreed = true;
                            mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                            shareApi.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, shareAuthListener);
                            // Announces on the refresh tag that login is under way. This
                            // activity's own onRefresh ignores this key.
                            RxBus.get().post("refresh", new PlayContext("logining"));
                        }
                    });
                } else {
                    shareApi.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, shareAuthListener);
                    RxBus.get().post("refresh", new PlayContext("logining"));
                }
            }

            break;
            case R.id.mobile: {
                intent.setClass(LoginActivity.this, MobileLoginActivity.class);
                startActivity(intent);
                // Finishes so that MobileLoginActivity takes the place of this screen.
                finish();
            }

            break;
            case R.id.wx: {
                if (!agreed) {
                    DialogUtils.showPrivacyDialog(this, new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmDialog2 dialog, View views) {
                            agreed = true;
                            mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                            shareApi.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, shareAuthListener);
                            RxBus.get().post("refresh", new PlayContext("logining"));
                        }
                    });
                } else {
                    shareApi.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, shareAuthListener);
                    RxBus.get().post("refresh", new PlayContext("logining"));
                }
            }

            break;
            case R.id.privacy: {
                HelpActivity.startFromActivity(this, getString(R.string.app_name) + "隐私政策", AppConfig.getPrivacyUrl());
            }

            break;
            case R.id.user_statement: {
                HelpActivity.startFromActivity(this, "用户服务条款", AppConfig.getUserAgreementUrl());
            }
            break;
        }
    }

    /**
     * Progress is shown after the token request is issued. onTokenFailed or onTokenObtained
     * dismisses it.
     */
    public void requestLoginToken(int timeOut) {
        authHelper.getLoginToken(LoginActivity.this, timeOut);
        showProgress("正在唤起授权页");
    }


    /**
     * Results go through the handler, so dismissing progress and finishing run on the looper the
     * handler was built on.
     */
    @Override
    public void onFailed(String msg) {
        Message message = new Message();
        message.what = LOGIN_FAILED;
        message.obj = msg;
        handler.sendMessage(message);
    }

    @Override
    public void onSuccess() {
        Message message = new Message();
        message.what = LOGIN_SUCCESS;
        handler.sendMessage(message);
    }

    /**
     * Message codes for the handler; LOGIN_START comes from fetchTelephone.
     */
    private static final int LOGIN_SUCCESS = 0;
    private static final int LOGIN_FAILED = 1;
    private static final int LOGIN_START = 2000;

    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Drops messages once the activity is finishing, such as a LoginHelper result that
            // arrives after back.
            if (isFinishing()) return false;
            switch (msg.what) {
                case LOGIN_SUCCESS:
                    dismissProgress();
                    finish();
                    break;
                case LOGIN_START:
                    startLogin();
                    break;
                case LOGIN_FAILED:
                    String errorMsg = (String) msg.obj;
                    dismissProgress();
                    ToastUtils.showToast(LoginActivity.this, errorMsg);
                    // A failure also closes the screen after showing the toast.
                    finish();

                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(PlayContext event) {
        // Only the login_complete key closes the screen; other keys, such as the logining post
        // above, are ignored.
        if (event.key.equals("login_complete")) {
            finish();
        }
    }
}
