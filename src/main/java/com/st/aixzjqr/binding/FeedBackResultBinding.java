/*
 * Binds the activity_feedback_result layout, whose root is a ConstraintLayout, to an image, a text
 * and an included title section. inflate always delegates to bind, which resolves the children in
 * order. At the first missing child, bind exits the labeled block and throws a
 * NullPointerException carrying that id's resource name.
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

public final class FeedBackResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final TextView tv;

  private FeedBackResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contentIv,
      @NonNull CommonTitle4Binding includeTitle, @NonNull TextView tv) {
    this.rootView = rootView;
    this.contentIv = contentIv;
    this.includeTitle = includeTitle;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_iv;
      ImageView contentIv = rootView.findViewById(id);
      if (contentIv == null) {
        break missingId;
      }

      // The included title is found as a plain View and then handed to CommonTitle4Binding.bind,
      // so its own child lookups run before the tv lookup. Any exception from that call propagates
      // out of this bind unchanged.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; another root type
      // throws ClassCastException.
      return new FeedBackResultBinding((ConstraintLayout) rootView, contentIv, binding_includeTitle,
          tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
