/*
 * Lists named sections in an accordion-style ListView. Tapping a row's header expands it to show
 * details from the PersonalInfo at the same index, and tapping its link opens a screen chosen by
 * that info's look value. Expansion state lives in expandedItems, keyed by position; a header tap
 * edits that map and calls notifyDataSetChanged, so every visible row is rebound from it. Display
 * mode 1 shows titles only. names sets the count, so infos needs an entry for each row that can be
 * expanded.
 */
package com.st.aixzjqr.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.st.voice.R;
import com.st.aixzjqr.requests.bean.PersonalInfo;
import com.st.aixzjqr.ui.activity.HomeActivity;
import com.st.aixzjqr.ui.activity.mine.BillsActivity;
import com.st.aixzjqr.ui.activity.mine.UserInfoActivity;
import com.st.aixzjqr.ui.activity.personal.HistoryActivity;

import java.util.HashMap;
import java.util.List;

public class PersonalAdapter extends BaseAdapter {

    Context context;

    List<PersonalInfo> infos;

    /**
     * Maps position to expanded flag; a missing key reads as collapsed, and after a header tap at
     * most one key is true.
     */
    HashMap<Integer,Boolean> expandedItems = new HashMap<>();

    public PersonalAdapter(Context context) {
        this.context = context;
    }

    String[] names;

    public void setNames(String[] names) {
        this.names = names;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * 1 hides all details and attaches no click handlers; any other value, including the default
     * 0, allows expanding.
     */
    int displayMode;

    @Override
    public int getCount() {
        return names==null?0:names.length;
    }

    @Override
    public Object getItem(int i) {
        return names[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.adapter_personal,null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.mNameTv.setText(names[position]);

        // In mode 1 the detail layout is hidden and no handlers are attached during this bind.
        if(displayMode==1){
            viewHolder.layout.setVisibility(View.GONE);
        }else{
            // The null check comes first because get returns null for positions never tapped, and
            // unboxing null would throw.
            if(expandedItems.get(position)!=null&&expandedItems.get(position)){
                viewHolder.layout.setVisibility(View.VISIBLE);
                viewHolder.mArrowIv.setImageResource(R.mipmap.icon_arrow_down_gray);
                viewHolder.mObjectiveTv.setText(infos.get(position).objective);
                viewHolder.mSceneTv.setText(infos.get(position).scene);

                // Example: look "consume" hides the count, while look "history" shows collectNum
                // from the same info.
                if(infos.get(position).look.equals("peiyin")||infos.get(position).look.equals("consume")){
                    viewHolder.mCollectNumTv.setVisibility(View.GONE);
                }else{
                    viewHolder.mCollectNumTv.setVisibility(View.VISIBLE);
                    viewHolder.mCollectNumTv.setText(infos.get(position).collectNum);
                }

                // The link handler is attached only while the row is expanded.
                viewHolder.mLookTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent  = new Intent();

                        // Each look value picks a target screen; a value matching none of the four
                        // branches starts nothing.
                        if(infos.get(position).look.equals("userinfo_phone")||infos.get(position).look.equals("userinfo_third")){
                            intent.setClass(context,UserInfoActivity.class);
                            context.startActivity(intent);
                        }else if(infos.get(position).look.equals("peiyin")){
                            intent.setClass(context, HomeActivity.class);
                            // Passes 0 under the extra name index for HomeActivity to read.
                            intent.putExtra("index",0);
                            context.startActivity(intent);
                        }else if(infos.get(position).look.equals("consume")){
                            intent.setClass(context, BillsActivity.class);
                            context.startActivity(intent);
                        }else if(infos.get(position).look.equals("history")){
                            intent.setClass(context,HistoryActivity.class);
                            // The info's key goes to HistoryActivity under the extra name key.
                            intent.putExtra("key",infos.get(position).key);
                            context.startActivity(intent);
                        }

                    }
                });


            }else{
                viewHolder.layout.setVisibility(View.GONE);
                viewHolder.mArrowIv.setImageResource(R.mipmap.icon_arrow_right_gray);
            }

            // only one item is expanded at a time
            viewHolder.mInfoLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(expandedItems.get(position)!=null&&expandedItems.get(position)){
                        expandedItems.put(position,false);
                    }else{
                        // Example: with row 2 open, tapping row 5 clears row 2 and marks row 5
                        // true; tapping row 5 again stores false and closes it.
                        expandedItems.clear();
                        expandedItems.put(position,true);
                    }
                    notifyDataSetChanged();
                }
            });
        }

        return view;
    }

    public void setInfos(List<PersonalInfo> infos) {
        this.infos = infos;
    }

    /**
     * ButterKnife.bind fills these fields from the annotated ids.
     */
    static class ViewHolder {
        @BindView(R.id.m_name_tv)
        TextView mNameTv;
        @BindView(R.id.m_arrow_iv)
        ImageView mArrowIv;
        @BindView(R.id.m_info_ll)
        LinearLayout mInfoLl;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.m_objective_tv)
        TextView mObjectiveTv;
        @BindView(R.id.m_scene_tv)
        TextView mSceneTv;
        @BindView(R.id.m_collect_num_tv)
        TextView mCollectNumTv;
        @BindView(R.id.m_look_tv)
        TextView mLookTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
