/*
 * ButterKnife-style binder for ChangeTextActivity that fills its annotated view fields and sends
 * clicks on five views to onViewClicked. The constructor looks up each view by id through
 * findRequiredView or findRequiredViewAsType, which fail when the view is absent or of the wrong
 * type. It wraps every click in a DebouncingOnClickListener. unbind reverses all of this: it nulls
 * the activity's fields and removes each listener. It may run only once, because a second call
 * throws.
 */
package com.st.aixzjqr.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;
import com.st.aixzjqr.widget.ChineseNumberEditText;

public class ChangeTextActivity_ViewBinding implements Unbinder
{
    private ChangeTextActivity target;

    /**
     * Kept so unbind can detach the listeners set on these views.
     */
    private View backView;//back
    private View simpleView;//简体
    private View complicatedView;//繁体
    private View deleteView;
    private View copyView;

    @UiThread
    public ChangeTextActivity_ViewBinding(ChangeTextActivity target)
    {
        // Searches the whole window's decor view, so it must run after the activity's layout is
        // set. Otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeTextActivity_ViewBinding(ChangeTextActivity target, View source)
    {
        this.target = target;

        // The quoted field name is used only to describe the failure if the view is missing or has
        // another type.
        target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
        target.mSizeTv = Utils.findRequiredViewAsType(source, R.id.m_size_tv, "field 'mSizeTv'", TextView.class);
        target.mInputEt = Utils.findRequiredViewAsType(source, R.id.m_input_et, "field 'mInputEt'", ChineseNumberEditText.class);
        target.mChangeLl = Utils.findRequiredViewAsType(source, R.id.m_change_ll, "field 'mChangeLl'", LinearLayout.class);
        target.mChangeTv = Utils.findRequiredViewAsType(source, R.id.m_change_tv, "field 'mChangeTv'", TextView.class);

        backView = Utils.findRequiredView(source, R.id.m_back_iv, "method 'onViewClicked'");
        // Every listener forwards to the same onViewClicked, which tells the buttons apart by view
        // id.
        backView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        simpleView = Utils.findRequiredView(source, R.id.m_simple_tv, "method 'onViewClicked'");
        simpleView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        complicatedView = Utils.findRequiredView(source, R.id.m_complicated_tv, "method 'onViewClicked'");
        complicatedView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        deleteView = Utils.findRequiredView(source, R.id.m_delete_ll, "method 'onViewClicked'");
        deleteView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        copyView = Utils.findRequiredView(source, R.id.m_copy_tv, "method 'onViewClicked'");
        copyView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Nulling this.target before anything else makes any later unbind call hit the exception
        // above it.
        ChangeTextActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootLl = null;
        target.mTitleTv = null;
        target.mSizeTv = null;
        target.mInputEt = null;
        target.mChangeLl = null;
        target.mChangeTv = null;

        // Removing the listeners releases the anonymous instances that capture the activity, so
        // the views no longer keep it reachable.
        backView.setOnClickListener(null);
        backView = null;

        simpleView.setOnClickListener(null);
        simpleView = null;

        complicatedView.setOnClickListener(null);
        complicatedView = null;

        deleteView.setOnClickListener(null);
        deleteView = null;

        copyView.setOnClickListener(null);
        copyView = null;
    }
}
