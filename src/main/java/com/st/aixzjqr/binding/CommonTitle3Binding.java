/*
 * Holds the views of the common_title3 layout: a RelativeLayout title bar with back, right and
 * share icons, a right-side text, a title text and a divider view, all under a LinearLayout root.
 * inflate builds the tree and hands it to bind, which checks each required ID in turn and fails on
 * the first one missing. contentLayout and getRoot() return the same object.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class CommonTitle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ImageView mRightIv;

  @NonNull
  public final TextView mRightTv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView mShareIv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final View partLine;

  @NonNull
  public final RelativeLayout titleLayout;

  private CommonTitle3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView mBackIv, @NonNull ImageView mRightIv,
      @NonNull TextView mRightTv, @NonNull LinearLayout contentLayout,
      @NonNull ImageView mShareIv, @NonNull TextView mTitleTv, @NonNull View partLine,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mRightIv = mRightIv;
    this.mRightTv = mRightTv;
    this.contentLayout = contentLayout;
    this.mShareIv = mShareIv;
    this.mTitleTv = mTitleTv;
    this.partLine = partLine;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the attach, when asked for, is done by addView, which
    // needs parent non-null.
    View root = inflater.inflate(R.layout.common_title3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitle3Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found; for
    // example, a missing m_right_tv gives a message naming m_right_tv after m_back_iv and
    // m_right_iv passed.
    missingId: {
      id = R.id.m_back_iv;
      ImageView mBackIv = rootView.findViewById(id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.m_right_iv;
      ImageView mRightIv = rootView.findViewById(id);
      if (mRightIv == null) {
        break missingId;
      }

      id = R.id.m_right_tv;
      TextView mRightTv = rootView.findViewById(id);
      if (mRightTv == null) {
        break missingId;
      }

      // The root view itself is exposed as the content layout
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Because contentLayout is cast before m_share_iv and the later IDs are checked, a root that
      // is not a LinearLayout fails with a ClassCastException even if one of those later views is
      // also missing.
      id = R.id.m_share_iv;
      ImageView mShareIv = rootView.findViewById(id);
      if (mShareIv == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.partline;
      // partline is bound as a plain View, so a view of any class with that ID is accepted.
      View partLine = rootView.findViewById(id);
      if (partLine == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new CommonTitle3Binding((LinearLayout) rootView, mBackIv, mRightIv, mRightTv,
          contentLayout, mShareIv, mTitleTv, partLine, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
