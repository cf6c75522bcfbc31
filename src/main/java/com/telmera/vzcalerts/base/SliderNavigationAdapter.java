/*
 * Renders drawer rows from NavigationItem objects with the view-holder pattern: each row shows the
 * item's image and title, and the row whose index was given at construction gets the selected
 * background. Each row view is inflated once and reused through the holder in its tag.
 */
package com.telmera.vzcalerts.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.utils.AnalyticsUtilsKt;

import java.util.List;

public class SliderNavigationAdapter extends ArrayAdapter<NavigationItem> {

	/**
	 * Copied once at construction and not changed in this class, so notifyDataSetChanged redraws
	 * the same highlighted row.
	 */
	private int navigationRowIndex;

	SliderNavigationAdapter(Context context, List<NavigationItem> items, int rowIndex) {
		// Resource id 0 is passed because getView inflates its own row layout.
		super(context, 0, items);
		navigationRowIndex = rowIndex;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Any exception while binding is reported as an analytics event and the view is returned
		// as it is, which is null if inflation itself failed.
		try {
			ViewHolder holder;

			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater)
					getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.drawer_item, parent, false);

				holder = new ViewHolder(convertView);
				// Storing the holder on the view lets recycled rows skip the findViewById lookups.
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.drawerItemImage.setBackgroundResource(getItem(position).getImageResId());
			holder.drawerItemLabel.setText(getItem(position).getTitle());

			// Only the row at the stored index gets the selected background; every other row gets
			// the normal one.
			if (position == navigationRowIndex) {
				holder.drawerItemLayout.setBackgroundResource(R.drawable.verizon_nav_panel_selected_selector);
			} else {
				holder.drawerItemLayout.setBackgroundResource(R.drawable.verizon_nav_panel_selector);
			}
		} catch (Exception e) {
			AnalyticsUtilsKt.sendCustomEvent("AdpSliderNavigation.getView");
		}
		return convertView;
	}

	@Override
	public NavigationItem getItem(int position) {
		return super.getItem(position);
	}

	/**
	 * Caches a row's image, label and container views.
	 */
	class ViewHolder {
		ImageView drawerItemImage;
		TextView drawerItemLabel;
		LinearLayout drawerItemLayout;

		ViewHolder(View v) {
			drawerItemImage = v.findViewById(R.id.drawer_item_image);
			drawerItemLabel = v.findViewById(R.id.drawer_item_label);
			drawerItemLayout = v.findViewById(R.id.drawer_item_layout);
		}
	}
}
