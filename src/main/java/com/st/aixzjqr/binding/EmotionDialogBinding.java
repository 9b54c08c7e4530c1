/*
 * Gives typed, non-null access to the five views of the dialog_emotion layout, whose root must be
 * a RelativeLayout. The two inflate methods both finish in bind, which can also wrap a root
 * inflated elsewhere. bind resolves the ids in field order and constructs the binding only when
 * none is missing; otherwise it throws, naming the absent id.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.baseutils.widget.CircleImageView;
import com.fenvero.common.widget.GradientView;

public final class EmotionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * GradientView here and for sureTv; bind assigns the lookup to that type, so the layout element
   * must match it.
   */
  @NonNull
  public final GradientView cancelTv;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final GridView optionGv;

  @NonNull
  public final GradientView sureTv;

  @NonNull
  public final TextView titleTv;

  private EmotionDialogBinding(@NonNull RelativeLayout rootView, @NonNull GradientView cancelTv,
      @NonNull CircleImageView headIv, @NonNull GridView optionGv, @NonNull GradientView sureTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.headIv = headIv;
    this.optionGv = optionGv;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached; attachment, if requested,
    // is the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null from any lookup ends this block early, leaving id on the view that was not found.
    missingId: {
      id = R.id.m_cancle_tv;
      GradientView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.m_head_iv;
      CircleImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.m_option_gv;
      GridView optionGv = rootView.findViewById(id);
      if (optionGv == null) {
        break missingId;
      }

      id = R.id.m_sure_tv;
      GradientView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Only reached when all five views exist; the cast throws if the root is not a
      // RelativeLayout.
      return new EmotionDialogBinding((RelativeLayout) rootView, cancelTv, headIv, optionGv, sureTv,
          titleTv);
    }
    // Looked up only on failure, so successful binds never touch resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
