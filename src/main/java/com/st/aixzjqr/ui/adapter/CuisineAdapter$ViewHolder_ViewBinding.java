/*
 * Binds the only view of a cuisine row holder, its name text, and nulls it on unbind. A second
 * unbind throws, since the first drops the target.
 */
package com.st.aixzjqr.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.st.voice.R;

public class CuisineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CuisineAdapter.ViewHolder target;

  @UiThread
  public CuisineAdapter$ViewHolder_ViewBinding(CuisineAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row lacks this id or the view is not a TextView.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.m_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    CuisineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
  }
}
