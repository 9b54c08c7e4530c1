/*
 * Holds typed references to the eight child views of the activity_ai_buddh layout, among them a
 * ChineseNumberEditText. Instances come from bind, either directly or through the two inflate
 * methods, which inflate the layout and then bind it. bind searches the ids in a fixed order and
 * throws on the first one that is absent, so an instance always holds non-null views. getRoot
 * returns the LinearLayout root.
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

public final class AiBuddhBinding implements ViewBinding {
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

  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView sizeTv;

  /**
   * Private, so instances come only from bind, after each of the eight lookups has succeeded.
   */
  private AiBuddhBinding(@NonNull LinearLayout rootView, @NonNull TextView checkTv,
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
  public static AiBuddhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiBuddhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by hand below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_buddh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiBuddhBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup leaves the block with id unchanged; for example, a missing m_delete_ll stops
    // after four successful lookups, and the message names m_delete_ll.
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
      // The generic lookup casts to the target type on assignment, so a view of another class
      // under this id throws ClassCastException rather than returning null.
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

      // A root that is not a LinearLayout throws ClassCastException here, after all children were
      // found.
      return new AiBuddhBinding((LinearLayout) rootView, checkTv, copyTv, createLl, createTv,
          deleteLl, inputEt, resultTv, sizeTv);
    }
    // Converts the id to its full resource name so the error names the view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
