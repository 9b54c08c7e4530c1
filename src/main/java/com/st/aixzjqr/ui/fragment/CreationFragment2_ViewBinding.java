package com.st.aixzjqr.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import com.st.aixzjqr.utils.Utils;

import com.st.voice.R;

/**
 * Binds three required views of CreationFragment2; unbind clears them.
 */
public class CreationFragment2_ViewBinding implements Unbinder {
    private CreationFragment2 target;

    @UiThread
    public CreationFragment2_ViewBinding(CreationFragment2 target, View source) {
        this.target = target;

        target.mRootLl = Utils.O〇Oo〇0O00(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
        target.mRecyclerViewTab = Utils.O〇Oo〇0O00(source, R.id.recycler_view_tab, "field 'mRecyclerViewTab'", RecyclerView.class);
        target.mRecyclerView = Utils.O〇Oo〇0O00(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    /**
     * May run only once; a second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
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
