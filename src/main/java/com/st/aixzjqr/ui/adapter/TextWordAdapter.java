/*
 * Lists Mp3Info files with their name and size and a choice mark; only the row at selectedIndex
 * shows the blue chosen icon. The list and selectedIndex are read when rows are drawn. Neither
 * setFiles nor the field triggers a refresh, so callers notify the adapter after changing them.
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
import com.st.aixzjqr.requests.bean.Mp3Info;

import java.util.List;

public class TextWordAdapter extends BaseAdapter {
    Context context;
    List<Mp3Info> files;
    /**
     * -1 matches no position, so no row starts chosen.
     */
    public int selectedIndex = -1;

    public TextWordAdapter(Context context) {
        this.context = context;
    }

    public void setFiles(List<Mp3Info> files) {
        this.files = files;
    }

    @Override
    public int getCount() {
        return files == null ? 0 : files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_txt_word, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Setting the icon in both branches resets recycled rows that last showed a chosen item.
        if(selectedIndex == position) {
            holder.mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
        }else {
            holder.mChoiceIv.setImageResource(R.mipmap.icon_unchoose);
        }

        // getItem and these reads index the same files list, so a position past its end throws
        // IndexOutOfBoundsException.
        holder.mNameTv.setText(files.get(position).getFileName());
        holder.mSizeTv.setText(files.get(position).getFileSize());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.m_choice_iv)
        ImageView mChoiceIv;
        @BindView(R.id.m_size_tv)
        TextView mSizeTv;
        @BindView(R.id.m_name_tv)
        TextView mNameTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
