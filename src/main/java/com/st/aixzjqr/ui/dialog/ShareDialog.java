/*
 * Shows a bottom share sheet. The poster row reports onItemsClick(1), the WeChat row 2 and the
 * link row 3, and each then dismisses; close only dismisses. type decides whether the link row is
 * shown. It is read only in onCreate, which a Dialog runs once, so setType must be called before
 * the first show.
 */
package com.st.aixzjqr.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.st.voice.R;
import com.st.app.callback.ItemClickListener;

public class ShareDialog extends Dialog {

    Context context;

    ItemClickListener itemClickListener;
    @BindView(R.id.m_link_ll)
    LinearLayout mLinkLl;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    /**
     * Defaults to 0, which leaves the link row visible. Only the value 1 hides it.
     */
    int type;

    public void setOnItemsClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // Binding fills mLinkLl, so it must come before the visibility check below.
        ButterKnife.bind(this);
        // -1 is MATCH_PARENT, giving a full-width sheet anchored to the bottom.
        getWindow().setLayout(-1, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        if (type == 1) {
            mLinkLl.setVisibility(View.GONE);
        } else {
            mLinkLl.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.m_close_iv, R.id.m_poster_ll, R.id.m_wx_ll, R.id.m_link_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_poster_ll:
                // The listener is required for every row except close, because it is called
                // without a null check.
                itemClickListener.onItemsClick(1);
                dismiss();
                break;
            case R.id.m_link_ll:
                itemClickListener.onItemsClick(3);
                dismiss();
                break;
            case R.id.m_close_iv:
                dismiss();
                break;
            case R.id.m_wx_ll:
                itemClickListener.onItemsClick(2);
                dismiss();
                break;
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
