/*
 * Connects HomeActivity to its layout by looking up each view by id under a root view and storing
 * it in the activity's fields. It sets a click listener on five tab containers, and each listener
 * forwards to onViewClicked. unbind reverses this by clearing those fields and listeners, and a
 * second call throws.
 */
package com.st.aixzjqr.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * These references are kept only so that unbind can detach the click listeners.
   */
  private View assistantLlView;

  private View homeLlView;

  private View creationLlView;

  private View taskLlView;

  private View mineLlView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // This constructor uses the window's decor view as the root, so every view id must be found
    // under the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. A
    // layout change surfaces here, at bind time.
    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mHomeIv = Utils.findRequiredViewAsType(source, R.id.m_home_iv, "field 'mHomeIv'", ImageView.class);
    target.mHomeTv = Utils.findRequiredViewAsType(source, R.id.m_home_tv, "field 'mHomeTv'", TextView.class);
    target.mCreationIv = Utils.findRequiredViewAsType(source, R.id.creation_iv, "field 'mCreationIv'", ImageView.class);
    target.mCreationTv = Utils.findRequiredViewAsType(source, R.id.creation_tv, "field 'mCreationTv'", TextView.class);
    target.mTaskIv = Utils.findRequiredViewAsType(source, R.id.m_task_iv, "field 'mTaskIv'", ImageView.class);
    target.mTaskTv = Utils.findRequiredViewAsType(source, R.id.m_task_tv, "field 'mTaskTv'", TextView.class);
    target.mMineIv = Utils.findRequiredViewAsType(source, R.id.m_mine_iv, "field 'mMineIv'", ImageView.class);
    target.mMineTv = Utils.findRequiredViewAsType(source, R.id.m_mine_tv, "field 'mMineTv'", TextView.class);
    // ll_assistant is both a field and a click target. It is looked up once, cast into the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_assistant, "field 'llAssistant' and method 'onViewClicked'");
    target.llAssistant = Utils.castView(view, R.id.ll_assistant, "field 'llAssistant'", LinearLayout.class);
    assistantLlView = view;
    // DebouncingOnClickListener drops a rapid repeat tap across all such listeners, so two tabs
    // tapped at once do not both switch pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAssistant = Utils.findRequiredViewAsType(source, R.id.tv_assistant, "field 'tvAssistant'", TextView.class);
    target.ivAssistant = Utils.findRequiredViewAsType(source, R.id.iv_assistant, "field 'ivAssistant'", ImageView.class);
    // The home, creation, task and mine containers are never stored on the activity; they only
    // receive listeners.
    view = Utils.findRequiredView(source, R.id.m_home_ll, "method 'onViewClicked'");
    homeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.creation_ll, "method 'onViewClicked'");
    creationLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_task_ll, "method 'onViewClicked'");
    taskLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_mine_ll, "method 'onViewClicked'");
    mineLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLl = null;
    target.mViewPager = null;
    target.mHomeIv = null;
    target.mHomeTv = null;
    target.mCreationIv = null;
    target.mCreationTv = null;
    target.mTaskIv = null;
    target.mTaskTv = null;
    target.mMineIv = null;
    target.mMineTv = null;
    target.llAssistant = null;
    target.tvAssistant = null;
    target.ivAssistant = null;

    // Removing the listeners drops the anonymous classes that hold the activity as their target.
    assistantLlView.setOnClickListener(null);
    assistantLlView = null;
    homeLlView.setOnClickListener(null);
    homeLlView = null;
    creationLlView.setOnClickListener(null);
    creationLlView = null;
    taskLlView.setOnClickListener(null);
    taskLlView = null;
    mineLlView.setOnClickListener(null);
    mineLlView = null;
  }
}
