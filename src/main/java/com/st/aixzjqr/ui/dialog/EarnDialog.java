/*
 * Shows a fixed three-question help text about withdrawing and earning commission, with the
 * commission rate taken from the server configuration. onCreate inflates the layout, lets
 * ButterKnife attach the fields and click handler through EarnDialog_ViewBinding, then styles the
 * text over fixed character ranges. Both the close icon and the confirm text only dismiss the
 * dialog.
 */
package com.st.aixzjqr.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.st.voice.R;
import com.st.aixzjqr.data.ServerConfig;
import com.st.aixzjqr.utils.Utils;

public class EarnDialog extends Dialog {

    @BindView(R.id.m_tip_tv)
    TextView mTipTv;
    @BindView(R.id.m_sure_tv)
    TextView mSureTv;
    Context context;

    public EarnDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_earn);
        ButterKnife.bind(this);
        // The proxy reward setting must hold at least two ';'-separated fields, since only index 1
        // is read. For "a;0.05" that field is "0.05", which goes with "100" and 0 to
        // Utils.multiply, and the result is placed into the commission_rate format.
        String[] config = ServerConfig.getInstance(context).getProxyReward().split(";");
        String tip = "1、如何提现?\n可在“用户中心->智能客服”联系客服提现。\n" +
                "\n2、为什么我邀请的人充值后，我没有佣金？\n(1)被邀请人需要是没有使用过本产品的新用户。\n(2)被邀请人已经被其他用户邀请过了，不是你邀请的新用户。\n(3)需要通过本页面进行转发或生成专属海报推广才有效\n" +
                "\n3.怎样才能赚更多的佣金？\n尽早邀请新用户锁定下级（即我的下下级），后续下下级用户所有消费都有"+String.format(context.getString(R.string.commission_rate),Utils.multiply(config[1],"100",0))+"的佣金。\n";
        // questions are bold, answers are tinted
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tip);
        // The offsets are hard-coded character positions in tip, and together they cover it
        // without gaps: 0–7, 7–28, 28–51, 51–132, 132–147 and 147 to the end. Editing the text
        // before any boundary shifts which characters get bold or colour.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 28, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 132, 147, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.second_color)), 7, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.second_color)), 51, 132, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.second_color)), 147, tip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTipTv.setMovementMethod(LinkMovementMethod.getInstance());
        mTipTv.setText(spannableStringBuilder);
    }

    @OnClick({R.id.m_close_iv, R.id.m_sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_close_iv:
            case R.id.m_sure_tv:
                dismiss();
                break;
        }
    }
}
