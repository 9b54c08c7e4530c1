/*
 * Lists personal records, showing each record's time and its content after a fixed label. Rows are
 * recycled, with each row's holder kept in its view tag.
 */
package com.st.aixzjqr.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.st.voice.R;
import com.st.aixzjqr.requests.bean.PersonalInfo;

import java.util.List;

public class HistoryAdapter extends BaseAdapter {
    Context context;
    List<PersonalInfo> records;
    public HistoryAdapter(Context context){
        this.context = context;
    }
    /**
     * Stores the caller's list itself. The caller must notify the list to redraw.
     */
    public void setRecords(List<PersonalInfo> records){
        this.records = records;
    }
    @Override
    public int getCount() {
        // A list never set yields zero rows, so getView and getItem are reached only once a list
        // is set.
        return records==null?0:records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated without a parent and tagged with a holder. A recycled row reuses
        // its tagged holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_history, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTimeTv.setText(records.get(position).time);
        // String concatenation turns a null content into the text null after the label.
        holder.mContentTv.setText("收集内容："+records.get(position).content);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.m_time_tv)
        TextView mTimeTv;
        @BindView(R.id.m_content_tv)
        TextView mContentTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
