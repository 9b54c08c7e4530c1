/*
 * Gives typed, non-null access to the three buttons and title of the dialog_record_save_dialog
 * layout, whose root must be a LinearLayout. Both inflate methods end in bind, which checks the
 * four ids in field order. It builds the instance only when all are found, otherwise throwing with
 * the missing id's name.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class RecordSaveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three buttons use dialog_three_ ids rather than the m_ prefix of the other bindings, so
   * bind looks them up by those names.
   */
  @NonNull
  public final Button firstBtn;

  @NonNull
  public final Button secondBtn;

  @NonNull
  public final Button thirdBtn;

  @NonNull
  public final TextView titleTv;

  private RecordSaveDialogBinding(@NonNull LinearLayout rootView, @NonNull Button firstBtn,
      @NonNull Button secondBtn, @NonNull Button thirdBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.firstBtn = firstBtn;
    this.secondBtn = secondBtn;
    this.thirdBtn = thirdBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordSaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params but attach is false; the branch below does the attaching.
    View root = inflater.inflate(R.layout.dialog_record_save_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordSaveDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first missing view breaks out here, so if both dialog_three_thirdBtn and
    // dialog_three_title were absent, only the button id is reported.
    missingId: {
      id = R.id.dialog_three_firstBtn;
      Button firstBtn = rootView.findViewById(id);
      if (firstBtn == null) {
        break missingId;
      }

      id = R.id.dialog_three_secondBtn;
      Button secondBtn = rootView.findViewById(id);
      if (secondBtn == null) {
        break missingId;
      }

      id = R.id.dialog_three_thirdBtn;
      Button thirdBtn = rootView.findViewById(id);
      if (thirdBtn == null) {
        break missingId;
      }

      id = R.id.dialog_three_title;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only with all four views; the root must be a LinearLayout for this cast.
      return new RecordSaveDialogBinding((LinearLayout) rootView, firstBtn, secondBtn, thirdBtn,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
