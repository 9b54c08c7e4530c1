/*
 * Offers a coupon toward a membership purchase. onCreate fills in the coupon's name, price, expiry
 * date and a live countdown, and shows the discounted price computed from the charge info's
 * promotion price. Callers set the coupon, the charge info and the listener before show, since
 * onCreate and the buy path read them. Buying requires the agreement box to be ticked; if it is
 * not, a ShowVipXieyiDialog asks first and ticks it on confirm. The first time through, buying and
 * closing both save the coupon under vip_coupon and post a coupon_get event; buying then reports
 * payment type 2 to the listener.
 */
package com.st.aixzjqr.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.st.voice.R;
import com.st.aixzjqr.manager.bean.ChargeInfo;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.requests.bean.CouponInfos;
import com.st.aixzjqr.data.ServerConfig;
import com.st.app.callback.FocusCallback;
import com.st.app.callback.ItemClickListener;
import com.st.aixzjqr.ui.activity.mine.HelpActivity;
import com.st.aixzjqr.utils.CommonConfig;
import com.st.aixzjqr.utils.SPUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.DateUtils;

public class UseCouponDialog extends Dialog implements View.OnClickListener {
    ChargeInfo chargeInfo;
    Context context;
    String couponFilePath;
    CouponInfos couponInfos;
    int index;

    @BindView(R.id.m_alipay_iv)
    ImageView mAlipayIv;

    @BindView(R.id.m_choice_iv)
    ImageView mChoiceIv;

    @BindView(R.id.m_coupon_time_tv)
    CountdownView mCouponTimeTv;

    @BindView(R.id.m_discount_price_tv)
    TextView mDiscountPriceTv;

    @BindView(R.id.m_discount_tv)
    TextView mDiscountTv;

    @BindView(R.id.m_endtime_tv)
    TextView mEndtimeTv;

    @BindView(R.id.m_name_tv)
    TextView mNameTv;

    @BindView(R.id.m_old_price_tv)
    TextView mOldPriceTv;

    @BindView(R.id.m_price_tv)
    TextView mPriceTv;

    @BindView(R.id.m_wechat_iv)
    ImageView mWechatIv;

    @BindView(R.id.m_xieyi_tv)
    TextView mXieyiTv;
    ItemClickListener listener;
    /**
     * Payment channel code passed to the listener: 1 marks the WeChat icon and 2 marks the Alipay
     * icon. useCoupon always sets it to 2 before reporting it.
     */
    int payType = 2;
    /**
     * Whether the agreement box is ticked. It starts false, the choice icon toggles it, and
     * confirming the agreement dialog sets it true.
     */
    boolean selected = false;

    public UseCouponDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    public void setIndex(int i) {
        this.index = i;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setChargeInfo(ChargeInfo chargeInfo) {
        this.chargeInfo = chargeInfo;
    }

    public void setCouponInfos(CouponInfos couponInfos) {
        this.couponInfos = couponInfos;
    }

    private void updatePayIcons() {
        this.mWechatIv.setImageResource(this.payType == 1 ? R.mipmap.icon_coupon_choice : R.mipmap.icon_coupon_unchoice);
        this.mAlipayIv.setImageResource(this.payType == 2 ? R.mipmap.icon_coupon_choice : R.mipmap.icon_coupon_unchoice);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_use_coupon);
        ButterKnife.bind(this);
        // Width is the screen width minus 80dp, and -2 is WRAP_CONTENT, so the height fits the
        // content.
        getWindow().setLayout(Utils.getScreenW(this.context) - Utils.dip2px(this.context, 80.0f), -2);
        CouponInfos couponInfos = this.couponInfos;
        // With no coupon set, the price and countdown views keep their layout defaults; only the
        // agreement text and file path below are filled.
        if (couponInfos != null) {
            // A coupon with no end_time gets a window that starts now, in Unix seconds, and lasts
            // the server's coupon time, capped at the coupon's own endtime parsed as yyyy-MM-dd
            // HH:mm:ss. Example: now 1000 and coupon time 600 give 1600; if endtime parses to
            // 1500, the coupon ends at 1500. These times are written into couponInfos, so the JSON
            // saved later carries them.
            if (StringUtil.isEmpty(couponInfos.end_time)) {
                this.couponInfos.start_time = "" + (System.currentTimeMillis() / 1000);
                int couponTime = ServerConfig.getInstance(this.context).getCoupouTime();
                long endTime = Long.parseLong(this.couponInfos.start_time) + couponTime;
                this.couponInfos.end_time = "" + endTime;
                long couponEndTime = Long.parseLong(DateUtils.parseToUnixSeconds(this.couponInfos.endtime, "yyyy-MM-dd HH:mm:ss"));
                // the coupon expires at whichever comes first
                if (couponEndTime - endTime > 0) {
                    this.couponInfos.end_time = "" + endTime;
                } else {
                    this.couponInfos.end_time = "" + couponEndTime;
                }
            }
            long duration = Long.parseLong(this.couponInfos.end_time) - Long.parseLong(this.couponInfos.start_time);
            DynamicConfig.Builder builder = new DynamicConfig.Builder();
            // The under-an-hour and under-a-day cases show the same units; only a window of a day
            // or more adds days. The choice uses the whole window, not the time left.
            if (duration < 3600) {
                builder.setShowDay(false).setShowHour(true).setShowMinute(true).setShowSecond(true).setShowMillisecond(false);
            } else if (duration < 86400) {
                builder.setShowDay(false).setShowHour(true).setShowMinute(true).setShowSecond(true).setShowMillisecond(false);
            } else {
                builder.setShowDay(true).setShowHour(true).setShowMinute(true).setShowSecond(true).setShowMillisecond(false);
            }
            this.mCouponTimeTv.dynamicShow(builder.build());
            // Time left is end minus now in seconds, and start takes milliseconds. With end 1600
            // and now 1100, the countdown starts at 500000 ms.
            long remaining = Long.parseLong(this.couponInfos.end_time) - (System.currentTimeMillis() / 1000);
            this.mCouponTimeTv.start(remaining * 1000);
            this.mNameTv.setText(this.couponInfos.desc);
            this.mEndtimeTv.setText(DateUtils.formatUnixTime("" + this.couponInfos.end_time, "yyyy-MM-dd"));
            this.mPriceTv.setText("" + Utils.setFormat("#.##", this.couponInfos.price));
            this.mDiscountTv.setText("终身会员仅");
            // Discounted price is promotion price minus coupon price, both parsed as floats; for
            // example, 98 and 30 give 68. chargeInfo must be set here, and both strings must
            // parse, or an exception is thrown.
            this.mDiscountPriceTv.setText("" + Utils.setFormat("#.##", "" + (Float.parseFloat(this.chargeInfo.promotionPrice) - Float.parseFloat(this.couponInfos.price))));
            this.mOldPriceTv.setText(this.chargeInfo.promotionPrice);
            // 16 is Paint.STRIKE_THRU_TEXT_FLAG, which strikes through the old price. setFlags
            // replaces every other paint flag, so antialiasing is switched back on next.
            this.mOldPriceTv.getPaint().setFlags(16);
            this.mOldPriceTv.getPaint().setAntiAlias(true);
        }
        this.mXieyiTv.setText(Html.fromHtml("开通前请阅读<font color='#5490FF'>《会员协议》</font>"));
        this.couponFilePath = CommonConfig.getCouponFilePath();
    }

