/*
 * Shows pictures from a list of strings in an AdapterView, loading each one into its row through
 * ImageLoader and giving every row a close icon. Tapping the close icon reports the row position
 * to the ItemClickListener. The adapter never edits pics itself, so the listener's owner changes
 * the list and refreshes.
 */
package com.st.aixzjqr.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.st.voice.R;
import com.st.app.callback.ItemClickListener;
import com.st.baseutils.image.ImageLoader;

import java.util.List;

public class PicAdapter extends BaseAdapter {

    ItemClickListener listener;

    Context context;

    List<String> pics;

    public PicAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemsClickListener(ItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return pics==null?0:pics.size();
    }

    @Override
    public Object getItem(int position) {
        return pics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_pic,null);
            viewHolder  = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Visibility is reset on every bind, so each row shows its close icon.
        viewHolder.mCloseIv.setVisibility(View.VISIBLE);

        // The Context is cast to Activity, so this adapter must be built with an Activity, not an
        // application context; each string is passed to the loader as its model.
        ImageLoader.create((Activity)context).useDefaults().setModel(pics.get(position)).into(viewHolder.mPicIv);


        viewHolder.mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                listener.onItemsClick(position);
            }
        });

        return convertView;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    static class ViewHolder {
        @BindView(R.id.m_pic_iv)
        ImageView mPicIv;
        @BindView(R.id.m_close_iv)
        ImageView mCloseIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
