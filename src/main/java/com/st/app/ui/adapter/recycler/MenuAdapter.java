/*
 * Lists menu entries, each a TextBean, with every row built from tools_menu_item3 whatever the
 * view type. A row shows the bean's title as its name and uses its imgId as the icon's background.
 */
package com.st.app.ui.adapter.recycler;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.st.voice.R;
import com.st.aixzjqr.requests.bean.TextBean;

/**
 * 菜单适配器
 */

public class MenuAdapter extends BaseListAdapter<TextBean> {
    public MenuAdapter(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    @androidx.annotation.NonNull
    @Override
    public BaseItemAdapter<?>.ItemViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new MenuViewHolder(R.layout.tools_menu_item3);
    }

    private final class MenuViewHolder extends ItemViewHolder{
        /**
         * These initializers run only after super(layoutId) returns, so the lookups happen once
         * per holder rather than on each bind.
         */
        private final ImageView iconView = findViewById(R.id.menu_img);
        private final TextView nameView = findViewById(R.id.menu_name);
        public MenuViewHolder(int layoutId) {
            super(layoutId);
        }
        @Override
        public void bind(int position) {
            TextBean bean = getItem(position);
            nameView.setText(bean.title);
            iconView.setBackgroundResource(bean.imgId);
        }
    }
}
