/*
 * Feeds a RecyclerView with invitation history entries, each row showing the entry's name, time
 * and user id. onCreateViewHolder inflates a row and looks up its three text views once in the
 * holder. onBindViewHolder then fills them from the entry at each position.
 */
package com.st.aixzjqr.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.st.voice.R;
import com.st.aixzjqr.requests.bean.Bills;
import com.st.aixzjqr.utils.StringUtil;

import java.util.List;

public class InvitedAdapter extends RecyclerView.Adapter<InvitedAdapter.InvitedHolder> {
    Context context;
    List<Bills.HistoryBean> beans;

    public InvitedAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list without notifying the RecyclerView. The caller must trigger the
     * refresh.
     */
    public void setBeans(List<Bills.HistoryBean> beans) {
        this.beans = beans;
    }

    @Override
    public InvitedAdapter.InvitedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the parent's layout params.
        // The RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_invited, parent, false);
        return new InvitedAdapter.InvitedHolder(inflate);
    }

    @Override
    public void onBindViewHolder(InvitedAdapter.InvitedHolder holder, int position) {
        Bills.HistoryBean bean = beans.get(position);
        // An empty name falls back to a fixed label, so every row shows some name.
        if (!StringUtil.isEmpty(bean.getName())) {
            holder.nameTv.setText(bean.getName());
        } else {
            holder.nameTv.setText("未知");
        }
        holder.timeTv.setText(bean.getTime());
        holder.idTv.setText(bean.getUserid());
    }

    @Override
    public int getItemCount() {
        // A list never set counts as empty, so binding is never reached without one.
        return beans == null ? 0 : beans.size();
    }

    class InvitedHolder extends RecyclerView.ViewHolder {
        private final TextView idTv;
        private final TextView nameTv;
        private final TextView timeTv;

        /**
         * The views are found once per holder, so binding a reused holder does no further lookups.
         */
        public InvitedHolder(View itemView) {
            super(itemView);
            idTv = (TextView) itemView.findViewById(R.id.id_tv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
        }
    }
}
