/*
 * ButterKnife binding for PublicityActivity. It fills the activity's two view fields and routes
 * back-icon clicks to onViewClicked through a debouncing listener. unbind reverses this, clearing
 * the fields and listener, and it may run only once.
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

public class PublicityActivity_ViewBinding implements Unbinder {
    private PublicityActivity target;

    private View backView;

    @UiThread
    public PublicityActivity_ViewBinding(PublicityActivity activity) {
        // Binds against the window's decor view, so the whole content hierarchy is searched for
        // the ids.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        PublicityActivity activity = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (activity != null) {
            this.target = null;
            activity.mRootLl = null;
            activity.mTitleTv = null;
            // Detaches the listener so the captured activity is no longer referenced by the view.
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public PublicityActivity_ViewBinding(final PublicityActivity activity, View view) {
        this.target = activity;
        // findRequiredViewAsType throws if the id is absent or has another type; the description
        // string appears in that error.
        activity.mRootLl = Utils.findRequiredViewAsType(view, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
        activity.mTitleTv = Utils.findRequiredViewAsType(view, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
        View clickTarget = Utils.findRequiredView(view, R.id.m_back_iv, "method 'onViewClicked'");
        this.backView = clickTarget;
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap on back calls onViewClicked once.
        clickTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
    }
}
