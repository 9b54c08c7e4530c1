/*
 * Shows an array of strings as a list of names, with one highlighted item. The item at
 * selectedPosition gets a blue background and white text; every other item gets a gray background
 * and the title color. Callers set selectedPosition directly and must redraw the list themselves.
 */
package com.st.aixzjqr.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.st.voice.R;

public class CuisineAdapter extends BaseAdapter {
    Context context;
    String [] items;
    /**
     * Starts at 0, so the first item is highlighted until changed.
     */
    public int selectedPosition = 0;
    public CuisineAdapter(Context context){
        this.context = context;
    }
    /**
     * Keeps the array reference and does not redraw.
     */
    public void setItems(String [] items){
        this.items = items;
    }
    @Override
    public int getCount() {
        // An array never set counts as empty.
        return items==null?0:items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        // Reuses the holder tagged on a recycled row, or inflates a fresh row and tags a new
        // holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_cuisine, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the background and text color, because a recycled row may carry the
        // other style. For example, with selectedPosition 2, only row 2 turns blue.
        if (selectedPosition==position)
        {
            holder.mNameTv.setBackgroundResource(R.drawable.rect_blue_15);
            holder.mNameTv.setTextColor(ContextCompat.getColor(context,R.color.white));
        }else
        {
            holder.mNameTv.setBackgroundResource(R.drawable.rect_gray_15);
            holder.mNameTv.setTextColor(ContextCompat.getColor(context,R.color.title_color));
        }
        holder.mNameTv.setText(items[position]);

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
