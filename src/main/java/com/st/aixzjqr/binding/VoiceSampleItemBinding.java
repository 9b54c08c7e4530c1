/*
 * Binds the adapter_voice_sample layout, a LinearLayout root holding a plain View, an ImageView,
 * two TextViews, a GradientView and a RelativeLayout. bind looks each child up by id in a fixed
 * order and returns a binding only when all six are present. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.fenvero.common.widget.GradientView;

public final class VoiceSampleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView mArrowIv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final GradientView mMakeTv;

  @NonNull
  public final RelativeLayout mRootRl;

  @NonNull
  public final TextView mTitleTv;

  private VoiceSampleItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull ImageView mArrowIv, @NonNull TextView mContentTv, @NonNull GradientView mMakeTv,
      @NonNull RelativeLayout mRootRl, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.line = line;
    this.mArrowIv = mArrowIv;
    this.mContentTv = mContentTv;
    this.mMakeTv = mMakeTv;
    this.mRootRl = mRootRl;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceSampleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceSampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.adapter_voice_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceSampleItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If m_root_rl is absent, the four earlier lookups pass, the
    // break leaves id on m_root_rl, and the message names it.
    missingId: {
      id = R.id.line;
      // Typed as a plain View, so any view class carrying the line id satisfies this lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.m_arrow_iv;
      ImageView mArrowIv = rootView.findViewById(id);
      if (mArrowIv == null) {
        break missingId;
      }

      id = R.id.m_content_tv;
      TextView mContentTv = rootView.findViewById(id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.m_make_tv;
      GradientView mMakeTv = rootView.findViewById(id);
      if (mMakeTv == null) {
        break missingId;
      }

      id = R.id.m_root_rl;
      RelativeLayout mRootRl = rootView.findViewById(id);
      if (mRootRl == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new VoiceSampleItemBinding((LinearLayout) rootView, line, mArrowIv, mContentTv,
          mMakeTv, mRootRl, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
