/*
 * Binds ResultShowActivity's layout views into its fields with Butter Knife and routes clicks on
 * the copy button, the compare toggle and the back icon to the activity's onViewClicked. The
 * constructor looks up each view by id under the source view and casts it to the field's type.
 * unbind later nulls those fields and detaches the three listeners, and it may run only once.
 */
package com.st.aixzjqr.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.st.voice.R;
import com.st.aixzjqr.widget.StreamEditText;

public class ResultShowActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind, which uses null here to detect a second call.
     */
    private ResultShowActivity target;

    /**
     * Only views that carry a click listener are kept, so that unbind can remove those listeners.
     * Fields bound without clicks need no handle.
     */
    private View copyView;
    private View showCompareView;
    private View backView;

    @UiThread
    public ResultShowActivity_ViewBinding(ResultShowActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResultShowActivity_ViewBinding(final ResultShowActivity target, View source) {
        this.target = target;

        // A required lookup throws IllegalStateException naming the quoted field when the id is
        // missing under source. A layout without one of these ids therefore fails here rather than
        // later.
        target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
        View view;
        // The view is fetched once, then cast into the field and also kept for the listener, so
        // both use the same instance.
        view = Utils.findRequiredView(source, R.id.m_copy_tv, "field 'mCopyTv' and method 'onViewClicked'");
        target.mCopyTv = Utils.castView(view, R.id.m_copy_tv, "field 'mCopyTv'", Button.class);
        copyView=view;
        // The debouncing listener filters rapid repeated clicks before passing the clicked view to
        // onViewClicked, which tells the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mTitleTv=Utils.findRequiredViewAsType(source,R.id.m_title_tv,"field 'mTitleTv'",TextView.class);
        target.mResultTv = Utils.findRequiredViewAsType(source, R.id.m_result_tv, "field 'mResultTv'", StreamEditText.class);
        target.mSizeTv = Utils.findRequiredViewAsType(source, R.id.size_tv, "field 'mSizeTv'", TextView.class);
        target.mNestedScrollView=Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mCompareLl=Utils.findRequiredViewAsType(source, R.id.m_compare_ll, "field 'mCompareLl'", LinearLayout.class);
        target.mCompareTv=Utils.findRequiredViewAsType(source, R.id.m_compare_tv, "field 'mCompareTv'", TextView.class);
        target.mOriginalityTv=Utils.findRequiredViewAsType(source, R.id.m_originality_tv, "field 'mOriginalityTv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.show_compare_tv, "field 'showCompareTv' and method 'onViewClicked'");
        target.showCompareTv = Utils.castView(view, R.id.show_compare_tv, "field 'showCompareTv'", TextView.class);
        this.showCompareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mResultLl=Utils.findRequiredViewAsType(source, R.id.m_result_ll, "field 'mResultLl'", LinearLayout.class);
        target.mLottieAnimationView=Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'mLottieAnimationView'", LottieAnimationView.class);
        // The back icon is bound only for its click and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.m_back_iv, "method 'onViewClicked'");
        this.backView = view;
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
        ResultShowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootLl = null;
        target.mCopyTv = null;
        target.mTitleTv=null;
        target.mResultTv = null;
        target.mSizeTv = null;
        target.mNestedScrollView=null;
        target. mCompareLl=null;
        target.mCompareTv=null;
        target.mOriginalityTv=null;
        target.showCompareTv=null;
        target.mResultLl=null;
        target.mLottieAnimationView=null;
        // Removing the listeners drops the anonymous classes that capture target, so views that
        // outlive the binding do not keep the activity reachable.
        this.copyView.setOnClickListener(null);
        this.copyView = null;
        this.showCompareView.setOnClickListener(null);
        this.showCompareView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
