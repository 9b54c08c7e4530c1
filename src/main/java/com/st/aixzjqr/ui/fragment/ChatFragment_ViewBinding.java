/*
 * Connects a ChatFragment to its layout. The constructor looks up each required view by id, stores
 * it in the fragment's fields, and routes clicks on the send, stop-answer and photo views to
 * target.onViewClicked. unbind clears those fields and detaches the three listeners, and it can
 * succeed only once per binding.
 */
package com.st.aixzjqr.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;
import com.st.aixzjqr.utils.widget.SlideRecyclerView;

public class ChatFragment_ViewBinding implements Unbinder {
    private ChatFragment target;

    /**
     * The clickable views are kept here so unbind can remove their listeners, even for the photo
     * view, which the fragment has no field for.
     */
    private View sendView;
    private View stopAnswerView;
    private View photoFetchView;

    @UiThread
    public ChatFragment_ViewBinding(ChatFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SlideRecyclerView.class);
        target.mInputEt = Utils.findRequiredViewAsType(source, R.id.m_input_et, "field 'mInputEt'", EditText.class);
        target.mFreeTimesTv = Utils.findRequiredViewAsType(source, R.id.free_times_tv, "field 'mFreeTimesTv'", TextView.class);
        target.sendBottomRecycler = Utils.findRequiredViewAsType(source, R.id.send_bottom_recycler, "field 'sendBottomRecycler'", RecyclerView.class);
        View view;
        // The view is found once and then cast, so the same instance becomes both the fragment
        // field and the click source.
        view = Utils.findRequiredView(source, R.id.m_send_iv, "field 'mSendIv' and method 'onViewClicked'");
        target.mSendIv = Utils.castView(view, R.id.m_send_iv, "field 'mSendIv'", ImageView.class);
        sendView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that comes while an earlier one
        // is still being handled, so a fast double tap sends one message.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_stop_answer, "field 'mStopAnswer' and method 'onViewClicked'");
        target.mStopAnswer = Utils.castView(view, R.id.tv_stop_answer, "field 'mStopAnswer'", TextView.class);
        stopAnswerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This view only gets a click listener; no fragment field is assigned.
        view = Utils.findRequiredView(source, R.id.photo_fetch_iv, "method 'onViewClicked'");
        photoFetchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is kept so this.target can be nulled first; a second call finds null and
        // throws.
        ChatFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mNestedScrollView = null;
            target.mRecyclerView = null;
            target.mInputEt = null;
            target.mFreeTimesTv = null;
            target.sendBottomRecycler = null;
            target.mSendIv = null;
            target.mStopAnswer = null;

            // Removing the listeners drops the anonymous classes that hold the fragment, so the
            // views no longer keep it alive.
            sendView.setOnClickListener((View.OnClickListener) null);
            sendView = null;
            stopAnswerView.setOnClickListener((View.OnClickListener) null);
            stopAnswerView = null;
            photoFetchView.setOnClickListener((View.OnClickListener) null);
            photoFetchView = null;

        }
    }
}
