/*
 * Supplies list rows for Bills.HistoryBean entries, showing the entry's description, its trade
 * number with the time, and an amount and label chosen from the entry's numeric type. setBillList
 * swaps the list, and getCount treats a null list as empty. Rows are recycled through a ViewHolder
 * kept in each view's tag.
 */
package com.st.aixzjqr.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.st.voice.R;
import com.st.aixzjqr.requests.bean.Bills;

import java.util.List;

public class BillAdapter extends BaseAdapter {
    List<Bills.HistoryBean> billList;
    Context context;

    public BillAdapter(Context context) {
        this.context = context;
    }

    public void setBillList(List<Bills.HistoryBean> billList) {
        // Takes the reference as is and does not trigger a redraw.
        this.billList = billList;
    }

    @Override
    public int getCount() {
        return billList == null ? 0 : billList.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no null check, so this relies on setBillList having been called.
        return billList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_bill, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The type arrives as a string and is parsed each time; a non-numeric value throws
        // NumberFormatException. For example, "13" shows the fee plus "元" under the label "开发票"
        // with white text on the rect_theme_7 background.
        switch (Integer.parseInt(billList.get(position).getType())){
            case 12:
            case 14:
                holder.mCoins.setVisibility(View.VISIBLE);
                holder.mCoins.setText(billList.get(position).getFee()+"元");
                holder.mType.setText("开发票");
                holder.mType.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.mType.setBackgroundResource(R.drawable.rect_theme_7);
                break;
            case 13:
                holder.mCoins.setVisibility(View.VISIBLE);
                holder.mCoins.setText(billList.get(position).getFee()+"元");
                holder.mType.setText("开发票");
                holder.mType.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.mType.setBackgroundResource(R.drawable.rect_theme_7);
                break;
            case 15:
                // Type 15 hides the amount entirely, so the VISIBLE calls in the other branches
                // are needed to restore it on recycled views.
                holder.mCoins.setVisibility(View.GONE);
                holder.mType.setText("会员导出");
                break;
            case 18:
                holder.mCoins.setVisibility(View.VISIBLE);
                holder.mCoins.setText(billList.get(position).getFee()+"元");
                holder.mType.setText("真人配音");
                break;
            default:
                holder.mCoins.setVisibility(View.VISIBLE);
                // Unknown types show the fee as is, without the "元" suffix.
                holder.mCoins.setText(billList.get(position).getFee());
                holder.mType.setText("客服更新");
                break;
        }

        holder.mDesc.setText(billList.get(position).getDescription());
        // The trade number and the time are placed on two lines of one text view.
        holder.mTrade.setText("流水号:"+billList.get(position).getTradeno()+"\n"+billList.get(position).getTime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.desc)
        TextView mDesc;
        @BindView(R.id.trade)
        TextView mTrade;
        @BindView(R.id.coins)
        TextView mCoins;
        @BindView(R.id.type_tv)
        TextView mType;
        @BindView(R.id.m_tip_tv)
        TextView mTipTv;

        ViewHolder(View view) {
            // Fills the annotated fields through BillAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
