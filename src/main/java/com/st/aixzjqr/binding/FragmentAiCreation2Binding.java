/*
 * Binds the fragment_ai_creation2 layout to two RecyclerViews and its root container. bind treats
 * the root view itself as contentLayout, so only the two lists are looked up by id, first
 * recycler_view and then recycler_view_tab. The first missing list ends binding with a
 * NullPointerException that names it. inflate builds the tree and always goes through bind.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class FragmentAiCreation2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as the private root, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTab;

  private FragmentAiCreation2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTab) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewTab = recyclerViewTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiCreation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiCreation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so a given parent only supplies layout params, and attaching happens only in
    // the check below.
    View root = inflater.inflate(R.layout.fragment_ai_creation2, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiCreation2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as contentLayout, so it needs no lookup or null check. The cast throws
      // ClassCastException at once if the root is not a LinearLayout, before either list is
      // searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recycler_view;
      // findViewById searches the root and all its descendants, so the lists may sit at any depth
      // of the tree.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_tab;
      RecyclerView recyclerViewTab = rootView.findViewById(id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      return new FragmentAiCreation2Binding((LinearLayout) rootView, contentLayout, recyclerView,
          recyclerViewTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
