/*
 * Binds a ShareDialog's views to the dialog and clears those links again on unbind. The
 * constructor looks up four required views under the given root, stores the link row in the
 * dialog's mLinkLl field, and sends clicks on all four to the dialog's onViewClicked. It keeps its
 * own reference to each view so unbind can detach the listeners. unbind works once; a second call
 * throws because target is already null.
 */
package com.st.aixzjqr.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;

public class ShareDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here means the bindings were
     * already cleared.
     */
    private ShareDialog target;
    private View viewLinkLl;
    private View viewCloseIv;
    private View viewPosterLl;
    private View viewWxLl;

    @UiThread
    public ShareDialog_ViewBinding(ShareDialog target) {
        // Searches from the dialog window's decor view, so the layout must already be set on the
        // window or the required-view lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that any later unbind call reaches the exception above instead of
        // touching views that are already released.
        this.target = null;
        target.mLinkLl = null;
        this.viewLinkLl.setOnClickListener(null);
        this.viewLinkLl = null;
        this.viewCloseIv.setOnClickListener(null);
        this.viewCloseIv = null;
        this.viewPosterLl.setOnClickListener(null);
        this.viewPosterLl = null;
        this.viewWxLl.setOnClickListener(null);
        this.viewWxLl = null;
    }

    @UiThread
    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;
        // findRequiredView throws when the id is not under source; the description string names
        // the field and method for that error.
        View view = Utils.findRequiredView(source, R.id.m_link_ll, "field 'mLinkLl' and method 'onViewClicked'");
        target.mLinkLl = Utils.castView(view, R.id.m_link_ll, "field 'mLinkLl'", LinearLayout.class);
        this.viewLinkLl = view;
        // The debouncing listener ignores a click that follows another too quickly, then forwards
        // the clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The close icon, poster row and WeChat row get no dialog field, only a listener; all four
        // share one handler, which receives the clicked view.
        View view2 = Utils.findRequiredView(source, R.id.m_close_iv, "method 'onViewClicked'");
        this.viewCloseIv = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.m_poster_ll, "method 'onViewClicked'");
        this.viewPosterLl = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.m_wx_ll, "method 'onViewClicked'");
        this.viewWxLl = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }
}
