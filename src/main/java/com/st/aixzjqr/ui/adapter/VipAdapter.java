/*
 * Lays out membership price plans (ChargeInfo) as selectable cards, each with a duration label,
 * current price, struck-through original price and a per-day hint. getCount returns 0 until
 * setChargeList supplies a list. getView reuses rows through a VipHolder in the view tag, shows
 * the tag image only on the first card, and gives the card at selectedIndex the selected
 * background and orange price. The duration label and the daily hint depend on whether the plan
 * has a title and whether its quantity reaches 360.
 */
package com.st.aixzjqr.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.st.voice.R;
import com.st.aixzjqr.manager.bean.ChargeInfo;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.fenvero.common.widget.GradientView;

import java.util.List;

public class VipAdapter extends BaseAdapter {
    Context context;
    List<ChargeInfo> chargeList ;
    /**
     * Public and read directly by getView; changing it does not notify the adapter, so cards
     * redraw only after a refresh such as notifyDataSetChanged.
     */
    public int selectedIndex = 0;
    public VipAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the list by reference and does not notify observers.
     */
    public void setChargeList(List<ChargeInfo> list){
        this.chargeList = list;
    }

    @Override
    public int getCount() {
        return chargeList==null?0:chargeList.size();
    }

    @Override
    public Object getItem(int position) {
        return chargeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VipHolder vipHolder;
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_vip, null);
            vipHolder = new VipHolder();
            vipHolder.layout = (LinearLayout) convertView.findViewById(R.id.layout);
            vipHolder.timeText = (TextView) convertView.findViewById(R.id.m_time_tv);
            vipHolder.priceText = (TextView) convertView.findViewById(R.id.m_price_tv);
            vipHolder.oldPriceText = (TextView) convertView.findViewById(R.id.m_old_price_tv);
            vipHolder.unitText = (TextView) convertView.findViewById(R.id.m_unit_tv);
            vipHolder.tagText = (GradientView) convertView.findViewById(R.id.m_tag_tv);
            vipHolder.tipText = (TextView) convertView.findViewById(R.id.m_tip_tv);
            vipHolder.tagImage = (ImageView) convertView.findViewById(R.id.tag_iv);
            convertView.setTag(vipHolder);
        }else {
            vipHolder = (VipHolder) convertView.getTag();
        }
        // Position 0 always gets the tag image; setting GONE for the others clears it from
        // recycled rows.
        if (position==0){
            vipHolder.tagImage.setVisibility(View.VISIBLE);
        }else {
            vipHolder.tagImage.setVisibility(View.GONE);
        }
        if (selectedIndex == position){
            vipHolder.layout.setBackgroundResource(R.drawable.rect_vip_selected);
            vipHolder.unitText.setTextColor(ContextCompat.getColor(context,R.color.c_ffa70a));
            vipHolder.priceText.setTextColor(ContextCompat.getColor(context,R.color.c_ffa70a));
        }else {
            vipHolder.layout.setBackgroundResource(R.drawable.rect_vip_undelect);
            vipHolder.unitText.setTextColor(ContextCompat.getColor(context,R.color.title_color));
            vipHolder.priceText.setTextColor(ContextCompat.getColor(context,R.color.title_color));
        }

        // Untitled plans get a quantity-based label and titled plans show their title, but in both
        // cases a quantity of 360 or more shows the lifetime label with a fixed 0.1 per day.
        // Integer.parseInt throws NumberFormatException if the quantity is not a whole number.
        if(StringUtil.isEmpty(chargeList.get(position).getTitle())){
            if(Integer.parseInt(chargeList.get(position).getQuantity()) >= 360){
                vipHolder.timeText.setText("终身会员");
                vipHolder.tipText.setText("0.1元/天");
            }else{
                vipHolder.timeText.setText(chargeList.get(position).getQuantity() + "个月");
                // The day count is quantity times 30, passed as a string: quantity "3" gives 30*3
                // = 90 and the divisor "90", which Utils.div takes together with the promotion
                // price and 1 as its last argument.
                vipHolder.tipText.setText("低至" + Utils.div(chargeList.get(position).getPromotionPrice(), 30*Integer.parseInt(chargeList.get(position).getQuantity()) +"",1) + "元/天");
            }
        }else{
            if(Integer.parseInt(chargeList.get(position).getQuantity()) >= 360){
                vipHolder.tipText.setText("0.1元/天");
                vipHolder.timeText.setText("终身会员");
            }else{
                vipHolder.timeText.setText(chargeList.get(position).getTitle());
                // Same daily calculation as the untitled case, but shown without the 低至 prefix.
                vipHolder.tipText.setText(Utils.div(chargeList.get(position).getPromotionPrice(), 30*Integer.parseInt(chargeList.get(position).getQuantity()) +"",1) + "元/天");
            }

        }
        // Both prices go through Utils.setFormat with the pattern #.##, and the original price
        // also gets the 原价 prefix.
        vipHolder.priceText.setText(Utils.setFormat("#.##",chargeList.get(position).getPromotionPrice()));
        vipHolder.oldPriceText.setText("原价" + Utils.setFormat("#.##",chargeList.get(position).getPrice()));
        // setFlags replaces every paint flag with strike-through, which drops anti-aliasing, so
        // the next line turns it back on.
        vipHolder.oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        vipHolder.oldPriceText.getPaint().setAntiAlias(true);

        return convertView;
    }

    private static class VipHolder{
        LinearLayout layout;
        TextView timeText;
        TextView priceText;
        TextView oldPriceText;
        TextView unitText;
        GradientView tagText;
        TextView tipText;
        ImageView tagImage;
    }
}
