/*
 * Assigns a CreationFragment2's three required views from the layout by id, and nulls them again
 * on unbind. Each lookup throws if its view is missing or has another type, so the layout must
 * contain all three ids.
 */
package com.st.aixzjqr.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.st.voice.R;

public class CreationFragment2_ViewBinding implements Unbinder {
    private CreationFragment2 target;

    @UiThread
    public CreationFragment2_ViewBinding(CreationFragment2 target, View source) {
        this.target = target;

        target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
        target.mRecyclerViewTab = Utils.findRequiredViewAsType(source, R.id.recycler_view_tab, "field 'mRecyclerViewTab'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The binding is dropped first, so a second unbind finds null and throws
        // IllegalStateException.
        CreationFragment2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRootLl = null;
            target.mRecyclerViewTab = null;
            target.mRecyclerView = null;

        }
    }
}
