/*
 * Binds the activity_history layout, a LinearLayout root around a single ListView, and checks on
 * bind that the list is present.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class HistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ListView historyLv;

  /**
   * Private, so instances come only from bind, after both views have been checked.
   */
  private HistoryBinding(@NonNull LinearLayout rootLayout, @NonNull ListView historyLv) {
    this.rootLayout = rootLayout;
    this.historyLv = historyLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The branch below does the attaching and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryBinding bind(@NonNull View rootView) {
    int id = R.id.m_history_lv;
    ListView historyLv = rootView.findViewById(id);
    // With a single child, no labeled block is needed: the check and the throw sit inline.
    if (historyLv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root view is not a LinearLayout.
    return new HistoryBinding((LinearLayout) rootView, historyLv);
  }
}
