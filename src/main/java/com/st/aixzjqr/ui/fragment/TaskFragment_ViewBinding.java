package com.st.aixzjqr.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;

/**
 * Connects TaskFragment to its layout: the constructor copies five required views into the
 * fragment's fields and gives five clickable views a debouncing listener that forwards to the
 * fragment's single onClick, which tells them apart by view id. The clickable views are kept in
 * fields so unbind can remove their listeners and drop both those references and the fragment's
 * fields.
 */
public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment fragment;

  private View viewVipLl;

  private View viewShareLl;

  private View viewVideoLl;

  private View viewEarnLl;

  private View viewFollowLl;

  @UiThread
  public TaskFragment_ViewBinding(final TaskFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    fragment.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
    fragment.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
    fragment.mBackIv = Utils.findRequiredViewAsType(source, R.id.m_back_iv, "field 'mBackIv'", ImageView.class);
    fragment.mVideoTipTv = Utils.findRequiredViewAsType(source, R.id.m_video_tip_tv, "field 'mVideoTipTv'", TextView.class);
    // mVipLl is both a bound field and a click target, so it is looked up once and kept in both
    // places.
    view = Utils.findRequiredView(source, R.id.m_vip_ll, "field 'mVipLl' and method 'onClick'");
    fragment.mVipLl = Utils.castView(view, R.id.m_vip_ll, "field 'mVipLl'", LinearLayout.class);
    viewVipLl = view;
    // The debouncing listener ignores a rapid repeat click, so a quick double tap starts the
    // target activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // Views bound only for the click method have no fragment field; this reference exists so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.m_share_ll, "method 'onClick'");
    viewShareLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_video_ll, "method 'onClick'");
    viewVideoLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_earn_ll, "method 'onClick'");
    viewEarnLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_follow_ll, "method 'onClick'");
    viewFollowLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment fragment = this.fragment;
    // The fragment reference is cleared first, so a second unbind throws instead of clearing
    // twice.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mRootLl = null;
    fragment.mTitleTv = null;
    fragment.mBackIv = null;
    fragment.mVideoTipTv = null;
    fragment.mVipLl = null;

    // Removing listeners means a view that outlives the binding no longer calls back into the
    // fragment.
    viewVipLl.setOnClickListener(null);
    viewVipLl = null;
    viewShareLl.setOnClickListener(null);
    viewShareLl = null;
    viewVideoLl.setOnClickListener(null);
    viewVideoLl = null;
    viewEarnLl.setOnClickListener(null);
    viewEarnLl = null;
    viewFollowLl.setOnClickListener(null);
    viewFollowLl = null;
  }
}
