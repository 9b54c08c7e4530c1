/*
 * Shows TextBean titles as checkable rows, and select leaves at most one item flagged through each
 * bean's selected field. select clears every flag, sets the chosen one and refreshes rows.
 * getSelected scans for the flagged item, and bind copies the flag into the row's checked state.
 */
package com.st.app.ui.adapter.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import com.st.voice.R;
import com.st.aixzjqr.requests.bean.TextBean;

import java.util.List;

public class TextSelectAdapter extends BaseListAdapter<TextBean> {

    public TextSelectAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseItemAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder();
    }

    public TextBean getSelected(){
        if(getItems()!=null){
            // Returns the first flagged item in list order, or null when no item is flagged or the
            // list is absent.
            for (TextBean i: getItems()) {
                if (i.selected)
                    return  i;
            }
        }
       return null;
    }

    /**
     * Unselects every item; returns whether any item was selected before.
     */
    private boolean clearSelection(){
        List<TextBean> list = getItems();
        boolean hasSelected = false;
        if(list!=null){
            for (TextBean i: getItems()) {
                if (i.selected) {
                    hasSelected = true;
                    i.selected = false;
                }
            }
        }
        return hasSelected;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void select(int position) {
        boolean hasSelected = clearSelection();
        // An out-of-range position only clears the selection.
        if(getItems()!=null&&position>=0 && position<size())
        getItems().get(position).selected = true;
        // The previous selection's position is not tracked, so any earlier selection forces a full
        // refresh. With B of A,B,C selected, select(2) clears B, sets C and redraws all rows; with
        // nothing selected before, only row 2 is redrawn.
        if (hasSelected)
            notifyDataSetChanged();
        else
            notifyItemChanged(position);
    }

    private final class TextViewHolder extends BaseItemAdapter<BaseItemAdapter<?>.ItemViewHolder>.ItemViewHolder {
        private final CheckedTextView textView;

        private TextViewHolder() {
            super(R.layout.item_text);
            textView = this.findViewById(R.id.text_tv);
        }

        @Override
        public void bind(int i) {
            TextBean item = getItem(i);
            this.textView.setText(item.title);
            textView.setChecked(item.selected);
        }
    }
}
