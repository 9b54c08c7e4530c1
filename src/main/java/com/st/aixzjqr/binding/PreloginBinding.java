/*
 * Binds the activity_prelogin layout, a LinearLayout root with six required children: three
 * LinearLayouts, one ImageView and two TextViews. inflate builds the tree from the layout,
 * optionally adds it to a parent, then calls bind. bind finds each child by ID in field order. The
 * first missing one aborts the binding with a NullPointerException naming that ID, so a returned
 * binding has all six fields set.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class PreloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Three fields are LinearLayouts rather than button widgets. The views at those IDs must be
   * LinearLayouts, or the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout exitBtn;

  @NonNull
  public final ImageView choiceIv;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final LinearLayout signOtherBtn;

  @NonNull
  public final LinearLayout signWeixinBtn;

  @NonNull
  public final TextView userStatement;

  private PreloginBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout exitBtn,
      @NonNull ImageView choiceIv, @NonNull TextView privacy,
      @NonNull LinearLayout signOtherBtn, @NonNull LinearLayout signWeixinBtn,
      @NonNull TextView userStatement) {
    this.rootLayout = rootLayout;
    this.exitBtn = exitBtn;
    this.choiceIv = choiceIv;
    this.privacy = privacy;
    this.signOtherBtn = signOtherBtn;
    this.signWeixinBtn = signWeixinBtn;
    this.userStatement = userStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PreloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand. Passing attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_prelogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreloginBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if sign_other_btn is missing, exitBtn, choiceIv and privacy are found first. The
    // fourth check then breaks out with id set to sign_other_btn, and the last two lookups never
    // run.
    missingId: {
      id = R.id.exitBtn;
      LinearLayout exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.m_choice_iv;
      ImageView choiceIv = rootView.findViewById(id);
      if (choiceIv == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.sign_other_btn;
      LinearLayout signOtherBtn = rootView.findViewById(id);
      if (signOtherBtn == null) {
        break missingId;
      }

      id = R.id.sign_weixin_btn;
      LinearLayout signWeixinBtn = rootView.findViewById(id);
      if (signWeixinBtn == null) {
        break missingId;
      }

      id = R.id.user_statement;
      TextView userStatement = rootView.findViewById(id);
      if (userStatement == null) {
        break missingId;
      }

      // Three arguments are LinearLayouts and two are TextViews. A swap among same-typed arguments
      // would compile but bind the wrong views, so the order must match the constructor.
      return new PreloginBinding((LinearLayout) rootView, exitBtn, choiceIv, privacy, signOtherBtn,
          signWeixinBtn, userStatement);
    }
    // Reached only via break. id still holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
