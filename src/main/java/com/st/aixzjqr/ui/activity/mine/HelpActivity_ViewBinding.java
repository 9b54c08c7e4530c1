/*
 * Connects HelpActivity's view fields to the layout and sends taps on the back icon to
 * onViewClicked. The constructor finds each required view by id and assigns it to the activity,
 * then attaches a click listener. unbind undoes this by clearing the fields and the listener. It
 * may run only once.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;
import com.st.aixzjqr.utils.ProgressWheel;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View backView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity activity) {
    // The window's decor view is used as the root, so the content layout must already be set when
    // this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity activity = target;
    if (activity == null) {
      // target is nulled by the first unbind, so a second call throws here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    activity.mRootLl = null;
    activity.mTitleTv = null;
    activity.loadingLayout = null;
    activity.wv = null;
    activity.mProgressWheel = null;
    backView.setOnClickListener(null);
    backView = null;
  }

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity activity, View view) {
    this.target = activity;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // message names the field.
    activity.mRootLl = Utils.findRequiredViewAsType(view, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
    activity.mTitleTv = Utils.findRequiredViewAsType(view, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
    activity.loadingLayout = Utils.findRequiredViewAsType(view, R.id.loading_layout, "field 'loadingLayout'", RelativeLayout.class);
    activity.wv = Utils.findRequiredViewAsType(view, R.id.webView1, "field 'wv'", WebView.class);
    activity.mProgressWheel = Utils.findRequiredViewAsType(view, R.id.progress_wheel, "field 'mProgressWheel'", ProgressWheel.class);
    view = Utils.findRequiredView(view, R.id.m_back_iv, "method 'onViewClicked'");
    this.backView = view;
    // The debouncing listener ignores a tap that arrives while an earlier one is still being
    // handled, so a quick double tap goes back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }
}
