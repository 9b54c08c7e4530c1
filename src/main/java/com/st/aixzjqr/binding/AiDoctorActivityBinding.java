/*
 * Gives typed, non-null access to the eight views of the activity_ai_doctor layout, whose root
 * must be a LinearLayout. Both inflate methods end in bind, and bind may also be called on a root
 * inflated elsewhere. bind finds each view by id in a fixed order and builds an instance only when
 * all eight are present; otherwise it throws. The instance keeps only these references, all final
 * and set once by the private constructor.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.aixzjqr.widget.ChineseNumberEditText;

public final class AiDoctorActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final LinearLayout createLayout;

  @NonNull
  public final TextView createTv;

  @NonNull
  public final LinearLayout deleteLayout;

  /**
   * Must be a ChineseNumberEditText or a subclass in the layout, since bind assigns the lookup
   * result to this type.
   */
  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView sizeTv;

  private AiDoctorActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView checkTv,
      @NonNull TextView copyTv, @NonNull LinearLayout createLayout, @NonNull TextView createTv,
      @NonNull LinearLayout deleteLayout, @NonNull ChineseNumberEditText inputEt,
      @NonNull TextView resultTv, @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.checkTv = checkTv;
    this.copyTv = copyTv;
    this.createLayout = createLayout;
    this.createTv = createTv;
    this.deleteLayout = deleteLayout;
    this.inputEt = inputEt;
    this.resultTv = resultTv;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiDoctorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiDoctorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply layout params from it, while attach stays false so
    // that adding the root is done explicitly below.
    View root = inflater.inflate(R.layout.activity_ai_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiDoctorActivityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out and skips the rest, so after the block id always names the
    // one view that was missing.
    missingId: {
      id = R.id.m_check_tv;
      TextView checkTv = rootView.findViewById(id);
      if (checkTv == null) {
        break missingId;
      }

      id = R.id.m_copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.m_create_ll;
      LinearLayout createLayout = rootView.findViewById(id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      TextView createTv = rootView.findViewById(id);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.m_delete_ll;
      LinearLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      ChineseNumberEditText inputEt = rootView.findViewById(id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_result_tv;
      TextView resultTv = rootView.findViewById(id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView sizeTv = rootView.findViewById(id);
      if (sizeTv == null) {
        break missingId;
      }

      return new AiDoctorActivityBinding((LinearLayout) rootView, checkTv, copyTv, createLayout,
          createTv, deleteLayout, inputEt, resultTv, sizeTv);
    }
    // Maps the number to its resource name, e.g. one ending in id/m_check_tv when the first lookup
    // failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
