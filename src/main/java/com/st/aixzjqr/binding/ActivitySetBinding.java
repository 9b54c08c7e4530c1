/*
 * Binds the six views of the settings activity layout to typed final fields. inflate builds the
 * layout and passes the root to bind, which finds each child by id in order. If a child is
 * missing, bind throws a NullPointerException naming it, so a successful call yields only non-null
 * fields. The root must be a LinearLayout for bind's cast to succeed.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.fenvero.common.widget.GradientView;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clearLayout;

  @NonNull
  public final GradientView outLoginView;

  @NonNull
  public final LinearLayout resetLayout;

  /**
   * This field holds the LinearLayout under m_unregister_ll. It is a different view from
   * unregisterContainer, the RelativeLayout under unregister_layout, and the two ids must not be
   * swapped.
   */
  @NonNull
  public final LinearLayout unregisterLayout;

  @NonNull
  public final RelativeLayout unregisterContainer;

  @NonNull
  public final LinearLayout withdrawPrivacyLayout;

  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clearLayout,
      @NonNull GradientView outLoginView, @NonNull LinearLayout resetLayout,
      @NonNull LinearLayout unregisterLayout, @NonNull RelativeLayout unregisterContainer,
      @NonNull LinearLayout withdrawPrivacyLayout) {
    this.rootView = rootView;
    this.clearLayout = clearLayout;
    this.outLoginView = outLoginView;
    this.resetLayout = resetLayout;
    this.unregisterLayout = unregisterLayout;
    this.unregisterContainer = unregisterContainer;
    this.withdrawPrivacyLayout = withdrawPrivacyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params, so the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A non-null parent only provides layout params, and
    // addView below attaches when requested. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // For example, if unregister_layout is missing, the four lookups before it succeed. id holds
    // unregister_layout at the break, so withdraw_privacy_ll is never checked.
    missingId: {
      id = R.id.m_clear_ll;
      LinearLayout clearLayout = rootView.findViewById(id);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.m_out_login_tv;
      GradientView outLoginView = rootView.findViewById(id);
      if (outLoginView == null) {
        break missingId;
      }

      id = R.id.m_reset_ll;
      LinearLayout resetLayout = rootView.findViewById(id);
      if (resetLayout == null) {
        break missingId;
      }

      id = R.id.m_unregister_ll;
      LinearLayout unregisterLayout = rootView.findViewById(id);
      if (unregisterLayout == null) {
        break missingId;
      }

      id = R.id.unregister_layout;
      RelativeLayout unregisterContainer = rootView.findViewById(id);
      if (unregisterContainer == null) {
        break missingId;
      }

      id = R.id.withdraw_privacy_ll;
      LinearLayout withdrawPrivacyLayout = rootView.findViewById(id);
      if (withdrawPrivacyLayout == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout, even when all six
      // children exist.
      return new ActivitySetBinding((LinearLayout) rootView, clearLayout, outLoginView,
          resetLayout, unregisterLayout, unregisterContainer, withdrawPrivacyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
