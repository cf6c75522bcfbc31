/*
 * Shows drawer menu commands as list rows with an icon and a label, and gives the row at the index
 * passed to the constructor a selected background while every other row gets the normal one. Each
 * row caches its child views in a ViewHolder stored as the view's tag, so a recycled row is only
 * rebound and not searched again.
 */
package com.telmera.vzcdashboard.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmera.vzcdashboard.R;

import java.util.List;

public class AdpSliderNavigation extends ArrayAdapter<DashboardDrawerMenuCommand> {

    /**
     * The row whose position equals this index gets the selected background; only the constructor
     * assigns it.
     */
    private int currentSelectedIndex = 0;

    AdpSliderNavigation(Context context, List<DashboardDrawerMenuCommand> navigationItems, int currentSelectedIndex) {
        // Resource 0 is passed because getView inflates drawer_item itself, so ArrayAdapter's own
        // row creation is never used.
        super(context, 0, navigationItems);
        this.currentSelectedIndex = currentSelectedIndex;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // attachToRoot is false because the ListView adds the returned row to itself.
            convertView = inflater.inflate(R.layout.drawer_item, parent, false);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        bind(position, viewHolder, parent);

        return convertView;
    }

    private void bind(int position, ViewHolder viewHolder, ViewGroup parent) {
        DashboardDrawerMenuCommand item = getItem(position);

        // A null item leaves a recycled row showing whatever it was last bound to.
        if (item != null) {
            viewHolder.drawerItemImage.setBackgroundResource(item.imageResId());
            viewHolder.drawerItemLabel.setText(parent.getContext().getString(item.titleResId()));

            // Both branches set a background because a recycled row may still carry the selected
            // background from another position.
            if (position == currentSelectedIndex)
                viewHolder.drawerItemLayout.setBackgroundResource(R.drawable.verizon_nav_panel_selected_selector);
            else
                viewHolder.drawerItemLayout.setBackgroundResource(R.drawable.verizon_nav_panel_selector);
        }
    }

    /**
     * Holds the three child views found once per inflated row.
     */
    private static class ViewHolder {

        private final ImageView drawerItemImage;
        private final TextView drawerItemLabel;
        private final LinearLayout drawerItemLayout;

        ViewHolder(View view) {
            drawerItemImage = (ImageView) view.findViewById(R.id.drawer_item_image);
            drawerItemLabel = (TextView) view.findViewById(R.id.drawer_item_label);
            drawerItemLayout = (LinearLayout) view.findViewById(R.id.drawer_item_layout);
        }
    }
}
