/*
 * Collects a phone number, fetches an SMS verification code, and after the typed code matches
 * stores the number in UserInfo and uploads it. Network callbacks report back to the main thread
 * as Handler messages. The same Handler drives the resend countdown by posting a Runnable that
 * reschedules itself each second. The "status" intent extra decides whether the skip button shows.
 * Back, the back icon, skip and a successful upload all call VipManager.chargeVip before closing.
 * onDestroy clears the Handler so no pending tick or message reaches the views afterwards.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.st.voice.R;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.data.VipManager;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.SmsCodeApi;
import com.st.aixzjqr.network.UserInfoUploader;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.utils.SPUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.PhoneUtils;
import com.st.baseutils.utils.ToastUtils;
import com.fenvero.common.widget.GradientView;

public class BindMobileActivity extends BaseActivity {


    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_phone_et)
    EditText mPhoneEt;
    @BindView(R.id.m_code_et)
    EditText mCodeEt;
    @BindView(R.id.m_code_tv)
    TextView mCodeTv;
    @BindView(R.id.m_skip_tv)
    GradientView mSkipTv;

    String type;
    String phone;
    String code;

    /**
     * Code string delivered by SmsCodeApi's onSuccess; the bind button compares the typed code
     * against it, so while it is still null no typed code matches.
     */
    String verifyCode;
    /**
     * Seconds left before the code button can be clicked again; starts at COUNTDOWN_TOTAL and is
     * reset to it when a countdown ends.
     */
    private int countdownSeconds;
    private static final int MSG_CODE_SENT = 0;
    private static final int MSG_FAILED = 1;
    /**
     * Read from the intent in initView, where an empty value shows the skip button; a successful
     * upload sets it to "onSuccess".
     */
    String status;


    private static final int MSG_FINISH = 3;
    private static final int MSG_FINISH_WITH_TOAST = 4;

    /**
     * Built with the no-argument constructor while the activity is created, so it handles messages
     * on the main thread even when a network callback sends them from elsewhere.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops messages that arrive once the activity has begun finishing, so no toast or
            // finish follows a closed screen.
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case MSG_CODE_SENT:
                    ToastUtils.show(BindMobileActivity.this, "验证码已发送!");
                    startCountdown();
                    break;
                case MSG_FAILED:
                    // obj carries the failure text that sendVerifyCode or bindPhone put in the
                    // message.
                    String m = (String) msg.obj;
                    ToastUtils.show(BindMobileActivity.this, m);
                    break;
                case MSG_FINISH:
                    finish();
                    break;
                case MSG_FINISH_WITH_TOAST:
                    String detail = (String) msg.obj;
                    ToastUtils.show(BindMobileActivity.this, detail);
                    finish();
                    break;
            }
        }
    };

    /**
     * Locks the button and shows the current count, e.g. "(60s)", then schedules the first tick
     * one second later; it does not reset countdownSeconds, because the tick restores it when a
     * countdown ends.
     */
    private void startCountdown() {
        mCodeTv.setClickable(false);
        mCodeTv.setText("获取验证码(" + String.valueOf(countdownSeconds) + "s)");
        mCodeTv.setTextColor(getResources().getColor(R.color.third_color));
        handler.postDelayed(countdownRunnable, 1000);
    }

    /**
     * Starting count for each countdown, in seconds.
     */
    private final int COUNTDOWN_TOTAL = 60;
    // Ticks once per second until the code button can be used again
    private Runnable countdownRunnable = new Runnable() {

        // From 60 the first tick shows 59, and the tick that shows 0 is the 60th; the 61st drops
        // the count to -1, restores the plain label and red colour, resets to 60, re-enables
        // clicks and stops rescheduling.
        @Override
        public void run() {
            countdownSeconds -= 1;
            if (countdownSeconds >= 0) {
                mCodeTv.setText("获取验证码(" + String.valueOf(countdownSeconds) + "s)");
                mCodeTv.setTextColor(getResources().getColor(R.color.third_color));
                handler.postDelayed(this, 1000);
            } else {
                mCodeTv.setText("获取验证码");
                countdownSeconds = COUNTDOWN_TOTAL;
                mCodeTv.setClickable(true);
                mCodeTv.setTextColor(getResources().getColor(R.color.red));
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void initView() {
        // "type" and "status" come from the launching intent; either may be absent.
        type = getIntent().getStringExtra("type");
        status = getIntent().getStringExtra("status");
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("手机绑定");
        countdownSeconds = COUNTDOWN_TOTAL;
        // No status shows skip. Otherwise "isBind" is stored as true and skip is hidden; a
        // successful bind later stores false.
        if (StringUtil.isEmpty(status)) {
            mSkipTv.setVisibility(View.VISIBLE);
        } else {
            SPUtils.put("isBind", true);
            mSkipTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed closes the screen; chargeVip is then called with an empty string and
        // no callback, the same call the back icon and skip make.
        super.onBackPressed();
        VipManager.getInstance(this).chargeVip("", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes both the queued countdown Runnable and any undelivered messages, so
        // neither runs after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.m_back_iv, R.id.m_code_tv, R.id.m_bind_tv, R.id.m_skip_tv})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.m_back_iv:
            // Back icon and skip share one path: chargeVip, then finish.
            case R.id.m_skip_tv:
                VipManager.getInstance(this).chargeVip("", null);
                finish();
                break;
            case R.id.m_code_tv:
                // The phone is read from the field on every click, and sendVerifyCode sends
                // whatever this stored.
                phone = mPhoneEt.getText().toString();
                if (StringUtil.isEmpty(phone)) {
                    ToastUtils.show(BindMobileActivity.this, "请输入手机号!");
                } else if (!PhoneUtils.isMobileNumber(phone)) {
                    ToastUtils.show(BindMobileActivity.this, "手机号格式不正确!");
                } else {
                    sendVerifyCode();
                }
                break;
            case R.id.m_bind_tv:
                // Checks run in order (phone present, phone format, code present, code match); the
                // first failure shows its toast and nothing is sent.
                phone = mPhoneEt.getText().toString();
                code = mCodeEt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(BindMobileActivity.this, "请输入手机号!");
                } else if (!PhoneUtils.isMobileNumber(phone)) {
                    ToastUtils.show(BindMobileActivity.this, "手机号格式不正确!");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(BindMobileActivity.this, "请输入验证码!");
                } else if (!code.equals(verifyCode)) {
                    ToastUtils.show(BindMobileActivity.this, "验证码不正确!");
                } else {
                    bindPhone();
                }
                break;
            default:
        }
    }

    private void sendVerifyCode() {
        // verifyCode is written before MSG_CODE_SENT is sent, so the code is in place by the time
        // the countdown starts.
        new SmsCodeApi(this).sendSmsCode(new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                verifyCode = result;
                handler.sendEmptyMessage(MSG_CODE_SENT);
            }

            @Override
            public void onFailed(String msg) {
                Message m = new Message();
                m.obj = msg;
                m.what = MSG_FAILED;
                handler.sendMessage(m);
            }
        }, phone);
    }

    private void bindPhone() {
        // The number is saved to the local UserInfo before the upload, so it stays stored even
        // when the upload fails.
        UserInfo.getInstance().telephone = phone;
        UserInfo.getInstance().saveToFile();
        new UserInfoUploader(this).uploadUserInfo(new UserInfoUploader.UploadCallback() {
            @Override
            public void onSuccess(String ignore) {
                // On success, "isBind" becomes false, chargeVip runs, a "refresh" event carrying
                // PlayContext("login_complete") goes to RxBus subscribers, and the screen closes.
                status = "onSuccess";
                SPUtils.put("isBind", false);
                VipManager.getInstance(BindMobileActivity.this).chargeVip("", null);
                RxBus.get().post("refresh", new PlayContext("login_complete"));
                finish();
            }

            @Override
            public void onFailed(String desc) {
                // On failure the activity stays open and the handler toasts the description.
                Message m = new Message();
                m.what = MSG_FAILED;
                m.obj = desc;
                handler.sendMessage(m);
            }
        });
    }
}