    @Override
    @OnClick({R.id.m_choice_iv, R.id.m_xieyi_tv, R.id.m_wechat_ll, R.id.m_alipay_ll, R.id.m_buy_tv, R.id.m_close_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_buy_tv:
                // When the box is unticked, the purchase waits for the agreement dialog.
                // Confirming there ticks the box and continues the purchase; cancelling changes
                // nothing.
                if (!this.selected) {
                    ShowVipXieyiDialog showVipXieyiDialog = new ShowVipXieyiDialog(this.context);
                    showVipXieyiDialog.setListener(new FocusCallback() {
                        @Override
                        public void onConfirm() {
                            UseCouponDialog.this.mChoiceIv.setImageResource(R.mipmap.icon_choose);
                            UseCouponDialog.this.selected = true;
                            UseCouponDialog.this.useCoupon();
                        }
                    });
                    showVipXieyiDialog.show();
                    return;
                }
                useCoupon();
                return;
            case R.id.m_choice_iv:
                if (this.selected) {
                    this.selected = false;
                    this.mChoiceIv.setImageResource(R.mipmap.icon_coupon_unchoice);
                    return;
                } else {
                    this.mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                    this.selected = true;
                    return;
                }
            case R.id.m_close_iv:
                // Closing also keeps the coupon: if nothing is stored yet, it is saved as JSON and
                // announced on the refresh channel. A coupon that is already stored is never
                // overwritten.
                if (StringUtil.isEmpty((String) SPUtils.get("vip_coupon", ""))) {
                    SPUtils.put("vip_coupon", new Gson().toJson(this.couponInfos));
                    PlayContext playContext = new PlayContext("coupon_get");
                    playContext.setCoupon(this.couponInfos);
                    RxBus.get().post("refresh", playContext);
                }
                dismiss();
                return;
            case R.id.m_xieyi_tv:
                HelpActivity.startFromActivity((Activity) this.context, "会员协议",
                        "https://www.agreement.example/newapp/default/#/pages/agreement/agreement?app=AI写作机器人&abb=Example&c=ExampleCorp&type=xz&appid=YOUR_APP_ID");
                return;
            default:
                return;
        }
    }

    /**
     * Shared by both buy paths. It stores and announces the coupon the same way closing does, then
     * reports payment type 2 to the listener and closes. The listener must have been set, or this
     * throws.
     */
    private void useCoupon() {
        if (StringUtil.isEmpty((String) SPUtils.get("vip_coupon", ""))) {
            SPUtils.put("vip_coupon", new Gson().toJson(this.couponInfos));
            PlayContext playContext = new PlayContext("coupon_get");
            playContext.setCoupon(this.couponInfos);
            RxBus.get().post("refresh", playContext);
        }
        this.payType = 2;
        this.listener.onItemsClick(this.payType);
        dismiss();
    }
}
