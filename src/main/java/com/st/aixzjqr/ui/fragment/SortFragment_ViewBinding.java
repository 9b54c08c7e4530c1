/*
 * Connects SortFragment to its layout: the constructor finds the required grid, stores it in the
 * fragment's mSortGv field, and forwards each item click's position to the fragment's OnItemClick.
 * unbind undoes this once; it clears its fragment reference first, so a second call throws
 * IllegalStateException.
 */
package com.st.aixzjqr.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.st.voice.R;

public class SortFragment_ViewBinding implements Unbinder {
  private SortFragment fragment;

  private View viewSortGv;

  @UiThread
  public SortFragment_ViewBinding(final SortFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    view = Utils.findRequiredView(source, R.id.m_sort_gv, "field 'mSortGv' and method 'OnItemClick'");
    fragment.mSortGv = Utils.castView(view, R.id.m_sort_gv, "field 'mSortGv'", GridView.class);
    viewSortGv = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the parent, row view and row id are dropped.
        fragment.OnItemClick(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SortFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mSortGv = null;

    ((AdapterView<?>) viewSortGv).setOnItemClickListener(null);
    viewSortGv = null;
  }
}
