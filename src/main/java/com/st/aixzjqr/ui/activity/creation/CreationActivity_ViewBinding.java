/*
 * Binds CreationActivity's views for ButterKnife. The constructor looks up the required root
 * layout, title text, X5WebView and back icon in the source view, and sends back-icon clicks to
 * onViewClicked. unbind clears all three field references and the listener. The one-argument
 * constructor searches the window's decor view.
 */
package com.st.aixzjqr.ui.activity.creation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;
import com.st.aixzjqr.widget.X5WebView;

public class CreationActivity_ViewBinding implements Unbinder {
  private CreationActivity target;

  private View backView;

  @UiThread
  public CreationActivity_ViewBinding(CreationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreationActivity_ViewBinding(final CreationActivity target, View source) {
    this.target = target;

    View view;
    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without webView fails here, at binding time.
    target.mX5Webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mX5Webview'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.m_back_iv, "method 'onViewClicked'");
    backView = view;
    // Repeat taps that come before the first has been handled are ignored by the debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreationActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared first, so a repeat unbind throws instead of clearing twice.
    this.target = null;

    target.mRootLl = null;
    target.mTitleTv = null;
    target.mX5Webview = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
