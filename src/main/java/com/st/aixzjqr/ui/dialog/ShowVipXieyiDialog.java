/*
 * Asks the user to accept the membership agreement. The cancel icon closes the dialog, the confirm
 * text notifies the listener and then closes it, and the agreement text opens HelpActivity on the
 * agreement page. ButterKnife.bind in onCreate wires the three views to onViewClicked, and
 * setListener must be called before confirm is tapped.
 */
package com.st.aixzjqr.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.st.app.callback.FocusCallback;
import com.st.voice.R;
import com.st.aixzjqr.ui.activity.mine.HelpActivity;

public class ShowVipXieyiDialog extends Dialog {
    /**
     * Kept for the agreement link, where it is cast to Activity, so the dialog must be created
     * with an Activity context.
     */
    Context context;
    FocusCallback listener;
    int mode;

    public ShowVipXieyiDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    public void setListener(FocusCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_xieyi);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.m_cancle_iv, R.id.m_xieyi_tv, R.id.m_sure_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.m_cancle_iv) {
            dismiss();
        } else if (id == R.id.m_sure_tv) {
            // The listener comes only from setListener; if it was never set, confirming throws a
            // NullPointerException.
            this.listener.onConfirm();
            dismiss();
        } else if (id == R.id.m_xieyi_tv) {
            // HelpActivity opens over the app while this dialog stays showing behind it.
            HelpActivity.startFromActivity((Activity) this.context, "会员协议",
                    "https://www.agreement.example/newapp/default/#/pages/agreement/agreement?app=AI写作机器人&abb=Example&c=ExampleCorp&type=xz&appid=YOUR_APP_ID");
        }
    }
}
