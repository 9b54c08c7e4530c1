/*
 * Gives typed access to the views of the adapter_invited layout, whose root is a ConstraintLayout.
 * inflate builds the tree and calls bind, bind finds three TextViews and a LinearLayoutCompat by
 * ID, and the constructor stores them in final fields. An instance exists only when all four
 * lookups succeeded.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class AdapterInvitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mIdTv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final LinearLayoutCompat mTitleViewBg;

  private AdapterInvitedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mIdTv,
      @NonNull TextView mNameTv, @NonNull TextView mTimeTv,
      @NonNull LinearLayoutCompat mTitleViewBg) {
    this.rootView = rootView;
    this.mIdTv = mIdTv;
    this.mNameTv = mNameTv;
    this.mTimeTv = mTimeTv;
    this.mTitleViewBg = mTitleViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the view passed to bind is the inflated root. A
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.adapter_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvitedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs here have no m_ prefix, so field names differ from resource names. Renaming an ID
      // in the layout means changing the matching R.id reference here.
      id = R.id.id_tv;
      TextView mIdTv = (TextView) rootView.findViewById(id);
      if (mIdTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView mNameTv = (TextView) rootView.findViewById(id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView mTimeTv = (TextView) rootView.findViewById(id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.title_view_bg;
      LinearLayoutCompat mTitleViewBg = (LinearLayoutCompat) rootView.findViewById(id);
      if (mTitleViewBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, unlike the LinearLayout
      // roots of the other bindings in this package.
      return new AdapterInvitedBinding((ConstraintLayout) rootView, mIdTv, mNameTv, mTimeTv,
          mTitleViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
