/*
 * Attaches MobileDialog's phone input field and forwards taps on the close and confirm views to
 * its onViewClicked, as ButterKnife.bind does for the dialog. Views are looked up by id under the
 * window's decor view. unbind clears the field and both listeners, and may run only once.
 */
package com.st.aixzjqr.ui.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;

public class MobileDialog_ViewBinding implements Unbinder {
    private MobileDialog target;

    private View closeView;
    private View sureView;

    @UiThread
    public MobileDialog_ViewBinding(MobileDialog target) {
        // The decor view holds the layout only after content is set, so binding must follow
        // setContentView, as MobileDialog.onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MobileDialog_ViewBinding(final MobileDialog target, android.view.View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the layout lacks the id
        // or the view is not an EditText.
        target.mTelephoneEt = Utils.findRequiredViewAsType(source, R.id.m_telephone_et, "field 'mTelephoneEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.m_close_iv, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_sure_tv, "method 'onViewClicked'");
        sureView = view;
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
        MobileDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTelephoneEt = null;

        closeView.setOnClickListener(null);
        closeView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
