/*
 * Binds the activity_main layout to typed fields: a LinearLayout root, a NoSlideViewPager, and
 * home, task, mine, creation and assistant entries that each have a LinearLayout, an ImageView and
 * a TextView, plus the mBottomLl and mRootLl containers. Both inflate overloads end in bind, which
 * looks up eighteen views in a fixed order and either builds the holder or throws for the first
 * one it cannot find. The fields are final, so a binding stays tied to the one view tree it was
 * built from, and a fresh tree needs a fresh bind call.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.baseutils.widget.NoSlideViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object that the cast in bind checked as
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView creationIv;

  @NonNull
  public final LinearLayout creationLl;

  @NonNull
  public final TextView creationTv;

  @NonNull
  public final ImageView ivAssistant;

  @NonNull
  public final LinearLayout llAssistant;

  @NonNull
  public final LinearLayout mBottomLl;

  @NonNull
  public final ImageView mHomeIv;

  @NonNull
  public final LinearLayout mHomeLl;

  @NonNull
  public final TextView mHomeTv;

  @NonNull
  public final ImageView mMineIv;

  @NonNull
  public final LinearLayout mMineLl;

  @NonNull
  public final TextView mMineTv;

  @NonNull
  public final LinearLayout mRootLl;

  @NonNull
  public final ImageView mTaskIv;

  @NonNull
  public final LinearLayout mTaskLl;

  @NonNull
  public final TextView mTaskTv;

  @NonNull
  public final TextView tvAssistant;

  /**
   * Found under the ID viewpager; if the view with that ID is of some other class, the assignment
   * in bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NoSlideViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView creationIv, @NonNull LinearLayout creationLl,
      @NonNull TextView creationTv, @NonNull ImageView ivAssistant,
      @NonNull LinearLayout llAssistant, @NonNull LinearLayout mBottomLl,
      @NonNull ImageView mHomeIv, @NonNull LinearLayout mHomeLl,
      @NonNull TextView mHomeTv, @NonNull ImageView mMineIv,
      @NonNull LinearLayout mMineLl, @NonNull TextView mMineTv,
      @NonNull LinearLayout mRootLl, @NonNull ImageView mTaskIv,
      @NonNull LinearLayout mTaskLl, @NonNull TextView mTaskTv,
      @NonNull TextView tvAssistant, @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.creationIv = creationIv;
    this.creationLl = creationLl;
    this.creationTv = creationTv;
    this.ivAssistant = ivAssistant;
    this.llAssistant = llAssistant;
    this.mBottomLl = mBottomLl;
    this.mHomeIv = mHomeIv;
    this.mHomeLl = mHomeLl;
    this.mHomeTv = mHomeTv;
    this.mMineIv = mMineIv;
    this.mMineLl = mMineLl;
    this.mMineTv = mMineTv;
    this.mRootLl = mRootLl;
    this.mTaskIv = mTaskIv;
    this.mTaskLl = mTaskLl;
    this.mTaskTv = mTaskTv;
    this.tvAssistant = tvAssistant;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so addView below does the attach; a null parent
    // with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and reaches the throw, with id still
    // holding the ID just searched for; for example, if iv_assistant is missing, creation_iv,
    // creation_ll and creation_tv pass and the message names iv_assistant. Lookups after the first
    // missing view are not made, so only that one ID is reported.
    missingId: {
      id = R.id.creation_iv;
      ImageView creationIv = rootView.findViewById(id);
      if (creationIv == null) {
        break missingId;
      }

      id = R.id.creation_ll;
      LinearLayout creationLl = rootView.findViewById(id);
      if (creationLl == null) {
        break missingId;
      }

      id = R.id.creation_tv;
      TextView creationTv = rootView.findViewById(id);
      if (creationTv == null) {
        break missingId;
      }

      id = R.id.iv_assistant;
      ImageView ivAssistant = rootView.findViewById(id);
      if (ivAssistant == null) {
        break missingId;
      }

      id = R.id.ll_assistant;
      LinearLayout llAssistant = rootView.findViewById(id);
      if (llAssistant == null) {
        break missingId;
      }

      id = R.id.m_bottom_ll;
      LinearLayout mBottomLl = rootView.findViewById(id);
      if (mBottomLl == null) {
        break missingId;
      }

      id = R.id.m_home_iv;
      ImageView mHomeIv = rootView.findViewById(id);
      if (mHomeIv == null) {
        break missingId;
      }

      id = R.id.m_home_ll;
      LinearLayout mHomeLl = rootView.findViewById(id);
      if (mHomeLl == null) {
        break missingId;
      }

      id = R.id.m_home_tv;
      TextView mHomeTv = rootView.findViewById(id);
      if (mHomeTv == null) {
        break missingId;
      }

      id = R.id.m_mine_iv;
      ImageView mMineIv = rootView.findViewById(id);
      if (mMineIv == null) {
        break missingId;
      }

      id = R.id.m_mine_ll;
      LinearLayout mMineLl = rootView.findViewById(id);
      if (mMineLl == null) {
        break missingId;
      }

      id = R.id.m_mine_tv;
      TextView mMineTv = rootView.findViewById(id);
      if (mMineTv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      LinearLayout mRootLl = rootView.findViewById(id);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.m_task_iv;
      ImageView mTaskIv = rootView.findViewById(id);
      if (mTaskIv == null) {
        break missingId;
      }

      id = R.id.m_task_ll;
      LinearLayout mTaskLl = rootView.findViewById(id);
      if (mTaskLl == null) {
        break missingId;
      }

      id = R.id.m_task_tv;
      TextView mTaskTv = rootView.findViewById(id);
      if (mTaskTv == null) {
        break missingId;
      }

      id = R.id.tv_assistant;
      TextView tvAssistant = rootView.findViewById(id);
      if (tvAssistant == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoSlideViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, because many
      // neighbouring arguments share a type and a swap would still compile.
      return new ActivityMainBinding((LinearLayout) rootView, creationIv, creationLl, creationTv,
          ivAssistant, llAssistant, mBottomLl, mHomeIv, mHomeLl, mHomeTv, mMineIv, mMineLl,
          mMineTv, mRootLl, mTaskIv, mTaskLl, mTaskTv, tvAssistant, viewPager);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and it throws
    // its own NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
