/*
 * Wraps the item_chat_letf_anim layout, exposing two ImageViews plus the root under two names.
 * Inflate creates the root, and bind looks up anim_iv, then head_iv. It returns an instance only
 * if both are found and otherwise throws with the first missing ID.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class ChatLeftAnimItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animIv;

  @NonNull
  public final ImageView headIv;

  /**
   * This is the same object as getRoot(), because bind assigns the cast root to it. Changes made
   * through either reference affect one view.
   */
  @NonNull
  public final LinearLayout leftContainer;

  private ChatLeftAnimItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView animIv,
      @NonNull ImageView headIv, @NonNull LinearLayout leftContainer) {
    this.rootView = rootView;
    this.animIv = animIv;
    this.headIv = headIv;
    this.leftContainer = leftContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLeftAnimItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLeftAnimItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the item root as the returned view, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_letf_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLeftAnimItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.anim_iv;
      ImageView animIv = rootView.findViewById(id);
      if (animIv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      // No lookup is made for this container, so it can never be the ID reported as missing.
      LinearLayout leftContainer = (LinearLayout) rootView;

      return new ChatLeftAnimItemBinding((LinearLayout) rootView, animIv, headIv, leftContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
