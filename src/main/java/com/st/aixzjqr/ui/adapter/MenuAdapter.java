/*
 * Binds a list of MenuData entries to an AdapterView, each row showing an icon, a name and a
 * selection marker. getView reuses recycled rows through a MenuHolder kept in the view's tag, and
 * shows the marker only on the row whose index equals selectedPosition. setSelectedPosition moves
 * the marker and calls notifyDataSetChanged so visible rows are bound again with the new
 * selection.
 */
package com.st.aixzjqr.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.st.voice.R;
import com.st.aixzjqr.requests.bean.MenuData;

import java.util.ArrayList;

public class MenuAdapter extends BaseAdapter {

    Context context;
    ArrayList<MenuData> menuList;
    LayoutInflater inflater = null;

    /**
     * Starts at 0, so the first row shows the marker before any selection is made; the value is
     * never checked against the list size.
     */
    private int selectedPosition = 0;// 选中的位置

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public MenuAdapter(Context context, ArrayList<MenuData> menuList){
        this.context = context;
        this.menuList = menuList;
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuHolder menuHolder;
        // A null convertView means no recycled row is available, so a row is inflated and its
        // three child views are looked up once and cached in the holder.
        if (convertView == null) {
            menuHolder = new MenuHolder();
            convertView = View.inflate(context, R.layout.adapter_fmod, null);
            menuHolder.menuImage = (ImageView) convertView.findViewById(R.id.menu_img);
            menuHolder.nameText = (TextView) convertView.findViewById(R.id.menu_name);
            menuHolder.selectImage = (ImageView) convertView.findViewById(R.id.select_img);
            convertView.setTag(menuHolder);
        } else {
            menuHolder = (MenuHolder) convertView.getTag();
        }
        menuHolder.menuImage.setImageResource(menuList.get(position).getMenuImgId());
        menuHolder.nameText.setText(menuList.get(position).getMenuName());
        // Visibility is set in both branches because a recycled row may still be VISIBLE from the
        // item it showed before.
        if(selectedPosition == position) {
            menuHolder.selectImage.setVisibility(View.VISIBLE);
        }else{
            menuHolder.selectImage.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // The refresh is needed because getView reads selectedPosition only when a row is drawn.
        notifyDataSetChanged();
    }

    private class MenuHolder{
        ImageView menuImage;
        TextView nameText;
        ImageView selectImage;
    }
}
