/*
 * Wraps the activity_bind_mobile layout, exposing its input fields, a text view and two
 * GradientView children as typed final fields on a LinearLayout root. inflate creates the layout
 * and optionally adds it to a parent, then passes it to bind. bind resolves each id in order and
 * throws on the first one it cannot find, so a returned binding always has every field set.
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
import com.fenvero.common.widget.GradientView;

public final class ActivityBindMobileBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradientView bindTv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final GradientView skipTv;

  private ActivityBindMobileBinding(@NonNull LinearLayout rootView,
      @NonNull GradientView bindTv, @NonNull EditText codeEt,
      @NonNull TextView codeTv, @NonNull EditText phoneEt,
      @NonNull GradientView skipTv) {
    this.rootView = rootView;
    this.bindTv = bindTv;
    this.codeEt = codeEt;
    this.codeTv = codeTv;
    this.phoneEt = phoneEt;
    this.skipTv = skipTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The root is added by addView below when
    // attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so the code after this block can name
    // exactly which view was absent.
    missingId: {
      id = R.id.m_bind_tv;
      GradientView bindTv = rootView.findViewById(id);
      if (bindTv == null) {
        break missingId;
      }

      id = R.id.m_code_et;
      // findViewById infers its return type from this variable. A view with this id that is not an
      // EditText therefore throws ClassCastException on assignment rather than reaching the null
      // check.
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.m_code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.m_phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.m_skip_tv;
      GradientView skipTv = rootView.findViewById(id);
      if (skipTv == null) {
        break missingId;
      }

      return new ActivityBindMobileBinding((LinearLayout) rootView, bindTv, codeEt, codeTv,
          phoneEt, skipTv);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
