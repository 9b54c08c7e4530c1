/*
 * Displays an array of strings as selectable text buttons, copying the array into an internal list
 * that getCount, getItem and getView read. The row at selectedPosition gets the blue background
 * and white text, and every other row gets the gray background and the title color.
 */
package com.st.aixzjqr.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.st.voice.R;

import java.util.ArrayList;

public class TextChoiceAdapter extends BaseAdapter {

	LayoutInflater inflater = null;

	Context context;

	ArrayList items;

	/**
	 * Defaults to the first item, so it is highlighted before any selection is made.
	 */
	private int selectedPosition = 0;

	public int getSelectedPosition() {
		return selectedPosition;
	}

	String[] data;

	public TextChoiceAdapter(Context context, String[] data) {
		this.context = context;
		this.data = data;
		// Copies the array into its own list, so later writes to the array do not show until
		// it is passed to setData.
		items = new ArrayList();
		for (int i = 0; i < data.length; i++) {
			items.add(data[i]);
		}
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Only a null view is inflated; a recycled view is reused, and its TextView is looked up
		// again on every call.
		if (view == null) {
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.adapter_format, null);
	
		}
		TextView tvContent = (TextView) view.findViewById(R.id.content_btn);
		// Concatenating with an empty string turns the list element into text, and gives "null"
		// for a null array entry.
		tvContent.setText(items.get(position) + "");
		// Background and text color are both set in each branch so a recycled view does not keep
		// the look of its previous row.
		if (position == selectedPosition) {
			tvContent.setBackgroundResource(R.drawable.rect_blue_6);
			tvContent.setTextColor(Color.WHITE);

		} else {
			tvContent.setBackgroundResource(R.drawable.rect_gray_6);
			tvContent.setTextColor(ContextCompat.getColor(context,R.color.title_color));
		}

		return view;
	}

	/**
	 * Replaces the items with the given array.
	 */
	public void setData(String[] data) {
		this.data = data;
		// Clears and refills the same list object rather than replacing it.
		items.clear();
		for (int i = 0; i < this.data.length; i++) {
			items.add(this.data[i]);
		}
		notifyDataSetChanged();
	}

	/**
	 * Unlike setData, this does not call notifyDataSetChanged, so rows already on screen keep
	 * their old highlight until the list is redrawn.
	 */
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

}
