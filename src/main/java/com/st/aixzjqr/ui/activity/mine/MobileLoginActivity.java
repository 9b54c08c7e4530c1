/*
 * Runs the phone-number and WeChat/QQ login screen. Taps reach onViewClicked, which validates the
 * phone, code and terms checkbox before handing off to LoginHelper, and authListener does the same
 * for third-party sign-in. LoginHelper reports back through onSuccess and onFailed. Every result
 * is posted to handler, the single place that dismisses the loading view, shows toasts, finishes
 * the activity and starts the resend countdown. The fields phone, sentCode, agreedToTerms and
 * countdown are shared between the click handler, the SMS callback and the countdown task.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.st.voice.AppConfig;
import com.st.voice.R;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.data.LoginHelper;
import com.st.aixzjqr.network.SmsCodeApi;
import com.st.aixzjqr.requests.bean.ParamsInfos;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.dialog.ConfirmDialog2;
import com.st.aixzjqr.ui.dialog.DialogUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.PhoneUtils;
import com.st.baseutils.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 手机号码登录
 */
public class MobileLoginActivity extends BaseActivity implements LoginHelper.LoginCallback {
    @BindView(R.id.m_phone_et)
    EditText mPhoneEt;
    @BindView(R.id.m_code_et)
    EditText mCodeEt;
    @BindView(R.id.m_code_tv)
    TextView mCodeTv;





    /**
     * Set from the phone field on each login or code-button click; requestSmsCode sends to
     * whatever value this holds at that moment.
     */
    String phone;
    /**
     * Gate for phone, WeChat and QQ login. It starts false and is set by the checkbox toggle or by
     * confirming the privacy dialog.
     */
    boolean agreedToTerms = false;
    @BindView(R.id.m_choice_iv)
    ImageView mChoiceIv;
    /**
     * Length of the resend lockout; countdown holds the seconds left and goes back to this value
     * in initView and when the lockout ends.
     */
    private final int countdownSeconds = 60;
    private int countdown;

    /**
     * Message codes dispatched by handler; they must stay distinct, because the switch picks its
     * branch by value.
     */
    public final int loginWhat = 2000;
    public final int successWhat = 0;
    public final int failWhat = 1;
    public final int sendCodeWhat = 2;
    public final int smsLimitWhat = 3;

