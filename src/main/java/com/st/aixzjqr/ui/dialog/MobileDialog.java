/*
 * Asks for a phone number, checks it and hands it to a caller-supplied Callback. On confirm it
 * reads the field; an empty or malformed number shows a toast and leaves the dialog open, and any
 * other number is reported before the dialog dismisses. Closing dismisses without calling back.
 */
package com.st.aixzjqr.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.st.voice.R;
import com.st.aixzjqr.utils.StringUtil;
import com.st.baseutils.utils.PhoneUtils;
import com.st.baseutils.utils.ToastUtils;

public class MobileDialog extends Dialog {

    Context context;
    String phone;
    @BindView(R.id.m_telephone_et)
    EditText mTelephoneEt;
    Callback callback;

    /**
     * Must be called before the user confirms, because onViewClicked calls the callback without a
     * null check.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public MobileDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mobile);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.m_close_iv, R.id.m_sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_close_iv:
                dismiss();
                break;
            case R.id.m_sure_tv:
                // Stored in a field, so it holds the last number the user tried to submit.
                phone = mTelephoneEt.getText().toString();
                if (StringUtil.isEmpty(phone)) {
                    ToastUtils.show(context, "请输入您的联系电话!");
                    return;
                }
                if (!PhoneUtils.isPhoneNumber(phone)) {
                    ToastUtils.show(context, "手机号格式不正确!");
                    return;
                }
                callback.onConfirm(phone);
                dismiss();
                break;
        }
    }

    public interface Callback {
        void onConfirm(String phone);
    }
}
