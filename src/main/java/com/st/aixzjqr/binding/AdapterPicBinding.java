/*
 * Wraps the adapter_pic layout, whose root must be a LinearLayout, and holds its two ImageViews in
 * final fields. Both inflate overloads build the view tree and pass it to bind, which can also
 * take a view that is already inflated. bind finds each child by id and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class AdapterPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView picImage;

  private AdapterPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull ImageView picImage) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.picImage = picImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the returned view while still taking layout
    // params from parent. Attaching happens on the next line, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      ImageView closeIcon = rootView.findViewById(R.id.m_close_iv);
      if (closeIcon == null) {
        id = R.id.m_close_iv;
        break missingId;
      }

      ImageView picImage = rootView.findViewById(R.id.m_pic_iv);
      if (picImage == null) {
        id = R.id.m_pic_iv;
        break missingId;
      }

      return new AdapterPicBinding((LinearLayout) rootView, closeIcon, picImage);
    }
    // The close icon is checked first, so if both views are absent the message names m_close_iv
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
