/*
 * Binds the eight views of the login activity layout to typed final fields. The root comes either
 * from inflate, which delegates to bind, or from a caller that passes an existing view to bind.
 * bind checks the ids one by one and throws a NullPointerException naming the first missing one,
 * so a returned object never has a null field. The root must be a LinearLayout because bind casts
 * it.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.fenvero.common.widget.GradientView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final ImageView choiceImage;

  @NonNull
  public final LinearLayout oneLoginLayout;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final TextView userStatementText;

  /**
   * The view under wx is bound as a GradientView here. ActivityMobileLoginBinding binds the same
   * id as a LinearLayout, and each class only matches the tag in its own layout.
   */
  @NonNull
  public final GradientView wxView;

  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountLayout, @NonNull ImageView choiceImage,
      @NonNull LinearLayout oneLoginLayout, @NonNull LinearLayout mobileLayout,
      @NonNull TextView privacyText, @NonNull LinearLayout qqLayout,
      @NonNull TextView userStatementText, @NonNull GradientView wxView) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.choiceImage = choiceImage;
    this.oneLoginLayout = oneLoginLayout;
    this.mobileLayout = mobileLayout;
    this.privacyText = privacyText;
    this.qqLayout = qqLayout;
    this.userStatementText = userStatementText;
    this.wxView = wxView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This produces a detached root with no parent layout params. The caller is responsible for
    // placing getRoot() in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control. The parent only supplies layout
    // params, and addView attaches it when asked. A null parent combined with attachToParent true
    // fails inside addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // For example, if the view under mobile is missing, the three earlier lookups succeed. id
    // holds mobile when the block is left, and privacy, qq, user_statement and wx are not looked
    // up.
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

      id = R.id.m_one_login_tv;
      // The view under m_one_login_tv is read as a LinearLayout. Its tag in the layout must match,
      // or this assignment throws ClassCastException.
      LinearLayout oneLoginLayout = rootView.findViewById(id);
      if (oneLoginLayout == null) {
        break missingId;
      }

      id = R.id.mobile;
      LinearLayout mobileLayout = rootView.findViewById(id);
      if (mobileLayout == null) {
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
      GradientView wxView = rootView.findViewById(id);
      if (wxView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, accountLayout, choiceImage,
          oneLoginLayout, mobileLayout, privacyText, qqLayout, userStatementText, wxView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
