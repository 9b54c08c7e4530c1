/*
 * Wraps the dialog_select_image layout, whose root is a FrameLayout, exposing a close image and
 * two text options as typed final fields. inflate creates the tree and hands its root to bind.
 * bind looks up the three ids in order and returns a populated binding or throws for the first id
 * not found.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class DialogSelectImageBinding implements ViewBinding {

  /**
   * Typed as FrameLayout, so getRoot returns that type and bind casts the given root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView albumAdditionTv;

  @NonNull
  public final TextView photoAddTv;

  private DialogSelectImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView albumAdditionTv,
      @NonNull TextView photoAddTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.albumAdditionTv = albumAdditionTv;
    this.photoAddTv = photoAddTv;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. A true attachToParent adds the root
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectImageBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block while id still holds the id just searched. For
    // example, a missing tv_photo_add is reported even though both earlier views were found.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.tv_album_addition;
      TextView albumAdditionTv = rootView.findViewById(id);
      if (albumAdditionTv == null) {
        break missingId;
      }

      id = R.id.tv_photo_add;
      TextView photoAddTv = rootView.findViewById(id);
      if (photoAddTv == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root. Any other root type throws ClassCastException here.
      return new DialogSelectImageBinding((FrameLayout) rootView, closeIv, albumAdditionTv,
          photoAddTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
