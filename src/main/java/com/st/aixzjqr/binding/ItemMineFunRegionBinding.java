/*
 * Binds the item_mine_fun_region layout: a LinearLayout root holding two TextViews and two
 * ImageViews, all required. inflate creates the tree and optionally adds it to a parent, then
 * calls bind. bind looks up des_tv, iv, right_iv and tv in that order and stops at the first one
 * that is missing. The exception then names that ID.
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

public final class ItemMineFunRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView tv;

  private ItemMineFunRegionBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView desTv, @NonNull ImageView iv, @NonNull ImageView rightIv,
      @NonNull TextView tv) {
    this.rootLayout = rootLayout;
    this.desTv = desTv;
    this.iv = iv;
    this.rightIv = rightIv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMineFunRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFunRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since it receives the root through
    // addView below.
    View root = inflater.inflate(R.layout.item_mine_fun_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFunRegionBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if right_iv is absent, desTv and iv are found, the third check breaks out with id
    // equal to right_iv, and tv is never searched. The message names right_iv even if tv is also
    // missing.
    missingId: {
      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The arguments follow the constructor's order: desTv, iv, rightIv, tv. Both pairs share a
      // type, so swapping iv with rightIv, or desTv with tv, would compile but bind the wrong
      // views.
      return new ItemMineFunRegionBinding((LinearLayout) rootView, desTv, iv, rightIv, tv);
    }
    // getResourceName converts the failing numeric ID into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
