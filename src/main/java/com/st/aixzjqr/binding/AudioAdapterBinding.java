/*
 * Inflates or wraps the adapter_audio layout and holds typed references to its seven child views,
 * so callers read them as fields instead of looking them up. Both inflate overloads end in bind.
 * It resolves every view ID once, in a fixed order, and either returns a fully populated instance
 * or throws with the first ID it could not find.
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
import com.st.baseutils.widget.CircleImageView;

public final class AudioAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mArtistTv;

  @NonNull
  public final ImageView mChoiceIv;

  @NonNull
  public final LinearLayout mChoiceLl;

  @NonNull
  public final TextView mDurationTv;

  @NonNull
  public final CircleImageView mHeadIv;

  @NonNull
  public final LinearLayout mRootLl;

  @NonNull
  public final TextView mTitleTv;

  private AudioAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView mArtistTv,
      @NonNull ImageView mChoiceIv, @NonNull LinearLayout mChoiceLl,
      @NonNull TextView mDurationTv, @NonNull CircleImageView mHeadIv,
      @NonNull LinearLayout mRootLl, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mArtistTv = mArtistTv;
    this.mChoiceIv = mChoiceIv;
    this.mChoiceLl = mChoiceLl;
    this.mDurationTv = mDurationTv;
    this.mHeadIv = mHeadIv;
    this.mRootLl = mRootLl;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static AudioAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs for its LinearLayout cast. Attaching is then done by hand, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // Each lookup stores its ID in id before testing the result, so a break leaves id holding the
    // view that was missing.
    missingId: {
      id = R.id.m_artist_tv;
      TextView mArtistTv = rootView.findViewById(id);
      if (mArtistTv == null) {
        break missingId;
      }

      id = R.id.m_choice_iv;
      ImageView mChoiceIv = rootView.findViewById(id);
      if (mChoiceIv == null) {
        break missingId;
      }

      id = R.id.m_choice_ll;
      LinearLayout mChoiceLl = rootView.findViewById(id);
      if (mChoiceLl == null) {
        break missingId;
      }

      id = R.id.m_duration_tv;
      TextView mDurationTv = rootView.findViewById(id);
      if (mDurationTv == null) {
        break missingId;
      }

      id = R.id.m_head_iv;
      CircleImageView mHeadIv = rootView.findViewById(id);
      if (mHeadIv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      LinearLayout mRootLl = rootView.findViewById(id);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new AudioAdapterBinding((LinearLayout) rootView, mArtistTv, mChoiceIv, mChoiceLl,
          mDurationTv, mHeadIv, mRootLl, mTitleTv);
    }
    // Only the first missing view is reported. If m_choice_iv and m_title_tv were both absent, the
    // lookups stop at m_choice_iv and the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
