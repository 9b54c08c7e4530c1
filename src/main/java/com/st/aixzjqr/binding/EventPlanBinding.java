/*
 * Gives typed, non-null access to the nine views of the activity_event_plan layout, whose root
 * must be a LinearLayout. It has the same eight views as AiDoctorActivityBinding plus a plain
 * EditText under m_size_et, looked up between the result and size text views. Both inflate methods
 * finish in bind, which checks every id in field order. It builds the instance only when all nine
 * are found and otherwise throws with the first missing id's name.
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

public final class EventPlanBinding implements ViewBinding {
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
   * Typed as ChineseNumberEditText, whereas sizeEt is a plain EditText; each layout element must
   * be assignable to its field's type.
   */
  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final EditText sizeEt;

  @NonNull
  public final TextView sizeTv;

  private EventPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView checkTv,
      @NonNull TextView copyTv, @NonNull LinearLayout createLayout, @NonNull TextView createTv,
      @NonNull LinearLayout deleteLayout, @NonNull ChineseNumberEditText inputEt,
      @NonNull TextView resultTv, @NonNull EditText sizeEt, @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.checkTv = checkTv;
    this.copyTv = copyTv;
    this.createLayout = createLayout;
    this.createTv = createTv;
    this.deleteLayout = deleteLayout;
    this.inputEt = inputEt;
    this.resultTv = resultTv;
    this.sizeEt = sizeEt;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attach false so layout params come from it; adding the root
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_event_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventPlanBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out on the first null means later ids are never looked up, and id ends on the
    // missing one; if both m_size_et and m_size_tv were absent, only m_size_et is reported.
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

      // Reached only after all nine lookups returned views; the cast needs a LinearLayout root.
      return new EventPlanBinding((LinearLayout) rootView, checkTv, copyTv, createLayout, createTv,
          deleteLayout, inputEt, resultTv, sizeEt, sizeTv);
    }
    // getResourceName turns the numeric id into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
