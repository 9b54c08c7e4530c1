/*
 * Shows a bottom sheet for choosing a payment method. The Alipay row reports onItemsClick(2), the
 * WeChat row reports onItemsClick(1), and each then dismisses; cancel only dismisses.
 * ButterKnife.bind runs after setContentView so the @OnClick handler is wired to the inflated
 * rows.
 */
package com.st.aixzjqr.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.st.voice.R;
import com.st.app.callback.ItemClickListener;
import com.st.aixzjqr.data.ServerConfig;

public class PayDialog extends Dialog {

    Context context;
    int selectedPayType;

    ItemClickListener itemClickListener;

    public PayDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    /**
     * Must be set before a payment row is tapped. onViewClicked calls the listener without a null
     * check.
     */
    public void setOnItemsClickListener(ItemClickListener itemsClickListener) {
        this.itemClickListener = itemsClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the sheet spans the full width and sits at the bottom with
            // the bottom animation.
            window.setLayout(-1, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }
        View weChatLl = findViewById(R.id.m_wx_ll);
        // A GONE row cannot be tapped, so code 1 is reported only when ServerConfig enables WeChat
        // Pay.
        weChatLl.setVisibility(ServerConfig.getInstance(
                weChatLl.getContext()).isShowWechatPay() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.m_alipay_ll, R.id.m_wx_ll, R.id.m_cancle_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_alipay_ll:
                // The listener runs before dismiss, so it sees the dialog still showing.
                itemClickListener.onItemsClick(2);
                dismiss();
                break;
            case R.id.m_cancle_tv:
                dismiss();
                break;
            case R.id.m_wx_ll:
                itemClickListener.onItemsClick(1);
                dismiss();
                break;
        }
    }
}
