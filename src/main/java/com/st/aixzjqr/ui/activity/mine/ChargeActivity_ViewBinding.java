/*
 * Connects ChargeActivity's view fields to views found under a root view and routes clicks on five
 * views to its onViewClicked. The constructor first fills the plain fields with lookups that also
 * check the type, including library types such as CountdownView and GridViewForScrollView. It then
 * handles views that are click targets, two of which are also fields. Each click view is kept in
 * its own field here so unbind can later detach its listener. unbind nulls every ChargeActivity
 * field it filled and may be called only once.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.st.voice.R;
import com.st.baseutils.widget.CircleImageView;
import com.fenvero.common.widget.GradientView;
import com.st.baseutils.widget.GridViewForScrollView;

public class ChargeActivity_ViewBinding implements Unbinder {
  private ChargeActivity target;

  private View agreeIvView;

  private View xieyiTvView;

  private View backIvView;

  private View payLlView;

  private View userinfoLlView;

  @UiThread
  public ChargeActivity_ViewBinding(ChargeActivity target) {
    // Searches from the window's decor view, so ChargeActivity must have set its content view
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeActivity_ViewBinding(final ChargeActivity target, View source) {
    this.target = target;

    View view;
    // These fields get no listener; a missing id or a view whose class doesn't match the field's
    // type throws with the quoted field name.
    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
    target.mVipGv = Utils.findRequiredViewAsType(source, R.id.m_vip_gv, "field 'mVipGv'", GridViewForScrollView.class);
    target.mCouponLl = Utils.findRequiredViewAsType(source, R.id.m_get_coupon_ll, "field 'mCouponLl'", LinearLayout.class);
    // The coupon time field is typed as CountdownView, so the view with this id must be that class
    // or a subclass.
    target.mCouponTimeTv = Utils.findRequiredViewAsType(source, R.id.m_coupon_time_tv, "field 'mCouponTimeTv'", CountdownView.class);
    target.mCouponPriceTv = Utils.findRequiredViewAsType(source, R.id.m_coupon_price_tv, "field 'mCouponPriceTv'", TextView.class);
    target.mCouponNameTv = Utils.findRequiredViewAsType(source, R.id.m_coupon_name_tv, "field 'mCouponNameTv'", TextView.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.m_tip_tv, "field 'mTipTv'", TextView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.m_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.m_name_tv, "field 'mNameTv'", TextView.class);
    target.mVipTimeTv = Utils.findRequiredViewAsType(source, R.id.m_viptime_tv, "field 'mVipTimeTv'", TextView.class);
    target.mMoneyGradientView = Utils.findRequiredViewAsType(source, R.id.money_gradient_view, "field 'mMoneyGradientView'", GradientView.class);
    // The agree image is both a field and a click target: one lookup, a cast to ImageView, then a
    // listener.
    view = Utils.findRequiredView(source, R.id.m_agree_iv, "field 'mAgreeIv' and method 'onViewClicked'");
    target.mAgreeIv = Utils.castView(view, R.id.m_agree_iv, "field 'mAgreeIv'", ImageView.class);
    agreeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The m_xieyi_tv view is handled the same way: field and click target, cast to TextView.
    view = Utils.findRequiredView(source, R.id.m_xieyi_tv, "field 'mXieyiTv' and method 'onViewClicked'");
    target.mXieyiTv = Utils.castView(view, R.id.m_xieyi_tv, "field 'mXieyiTv'", TextView.class);
    xieyiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Back, pay and user-info views only get listeners, so the activity has no fields for them;
    // each is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.m_back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_ll, "method 'onViewClicked'");
    payLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Every listener forwards to the same onViewClicked, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.m_userinfo_ll, "method 'onViewClicked'");
    userinfoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeActivity target = this.target;
    // Clearing target first makes any later unbind throw, even though the fields below are cleared
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields set by the constructor are nulled, so the activity keeps no view
    // references after unbind.
    target.mRootLl = null;
    target.mTitleTv = null;
    target.mVipGv = null;
    target.mCouponLl = null;
    target.mCouponTimeTv = null;
    target.mCouponPriceTv = null;
    target.mCouponNameTv = null;
    target.mTipTv = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mVipTimeTv = null;
    target.mMoneyGradientView = null;
    target.mAgreeIv = null;
    target.mXieyiTv = null;

    // Each click view's listener is removed before its reference is dropped.
    agreeIvView.setOnClickListener(null);
    agreeIvView = null;
    xieyiTvView.setOnClickListener(null);
    xieyiTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    payLlView.setOnClickListener(null);
    payLlView = null;
    userinfoLlView.setOnClickListener(null);
    userinfoLlView = null;
  }
}
