/*
 * Shows the consent screen with links to the privacy policy and user agreement, and a list of the
 * permissions used. It returns no result directly. Confirm posts "agree_xieyi", while cancel or
 * the back key posts "refuse_xieyi", on the RxBus "refresh" tag. The activity then finishes and
 * leaves the launching activity to act on the event.
 */
package com.st.aixzjqr.ui.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.st.voice.AppConfig;
import com.st.voice.R;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.activity.mine.HelpActivity;

/**
 * 声明
 * 用户同意，则进入应用
 */

public class StatementActivity extends BaseActivity implements View.OnClickListener {

    TextView welcomeView, cancelView, confirmView, agreementView, contentView;
    /**
     * The same span is used in both text blocks below, so either privacy link opens the same page.
     */
    ClickableSpan privacyLinkSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            HelpActivity.startFromActivity(StatementActivity.this,getString(R.string.app_name) + "隐私政策", AppConfig.getPrivacyUrl());
        }
    };


    ClickableSpan agreementLinkSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            HelpActivity.startFromActivity(StatementActivity.this,"用户服务条款", AppConfig.getUserAgreementUrl());
        }
    };

    @Override
    protected void initView() {
        welcomeView = findViewById(R.id.m_name_tv);
        agreementView = findViewById(R.id.m_xieyi_tv);
        cancelView = findViewById(R.id.m_cancle_tv);
        confirmView = findViewById(R.id.m_sure_tv);
        contentView = findViewById(R.id.m_content_tv);

        welcomeView.setText("感谢您使用" + getString(R.string.app_name));

        String string = "您可通过阅读完整的《隐私政策》及《用户协议》了解详情。";
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF3661"));
        // The offsets follow the fixed text: nine characters come before 《隐私政策》, placing it at
        // 9..15, and after the one-character 及 the 《用户协议》 marker spans 16..22. Editing the
        // sentence means recomputing these offsets.
        builder.setSpan(privacyLinkSpan, 9, 9 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(foregroundColorSpan, 9, 9 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A new ForegroundColorSpan is needed because setting the same span object again on a
        // Spannable moves it instead of adding a second one.
        foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF3661"));
        builder.setSpan(agreementLinkSpan, 16, 16 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(foregroundColorSpan, 16, 16 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreementView.setMovementMethod(LinkMovementMethod.getInstance());
        agreementView.setText(builder);

        String string3 = "     1.存储-用于缓存发音人、作品、示例等数据，获取本地音频相关信息用于添加作品背景音乐。\n" +
                "    2.设备信息-用于获取IP地址、Wi-Fi、MAC地址、国际移动设备识别码(IMEI)、国际移动用户识别码(IMSI)、唯一设备识别码（Android ID/IDFA/OPENUDID/GUID/ICCID）、设备序列号（MEID）、产品序列号（SN码）、SIM卡信息等设备识别符以判断用户身份、用于帮助app统计线上崩溃和机型信息。\n" +
                "    3.相机-用于作品导出到电脑/U盘，及拍照朗读等功能。\n" +
                "    4.获取手机软件安装列表-使用第三方登录或进行作品分享，支付时，需识别是否安装相应软件，以调起该软件进行登录授权、分享、支付。\n" +
                "    5.其它权限请查看隐私政策详情。";

        SpannableStringBuilder builder3 = new SpannableStringBuilder(string3);
        foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF3661"));
        // Counting back from the end: the text ends with 隐私政策详情。, so length - 7 to length - 3
        // covers exactly 隐私政策.
        int index3 = string3.length();
        builder3.setSpan(privacyLinkSpan, index3 - 7, index3 - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder3.setSpan(foregroundColorSpan, index3 - 7, index3 - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(builder3);
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_statement;
    }

    @Override
    public void onBackPressed() {
        // Back counts as a refusal, so the launching screen still receives a decision.
        RxBus.get().post("refresh", new PlayContext("refuse_xieyi"));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_cancle_tv:
                RxBus.get().post("refresh", new PlayContext("refuse_xieyi"));
                finish();
                break;
            case R.id.m_sure_tv:
                // Only the event is sent; the receiver saves the consent version.
                RxBus.get().post("refresh", new PlayContext("agree_xieyi"));
                finish();
                break;
        }
    }
}
