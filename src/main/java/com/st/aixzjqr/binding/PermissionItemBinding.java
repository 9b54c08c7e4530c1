/*
 * Binds the adapter_permission layout, a LinearLayout root holding two TextViews, mPermissionTv
 * and mTipTv, which bind finds by id. Both inflate overloads finish in bind, and a missing view
 * raises a NullPointerException naming its id.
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

public final class PermissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mPermissionTv;

  @NonNull
  public final TextView mTipTv;

  private PermissionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mPermissionTv,
      @NonNull TextView mTipTv) {
    this.rootView = rootView;
    this.mPermissionTv = mPermissionTv;
    this.mTipTv = mTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. So when m_tip_tv is absent, the break leaves id on m_tip_tv
    // and the message below names it.
    missingId: {
      id = R.id.m_permission_tv;
      TextView mPermissionTv = rootView.findViewById(id);
      if (mPermissionTv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView mTipTv = rootView.findViewById(id);
      if (mTipTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PermissionItemBinding((LinearLayout) rootView, mPermissionTv, mTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
