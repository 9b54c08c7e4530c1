/*
 * Collects a phone number and an SMS verification code, then stores the number in the shared
 * UserInfo profile and uploads it. Tapping the code button checks the number and asks SmsCodeApi
 * to send a code. On success, the returned code is kept in expectedCode and MSG_CODE_SENT is
 * posted to handler, which shows a toast and starts a countdown that disables the button. Tapping
 * bind checks the number again and requires the typed code to equal expectedCode before calling
 * submitBind. onCreate must run before any click, because it looks up the views and sets
 * countdown.
 */
package com.st.aixzjqr.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.st.voice.R;
import com.st.app.callback.CallbackHelper;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.SmsCodeApi;
import com.st.aixzjqr.network.UserInfoUploader;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.PhoneUtils;
import com.st.baseutils.utils.ToastUtils;

public class BindPhoneDialog extends Dialog implements View.OnClickListener {

    Context context;

    EditText phoneEt;
    EditText codeEt;
    TextView codeTv;
    TextView cancelTv;
    TextView bindTv;

    private static final int MSG_CODE_SENT=0;
    private static final int MSG_TOAST=1;
    private final int totalSeconds=60;
    /**
     * Seconds left before another code can be requested. It is set to 60 in onCreate and reset to
     * 60 when a countdown ends, so every countdown starts from 60.
     */
    private int countdown;

    /**
     * expectedCode stays null until a send succeeds, so a bind attempt before any code has arrived
     * always fails the code check.
     */
    String phone,inputCode,expectedCode;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the dialog, so toasts
     * and countdown ticks run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MSG_CODE_SENT:
                    ToastUtils.show(context,"验证码已发送!");
                    // The countdown starts only after the send has succeeded, so a failed request
                    // leaves the button clickable.
                    startCountdown();
                    break;
                case MSG_TOAST:
                    String content=(String) msg.obj;
                    ToastUtils.show(context,content);
                    break;
            }
        }
    };

    /**
     * Each tick decrements before it displays. startCountdown shows 60, and the ticks then show 59
     * down to 0 one second apart. The tick that reaches -1 restores the button, so it stays
     * disabled for about 61 seconds.
     */
    private Runnable countdownTask=new Runnable() {
        @Override
        public void run() {
            countdown--;
            if(countdown >= 0) {
                codeTv.setText("获取验证码(" + String.valueOf(countdown) + "s)");
                codeTv.setTextColor(context.getResources().getColor(R.color.third_color));
                handler.postDelayed(this, 1000);
            }
            else{
                codeTv.setText("获取验证码");
                // Reset here so that the next startCountdown shows a full 60 again.
                countdown=60;
                codeTv.setClickable(true);
                codeTv.setTextColor(context.getResources().getColor(R.color.theme_color));
            }
        }
    };

    public BindPhoneDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    /**
     * The number is written into the UserInfo singleton before the upload starts and stays there
     * even if the upload fails. It is saved with saveToFile only on success.
     */
    private void submitBind(){
        UserInfo.getInstance().telephone = phone;
        UserInfoUploader userInfoUploader=new UserInfoUploader(context);
        userInfoUploader.uploadUserInfo(new UserInfoUploader.UploadCallback() {
            @Override
            public void onSuccess(String phone) {
                UserInfo.getInstance().saveToFile();;
                // The dialog is dismissed before the toast is posted. This still works because the
                // toast uses the stored context, not the dialog.
                dismiss();
                Message msg=new Message();
                msg.what=MSG_TOAST;
                msg.obj="认证成功!";
                handler.sendMessage(msg);
            }

            @Override
            public void onFailed(String msg) {
                Message message = new Message();
                message.what = MSG_TOAST;
                message.obj = msg;
                handler.sendMessage(message);
            }
        });
    }

    private void startCountdown() {
        // The button is made unclickable so no further code can be requested until countdownTask
        // restores it.
        codeTv.setClickable(false);
        codeTv.setText("获取验证码(" + String.valueOf(countdown) + "s)");
        codeTv.setTextColor(context.getResources().getColor(R.color.third_color));
        handler.postDelayed(countdownTask,1000);
    }

    /**
     * Sends to the phone field that onClick has just read and validated.
     */
    private void requestCode(){
        SmsCodeApi smsCodeApi=new SmsCodeApi(context);
        smsCodeApi.sendSmsCode(new ResultCallback() {
                                   @Override
                                   public void onSuccess(String result) {
                                       expectedCode = result;
                                       handler.sendEmptyMessage(MSG_CODE_SENT);
                                   }

                                   @Override
                                   public void onError(String result, String msg) {
                                       CallbackHelper.handleError(this,result,msg);
                                   }

                                   @Override
                                   public void onFailed(String msg) {

                                   }
                               },phone);
        }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.m_code_tv:
                // The number is read fresh on every click, so it reflects any edits made since the
                // last tap.
                phone = phoneEt.getText().toString();
                if(StringUtil.isEmpty(phone)){
                    ToastUtils.show(context, "请输入手机号!");
                    return;
                }
                if(!PhoneUtils.isValidPhone(phone)){
                    ToastUtils.show(context, "手机号格式不正确!");
                    return;
                }
                requestCode();
                break;
            case R.id.m_cancle_tv:
                dismiss();
                break;
            case R.id.m_bind_tv:
                phone = phoneEt.getText().toString();
                inputCode = codeEt.getText().toString();
                if(TextUtils.isEmpty(phone)){
                    ToastUtils.show(context, "请输入手机号!");
                    return;
                }
                if(!PhoneUtils.isValidPhone(phone)){
                    ToastUtils.show(context, "手机号格式不正确!");
                    return;
                }
                if(TextUtils.isEmpty(inputCode)) {
                    ToastUtils.show(context, "请输入验证码!");
                    return;
                }
                // The call is made on inputCode, which the previous check proved non-empty. This
                // avoids a NullPointerException when expectedCode is still null.
                if(!inputCode.equals(expectedCode)){
                    ToastUtils.show(context, "验证码不正确!");
                    return;
                }
                submitBind();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verify_phone);
        // The width is the screen width minus 80dp. For example, a 1080px screen at density 3
        // loses 240px, giving 840px; the height wraps the content.
        getWindow().setLayout(Utils.getScreenW(context) - Utils.dip2px(context, 80), ViewGroup.LayoutParams.WRAP_CONTENT);

        phoneEt = findViewById(R.id.m_phone_et);
        codeEt = findViewById(R.id.m_code_et);
        codeTv = findViewById(R.id.m_code_tv);
        cancelTv = findViewById(R.id.m_cancle_tv);
        bindTv = findViewById(R.id.m_bind_tv);

        countdown = 60;
        codeTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        bindTv.setOnClickListener(this);
    }
}
