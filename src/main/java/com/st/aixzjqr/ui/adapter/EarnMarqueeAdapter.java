/*
 * Supplies rows for a scrolling marquee from a list of EarnInfo entries, each row showing an
 * avatar resource, a name, a notice and a time. The marquee calls onCreateView to inflate a row
 * and onBindView to fill it for a position from mDatas.
 */
package com.st.aixzjqr.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.st.voice.R;
import com.st.aixzjqr.requests.bean.EarnInfo;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

/**
 * Feeds EarnInfo entries to the marquee; the list passed to the super constructor is what mDatas
 * holds.
 */
public class EarnMarqueeAdapter extends XMarqueeViewAdapter<EarnInfo> {

    private Context context;

    public EarnMarqueeAdapter(List<EarnInfo> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // The row is inflated with a null parent, so the layout attributes on the item's root are
        // not resolved against the marquee; attaching the view is left to the marquee.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_item, null);
    }

    @Override
    public void onBindView(View parent, View itemView, int position) {
        ImageView headIv = itemView.findViewById(R.id.m_head_iv);
        TextView nameTv = itemView.findViewById(R.id.m_name_tv);
        TextView timeTv = itemView.findViewById(R.id.m_time_tv);
        TextView noticeTv = itemView.findViewById(R.id.m_notice_tv);

        // head is passed as a drawable resource id, so each entry must hold a valid resource
        // reference.
        headIv.setImageResource(mDatas.get(position).head);
        nameTv.setText(mDatas.get(position).name);
        noticeTv.setText(mDatas.get(position).notice);
        timeTv.setText(mDatas.get(position).time);
    }
}
