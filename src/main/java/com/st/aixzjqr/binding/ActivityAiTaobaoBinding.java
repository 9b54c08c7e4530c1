/*
 * Gives typed access to the views of one activity layout. Callers either call inflate, which hands
 * the new root to bind, or pass an already inflated root straight to bind. bind looks up ten child
 * views by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. So a binding that is returned always holds every view, and
 * its fields can stay final and non-null.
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

public final class ActivityAiTaobaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final LinearLayout createLayout;

  @NonNull
  public final TextView createText;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView evaluateText;

  /**
   * This is typed as the app's ChineseNumberEditText, so the view under m_input_et must be that
   * class or a subclass. If it is not, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ChineseNumberEditText inputEdit;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView sizeText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no null ever reaches these
   * fields.
   */
  private ActivityAiTaobaoBinding(@NonNull LinearLayout rootView, @NonNull TextView checkText,
      @NonNull TextView copyText, @NonNull LinearLayout createLayout, @NonNull TextView createText,
      @NonNull LinearLayout deleteLayout, @NonNull TextView evaluateText,
      @NonNull ChineseNumberEditText inputEdit, @NonNull TextView introduceText,
      @NonNull TextView resultText, @NonNull TextView sizeText) {
    this.rootView = rootView;
    this.checkText = checkText;
    this.copyText = copyText;
    this.createLayout = createLayout;
    this.createText = createText;
    this.deleteLayout = deleteLayout;
    this.evaluateText = evaluateText;
    this.inputEdit = inputEdit;
    this.introduceText = introduceText;
    this.resultText = resultText;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiTaobaoBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so it gets no parent layout params. The caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent only
    // supplies layout params here, and the explicit addView below does the attaching. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ai_taobao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiTaobaoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // For example, if m_create_ll is absent, checkText and copyText are found first. id still
    // holds m_create_ll at the break, so the message names that resource, and the later views are
    // never checked.
    missingId: {
      id = R.id.m_check_tv;
      TextView checkText = rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.m_copy_tv;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.m_create_ll;
      LinearLayout createLayout = rootView.findViewById(id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      TextView createText = rootView.findViewById(id);
      if (createText == null) {
        break missingId;
      }

      id = R.id.m_delete_ll;
      LinearLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.m_evaluate_tv;
      TextView evaluateText = rootView.findViewById(id);
      if (evaluateText == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      ChineseNumberEditText inputEdit = rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.m_introduce_tv;
      TextView introduceText = rootView.findViewById(id);
      if (introduceText == null) {
        break missingId;
      }

      id = R.id.m_result_tv;
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all ten children were found.
      return new ActivityAiTaobaoBinding((LinearLayout) rootView, checkText, copyText, createLayout,
          createText, deleteLayout, evaluateText, inputEdit, introduceText, resultText, sizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