    /**
     * Built without an explicit looper, so it runs on the thread that constructs the activity;
     * callbacks from other threads post here so the UI work happens on that thread.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case successWhat:
                    dismissLoading();
                    finish();
                    break;

                // A failure also closes the screen after its message is shown, the same as a
                // success.
                case failWhat:
                    String str = (String) msg.obj;
                    Toast.makeText(MobileLoginActivity.this, str, Toast.LENGTH_SHORT).show();
                    dismissLoading();
                    finish();
                    break;

                case loginWhat:
                    loginWithPhone();
                    break;
                // Sent by requestSmsCode before the server replies, so the lockout starts even if
                // the request later fails.
                case sendCodeWhat:
                    ToastUtils.show(MobileLoginActivity.this, "验证码已发送!");
                    startCountdown();
                    break;
                // Only shows the text; a countdown already started by sendCodeWhat keeps running.
                case smsLimitWhat:
                    String m = (String) msg.obj;
                    Toast.makeText(MobileLoginActivity.this, m, Toast.LENGTH_SHORT).show();
                    break;
            }
            return false;
        }
    });
    //测试手机登录
    String testAccount;
    String testCode;
    /**
     * sentCode is the value returned by a successful SMS request; it stays null until then, so any
     * earlier login attempt fails the comparison.
     */
    String inputCode, sentCode;
    String savedPhone, savedCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mobile_login;
    }

    @Override
    protected void initView() {
        // Start each screen with a full lockout length for the first startCountdown.
        countdown = countdownSeconds;
        // Held for the WeChat and QQ clicks, which need it to be set before they run.
        shareApi = UMShareAPI.get(this);
        Utils.UMInit(this);
        testAccount = PhoneUtils.getTestPhone();
        testCode = "1234";
    }
    UMShareAPI shareApi;
    /**
     * Ticks once a second. From 60 it shows 59s down to 0s, and on the tick where countdown
     * reaches -1 it resets to 60 and re-enables the button, about 61 seconds after startCountdown.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdown--;
            if (countdown >= 0) {
                mCodeTv.setText("获取验证码(" + String.valueOf(countdown) + "s)");
                mCodeTv.setTextColor(getResources().getColor(R.color.third_color));
                handler.postDelayed(this, 1000);
            } else {
                mCodeTv.setText("获取验证码");
                // Restoring the full value here lets the next startCountdown display 60s again.
                countdown = countdownSeconds;
                mCodeTv.setClickable(true);
                mCodeTv.setTextColor(getResources().getColor(R.color.red));
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so a WeChat or QQ authorization can reach
        // authListener.
        UMShareAPI.get(this).onActivityResult(
                requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Clearing the handler also drops a pending countdownTask, so it cannot touch mCodeTv
        // after the screen is gone.
        super.onDestroy();
        // 移除所有的消息和回调
        handler.removeCallbacksAndMessages(null);
    }

    // 启动倒计时函数
    private void startCountdown() {
        // The button stays unclickable until countdownTask re-enables it, blocking a second
        // request during the lockout.
        mCodeTv.setClickable(false);
        // 启动倒计时
        mCodeTv.setText("获取验证码(" + String.valueOf(countdown) + "s)");
        mCodeTv.setTextColor(getResources().getColor(R.color.third_color));
        // The first tick is one second after the initial 60s label.
        handler.postDelayed(countdownTask, 1000);
    }

    @Override
    public void onFailed(String msg) {
        // Posted instead of handled inline, so the toast and finish run on the handler's thread
        // whatever thread LoginHelper calls back on.
        Message message = new Message();
        message.what = failWhat;
        message.obj = msg;
        handler.sendMessage(message);
    }

    @Override
    public void onSuccess() {
        Message message = new Message();
        message.what = successWhat;
        handler.sendMessage(message);
    }

    /**
     * One handler for every bound click, dispatched by view id.
     */
    @OnClick({R.id.m_login_tv, R.id.m_code_tv, R.id.m_choice_iv, R.id.user_statement, R.id.privacy, R.id.m_mobile_ll, R.id.wx, R.id.qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_login_tv:
                //登录
                inputCode = mCodeEt.getText().toString();
                // Checks run in order: phone empty, phone format, code empty, terms, then code
                // match; the first failure shows a toast and stops.
                phone = mPhoneEt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(this, "请输入手机号!");
                    return;
                }
                if(!PhoneUtils.isMobileNumber(phone)) {
                    ToastUtils.show(this, "手机号格式不正确!");
                    return;
                }
                if (TextUtils.isEmpty(inputCode)) {
                    ToastUtils.show(this, "请输入验证码!");
                    return;
                }
                // Confirming the dialog only ticks the box; the user must tap login again to
                // continue.
                if (!agreedToTerms) {
                    DialogUtils.showPrivacyDialog(MobileLoginActivity.this, new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmDialog2 confirmDialog2, View view) {
                            agreedToTerms = true;
                            mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                        }
                    });
                    return;
                }
                if (phone.equals(testAccount)) {
                    if (!inputCode.equals(testCode)) {
                        ToastUtils.show(MobileLoginActivity.this, "测试账号错误!");
                        return;
                    }
                }else{
                    // With no successful SMS request, sentCode is null, equals returns false and
                    // this message is shown.
                    if(!inputCode.equals(sentCode)){
                        ToastUtils.show(MobileLoginActivity.this,"验证码不正确!");
                        return;
                    }
                }
                // Reached only after the local code check; the outcome arrives later through
                // onSuccess or onFailed.
                LoginHelper.getInstance(MobileLoginActivity.this).sendSmsCode(phone, MobileLoginActivity.this);
                break;

            case R.id.m_code_tv:
                //获取验证码
                phone = mPhoneEt.getText().toString();
                if (StringUtil.isEmpty(phone)) {
                    ToastUtils.show(this, "请输入手机号!");
                    return;
                }
                if (!PhoneUtils.isMobileNumber(phone)) {
                    ToastUtils.show(this, "手机号格式不正确!");
                    return;
                }
                // For the test account, neither the request nor the countdown happens.
                if (!phone.equals(testAccount)) {
                    requestSmsCode();
                }
                break;
            case R.id.m_choice_iv:
                // Toggles the terms flag and its icon together so they never disagree.
                if(agreedToTerms) {
                    agreedToTerms = false;
                    mChoiceIv.setImageResource(R.mipmap.icon_unchoose);
                }else{
                    agreedToTerms = true;
                    mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                }
                break;
            case R.id.user_statement:
                HelpActivity.startFromActivity(this, "用户服务条款", AppConfig.getUserAgreementUrl());
                break;
            case R.id.privacy:
                HelpActivity.startFromActivity(this, getString(R.string.app_name) + "隐私政策", AppConfig.getPrivacyUrl());
                break;

            case R.id.wx:
                // WeChat and QQ sign-in use the same terms gate as phone login.
                if (!agreedToTerms) {
                    DialogUtils.showPrivacyDialog(MobileLoginActivity.this, new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmDialog2 confirmDialog2, View view) {
                            agreedToTerms = true;
                            mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                        }
                    });
                    return;
                }
                // The loading view stays up until authListener or a LoginHelper callback dismisses
                // it.
                showLoading("登录中...");
                shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.qq:
                if (!agreedToTerms) {
                    DialogUtils.showPrivacyDialog(MobileLoginActivity.this, new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmDialog2 confirmDialog2, View view) {
                            agreedToTerms = true;
                            mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                        }
                    });
                    return;
                }
                showLoading("登录中...");
                shareApi.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.m_mobile_ll:
                // Finishing here keeps this screen off the back stack once LoginActivity opens.
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;

        }
    }

    /**
     * Receives the WeChat or QQ profile and turns it into a ParamsInfos for LoginHelper.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        //授权开始
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            //授权成功
            if (platform.getName().contains("wx")) {
                //初始化ParamsInfo
                ParamsInfos paramsInfo = new ParamsInfos();
                paramsInfo.authtype = "weixin";
                paramsInfo.authname = data.get("name");
                paramsInfo.authpassword = data.get("unionid") + "PASSWORD_SUFFIX" ;
                paramsInfo.authunionid = data.get("unionid");
                paramsInfo.name= data.get("name");
                // Only an exact "男" maps to "m"; any other value, including null, gives "f".
                paramsInfo.sex = "男".equals(data.get("gender"))?"m":"f";
                paramsInfo.qq = "";
                paramsInfo.telephone = "";
                paramsInfo.weixin = "";
                paramsInfo.email = "";
                paramsInfo.photo = data.get("iconurl");
                loginWithThirdParty(paramsInfo);

            }else if(platform.getName().equals("qq")){
                ParamsInfos paramsInfo = new ParamsInfos();
                paramsInfo.authtype = "qq";
                paramsInfo.authname = data.get("name");
                paramsInfo.authpassword = data.get("uid");
                paramsInfo.authunionid = data.get("unionid");
                paramsInfo.name= data.get("name");
                paramsInfo.sex = "男".equals(data.get("gender"))?"m":"f";
                paramsInfo.qq = "";
                paramsInfo.telephone = "";
                paramsInfo.weixin = "";
                paramsInfo.email = "";
                paramsInfo.photo = data.get("iconurl");
                loginWithThirdParty(paramsInfo);

            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Only a message containing the not-installed text gets a toast; other errors just
            // close the loading view.
            dismissLoading();
            if(t.getMessage().contains("没有安装应用")) {
                if(platform.getName().contains("wx")) {
                    ToastUtils.show(MobileLoginActivity.this, "请先安装微信！");
                }else if(platform.getName().equals("qq")){
                    ToastUtils.show(MobileLoginActivity.this, "请先安装QQ！");
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissLoading();
            //授权取消
        }
    };


    private void loginWithThirdParty(ParamsInfos paramsInfo){
        LoginHelper.getInstance(MobileLoginActivity.this).login(paramsInfo,MobileLoginActivity.this);
    }

    String sentCodeTest;

    /**
     * Starts the lockout and asks SmsCodeApi for a code for phone; a success stores the code in
     * sentCode for the login check.
     */
    private void requestSmsCode() {
        handler.sendEmptyMessage(sendCodeWhat);
        SmsCodeApi api = new SmsCodeApi(this);
        api.sendSmsCode(new ResultCallback() {
            @Override
            public void onFailed(String string) {
                Message message = new Message();
                // The same fixed daily-limit text is shown whatever reason the failure callback
                // passes in.
                message.obj = "短信条数超出每日最大值";
                message.what = smsLimitWhat;
                handler.sendMessage(message);
            }

            @Override
            public void onSuccess(String object) {
                //验证码
                sentCode = object;
            }
        }, phone);
    }

    /**
     * Runs when handler receives loginWhat; it shows the loading view, then makes the same
     * LoginHelper call as the login button.
     */
    private void loginWithPhone(){
        showLoading("登录中...");
        LoginHelper.getInstance(this).sendSmsCode(phone, MobileLoginActivity.this);
    }

}
