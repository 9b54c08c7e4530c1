/*
 * Connects SearchActivity to its layout by looking up the root, search box and grid by id. It
 * forwards grid item taps, by position only, to OnItemClick. unbind clears these fields and the
 * item listener, and a second call throws.
 */
package com.st.aixzjqr.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.st.voice.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View sortGridView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
    // The grid is both a field and an item-click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.m_sort_gv, "field 'mSearchSortGv' and method 'OnItemClick'");
    target.mSearchSortGv = Utils.castView(view, R.id.m_sort_gv, "field 'mSearchSortGv'", GridView.class);
    sortGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on. The clicked view and row id are ignored.
        target.OnItemClick(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // The target is cleared before the fields, so repeating unbind throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLl = null;
    target.mSearchEt = null;
    target.mSearchSortGv = null;

    ((AdapterView<?>) sortGridView).setOnItemClickListener(null);
    sortGridView = null;
  }
}
