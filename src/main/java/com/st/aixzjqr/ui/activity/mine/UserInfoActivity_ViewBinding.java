/*
 * Connects UserInfoActivity to its layout. The constructor looks up each view by ID in a source
 * view, type-checks it into the activity's fields and adds click listeners that forward to
 * onViewClicked. All four listener views are kept here because m_back_iv and m_save_tv have no
 * field on the activity, and unbind needs these views to remove the listeners. unbind may run only
 * once: it clears the activity fields and the listeners, and a second call throws.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    private UserInfoActivity target;

    private View rightTvView;
    private View phoneEtView;
    private View backIvView;
    private View saveTvView;

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target) {
        // Uses the window's decor view as the source, so the activity's layout must already be
        // set. A required ID that is not found makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;
        target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
        // The right-hand title view is looked up once and used for both the field and its
        // listener. castView fails if the view is not a TextView.
        View view = Utils.findRequiredView(source, R.id.m_right_tv, "field 'mRightTv' and method 'onViewClicked'");
        target.mRightTv = Utils.castView(view, R.id.m_right_tv, "field 'mRightTv'", TextView.class);
        rightTvView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession, so a
        // fast double tap does not run onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mUserNameEt = Utils.findRequiredViewAsType(source, R.id.m_username_et, "field 'mUserNameEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.m_phone_et, "field 'mPhoneEt' and method 'onViewClicked'");
        target.mPhoneEt = Utils.castView(view, R.id.m_phone_et, "field 'mPhoneEt'", TextView.class);
        phoneEtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mWxTv = Utils.findRequiredViewAsType(source, R.id.m_wx_tv, "field 'mWxTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m_back_iv, "method 'onViewClicked'");
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_save_tv, "method 'onViewClicked'");
        saveTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled before the fields are cleared, so any later call reaches the
        // IllegalStateException check.
        UserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootLl = null;
        target.mTitleTv = null;
        target.mRightTv = null;
        target.mUserNameEt = null;
        target.mPhoneEt = null;
        target.mWxTv = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so these
        // views no longer refer to it after unbinding.
        rightTvView.setOnClickListener(null);
        rightTvView = null;
        phoneEtView.setOnClickListener(null);
        phoneEtView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;
        saveTvView.setOnClickListener(null);
        saveTvView = null;
    }
}
