/*
 * Lists SortInfo entries as rows, each with a title and an icon picked by that title. Every row
 * uses the item_creation layout regardless of view type. bind looks the title up in
 * Utils.getSortMap and sets the mapped drawable as the icon's background.
 */
package com.st.app.ui.adapter.recycler;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.st.voice.R;
import com.st.aixzjqr.requests.bean.SortInfo;
import com.st.aixzjqr.utils.Utils;

public class SortAdapter3 extends BaseListAdapter<SortInfo> {

    public SortAdapter3(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseItemAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SortViewHolder();
    }

    private final class SortViewHolder extends BaseItemAdapter<BaseItemAdapter<?>.ItemViewHolder>.ItemViewHolder {
        private final TextView titleView;
        private final ImageView headView;


        private SortViewHolder() {
            super(R.layout.item_creation);
            titleView = this.findViewById(R.id.title_tv);
            headView = this.findViewById(R.id.head_iv);
        }

        @Override
        public void bind(int i) {
            // sortInfo.title is both the displayed text and the key into the icon map, so renaming
            // a category changes which icon it gets.
            SortInfo sortInfo = getItem(i);
            titleView.setText(sortInfo.title);
            Integer id = Utils.getSortMap().get(sortInfo.title);
            // fall back to the default icon when the title has no mapped image
            if (id == null || id == -1){
                id = R.mipmap.create_xmt;
            }
            headView.setBackgroundResource(id);
        }
    }
}
