/*
 * Shows a fixed menu built from three parallel arrays of icons, names and tips, where entry i of
 * each array forms row i. The row count comes from names alone. icons and tips therefore have to
 * be set and hold at least as many entries, or getView throws.
 */
package com.st.aixzjqr.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.st.voice.R;

public class TypeAdapter extends BaseAdapter {
    Context context;
    String[] names;
    int[] icons;
    String[] tips;

    public TypeAdapter(Context context) {
        this.context = context;
    }

    public void setIcons(int[] icons) {
        this.icons = icons;
    }

    public void setNames(String[] names) {
        this.names = names;
    }

    public void setTips(String[] tips) {
        this.tips = tips;
    }

    @Override
    public int getCount() {
        // Null names gives an empty list, even when icons and tips are set.
        return names == null ? 0 : names.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns only the name, not the icon or tip of that row.
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_type, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // All three views are set on every call, so recycled rows never keep an earlier row's
        // content.
        holder.mPicIv.setImageResource(icons[position]);
        holder.mNameTv.setText(names[position]);
        holder.mTipTv.setText(tips[position]);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.m_pic_iv)
        ImageView mPicIv;
        @BindView(R.id.m_name_tv)
        TextView mNameTv;
        @BindView(R.id.tip_tv)
        TextView mTipTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
