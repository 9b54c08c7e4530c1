/*
 * Lists text samples, each with a title, a collapsible text and a make button, and reports make
 * taps to an OnMakeListener. Expansion is stored per position in expanded. getView reads it to
 * choose between the full text and a 20-character preview, and a tap on the row root flips it and
 * refreshes the list. setItems and setListener have to be called before rows are drawn or tapped.
 */
package com.st.aixzjqr.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.st.voice.R;
import com.st.aixzjqr.manager.bean.TextSamples;
import com.fenvero.common.widget.GradientView;

import java.util.HashMap;
import java.util.List;

public class VoiceSamplesAdapter extends BaseAdapter {
    Context context;
    private List<TextSamples.ItemsBean> items;
    /**
     * Maps each position to its expanded state; a missing key counts as collapsed. setItems does
     * not clear it, so states stay tied to positions when the list changes.
     */
    HashMap<Integer,Boolean> expanded = new HashMap<>();
    OnMakeListener listener;

    public VoiceSamplesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_voice_sample, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mTitleTv.setText(items.get(position).getTitle());

        // Checks for null before unboxing, since unboxing an absent key would throw
        // NullPointerException.
        if(expanded.get(position) != null && expanded.get(position)) {
            holder.mContentTv.setText(items.get(position).getText());
            holder.mArrowIv.setImageResource(R.mipmap.up_arrow);
        }else {
            holder.mArrowIv.setImageResource(R.mipmap.down_arrow);
            // The collapsed view shows the first 20 characters followed by "...". A text shorter
            // than 20 characters is shown whole, followed by "...".
            holder.mContentTv.setText(items.get(position).getText().substring(0,Math.min(20,items.get(position).getText().length()))+"...");
        }

        // Handlers are attached on every getView call, so a recycled view captures its current
        // position and not that of the row it showed before.
        holder.mMakeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item's text, anchor id and background name; the text goes into the
                // parameter named title.
                listener.onMake(items.get(position).getText(),items.get(position).getAnchorid(),items.get(position).getBgname());
            }
        });

        final ViewHolder holderRef = holder;

        // A tap toggles the stored state and updates this holder at once, and notifyDataSetChanged
        // then redraws the visible rows from the map. E.g. a collapsed 50-character text shows 20
        // characters plus "..." and expands to all 50.
        holder.mRootRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(expanded.get(position) != null && expanded.get(position)) {
                    expanded.put(position,false);
                    holderRef.mArrowIv.setImageResource(R.mipmap.down_arrow);
                    holderRef.mContentTv.setText(items.get(position).getText().substring(0,Math.min(20,items.get(position).getText().length()))+"...");
                }else {
                    expanded.put(position,true);
                    holderRef.mArrowIv.setImageResource(R.mipmap.up_arrow);
                    holderRef.mContentTv.setText(items.get(position).getText());
                }

                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public void setListener(OnMakeListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the text, anchor id and background name of the sample whose make button was tapped.
     */
    public interface OnMakeListener {
        void onMake(String title,String anchorId,String bgName);
    }

    public void setItems(List<TextSamples.ItemsBean> items) {
        this.items = items;
    }

    static class ViewHolder {
        @BindView(R.id.m_arrow_iv)
        ImageView mArrowIv;
        @BindView(R.id.m_title_tv)
        TextView mTitleTv;
        @BindView(R.id.m_content_tv)
        TextView mContentTv;
        @BindView(R.id.m_root_rl)
        RelativeLayout mRootRl;
        @BindView(R.id.m_make_tv)
        GradientView mMakeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
