/*
 * Gives typed access to the five TextViews of the adapter_consume layout. inflate builds the tree
 * and calls bind, bind finds each view by ID, and the constructor stores them with the
 * LinearLayout root. Every construction goes through bind, so all five fields hold views found in
 * that tree.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class AdapterConsumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCashTv;

  @NonNull
  public final TextView mConsumeTv;

  @NonNull
  public final TextView mIdTv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mTimeTv;

  private AdapterConsumeBinding(@NonNull LinearLayout rootView, @NonNull TextView mCashTv,
      @NonNull TextView mConsumeTv, @NonNull TextView mIdTv, @NonNull TextView mNameTv,
      @NonNull TextView mTimeTv) {
    this.rootView = rootView;
    this.mCashTv = mCashTv;
    this.mConsumeTv = mConsumeTv;
    this.mIdTv = mIdTv;
    this.mNameTv = mNameTv;
    this.mTimeTv = mTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added with addView instead. This
    // way bind always gets the layout's own root and not parent, while a given parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.adapter_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConsumeBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id on the first missing view. For example, with m_cash_tv and
    // m_consume_tv present but m_id_tv absent, the message names m_id_tv.
    missingId: {
      id = R.id.m_cash_tv;
      TextView mCashTv = (TextView) rootView.findViewById(id);
      if (mCashTv == null) {
        break missingId;
      }

      id = R.id.m_consume_tv;
      TextView mConsumeTv = (TextView) rootView.findViewById(id);
      if (mConsumeTv == null) {
        break missingId;
      }

      id = R.id.m_id_tv;
      TextView mIdTv = (TextView) rootView.findViewById(id);
      if (mIdTv == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView mNameTv = (TextView) rootView.findViewById(id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.m_time_tv;
      TextView mTimeTv = (TextView) rootView.findViewById(id);
      if (mTimeTv == null) {
        break missingId;
      }

      return new AdapterConsumeBinding((LinearLayout) rootView, mCashTv, mConsumeTv, mIdTv,
          mNameTv, mTimeTv);
    }
    // getResourceName turns the numeric ID into a readable name, and the exception is a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
