/*
 * Binds the dialog_check_next layout: a LinearLayout root holding a check box, a button area built
 * as a LinearLayout, and a content text. inflate creates the tree and passes it to bind, which
 * resolves the three children by id. bind returns an instance only when all three are present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class CheckNextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkNextBtn;

  @NonNull
  public final TextView compileContent;

  private CheckNextDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout checkNextBtn, @NonNull TextView compileContent) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkNextBtn = checkNextBtn;
    this.compileContent = compileContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckNextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckNextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with attach false lets the root take the parent's layout
    // parameters. The view is attached below only on request, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_check_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckNextDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBoxId;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checknextbtn;
      LinearLayout checkNextBtn = rootView.findViewById(id);
      if (checkNextBtn == null) {
        break missingId;
      }

      id = R.id.compileContent;
      TextView compileContent = rootView.findViewById(id);
      if (compileContent == null) {
        break missingId;
      }

      // All three lookups succeeded. The root is cast, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new CheckNextDialogBinding((LinearLayout) rootView, checkBox, checkNextBtn,
          compileContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
