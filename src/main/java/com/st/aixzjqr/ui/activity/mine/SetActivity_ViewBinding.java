/*
 * Connects SetActivity's view fields and click handlers to its layout, and undoes that connection
 * when the screen is torn down. The constructor looks up each view by id, assigns four of them to
 * the activity's fields, and gives six of them a debounced click listener that calls the
 * activity's onViewClicked. unbind clears the activity's fields, detaches every listener and drops
 * the stored views. It works only once: a second call throws.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;
import com.fenvero.common.widget.GradientView;

public class SetActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled in. unbind sets it to null, and a null value marks the
     * binding as already cleared.
     */
    private SetActivity target;
    /**
     * Each view that got a click listener is kept so that unbind can detach the listener later,
     * including views that have no field on the activity.
     */
    private View backView;
    private View resetView;
    private View unregisterView;
    private View outLoginView;
    private View clearView;
    private View withdrawPrivacyView;

    /**
     * Binds against the window's decor view, so every id looked up below must exist somewhere in
     * the activity's content hierarchy.
     */
    @UiThread
    public SetActivity_ViewBinding(SetActivity setActivity) {
        this(setActivity, setActivity.getWindow().getDecorView());
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        SetActivity setActivity = this.target;
        // A second unbind finds the target null and throws, so each binding must be unbound
        // exactly once.
        if (setActivity != null) {
            this.target = null;
            setActivity.mRootLl = null;
            setActivity.mTitleTv = null;
            setActivity.mOutLoginTv = null;
            setActivity.mUnregisterLl = null;
            // Detaching the listeners before dropping the views means the anonymous listeners,
            // which capture the activity, are no longer reachable through the views.
            this.outLoginView.setOnClickListener(null);
            this.outLoginView = null;
            this.unregisterView.setOnClickListener(null);
            this.unregisterView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.resetView.setOnClickListener(null);
            this.resetView = null;
            this.clearView.setOnClickListener(null);
            this.clearView = null;
            this.withdrawPrivacyView.setOnClickListener(null);
            this.withdrawPrivacyView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public SetActivity_ViewBinding(final SetActivity setActivity, View view) {
        this.target = setActivity;
        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted text is used only in that error message.
        setActivity.mRootLl = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
        setActivity.mTitleTv = (TextView) Utils.findRequiredViewAsType(view, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
        // Looked up once and used both for the field and for the listener. castView then checks
        // that the view really is a GradientView.
        View outLogin = Utils.findRequiredView(view, R.id.m_out_login_tv, "field 'mOutLoginTv' and method 'onViewClicked'");
        setActivity.mOutLoginTv = (GradientView) Utils.castView(outLogin, R.id.m_out_login_tv, "field 'mOutLoginTv'", GradientView.class);
        this.outLoginView = outLogin;
        // DebouncingOnClickListener ignores further clicks on any debounced view until its pending
        // re-enable runs on the next frame, which guards against double taps.
        outLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                setActivity.onViewClicked(view2);
            }
        });
        View unregister = Utils.findRequiredView(view, R.id.m_unregister_ll, "field 'mUnregisterLl' and method 'onViewClicked'");
        setActivity.mUnregisterLl = (LinearLayout) Utils.castView(unregister, R.id.m_unregister_ll, "field 'mUnregisterLl'", LinearLayout.class);
        this.unregisterView = unregister;
        unregister.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                setActivity.onViewClicked(view2);
            }
        });
        // Views bound only for clicks are not stored on the activity. All six listeners call the
        // same onViewClicked, which has to tell them apart by view id.
        View back = Utils.findRequiredView(view, R.id.m_back_iv, "method 'onViewClicked'");
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                setActivity.onViewClicked(view2);
            }
        });
        View reset = Utils.findRequiredView(view, R.id.m_reset_ll, "method 'onViewClicked'");
        this.resetView = reset;
        reset.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                setActivity.onViewClicked(view2);
            }
        });
        View clear = Utils.findRequiredView(view, R.id.m_clear_ll, "method 'onViewClicked'");
        this.clearView = clear;
        clear.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                setActivity.onViewClicked(view2);
            }
        });
        View withdrawPrivacy = Utils.findRequiredView(view, R.id.withdraw_privacy_ll, "method 'onViewClicked'");
        this.withdrawPrivacyView = withdrawPrivacy;
        withdrawPrivacy.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                setActivity.onViewClicked(view2);
            }
        });
    }
}
