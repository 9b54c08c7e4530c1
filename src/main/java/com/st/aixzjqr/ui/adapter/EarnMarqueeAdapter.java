package com.st.aixzjqr.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.st.voice.R;
import com.st.aixzjqr.requests.bean.EarnInfo;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.u30070u3007oO08;

import java.util.List;

/**
 * Feeds EarnInfo entries to the marquee; the list passed to the super constructor is what Oo0
 * holds.
 */
public class EarnMarqueeAdapter extends u30070u3007oO08<EarnInfo> {

    private Context context;

    public EarnMarqueeAdapter(List<EarnInfo> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public View Oo(XMarqueeView parent) {
        // Each marquee item is inflated without a parent, so the item's root layout params are not
        // applied.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_item, null);
    }

    @Override
    public void o8〇0〇(View parent, View itemView, int position) {
        ImageView headIv = itemView.findViewById(R.id.m_head_iv);
        TextView nameTv = itemView.findViewById(R.id.m_name_tv);
        TextView timeTv = itemView.findViewById(R.id.m_time_tv);
        TextView noticeTv = itemView.findViewById(R.id.m_notice_tv);

        // Fields are read by position from the same list for every view; the head is a drawable
        // resource id.
        headIv.setImageResource(Oo0.get(position).head);
        nameTv.setText(Oo0.get(position).name);
        noticeTv.setText(Oo0.get(position).notice);
        timeTv.setText(Oo0.get(position).time);
    }
}
