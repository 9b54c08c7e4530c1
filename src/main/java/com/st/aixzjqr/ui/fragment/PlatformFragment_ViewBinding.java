/*
 * Assigns PlatformFragment's RecyclerView from the inflated view on construction and clears it on
 * unbind; ButterKnife's required lookup throws if the view is missing or of the wrong type.
 */
package com.st.aixzjqr.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.st.voice.R;

public class PlatformFragment_ViewBinding implements Unbinder {
  private PlatformFragment target;

  @UiThread
  public PlatformFragment_ViewBinding(PlatformFragment target, View source) {
    this.target = target;

    target.mPlatformRv = Utils.findRequiredViewAsType(source, R.id.m_platform_rv, "field 'mPlatformRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformFragment target = this.target;
    // Unbinding works once; target is nulled just below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlatformRv = null;
  }
}
