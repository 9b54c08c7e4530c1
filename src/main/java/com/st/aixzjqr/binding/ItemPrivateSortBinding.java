/*
 * Wraps the item_private_sort layout: a ConstraintLayout root with seven children held in final
 * fields, including two GradientViews and a LinearLayout container. The inflate overloads build
 * the tree and pass it to bind, which looks the children up one at a time and throws a
 * NullPointerException with the resource name of the first id not found. Only a full set of views
 * reaches the private constructor, so every field of a returned binding is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvero.common.widget.GradientView;
import com.st.voice.R;

public final class ItemPrivateSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView contentText;

  /**
   * tipGv1 and tipGv2 share a type and sit next to each other in the constructor, so swapping
   * their ids or arguments would compile and bind the wrong views.
   */
  @NonNull
  public final GradientView tipGv1;

  @NonNull
  public final GradientView tipGv2;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView titleText;

  private ItemPrivateSortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView headImage, @NonNull TextView contentText, @NonNull GradientView tipGv1,
      @NonNull GradientView tipGv2, @NonNull LinearLayout tipLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.headImage = headImage;
    this.contentText = contentText;
    this.tipGv1 = tipGv1;
    this.tipGv2 = tipGv2;
    this.tipLayout = tipLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. Attaching, when asked, happens afterwards, and the parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_private_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateSortBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      ImageView bgImage = rootView.findViewById(R.id.bg_iv);
      if (bgImage == null) {
        id = R.id.bg_iv;
        break missingId;
      }

      ImageView headImage = rootView.findViewById(R.id.head_iv);
      if (headImage == null) {
        id = R.id.head_iv;
        break missingId;
      }

      // contentText is looked up under text_tv, and the error for a missing view shows that id,
      // not the field name.
      TextView contentText = rootView.findViewById(R.id.text_tv);
      if (contentText == null) {
        id = R.id.text_tv;
        break missingId;
      }

      // Assigning to GradientView casts the found view, so a different class at tip_gv1 throws
      // ClassCastException before the null check.
      GradientView tipGv1 = rootView.findViewById(R.id.tip_gv1);
      if (tipGv1 == null) {
        id = R.id.tip_gv1;
        break missingId;
      }

      GradientView tipGv2 = rootView.findViewById(R.id.tip_gv2);
      if (tipGv2 == null) {
        id = R.id.tip_gv2;
        break missingId;
      }

      LinearLayout tipLayout = rootView.findViewById(R.id.tip_ll);
      if (tipLayout == null) {
        id = R.id.tip_ll;
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.title_tv);
      if (titleText == null) {
        id = R.id.title_tv;
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new ItemPrivateSortBinding((ConstraintLayout) rootView, bgImage, headImage,
          contentText, tipGv1, tipGv2, tipLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
