/*
 * Gives typed access to the views of the activity_userinfo layout. inflate builds the tree, bind
 * finds seven child views by ID in a fixed order, and the private constructor keeps them, with the
 * LinearLayout root, in final fields. A caller either inflates through this class or passes an
 * already inflated tree to bind. An instance is only built when all seven views were found.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.fenvero.common.widget.GradientView;

public final class ActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mLable1;

  @NonNull
  public final TextView mLable2;

  @NonNull
  public final TextView mLable3;

  @NonNull
  public final TextView mPhoneEt;

  @NonNull
  public final GradientView mSaveTv;

  @NonNull
  public final EditText mUsernameEt;

  @NonNull
  public final TextView mWxTv;

  private ActivityUserinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView mLable1,
      @NonNull TextView mLable2, @NonNull TextView mLable3, @NonNull TextView mPhoneEt,
      @NonNull GradientView mSaveTv, @NonNull EditText mUsernameEt, @NonNull TextView mWxTv) {
    this.rootView = rootView;
    this.mLable1 = mLable1;
    this.mLable2 = mLable2;
    this.mLable3 = mLable3;
    this.mPhoneEt = mPhoneEt;
    this.mSaveTv = mSaveTv;
    this.mUsernameEt = mUsernameEt;
    this.mWxTv = mWxTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is attached nowhere, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null result breaks out with id left on that ID.
    // For example, a layout lacking m_save_tv but holding lable1 through m_phone_et fails with
    // m_save_tv's name, and later IDs are never checked.
    missingId: {
      id = R.id.lable1;
      TextView mLable1 = (TextView) rootView.findViewById(id);
      if (mLable1 == null) {
        break missingId;
      }

      id = R.id.lable2;
      TextView mLable2 = (TextView) rootView.findViewById(id);
      if (mLable2 == null) {
        break missingId;
      }

      id = R.id.lable3;
      TextView mLable3 = (TextView) rootView.findViewById(id);
      if (mLable3 == null) {
        break missingId;
      }

      id = R.id.m_phone_et;
      // Although the field name ends in Et, this view is looked up and stored as a TextView, so
      // only TextView methods are reachable through the binding.
      TextView mPhoneEt = (TextView) rootView.findViewById(id);
      if (mPhoneEt == null) {
        break missingId;
      }

      id = R.id.m_save_tv;
      GradientView mSaveTv = (GradientView) rootView.findViewById(id);
      if (mSaveTv == null) {
        break missingId;
      }

      id = R.id.m_username_et;
      EditText mUsernameEt = (EditText) rootView.findViewById(id);
      if (mUsernameEt == null) {
        break missingId;
      }

      id = R.id.m_wx_tv;
      TextView mWxTv = (TextView) rootView.findViewById(id);
      if (mWxTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so the top element of the layout must be one or
      // this throws ClassCastException.
      return new ActivityUserinfoBinding((LinearLayout) rootView, mLable1, mLable2, mLable3,
          mPhoneEt, mSaveTv, mUsernameEt, mWxTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
