/*
 * Binds the adapter_format layout, a LinearLayout root holding one TextView, so callers get that
 * view as a final field instead of looking it up each time. Callers either inflate the layout with
 * one of the inflate overloads or pass an existing view to bind, which does the lookup and the
 * check.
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

public final class AdapterFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView contentBtn;

  private AdapterFormatBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView contentBtn) {
    this.rootLayout = rootLayout;
    this.contentBtn = contentBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AdapterFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attaching false lets the inflater build layout params for that
    // parent's type. The add is done by hand below, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFormatBinding bind(@NonNull View rootView) {
    int id = R.id.content_btn;
    TextView contentBtn = rootView.findViewById(id);
    // A failed lookup throws with the resource name of content_btn. The cast of rootView below
    // throws ClassCastException if the root is not a LinearLayout.
    if (contentBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AdapterFormatBinding((LinearLayout) rootView, contentBtn);
  }
}
