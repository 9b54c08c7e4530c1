/*
 * Feeds options to a ListView-style widget through BaseAdapter, each option being an icon and a
 * name at the same index. Row views are reused through a holder stored as the view's tag. The
 * names array alone sets the count.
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

public class OptionAdapter extends BaseAdapter {

    Context context;
    String[] names;

    int[] iconIds;

    /**
     * -1 means no option is selected.
     */
    public int selectedPosition = -1;

    String[] descriptions;

    /**
     * Callback for reporting an option at a position as checked or unchecked.
     */
    public interface OnOptionCheckListener{

        public void onOptionChecked(int position,boolean checked);

    }


    OnOptionCheckListener listener;

    public void setOnOptionCheckListener(OnOptionCheckListener listener){
        this.listener = listener;

    }

    public OptionAdapter(Context context) {
        this.context = context;
    }

    public void setDescriptions(String[] descriptions) {
        this.descriptions = descriptions;
    }

    public void setNames(String[] names) {
        this.names = names;
    }

    public void setIconIds(int[] iconIds) {
        this.iconIds = iconIds;
    }

    @Override
    public int getCount() {
        // A null names array gives an empty list.
        return names==null?0:names.length;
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

        ViewHolder viewHolder;
        // A null convertView means a fresh row: inflate it, bind its views and store the holder as
        // the tag, so later reuse skips the lookups.
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_option,null);
            viewHolder  = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The same index is used into iconIds, so that array needs an entry for every name.
        viewHolder.mPicIv.setImageResource(iconIds[position]);
        viewHolder.mNameTv.setText(names[position]);

        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields using the ids in their annotations.
     */
    static class ViewHolder {
        @BindView(R.id.m_pic_iv)
        ImageView mPicIv;
        @BindView(R.id.m_name_tv)
        TextView mNameTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
