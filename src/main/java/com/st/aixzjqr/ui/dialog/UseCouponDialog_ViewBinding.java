/*
 * Connects UseCouponDialog's bound fields and its six clickable views to the dialog. The
 * constructor fills nine display-only fields by id and type. For the choice icon and the agreement
 * text it sets the field and adds a listener. The WeChat row, Alipay row, buy text and close icon
 * get listeners only. Every listener forwards to the dialog's onClick, which branches on view id.
 * unbind nulls all eleven dialog fields, detaches the six listeners, and throws if called twice.
 */
package com.st.aixzjqr.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.st.voice.R;

public class UseCouponDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null to detect a repeated call.
     */
    private UseCouponDialog target;
    private View viewChoiceIv;
    private View viewXieyiTv;
    private View viewWechatLl;
    private View viewAlipayLl;
    private View viewBuyTv;
    private View viewCloseIv;

    @UiThread
    public UseCouponDialog_ViewBinding(UseCouponDialog target) {
        // Uses the dialog window's decor view as the lookup root, so setContentView must have run
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        UseCouponDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so a second unbind call fails at the check above.
        this.target = null;
        // The dialog's view fields are released here, so the dialog must not use them after
        // unbind.
        target.mCouponTimeTv = null;
        target.mNameTv = null;
        target.mEndtimeTv = null;
        target.mPriceTv = null;
        target.mDiscountTv = null;
        target.mDiscountPriceTv = null;
        target.mOldPriceTv = null;
        target.mWechatIv = null;
        target.mAlipayIv = null;
        target.mChoiceIv = null;
        target.mXieyiTv = null;
        // Listeners are removed only from the six views that received one; the nine display-only
        // views never had a listener.
        this.viewChoiceIv.setOnClickListener(null);
        this.viewChoiceIv = null;
        this.viewXieyiTv.setOnClickListener(null);
        this.viewXieyiTv = null;
        this.viewWechatLl.setOnClickListener(null);
        this.viewWechatLl = null;
        this.viewAlipayLl.setOnClickListener(null);
        this.viewAlipayLl = null;
        this.viewBuyTv.setOnClickListener(null);
        this.viewBuyTv = null;
        this.viewCloseIv.setOnClickListener(null);
        this.viewCloseIv = null;
    }

    @UiThread
    public UseCouponDialog_ViewBinding(final UseCouponDialog target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. mCouponTimeTv must be a CountdownView because the dialog calls dynamicShow and
        // start on it.
        target.mCouponTimeTv = Utils.findRequiredViewAsType(source, R.id.m_coupon_time_tv, "field 'mCouponTimeTv'", CountdownView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.m_name_tv, "field 'mNameTv'", TextView.class);
        target.mEndtimeTv = Utils.findRequiredViewAsType(source, R.id.m_endtime_tv, "field 'mEndtimeTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.m_price_tv, "field 'mPriceTv'", TextView.class);
        target.mDiscountTv = Utils.findRequiredViewAsType(source, R.id.m_discount_tv, "field 'mDiscountTv'", TextView.class);
        target.mDiscountPriceTv = Utils.findRequiredViewAsType(source, R.id.m_discount_price_tv, "field 'mDiscountPriceTv'", TextView.class);
        target.mOldPriceTv = Utils.findRequiredViewAsType(source, R.id.m_old_price_tv, "field 'mOldPriceTv'", TextView.class);
        target.mWechatIv = Utils.findRequiredViewAsType(source, R.id.m_wechat_iv, "field 'mWechatIv'", ImageView.class);
        target.mAlipayIv = Utils.findRequiredViewAsType(source, R.id.m_alipay_iv, "field 'mAlipayIv'", ImageView.class);
        // This view is both a field and a click target, so it is found once, cast for the field,
        // and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.m_choice_iv, "field 'mChoiceIv' and method 'onClick'");
        target.mChoiceIv = Utils.castView(view, R.id.m_choice_iv, "field 'mChoiceIv'", ImageView.class);
        this.viewChoiceIv = view;
        // The debouncing listener drops a click that follows another too quickly, then hands the
        // view to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.m_xieyi_tv, "field 'mXieyiTv' and method 'onClick'");
        target.mXieyiTv = Utils.castView(view2, R.id.m_xieyi_tv, "field 'mXieyiTv'", TextView.class);
        this.viewXieyiTv = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The WeChat and Alipay rows have no dialog field; their clicks reach onClick like the
        // others.
        View view3 = Utils.findRequiredView(source, R.id.m_wechat_ll, "method 'onClick'");
        this.viewWechatLl = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.m_alipay_ll, "method 'onClick'");
        this.viewAlipayLl = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The buy text and close icon lead to the purchase and close paths in onClick, which both
        // may save the coupon.
        View view5 = Utils.findRequiredView(source, R.id.m_buy_tv, "method 'onClick'");
        this.viewBuyTv = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.m_close_iv, "method 'onClick'");
        this.viewCloseIv = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
