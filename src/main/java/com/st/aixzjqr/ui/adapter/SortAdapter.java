/*
 * Lists SortInfo entries in an AdapterView, each row showing an icon looked up by title, the title
 * and its content, and filters them by a regular expression the user types. setSortInfos stores a
 * master copy in allSorts and shows the given list itself. filter rebuilds displayList from
 * allSorts and notifies the view. setSortInfos has to come before filter or getView, since
 * displayList starts null.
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
import com.st.aixzjqr.requests.bean.SortInfo;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class SortAdapter extends BaseAdapter {
    Context context;
    /**
     * Same list object the caller passed to setSortInfos, so filter clears and refills the
     * caller's list too.
     */
    List<SortInfo> displayList;
    List<SortInfo> allSorts = new ArrayList<>();

    public SortAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps each entry whose title contains a match anywhere, since find is used; e.g. text "b"
     * keeps "abc". Every backslash is stripped first, so typing a\d searches for "ad".
     */
    public void filter(String txt) {
        if (!StringUtil.isEmpty(txt)) {
            txt = txt.replaceAll("\\\\", "");
        }

        displayList.clear();
        Pattern pattern;
        try {
            pattern = Pattern.compile(txt);
        } catch (PatternSyntaxException e) {
            // Text that is not a valid expression is matched literally instead.
            pattern = Pattern.compile(Pattern.quote(txt));
        }

        // Iterates allSorts, not displayList, so both narrowing and widening the filter start from
        // the full set.
        for (int i = 0; i < allSorts.size(); i++) {
            SortInfo sortInfo = allSorts.get(i);
            if (pattern.matcher(sortInfo.title).find()) {
                displayList.add(sortInfo);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return displayList == null ? 0 : displayList.size();
    }

    @Override
    public Object getItem(int position) {
        return displayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_sort, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A title with no entry in the sort map, or one mapped to -1, gets the default create_xmt
        // icon.
        Integer iconRes = Utils.getSortMap().get(displayList.get(position).title);

        if (iconRes == null || iconRes == -1) {
            iconRes = R.mipmap.create_xmt;
        }

        holder.mPicIv.setImageResource(iconRes);
        holder.mSortTv.setText(displayList.get(position).title);
        holder.mTipTv.setText(displayList.get(position).content);
        return convertView;
    }

    public void setSortInfos(List<SortInfo> sortInfos) {
        displayList = sortInfos;

        allSorts.clear();
        allSorts.addAll(sortInfos);
    }

    static class ViewHolder {
        @BindView(R.id.m_pic_iv)
        ImageView mPicIv;
        @BindView(R.id.m_sort_tv)
        TextView mSortTv;
        @BindView(R.id.m_tip_tv)
        TextView mTipTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
