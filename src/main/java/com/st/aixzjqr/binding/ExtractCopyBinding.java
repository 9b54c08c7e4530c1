/*
 * Binds the activity_extract_copy layout: a LinearLayoutCompat root with a NavigationTabStrip and
 * a ViewPager. inflate creates and optionally attaches the tree, and bind resolves both children.
 * If either is missing, bind throws a NullPointerException that names the first missing ID.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.st.voice.R;
import com.st.baseutils.widget.NavigationTabStrip;

public final class ExtractCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  /**
   * The view found at nts_top must be a NavigationTabStrip, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NavigationTabStrip topTabStrip;

  @NonNull
  public final ViewPager viewPager;

  private ExtractCopyBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull NavigationTabStrip topTabStrip, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.topTabStrip = topTabStrip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ExtractCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the parent's layout params on the root. A
    // null parent is only acceptable while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_extract_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractCopyBinding bind(@NonNull View rootView) {
    int id;
    // If nts_top is missing, vp is never checked. Only one missing view is reported per failure,
    // even when both are absent.
    missingId: {
      id = R.id.nts_top;
      NavigationTabStrip topTabStrip = rootView.findViewById(id);
      if (topTabStrip == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of another type fails here rather than
      // in a lookup.
      return new ExtractCopyBinding((LinearLayoutCompat) rootView, topTabStrip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
