/*
 * Connects EarnDialog's fields and click handler to views in its layout, which is the work
 * ButterKnife.bind performs for the dialog. The constructor looks up each view by id, stores the
 * tip and confirm text views into the dialog's fields, and routes taps on the confirm and close
 * views to onViewClicked. unbind reverses all of this and may run once.
 */
package com.st.aixzjqr.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;

public class EarnDialog_ViewBinding implements Unbinder {
    private EarnDialog target;

    private View sureView;
    private View closeView;

    @UiThread
    public EarnDialog_ViewBinding(EarnDialog target) {
        // The search root is the dialog window's decor view, so the views are only found after
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EarnDialog_ViewBinding(final EarnDialog target, android.view.View source) {
        this.target = target;

        View view;
        target.mTipTv = Utils.findRequiredViewAsType(source, R.id.m_tip_tv, "field 'mTipTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m_sure_tv, "field 'mSureTv' and method 'onViewClicked'");
        target.mSureTv = Utils.castView(view, R.id.m_sure_tv, "field 'mSureTv'", TextView.class);
        sureView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled
        // it, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_close_iv, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EarnDialog target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTipTv = null;
        target.mSureTv = null;

        sureView.setOnClickListener(null);
        sureView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
