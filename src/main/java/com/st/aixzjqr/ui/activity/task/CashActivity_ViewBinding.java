/*
 * Fills CashActivity's five view fields from a source view. It sends clicks on the back, cash and
 * bill views to the same onViewClicked handler, which tells them apart by view id. The three click
 * views are kept in private fields so that unbind can clear their listeners. unbind works once and
 * throws if called again.
 */
package com.st.aixzjqr.ui.activity.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;

public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  private View backView;
  private View cashView;
  private View billView;

  @UiThread public CashActivity_ViewBinding(CashActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be inflated or
    // a required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
    target.mCashMoneyTv = Utils.findRequiredViewAsType(source, R.id.m_cash_money_tv, "field 'mCashMoneyTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.m_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.m_tip_tv, "field 'mTipTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.m_back_iv, "method 'onViewClicked'");
    backView = view;
    // All three listeners are debouncing, so quick repeat taps, such as a double tap on cash, are
    // suppressed instead of each running the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_cash_tv, "method 'onViewClicked'");
    cashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_bill_tv, "method 'onViewClicked'");
    billView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    CashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes any later unbind fail at the check above.
    this.target = null;

    target.mRootLl = null;
    target.mTitleTv = null;
    target.mCashMoneyTv = null;
    target.mMoneyTv = null;
    target.mTipTv = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the unbound activity.
    backView.setOnClickListener(null);
    backView = null;
    cashView.setOnClickListener(null);
    cashView = null;
    billView.setOnClickListener(null);
    billView = null;
  }
}
