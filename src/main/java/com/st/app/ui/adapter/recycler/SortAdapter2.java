/*
 * Shows TextBean rows with a title, text, an icon resolved by resource name and up to two tag
 * labels, and can narrow the list by a search string. setItems keeps a full copy in allBeans, and
 * filter rebuilds the shown list from that copy and refreshes everything. The row layout comes
 * from the constructor and is read when each holder is created.
 */
package com.st.app.ui.adapter.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.st.voice.R;
import com.st.aixzjqr.requests.bean.TextBean;
import com.st.aixzjqr.utils.StringUtil;
import com.fenvero.common.widget.GradientView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 排序适配器
 */
public class SortAdapter2 extends BaseListAdapter<TextBean> {
    private int layoutResId = -1;
    /**
     * Unfiltered copy used as the source for filter; setItems replaces its contents.
     */
    List<TextBean> allBeans = new ArrayList<>();

    public SortAdapter2(@androidx.annotation.NonNull Context context) {
        super(context);
        // Default row layout when no layout id is given.
        layoutResId = R.layout.item_private_sort;
    }

    public SortAdapter2(@androidx.annotation.NonNull Context context, int layoutResId) {
        super(context);
        this.layoutResId = layoutResId;
    }

    @androidx.annotation.NonNull
    @Override
    public BaseItemAdapter<?>.ItemViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {

        return new SortViewHolder();
    }

    @Override
    public void setItems(@Nullable List<TextBean> items) {
        super.setItems(items);
        // Replaces the unfiltered copy with the new list; a null list leaves it empty.
        allBeans.clear();
        if (items != null) {
            allBeans.addAll(items);
        }
    }

    /**
     * Works in place on the list handed to setItems, so that list must be mutable and setItems
     * must have run first.
     */
    public void filter(String filterStr) {
        if (!StringUtil.isEmpty(filterStr)) {
            // The regex \\ matches one backslash, so the input a\b becomes ab before matching.
            filterStr = filterStr.replaceAll("\\\\", "");
        }

        getItems().clear();

        // 按字面文本忽略大小写匹配标题
        Pattern p = Pattern.compile("(?i)" + Pattern.quote(String.valueOf(filterStr)));

        // With the filter ab, titles Abc and xAB stay; an empty filter keeps every row, since an
        // empty pattern matches anywhere.
        for (int i = 0; i < allBeans.size(); i++) {

            Matcher m = p.matcher(allBeans.get(i).title);

            if (m.find()) {
                getItems().add(allBeans.get(i));
            }

        }
        notifyDataSetChanged();

    }

    private final class SortViewHolder extends ItemViewHolder {
        private final TextView titleView = findViewById(R.id.title_tv);
        private final TextView textView = findViewById(R.id.text_tv);
        private final ImageView headView = findViewById(R.id.head_iv);
        private final GradientView tipView1 = findViewById(R.id.tip_gv1);
        private final GradientView tipView2 = findViewById(R.id.tip_gv2);

        private SortViewHolder() {
            super(layoutResId);
        }

        @Override
        public void bind(int position) {
            TextBean item = getItem(position);
            titleView.setText(item.title);
            textView.setText(item.text);
            // Looks up imgIdKey as a mipmap name in the app's own package; getIdentifier returns 0
            // when no such name exists.
            int drawableId = SortAdapter2.this.getResources().getIdentifier(item.imgIdKey, "mipmap", SortAdapter2.this.getContext().getPackageName());
            headView.setImageResource(drawableId);
            if (StringUtil.isEmpty(item.title2)) {
                tipView1.setVisibility(View.GONE);
                tipView2.setVisibility(View.GONE);
            } else {
                tipView1.setVisibility(View.VISIBLE);

                // title2 holds one or two labels split on a literal pipe: New|Hot shows New and
                // Hot, while New alone hides the second label.
                String[] tip2 = item.title2.split("\\|");
                if (tip2.length > 1) {
                    tipView2.setVisibility(View.VISIBLE);
                    tipView2.setText(tip2[1]);
                } else {
                    tipView2.setVisibility(View.GONE);
                }
                tipView1.setText(tip2[0]);
            }
        }
    }
}
