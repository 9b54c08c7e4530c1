/*
 * Binds TextBean entries into item_mine_fun_region rows, or into a layout passed to the
 * constructor, through BaseQuickAdapter. Each row always shows the title, shows the description
 * only when text is present, and gets an image loaded from imgId through ImageLoader. A ChargeInfo
 * can be attached for callers to read back.
 */
package com.st.app.ui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.st.voice.R;
import com.st.aixzjqr.manager.bean.ChargeInfo;
import com.st.aixzjqr.requests.bean.TextBean;
import com.st.aixzjqr.utils.StringUtil;
import com.st.baseutils.image.ImageLoader;

public class RegionAdapter extends BaseQuickAdapter<TextBean, RegionAdapter.RegionViewHolder> {
    private ChargeInfo chargeInfo;
    public RegionAdapter() {
        super(R.layout.item_mine_fun_region);
    }

    public RegionAdapter(int layoutResId) {
        super(layoutResId);
    }
    public void setChargeInfo(ChargeInfo chargeInfo) {
        this.chargeInfo = chargeInfo;
    }
    public ChargeInfo getChargeInfo() {
        return this.chargeInfo;
    }
    @Override
    protected void convert(@NonNull RegionViewHolder holder,TextBean item) {
         holder.titleView.setText(item.title);
        // Empty text hides the description with GONE, so the row closes up instead of keeping a
        // blank line. Both branches set visibility, so a reused row never keeps the previous
        // item's state.
        if(StringUtil.isNotEmpty(item.text)){
            holder.descView.setVisibility(View.VISIBLE);
            holder.descView.setText(item.text);
        }else {
            holder.descView.setVisibility(View.GONE);
        }
        ImageLoader.create(getContext())
                .useDefaults()
                .setModel(item.imgId)
                .into(holder.imageView);
    }

    static class RegionViewHolder extends BaseViewHolder {
        /**
         * Views are looked up once per holder; field initializers run after super(view), when the
         * row view is already in place.
         */
        private final TextView titleView = findView(R.id.tv);
        private final ImageView imageView = findView(R.id.iv);
        private final TextView descView = findView(R.id.des_tv);

        public RegionViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
