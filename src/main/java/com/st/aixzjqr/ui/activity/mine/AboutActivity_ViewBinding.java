/*
 * Binds AboutActivity's views with Butter Knife. Five fields are filled from the layout, and
 * eleven views get a debouncing click listener that forwards to onViewClicked. The version and
 * publicity rows are both fields and click targets, so a single lookup serves each one. Every
 * clickable view is kept here so unbind can detach its listener; unbind also nulls the activity's
 * fields and may run only once.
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

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private AboutActivity target;

    private View versionLlView;
    private View publicityView;
    private View personalView;
    private View logoView;
    private View backView;
    private View contactView;
    private View evaView;
    private View privacyView;
    private View userStatementView;
    private View shareSdkView;
    private View icpView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Binds against the window's decor view, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException quoting the described field or method
        // when the id is absent, so the layout must contain every id bound below.
        target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
        target.mVersionNumTv = Utils.findRequiredViewAsType(source, R.id.m_version_num_tv, "field 'mVersionNumTv'", TextView.class);
        // Fetched once, then both cast into mVersionLl and kept for its listener, so the field and
        // the click target are the same instance.
        view = Utils.findRequiredView(source, R.id.m_version_ll, "field 'mVersionLl' and method 'onViewClicked'");
        target.mVersionLl = Utils.castView(view, R.id.m_version_ll, "field 'mVersionLl'", LinearLayout.class);
        this.versionLlView=view;
        // The debouncing listener filters rapid repeats before doClick runs, so the activity's
        // logo tap counter sees only the clicks that pass it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view=Utils.findRequiredView(source, R.id.m_publicity_ll, "field 'mPublicityLl' and method 'onViewClicked'");
        target.mPublicityLl = Utils.castView(view, R.id.m_publicity_ll, "field 'mPublicityLl'", LinearLayout.class);
        this.publicityView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views bound from here on are bound only for clicks and have no field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.m_personal_ll, "method 'onViewClicked'");
        this.personalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.logo, "method 'onViewClicked'");
        this.logoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_back_iv, "method 'onViewClicked'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_contact_ll, "method 'onViewClicked'");
        this.contactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_eva_ll, "method 'onViewClicked'");
        this.evaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_privacy_ll, "method 'onViewClicked'");
        this.privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_user_statement_ll, "method 'onViewClicked'");
        this.userStatementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_share_sdk_ll, "method 'onViewClicked'");
        this.shareSdkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icp_tv, "method 'onViewClicked'");
        this.icpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind throws here instead of dereferencing view handles that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootLl = null;
        target.mTitleTv = null;
        target.mVersionNumTv = null;
        target.mVersionLl = null;
        target.mPublicityLl = null;
        // Listeners are removed before the handles are nulled, because the anonymous listeners
        // capture target and would keep the activity reachable through any view that lives on.
        this.versionLlView.setOnClickListener(null);
        this.versionLlView=null;
        this.publicityView.setOnClickListener(null);
        this.publicityView=null;
        this.personalView.setOnClickListener(null);
        this.personalView = null;
        this.logoView.setOnClickListener(null);
        this.logoView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.contactView.setOnClickListener(null);
        this.contactView=null;
        this.evaView.setOnClickListener(null);
        this.evaView=null;
        this.privacyView.setOnClickListener(null);
        this.privacyView=null;
        this.userStatementView.setOnClickListener(null);
        this.userStatementView=null;
        this.shareSdkView.setOnClickListener(null);
        this.shareSdkView=null;
        this.icpView.setOnClickListener(null);
        this.icpView=null;
    }
}
