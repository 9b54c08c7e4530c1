/*
 * Binds Personal2Activity's views by id and wires its back icon. The constructor looks up each
 * required view under the source root, assigns it to the matching activity field, and sets a
 * debouncing click listener that forwards to onViewClicked. unbind reverses this by clearing the
 * fields and the listener, and it may run only once per binding.
 */
package com.st.aixzjqr.ui.activity.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;

public class Personal2Activity_ViewBinding implements Unbinder {
  private Personal2Activity target;

  private View backView;

  @UiThread
  public Personal2Activity_ViewBinding(Personal2Activity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Personal2Activity_ViewBinding(final Personal2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
    target.mPersonalLv = Utils.findRequiredViewAsType(source, R.id.m_personal_lv, "field 'mPersonalLv'", ListView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.m_name_tv, "field 'mNameTv'", TextView.class);
    backView = Utils.findRequiredView(source, R.id.m_back_iv, "method 'onViewClicked'");
    // The debouncing listener ignores taps that arrive in quick succession before forwarding to
    // the activity.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Personal2Activity target = this.target;
    // Because target is nulled just below, a second unbind call ends here with an exception.
    if (target == null) throw new java.lang.IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLl = null;
    target.mTitleTv = null;
    target.mPersonalLv = null;
    target.mNameTv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
