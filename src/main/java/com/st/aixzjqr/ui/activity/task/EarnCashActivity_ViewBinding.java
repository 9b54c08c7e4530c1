/*
 * Connects EarnCashActivity to its layout using ButterKnife helpers. The constructor looks up each
 * required view by id under a root view, assigns it to the activity's fields, and attaches
 * debouncing click listeners to the seven tappable views, all of which forward to onViewClicked.
 * unbind reverses this by clearing the fields and listeners, and may be called only once.
 */
package com.st.aixzjqr.ui.activity.task;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;
import com.stx.xmarqueeview.XMarqueeView;

/**
 * Keeps the activity and the seven click views so unbind can detach exactly those listeners.
 */
public class EarnCashActivity_ViewBinding implements Unbinder {
  private EarnCashActivity target;

  private View backView;

  private View inviteNumView;

  private View consumeNumView;

  private View incomeNumView;

  private View cashView;

  private View earnView;

  private View inviteView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public EarnCashActivity_ViewBinding(EarnCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarnCashActivity_ViewBinding(final EarnCashActivity target, View source) {
    this.target = target;

    // Reused for each click target in turn; each value is copied into its own field before the
    // next lookup.
    View view;
    // A missing id or a view of the wrong type makes the lookup throw, with the field name in the
    // message.
    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
    target.mInviteNumTv = Utils.findRequiredViewAsType(source, R.id.m_invite_num_tv, "field 'mInviteNumTv'", TextView.class);
    target.mConsumeNumTv = Utils.findRequiredViewAsType(source, R.id.m_consume_num_tv, "field 'mConsumeNumTv'", TextView.class);
    target.mIncomeNumTv = Utils.findRequiredViewAsType(source, R.id.m_income_num_tv, "field 'mIncomeNumTv'", TextView.class);
    target.mCashTv = Utils.findRequiredViewAsType(source, R.id.m_cash_tv, "field 'mCashTv'", TextView.class);
    target.mXmarLl = Utils.findRequiredViewAsType(source, R.id.m_xmar_ll, "field 'mXmarLl'", XMarqueeView.class);
    target.mShareLl = Utils.findRequiredViewAsType(source, R.id.m_share_ll, "field 'mShareLl'", FrameLayout.class);
    target.mQrIv = Utils.findRequiredViewAsType(source, R.id.m_qr_iv, "field 'mQrIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.m_back_iv, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores further clicks until its reset is posted back to the main
    // thread, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_invite_num_ll, "method 'onViewClicked'");
    inviteNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_consume_num_ll, "method 'onViewClicked'");
    consumeNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_income_num_ll, "method 'onViewClicked'");
    incomeNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_cash_ll, "method 'onViewClicked'");
    cashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_earn_tv, "method 'onViewClicked'");
    earnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_invite_tv, "method 'onViewClicked'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    EarnCashActivity target = this.target;
    // target is nulled right after this check, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so any later use of them in
    // the activity raises a NullPointerException.
    target.mRootLl = null;
    target.mTitleTv = null;
    target.mInviteNumTv = null;
    target.mConsumeNumTv = null;
    target.mIncomeNumTv = null;
    target.mCashTv = null;
    target.mXmarLl = null;
    target.mShareLl = null;
    target.mQrIv = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    inviteNumView.setOnClickListener(null);
    inviteNumView = null;
    consumeNumView.setOnClickListener(null);
    consumeNumView = null;
    incomeNumView.setOnClickListener(null);
    incomeNumView = null;
    cashView.setOnClickListener(null);
    cashView = null;
    earnView.setOnClickListener(null);
    earnView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
