/*
 * Binds the activity_search layout, a LinearLayout root holding a GridView and an EditText.
 * inflate creates the tree, optionally attaches it, and passes the root to bind. bind checks both
 * children by ID and throws a NullPointerException naming the first one missing.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final GridView sortGv;

  @NonNull
  public final EditText searchEt;

  /**
   * Private, so a SearchBinding can only come from bind, after both lookups succeeded.
   */
  private SearchBinding(@NonNull LinearLayout rootLayout, @NonNull GridView sortGv,
      @NonNull EditText searchEt) {
    this.rootLayout = rootLayout;
    this.sortGv = sortGv;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below needs it to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    int id;
    // m_sort_gv is checked before search_et. If both are missing, the error names m_sort_gv only.
    missingId: {
      id = R.id.m_sort_gv;
      GridView sortGv = rootView.findViewById(id);
      if (sortGv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated or supplied root is not a
      // LinearLayout.
      return new SearchBinding((LinearLayout) rootView, sortGv, searchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
