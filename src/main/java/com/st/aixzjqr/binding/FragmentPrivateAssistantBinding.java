/*
 * Binds the fragment_private_assistant layout: a content container, a SlidingTabLayout, a search
 * EditText, a RecyclerView and a ViewPager, plus the root itself kept as rootLayoutRef. inflate
 * creates the tree and hands the root to bind. bind looks the views up in a fixed order and casts
 * the root to LinearLayout. A missing view stops binding with a NullPointerException naming its
 * id, so callers get either a fully populated binding or an exception.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.st.voice.R;

public final class FragmentPrivateAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The same object as the private root returned by getRoot, unlike contentLayout, which is a
   * separate child found by id.
   */
  @NonNull
  public final LinearLayout rootLayoutRef;

  @NonNull
  public final SlidingTabLayout slideTabLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView searchSortList;

  @NonNull
  public final ViewPager viewPager;

  private FragmentPrivateAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout rootLayoutRef,
      @NonNull SlidingTabLayout slideTabLayout, @NonNull EditText searchInput,
      @NonNull RecyclerView searchSortList, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rootLayoutRef = rootLayoutRef;
    this.slideTabLayout = slideTabLayout;
    this.searchInput = searchInput;
    this.searchSortList = searchSortList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so a parent, if given, only supplies layout params; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.fragment_private_assistant, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateAssistantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // content_ll is checked first, so if it is missing the message names it even when later
      // views are absent too.
      id = R.id.content_ll;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast here, after content_ll was found. A root that is not a LinearLayout
      // throws ClassCastException before the tab, search and pager views are looked up.
      LinearLayout rootLayoutRef = (LinearLayout) rootView;

      id = R.id.m_slide_tab;
      SlidingTabLayout slideTabLayout = rootView.findViewById(id);
      if (slideTabLayout == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_sort_rv;
      RecyclerView searchSortList = rootView.findViewById(id);
      if (searchSortList == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for the private field; it is the same object already held in
      // rootLayoutRef.
      return new FragmentPrivateAssistantBinding((LinearLayout) rootView, contentLayout,
          rootLayoutRef, slideTabLayout, searchInput, searchSortList, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
