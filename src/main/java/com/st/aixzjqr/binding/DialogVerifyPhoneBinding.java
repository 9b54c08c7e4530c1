/*
 * Wraps the dialog_verify_phone layout: a LinearLayout root with two EditTexts and three TextViews
 * held in final fields. Inflating goes through bind, which looks the five children up one after
 * another and stops at the first one missing, throwing a NullPointerException with that id's
 * resource name. Nothing is stored until every lookup succeeds, so a returned binding always has
 * all five views.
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

public final class DialogVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final EditText phoneInput;

  private DialogVerifyPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView bindText,
      @NonNull TextView cancelText, @NonNull EditText codeInput, @NonNull TextView codeText,
      @NonNull EditText phoneInput) {
    this.rootView = rootView;
    this.bindText = bindText;
    this.cancelText = cancelText;
    this.codeInput = codeInput;
    this.codeText = codeText;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true it is added to parent
    // afterwards, which keeps the returned root the inflated LinearLayout.
    View root = inflater.inflate(R.layout.dialog_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order. If m_code_et and m_phone_et are both absent, checking stops at
      // m_code_et and the message names only that one.
      TextView bindText = rootView.findViewById(R.id.m_bind_tv);
      if (bindText == null) {
        id = R.id.m_bind_tv;
        break missingId;
      }

      TextView cancelText = rootView.findViewById(R.id.m_cancle_tv);
      if (cancelText == null) {
        id = R.id.m_cancle_tv;
        break missingId;
      }

      EditText codeInput = rootView.findViewById(R.id.m_code_et);
      if (codeInput == null) {
        id = R.id.m_code_et;
        break missingId;
      }

      TextView codeText = rootView.findViewById(R.id.m_code_tv);
      if (codeText == null) {
        id = R.id.m_code_tv;
        break missingId;
      }

      EditText phoneInput = rootView.findViewById(R.id.m_phone_et);
      if (phoneInput == null) {
        id = R.id.m_phone_et;
        break missingId;
      }

      // Only reached when all five lookups returned non-null, which backs the @NonNull on each
      // field.
      return new DialogVerifyPhoneBinding((LinearLayout) rootView, bindText, cancelText, codeInput,
          codeText, phoneInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
