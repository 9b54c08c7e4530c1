/*
 * Wraps the activity_ai_eq layout so callers reach its eight child views as typed final fields
 * instead of looking each one up. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each child by id and throws at the first one absent, naming it; otherwise it
 * passes all of them to the private constructor. The root must be a LinearLayout, and getRoot
 * returns it to be shown.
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

public final class ActivityAiEqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final LinearLayout createLl;

  @NonNull
  public final TextView createTv;

  @NonNull
  public final LinearLayout deleteLl;

  /**
   * inputEt is typed as ChineseNumberEditText, so the view at m_input_et must be that class; any
   * other view class there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView sizeTv;

  private ActivityAiEqBinding(@NonNull LinearLayout rootView, @NonNull TextView checkTv,
      @NonNull TextView copyTv, @NonNull LinearLayout createLl, @NonNull TextView createTv,
      @NonNull LinearLayout deleteLl, @NonNull ChineseNumberEditText inputEt,
      @NonNull TextView resultTv, @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.checkTv = checkTv;
    this.copyTv = copyTv;
    this.createLl = createLl;
    this.createTv = createTv;
    this.deleteLl = deleteLl;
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
  public static ActivityAiEqBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiEqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to that container; attach stays
    // false so the inflater returns the layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_ai_eq, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiEqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block to the throw below, with id still holding the id
    // that failed; for example, if m_check_tv is found but m_copy_tv is not, the message names
    // m_copy_tv and the other six ids are never searched.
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
      LinearLayout createLl = rootView.findViewById(id);
      if (createLl == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      TextView createTv = rootView.findViewById(id);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.m_delete_ll;
      LinearLayout deleteLl = rootView.findViewById(id);
      if (deleteLl == null) {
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

      // Reached only when all eight lookups succeed; the cast requires the root passed in to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ActivityAiEqBinding((LinearLayout) rootView, checkTv, copyTv, createLl, createTv,
          deleteLl, inputEt, resultTv, sizeTv);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message points at
    // the exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
