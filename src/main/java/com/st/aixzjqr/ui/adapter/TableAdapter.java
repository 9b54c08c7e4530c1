/*
 * Shows an array of names as a column of rows. The row at selectedIndex is drawn with a blue
 * background and white text, and the others are gray with black text. names, selectedIndex and
 * rowHeight are read on each getView call, and none of them refreshes the list, so changes appear
 * only after notifyDataSetChanged.
 */
package com.st.aixzjqr.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.st.voice.R;
import com.st.aixzjqr.utils.Utils;

public class TableAdapter extends BaseAdapter {
    Context context;
    String[] names;
    /**
     * Starts at 0, so the first row is highlighted until a caller changes it.
     */
    public int selectedIndex = 0;
    public int rowHeight;

    public TableAdapter(Context context) {
        this.context = context;
    }

    public void setNames(String[] names) {
        this.names = names;
    }

    @Override
    public int getCount() {
        return names == null ? 0 : names.length;
    }

    @Override
    public Object getItem(int position) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_table, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // When rowHeight is positive, the name view gets a fixed size of 88dp by rowHeight dp;
        // e.g. rowHeight 40 gives an 88dp by 40dp cell. Zero or less keeps the layout's own size.
        if(rowHeight > 0) {
            holder.mNameTv.setLayoutParams(new LinearLayout.LayoutParams(Utils.dip2px(context,88), Utils.dip2px(context,rowHeight)));
        }

        // Both branches set the background and the text color, so a recycled view that was
        // selected is reset.
        if(selectedIndex == position) {
            holder.mNameTv.setBackgroundResource(R.drawable.rect_blue_6);
            holder.mNameTv.setTextColor(ContextCompat.getColor(context,R.color.white));
        }else {
            holder.mNameTv.setBackgroundResource(R.drawable.rect_gray_6);
            holder.mNameTv.setTextColor(ContextCompat.getColor(context,R.color.black));
        }

        holder.mNameTv.setText(names[position]);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.m_name_tv)
        TextView mNameTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
