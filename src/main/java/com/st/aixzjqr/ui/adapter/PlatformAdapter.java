/*
 * Shows TextBean items as rows holding an image and a title, built on the project's
 * BaseListAdapter. Each row is a PlatformHolder inflated from adapter_platform; bind fetches the
 * item at its position, sets the title and loads imgUrl into the image through ImageLoader with
 * its default settings. getImageUrls collects every item's imgUrl in list order.
 */
package com.st.aixzjqr.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.st.voice.R;
import com.st.aixzjqr.requests.bean.TextBean;
import com.st.app.ui.adapter.recycler.BaseItemAdapter;
import com.st.app.ui.adapter.recycler.BaseListAdapter;
import com.st.baseutils.image.ImageLoader;

import java.util.ArrayList;

public class PlatformAdapter extends BaseListAdapter<TextBean> {

    public PlatformAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseItemAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type i is ignored, so every row uses the same layout.
        return new PlatformHolder(R.layout.adapter_platform);
    }

    /**
     * Builds a new list with one entry per item in getItems order; a null imgUrl is added as it
     * is.
     */
    public ArrayList<String> getImageUrls(){
        ArrayList<String> list = new ArrayList<>();
        for (TextBean item :
                getItems()) {
            list.add(item.imgUrl);
        }
        return list;
    }

    private final class PlatformHolder
            extends BaseItemAdapter<BaseItemAdapter<?>.ItemViewHolder>.ItemViewHolder {
        private final ImageView picImage;
        private final TextView titleText;
        public PlatformHolder(int resId) {
            super(resId);
            picImage = (ImageView) findViewById(R.id.m_pic_iv);
            titleText = (TextView) findViewById(R.id.m_txt_tv);

        }

        @Override
        public void bind(int position) {
            // The holder is an inner class so it can reach the outer adapter's items and context.
            TextBean bean = PlatformAdapter.this.getItem(position);
            titleText.setText(bean.title);
            ImageLoader.create(PlatformAdapter.this.getContext()).useDefaults().setModel(bean.imgUrl).into(picImage);

        }
    }
}
