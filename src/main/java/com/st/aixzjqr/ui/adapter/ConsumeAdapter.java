/*
 * Shows bill history entries in a RecyclerView, one row per Bills.HistoryBean, filling five text
 * views per row from the entry's time, source id, name and cash. The list comes from setBills and
 * is read again on each bind. setBills does not notify the adapter, so callers must refresh it
 * themselves after replacing the list.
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

public class ConsumeAdapter extends RecyclerView.Adapter<ConsumeAdapter.ConsumeViewHolder> {

    Context context;
    List<Bills.HistoryBean> bills;

    public ConsumeAdapter(Context context) {
        this.context = context;
    }

    public void setBills(List<Bills.HistoryBean> bills) {
        this.bills = bills;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view can be shown before setBills is called.
        return bills == null ? 0 : bills.size();
    }

    @Override
    public void onBindViewHolder(ConsumeAdapter.ConsumeViewHolder holder, int position) {

        Bills.HistoryBean billsBean = bills.get(position);

        holder.timeTv.setText(billsBean.getTime());
        holder.idTv.setText(billsBean.getSourceid());
        // An empty name falls back to a fixed placeholder text instead of leaving the cell blank.
        holder.nameTv.setText(StringUtil.isEmpty(billsBean.getName())?"未知":billsBean.getName());
        holder.cashTv.setText(billsBean.getCash());
        // This column always shows the same fixed label, whatever the entry holds.
        holder.consumeTv.setText("返佣");

    }

    @Override
    public ConsumeAdapter.ConsumeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConsumeAdapter.ConsumeViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_consume, parent, false));
    }

    /**
     * Looks up the five text views once per inflated row, so binding does not search the layout
     * again.
     */
    class ConsumeViewHolder extends RecyclerView.ViewHolder {
        private final TextView idTv,nameTv,consumeTv,cashTv,timeTv;
        public ConsumeViewHolder(View itemView) {
            super(itemView);

            idTv = itemView.findViewById(R.id.m_id_tv);
            nameTv = itemView.findViewById(R.id.m_name_tv);
            consumeTv = itemView.findViewById(R.id.m_consume_tv);
            cashTv = itemView.findViewById(R.id.m_cash_tv);
            timeTv = itemView.findViewById(R.id.m_time_tv);

        }
    }
}
