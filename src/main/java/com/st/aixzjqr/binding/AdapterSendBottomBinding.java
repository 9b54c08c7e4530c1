/*
 * Binds the adapter_send_bottom layout, a ConstraintLayout root with an ImageView and a TextView,
 * into final fields. inflate builds the view tree, optionally adds it to a parent, then hands the
 * root to bind. bind finds each child by ID and fails fast if any is absent.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class AdapterSendBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView bottomPic;

  @NonNull
  public final TextView bottomTitle;

  private AdapterSendBottomBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView bottomPic, @NonNull TextView bottomTitle) {
    this.rootLayout = rootLayout;
    this.bottomPic = bottomPic;
    this.bottomTitle = bottomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterSendBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSendBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. The add happens in the branch
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_send_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSendBottomBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the ID whose
    // lookup failed and the message can name that view.
    int id;
    // Lookups run in field order and stop at the first miss. If send_bottom_pic is absent,
    // send_bottom_title is never searched and the exception names send_bottom_pic.
    missingId: {
      id = R.id.send_bottom_pic;
      ImageView bottomPic = rootView.findViewById(id);
      if (bottomPic == null) {
        break missingId;
      }

      id = R.id.send_bottom_title;
      TextView bottomTitle = rootView.findViewById(id);
      if (bottomTitle == null) {
        break missingId;
      }

      return new AdapterSendBottomBinding((ConstraintLayout) rootView, bottomPic, bottomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
