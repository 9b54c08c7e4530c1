/*
 * A BaseQuickAdapter that binds each SendBottomBean into the adapter_send_bottom layout. It loads
 * the bean's picture into the image view with Glide and sets its title text.
 */
package com.st.app.ui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.st.voice.R;
import com.st.aixzjqr.requests.bean.SendBottomBean;

/**
 * 发送按钮
 */
public class SendBottomAdapter extends BaseQuickAdapter<SendBottomBean, SendBottomAdapter.SendBottomViewHolder> {

    public SendBottomAdapter() {
        super(R.layout.adapter_send_bottom);
    }

    @Override
    protected void convert(@NonNull SendBottomViewHolder holder, SendBottomBean sendBottomBean) {
        ImageView sendBottomPicIv = holder.getView(R.id.send_bottom_pic);
        TextView sendBottomTitle = holder.getView(R.id.send_bottom_title);

        // Glide is tied to the image view, and the loaded image goes into that same view.
        Glide.with(sendBottomPicIv).load(sendBottomBean.getSendBottomPic()).into(sendBottomPicIv);
        sendBottomTitle.setText(sendBottomBean.getSendBottomTitle());
    }

    /**
     * The holder type given to BaseQuickAdapter as its generic parameter. It adds nothing to
     * BaseViewHolder.
     */
    static class SendBottomViewHolder extends BaseViewHolder {

        public SendBottomViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
