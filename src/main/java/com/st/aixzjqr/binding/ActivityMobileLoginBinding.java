/*
 * Binds the eleven views of the mobile login activity layout, including two EditText inputs, to
 * typed final fields. inflate creates the layout and always ends in bind, while bind can also wrap
 * a root the caller already has. Lookups run in a fixed order, and the first missing id aborts
 * with a NullPointerException that carries its resource name. Several ids (m_account_rl,
 * m_choice_iv, privacy, qq, user_statement, wx) are shared with ActivityLoginBinding, but each
 * class checks only the layout it is given.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.fenvero.common.widget.GradientView;

public final class ActivityMobileLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final ImageView choiceImage;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final GradientView loginView;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final TextView userStatementText;

  /**
   * The view under wx is bound here as a LinearLayout, whereas ActivityLoginBinding expects a
   * GradientView for that id. Code that handles both screens cannot treat the two fields as the
   * same type.
   */
  @NonNull
  public final LinearLayout wxLayout;

  private ActivityMobileLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountLayout, @NonNull ImageView choiceImage,
      @NonNull EditText codeEdit, @NonNull TextView codeText, @NonNull GradientView loginView,
      @NonNull LinearLayout mobileLayout, @NonNull EditText phoneEdit,
      @NonNull TextView privacyText, @NonNull LinearLayout qqLayout,
      @NonNull TextView userStatementText, @NonNull LinearLayout wxLayout) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.choiceImage = choiceImage;
    this.codeEdit = codeEdit;
    this.codeText = codeText;
    this.loginView = loginView;
    this.mobileLayout = mobileLayout;
    this.phoneEdit = phoneEdit;
    this.privacyText = privacyText;
    this.qqLayout = qqLayout;
    this.userStatementText = userStatementText;
    this.wxLayout = wxLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. With attachToParent true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // For example, if m_phone_et is absent, six lookups succeed before it. The break leaves id at
    // m_phone_et, and the error reports that name while the last four ids go unchecked.
    missingId: {
      id = R.id.m_account_rl;
      RelativeLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.m_choice_iv;
      ImageView choiceImage = rootView.findViewById(id);
      if (choiceImage == null) {
        break missingId;
      }

      id = R.id.m_code_et;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.m_code_tv;
      TextView codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.m_login_tv;
      GradientView loginView = rootView.findViewById(id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.m_mobile_ll;
      LinearLayout mobileLayout = rootView.findViewById(id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.m_phone_et;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacyText = rootView.findViewById(id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.qq;
      LinearLayout qqLayout = rootView.findViewById(id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.user_statement;
      TextView userStatementText = rootView.findViewById(id);
      if (userStatementText == null) {
        break missingId;
      }

      id = R.id.wx;
      LinearLayout wxLayout = rootView.findViewById(id);
      if (wxLayout == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. A different top element throws ClassCastException
      // after every child lookup has already passed.
      return new ActivityMobileLoginBinding((LinearLayout) rootView, accountLayout, choiceImage,
          codeEdit, codeText, loginView, mobileLayout, phoneEdit, privacyText, qqLayout,
          userStatementText, wxLayout);
    }
    // getResourceName converts the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
