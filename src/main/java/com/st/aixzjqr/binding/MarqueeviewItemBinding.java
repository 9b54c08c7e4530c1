/*
 * Binds the marqueeview_item layout, a ConstraintLayout root containing an image view and three
 * text views, to public final fields. inflate builds the tree and hands it to bind. bind resolves
 * the four ids in order and returns a binding only when all are present.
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

public final class MarqueeviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mHeadIv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mNoticeTv;

  @NonNull
  public final TextView mTimeTv;

  private MarqueeviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mHeadIv,
      @NonNull TextView mNameTv, @NonNull TextView mNoticeTv, @NonNull TextView mTimeTv) {
    this.rootView = rootView;
    this.mHeadIv = mHeadIv;
    this.mNameTv = mNameTv;
    this.mNoticeTv = mNoticeTv;
    this.mTimeTv = mTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with a parent and attachToParent false lets the root take the parent's layout params
   * without being added. Passing true adds it at once via addView.
   */
  @NonNull
  public static MarqueeviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marqueeview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.m_head_iv;
      ImageView mHeadIv = rootView.findViewById(id);
      if (mHeadIv == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView mNameTv = rootView.findViewById(id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.m_notice_tv;
      TextView mNoticeTv = rootView.findViewById(id);
      if (mNoticeTv == null) {
        break missingId;
      }

      id = R.id.m_time_tv;
      TextView mTimeTv = rootView.findViewById(id);
      if (mTimeTv == null) {
        break missingId;
      }

      // All four lookups returned non-null by this point. The root cast to ConstraintLayout fails
      // with a ClassCastException if the layout root is another class.
      return new MarqueeviewItemBinding((ConstraintLayout) rootView, mHeadIv, mNameTv, mNoticeTv,
          mTimeTv);
    }
    // The message is built from the resource name rather than the raw integer id, so it shows the
    // id as declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
