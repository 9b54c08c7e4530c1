/*
 * Binds a list-item layout whose RelativeLayout root holds a CircleImageView, a name TextView and
 * an image view. The layout it inflates is adapter_fmod. bind looks up menu_img, menu_name and
 * select_img in that order and builds the binding only when all three exist; otherwise it throws
 * with the resource name of the first absent id.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.baseutils.widget.CircleImageView;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView menuImg;

  @NonNull
  public final TextView menuName;

  @NonNull
  public final ImageView selectImg;

  private ItemMenuBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView menuImg,
      @NonNull TextView menuName, @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.menuImg = menuImg;
    this.menuName = menuName;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the row the parent's layout params without adding
    // it; attachToParent true then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_fmod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_img;
      CircleImageView menuImg = rootView.findViewById(id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.menu_name;
      TextView menuName = rootView.findViewById(id);
      if (menuName == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the three lookups, so a root of another type fails
      // with ClassCastException only once every child was found.
      return new ItemMenuBinding((RelativeLayout) rootView, menuImg, menuName, selectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
