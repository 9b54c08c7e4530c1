/*
 * Connects BillsActivity's views to its fields and its list and back-button events to its handler
 * methods. The constructor looks up each required view in the given root and assigns it to the
 * activity. It routes list item taps to OnItemClick and debounced back-button clicks to
 * onViewClicked. It keeps the two listener views so unbind can detach their listeners and clear
 * the fields, and unbind may succeed only once.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;
import com.st.baseutils.widget.ListViewForScrollView;

public class BillsActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private BillsActivity target;

    /**
     * Both listener views are kept so unbind can remove their listeners.
     */
    private View billListView;
    private View backView;

    @UiThread
    public BillsActivity_ViewBinding(BillsActivity billsActivity) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set.
        this(billsActivity, billsActivity.getWindow().getDecorView());
    }

    @UiThread
    public BillsActivity_ViewBinding(final BillsActivity activity, View source) {
        this.target = activity;
        activity.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
        activity.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
        // The description names the field and method for the error raised when the view is
        // missing.
        View view = Utils.findRequiredView(source, R.id.m_bill_lv, "field 'mBillLv' and method 'OnItemClick'");
        activity.mBillLv = Utils.castView(view, R.id.m_bill_lv, "field 'mBillLv'", ListViewForScrollView.class);
        this.billListView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int i, long j) {
                // Only the row position is passed on; the parent view, row view and id are
                // dropped.
                activity.OnItemClick(i);
            }
        });
        activity.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.m_empty_ll, "field 'mEmptyLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.m_back_iv, "method 'onViewClicked'");
        this.backView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so one tap
        // finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BillsActivity activity = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (activity != null) {
            this.target = null;
            activity.mRootLl = null;
            activity.mTitleTv = null;
            activity.mBillLv = null;
            activity.mEmptyLl = null;
            ((AdapterView) this.billListView).setOnItemClickListener(null);
            this.billListView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
