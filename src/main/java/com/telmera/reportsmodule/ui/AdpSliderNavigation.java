/*
 * Draws each navigation drawer command as an icon and a label, giving the row at the index passed
 * to the constructor a selected background and every other row the normal one. getView inflates
 * the row layout only when no recycled view is offered and keeps the row's child views in a
 * ViewHolder stored as the view's tag. bind then fills those views for the current position.
 */
package com.telmera.reportsmodule.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmera.reportsmodule.DrawerMenuCommand;
import com.telmera.reportsmodule.R;

import java.util.List;

public class AdpSliderNavigation extends ArrayAdapter<DrawerMenuCommand> {
  private int currentSelectedIndex;

  AdpSliderNavigation(Context context, List<DrawerMenuCommand> drawerItems,
      int currentSelectedIndex) {
    // The resource id is 0 because getView inflates its own layout and never uses the ArrayAdapter
    // default.
    super(context, 0, drawerItems);
    this.currentSelectedIndex = currentSelectedIndex;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder mViewholder;
    if (convertView == null) {
      LayoutInflater inflater = (LayoutInflater) getContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      convertView = inflater.inflate(R.layout.drawer_item, parent, false);
      mViewholder = new ViewHolder(convertView);
      convertView.setTag(mViewholder);
    } else {
      mViewholder = (ViewHolder) convertView.getTag();
    }

    bind(position, mViewholder, parent);

    return convertView;
  }

  private void bind(int position, ViewHolder viewHolder, ViewGroup parent) {
    // A null item leaves the recycled row showing whatever it last displayed.
    DrawerMenuCommand item = getItem(position);
    if (item != null) {

      viewHolder.drawerItemImage.setBackgroundResource(item.imageResId());
      viewHolder.drawerItemLabel.setText(parent.getContext().getString(item.title()));

      // The highlighted index is set at construction, and nothing in this class changes it
      // afterwards.
      if (position == this.currentSelectedIndex) {
        viewHolder.drawerItemLayout
          .setBackgroundResource(R.drawable.verizon_nav_panel_selected_selector);
      } else {
        viewHolder.drawerItemLayout.setBackgroundResource(R.drawable.verizon_nav_panel_selector);
      }
    }
  }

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
