/*
 * Shows selectable text labels in a RecyclerView, highlighting the one at selectedPosition and
 * marking some with a HOT or NEW badge from a tags array indexed in parallel. Callers set labels,
 * optional tags and an optional background for unselected labels, then register a click listener
 * that receives the tapped position. The adapter never changes selectedPosition on a click, so the
 * caller moves the selection and refreshes the list.
 */
package com.st.aixzjqr.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.st.voice.R;
import com.st.app.callback.ItemClickListener;
import com.st.aixzjqr.utils.StringUtil;
import com.fenvero.common.widget.GradientView;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.LabelViewHolder> {

    Context context;
    String[] labels;

    /**
     * Index of the highlighted label, 0 by default; it is public so the owner can move the
     * selection.
     */
    public int selectedPosition = 0;
    ItemClickListener listener;

    /**
     * Background for unselected labels; 0 means none was set, and a fixed light gray is used
     * instead.
     */
    int bgColor;

    /**
     * Indexed like labels; an empty entry, or any value other than HOT or NEW, adds no badge.
     */
    String[] tags;

    public LabelAdapter(Context context) {
        this.context = context;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    @Override
    public int getItemCount() {

        if (labels == null || labels.length == 0) {
            return 0;
        }

        // a trailing empty label is not shown
        if (TextUtils.isEmpty(labels[labels.length - 1])) {
            // Example: labels {"A","B",""} gives 2 items, so the empty last slot is never bound.
            return labels.length - 1;
        } else {
            return labels.length;
        }

    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    @Override
    public void onBindViewHolder(LabelAdapter.LabelViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        if (selectedPosition == position) {
            holder.contentView.setContentColor(ContextCompat.getColor(context, R.color.white));
            holder.contentView.setBgColor(ContextCompat.getColor(context, R.color.theme_color));
        } else {
            holder.contentView.setContentColor(ContextCompat.getColor(context, R.color.title_color));
            if (bgColor == 0) {
                holder.contentView.setBgColor(Color.parseColor("#F1F1F1"));
            } else {
                holder.contentView.setBgColor(bgColor);
            }
        }
        holder.contentView.setText(labels[position]);

        // The listener captures the position at bind time, so it reports the index this row had
        // when it was last bound.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemsClick(position);

            }
        });

        // With no tags at all, every badge is hidden.
        if(tags==null||tags.length==0){

            holder.hotIcon.setVisibility(View.INVISIBLE);

        }else{

            if (StringUtil.isEmpty(tags[position])) {
                holder.hotIcon.setVisibility(View.INVISIBLE);
            } else {

                // A non-empty tag other than HOT or NEW leaves the badge as this recycled row last
                // had it.
                if (tags[position].equals("HOT")) {
                    holder.hotIcon.setVisibility(View.VISIBLE);
                    holder.hotIcon.setImageResource(R.mipmap.icon_label_hot);
                } else if (tags[position].equals("NEW")) {
                    holder.hotIcon.setVisibility(View.VISIBLE);
                    holder.hotIcon.setImageResource(R.mipmap.icon_label_new);
                }
            }

        }

    }

    @Override
    public LabelAdapter.LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LabelAdapter.LabelViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_lable, parent, false));
    }


    /**
     * Holds the label view and badge icon, found once when the row is inflated.
     */
    class LabelViewHolder extends RecyclerView.ViewHolder {
        public LabelViewHolder(View itemView) {
            super(itemView);

            contentView = itemView.findViewById(R.id.m_lable_tv);
            hotIcon = itemView.findViewById(R.id.m_hot_iv);

        }

        GradientView contentView;
        ImageView hotIcon;
    }

    public void setOnItemsClickListener(ItemClickListener listener) {
        this.listener = listener;

    }


}
