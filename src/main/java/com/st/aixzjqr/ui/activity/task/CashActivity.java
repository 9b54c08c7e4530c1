/*
 * Shows a withdrawal screen. It reads a withdrawable amount and a second amount from the launching
 * intent. It displays the first amount and shows a value that Utils.cut derives from both. It also
 * builds a styled help text that includes a commission figure taken from the server config. Clicks
 * on the back, bill and cash views arrive at one handler. Cash either says there is nothing to
 * withdraw or offers to open a WeChat customer-service chat. The view fields are filled by
 * CashActivity_ViewBinding, and initView relies on them being set.
 */
package com.st.aixzjqr.ui.activity.task;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.st.app.callback.ItemClickListener;
import com.st.voice.R;
import com.st.aixzjqr.data.ServerConfig;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class CashActivity extends BaseActivity {
    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_cash_money_tv)
    TextView mCashMoneyTv;
    @BindView(R.id.m_money_tv)
    TextView mMoneyTv;
    @BindView(R.id.m_tip_tv)
    TextView mTipTv;
    /**
     * Both amounts come in as strings; initView replaces a missing or empty one with "0", so the
     * cash click always has a value to parse.
     */
    String cashMoney;
    String money;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    protected void initView() {
        Utils.setStatusBar(this,mRootLl);
        mTitleTv.setText("提现");
        cashMoney = getIntent().getStringExtra("cash_money");
        money = getIntent().getStringExtra("money");
        if (StringUtil.isEmpty(cashMoney))
            cashMoney = "0";
        if (StringUtil.isEmpty(money))
            money = "0";
        mCashMoneyTv.setText(cashMoney);
        mMoneyTv.setText(Utils.cut(money,cashMoney,0)+"");
        String myRate = ServerConfig.getInstance(this).getProxyReward();
        // The proxy reward setting is split on ';' and its second part (rates[1]) is passed with
        // "100" to Utils.multiply, whose result is formatted into commission_rate; the setting
        // therefore needs at least two ';'-separated parts.
        String[] rates = myRate.split(";");
        String s = "1、如何提现?\n可在“用户中心->智能客服”联系客服提现。\n\n2、为什么我邀请的人充值后，我没有佣金？\n(1)被邀请人需要是没有使用过本产品的新用户。\n(2)被邀请人已经被其他用户邀请过了，不是你邀请的新用户。\n(3)需要通过本页面进行转发或生成专属海报推广才有效\n\n3.怎样才能赚更多的佣金？\n尽早邀请新用户锁定下级（即我的下下级），后续下下级用户所有消费都有" + String.format(getString(R.string.commission_rate),Utils.multiply(rates[1],"100",0))+"的佣金。\n";
        SpannableStringBuilder style1 = new SpannableStringBuilder(s);
        // The span offsets are fixed character indices into s. Bold covers 0–7, 28–51 and 132–147,
        // and the secondary colour fills the gaps between them. Only the last colour span ends at
        // s.length(), so it alone follows the length of the inserted rate. Any change to the
        // wording before index 147 must shift these numbers. For example, "1、如何提现?" is 7
        // characters, which matches the first bold range 0–7.
        style1.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style1.setSpan(new StyleSpan(Typeface.BOLD), 28, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style1.setSpan(new StyleSpan(Typeface.BOLD), 132, 147, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.second_color)), 7, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.second_color)), 51, 132, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.second_color)), 147, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTipTv.setMovementMethod(LinkMovementMethod.getInstance());

        mTipTv.setText(style1);
    }

    @OnClick({R.id.m_back_iv, R.id.m_cash_tv, R.id.m_bill_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_back_iv:
                finish();
                break;
            case R.id.m_bill_tv:
                startActivity(new Intent(this,ConsumeActivity.class));
                break;
            case R.id.m_cash_tv:
                // cashMoney must be numeric here. The "0" default set in initView parses to zero
                // and leads to the no-commission tip.
                if (Float.parseFloat(cashMoney) == 0){
                    Utils.showTip2(this,null, "暂无佣金可提现，快去分享赚佣金吧!","知道了", 0, R.color.theme_color,null);
                } else {
                    // This listener runs when the dialog's button is tapped. It opens the chat
                    // only when the installed WeChat reports a high enough API level, and
                    // otherwise shows a toast asking the user to install or update WeChat.
                    Utils.showTip2(this, "温馨提示", "请在“用户中心->联系客服”中联系客服进行提现!", "联系客服", 0, R.color.theme_color, new ItemClickListener() {
                        @Override
                        public void onItemsClick(int position) {

                            IWXAPI api = WXAPIFactory.createWXAPI(CashActivity.this, "YOUR_WECHAT_APP_ID");
                            // Open customer service chat needs a sufficiently recent WeChat version
                            if (api.getWXAppSupportAPI() >= 671090490) {
                                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                                req.corpId = "YOUR_CORP_ID"; // 企业ID
                                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL
                                api.sendReq(req);
                            } else {
                                ToastUtils.showShort(CashActivity.this,"请安装或更新到最新版微信!");
                            }
                        }
                    });
                }
                break;
        }
    }
}
