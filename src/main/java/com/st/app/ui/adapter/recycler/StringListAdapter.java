/*
 * Shows a list of plain strings, one per row, using item_text or a layout given at construction.
 */
package com.st.app.ui.adapter.recycler;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.st.voice.R;

public class StringListAdapter extends BaseListAdapter<String> {

    /**
     * Read by each new holder. Any replacement layout must contain a TextView with id text_tv, the
     * only view that bind writes to.
     */
    private int layoutId = R.layout.item_text;
    public StringListAdapter(Context context) {
        super(context);
    }

    public StringListAdapter(Context context,int layoutId) {
        super(context);
        this.layoutId =layoutId;
    }

    @NonNull
    @Override
    public BaseItemAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StringViewHolder();
    }

    private final class StringViewHolder extends BaseItemAdapter<BaseItemAdapter<?>.ItemViewHolder>.ItemViewHolder {
        private final TextView textView;

        private StringViewHolder() {
            super(layoutId);
            this.textView = this.findViewById(R.id.text_tv);
        }

        @Override
        public void bind(int i) {
            this.textView.setText(getItem(i));
        }
    }
}
