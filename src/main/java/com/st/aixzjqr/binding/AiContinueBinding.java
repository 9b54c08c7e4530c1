/*
 * Binds the activity_ai_continue layout, whose LinearLayout root holds eight required children:
 * two LinearLayouts, several TextViews, a plain EditText and a ChineseNumberEditText. inflate
 * creates the tree, optionally attaches it, then passes the root to bind. bind resolves the
 * children one by one inside a labeled block, and any miss breaks out to one shared error path. A
 * constructed binding therefore has every field non-null.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.aixzjqr.widget.ChineseNumberEditText;

public final class AiContinueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final LinearLayout createLl;

  @NonNull
  public final TextView createTv;

  @NonNull
  public final LinearLayout deleteLl;

  /**
   * If the view at m_input_et is not a ChineseNumberEditText, the assignment in bind throws
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final EditText sizeEt;

  @NonNull
  public final TextView sizeTv;

  private AiContinueBinding(@NonNull LinearLayout rootLayout, @NonNull TextView copyTv,
      @NonNull LinearLayout createLl, @NonNull TextView createTv,
      @NonNull LinearLayout deleteLl, @NonNull ChineseNumberEditText inputEt,
      @NonNull TextView resultTv, @NonNull EditText sizeEt, @NonNull TextView sizeTv) {
    this.rootLayout = rootLayout;
    this.copyTv = copyTv;
    this.createLl = createLl;
    this.createTv = createTv;
    this.deleteLl = deleteLl;
    this.inputEt = inputEt;
    this.resultTv = resultTv;
    this.sizeEt = sizeEt;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience overload: no parent, no attachment, and no layout params taken from a container.
   */
  @NonNull
  public static AiContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_continue, parent, false);
    // Attaching is done by hand after inflating with false. With attachToParent true, a null
    // parent causes a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiContinueBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order. For example, if m_create_tv is missing, copyTv and
    // createLl are found, the third check breaks out with id set to m_create_tv, and the remaining
    // five lookups are skipped.
    missingId: {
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

      id = R.id.m_size_et;
      EditText sizeEt = rootView.findViewById(id);
      if (sizeEt == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView sizeTv = rootView.findViewById(id);
      if (sizeTv == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root other than a LinearLayout throws
      // ClassCastException here, after all eight children were found.
      return new AiContinueBinding((LinearLayout) rootView, copyTv, createLl, createTv, deleteLl,
          inputEt, resultTv, sizeEt, sizeTv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
