/*
 * Binds the dialog_share layout, whose root is a RelativeLayout, and exposes a close ImageView
 * plus three LinearLayout rows: link, poster and wx. Both inflate overloads inflate the layout and
 * pass the root to bind. bind finds each ID in turn and builds the binding only when all four
 * exist, otherwise it throws, naming the first missing ID.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final LinearLayout posterLayout;

  @NonNull
  public final LinearLayout wxLayout;

  private DialogShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull LinearLayout linkLayout,
      @NonNull LinearLayout posterLayout, @NonNull LinearLayout wxLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.linkLayout = linkLayout;
    this.posterLayout = posterLayout;
    this.wxLayout = wxLayout;
  }

  /**
   * Returns the RelativeLayout type, not plain View, because the root is cast to RelativeLayout in
   * bind.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout_ attributes produce no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added below, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Holds the most recent ID looked up, so after a break it is the ID of the missing view.
    int id;
    missingId: {
      // Lookups go close, link, poster, wx, and the first null result ends the search.
      id = R.id.m_close_iv;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.m_link_ll;
      LinearLayout linkLayout = rootView.findViewById(id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.m_poster_ll;
      LinearLayout posterLayout = rootView.findViewById(id);
      if (posterLayout == null) {
        break missingId;
      }

      id = R.id.m_wx_ll;
      LinearLayout wxLayout = rootView.findViewById(id);
      if (wxLayout == null) {
        break missingId;
      }

      // All four views were found. The cast requires the dialog layout's root to be a
      // RelativeLayout, and any other root type throws ClassCastException.
      return new DialogShareBinding((RelativeLayout) rootView, closeImage, linkLayout, posterLayout,
          wxLayout);
    }
    // Maps the integer ID back to its full resource name so the exception message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
