/*
 * Wires ShowVipXieyiDialog's cancel icon, agreement text and confirm text to its onViewClicked
 * handler, which branches on view id. None of the three views is stored in a dialog field. The
 * binding keeps its own references only so unbind can remove the debounced listeners.
 * ButterKnife.bind in the dialog's onCreate runs after setContentView, so the ids are present.
 * unbind works once and throws on a second call.
 */
package com.st.aixzjqr.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;

public class ShowVipXieyiDialog_ViewBinding implements Unbinder {
    private ShowVipXieyiDialog target;
    private View viewCancleIv;
    private View viewXieyiTv;
    private View viewSureTv;

    @UiThread
    public ShowVipXieyiDialog_ViewBinding(ShowVipXieyiDialog target) {
        // Uses the window's decor view as the root for finding the three ids.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Only listeners are detached here because the dialog has no bound view fields to null.
        this.target = null;
        this.viewCancleIv.setOnClickListener(null);
        this.viewCancleIv = null;
        this.viewXieyiTv.setOnClickListener(null);
        this.viewXieyiTv = null;
        this.viewSureTv.setOnClickListener(null);
        this.viewSureTv = null;
    }

    @UiThread
    public ShowVipXieyiDialog_ViewBinding(final ShowVipXieyiDialog target, View source) {
        this.target = target;
        // Each view must exist under source, or findRequiredView throws with this description in
        // its message.
        View view = Utils.findRequiredView(source, R.id.m_cancle_iv, "method 'onViewClicked'");
        this.viewCancleIv = view;
        // The debounced listener drops a click that follows another too quickly, so a double tap
        // cannot confirm or dismiss twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.m_xieyi_tv, "method 'onViewClicked'");
        this.viewXieyiTv = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.m_sure_tv, "method 'onViewClicked'");
        this.viewSureTv = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }
}
