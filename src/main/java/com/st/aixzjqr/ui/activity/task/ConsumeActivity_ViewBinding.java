/*
 * Fills ConsumeActivity's four view fields from a source view. It sends back-view clicks to
 * onViewClicked through a listener that suppresses rapid repeat clicks. The back view is kept in a
 * private field so that unbind can remove that listener. unbind clears the fields once and throws
 * on a second call.
 */
package com.st.aixzjqr.ui.activity.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;

public class ConsumeActivity_ViewBinding implements Unbinder {
  private ConsumeActivity target;

  private View backView;

  @UiThread public ConsumeActivity_ViewBinding(ConsumeActivity target) {
    // Looks up views under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public ConsumeActivity_ViewBinding(final ConsumeActivity target, View source) {
    this.target = target;

    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
    target.mConsumeRv = Utils.findRequiredViewAsType(source, R.id.m_consume_rv, "field 'mConsumeRv'", RecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.m_empty_ll, "field 'mEmptyLl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.m_back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    ConsumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.mRootLl = null;
    target.mTitleTv = null;
    target.mConsumeRv = null;
    target.mEmptyLl = null;

    // The listener is removed before the view reference is dropped, so a tap no longer reaches the
    // unbound activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
