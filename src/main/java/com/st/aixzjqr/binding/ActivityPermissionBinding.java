/*
 * Wraps the permission screen layout in an object whose fields point straight at its views: a
 * LinearLayout root, also exposed as container, and a ListView. Both inflate overloads end in
 * bind, which can also be called on a view tree that already exists. If the list view is absent,
 * bind throws instead of returning a partial binding.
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

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ListView mPermissionLv;

  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ListView mPermissionLv) {
    this.rootView = rootView;
    this.container = container;
    this.mPermissionLv = mPermissionLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params; adding to the parent
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the container view.
      LinearLayout container = (LinearLayout) rootView;

      // Only the ListView is looked up. container comes from the root cast above, so a root that
      // is not a LinearLayout throws ClassCastException before this lookup.
      id = R.id.m_permission_lv;
      ListView mPermissionLv = rootView.findViewById(id);
      if (mPermissionLv == null) {
        break missingId;
      }

      return new ActivityPermissionBinding((LinearLayout) rootView, container, mPermissionLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
