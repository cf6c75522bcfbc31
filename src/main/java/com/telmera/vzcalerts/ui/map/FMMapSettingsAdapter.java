/*
 * Backs the map settings list as an expandable list with exactly two groups. The constructor sorts
 * the given items into group 0 (map mode, fit to map, lock location) and group 1 (every other
 * type). getChild, getChildrenCount and getChildView read from those two lists by group position.
 * Group headers carry no data, and each group is expanded as soon as its header view is requested,
 * so both groups stay open. Child rows show the item's icon and name and are greyed out when the
 * item is disabled.
 */
package com.telmera.vzcalerts.ui.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmera.vzcalerts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class to show setting in GoogleMap
 *
 */
public class FMMapSettingsAdapter extends BaseExpandableListAdapter {


    /**
     * Holds a child row's views and is stored in the row's tag, so recycled rows skip
     * findViewById.
     */
    class ViewHolder {
        ImageView icon;
        TextView name;
    }

    private List<FMMapSettingsItem> fmMapSettingsGroup1Items = new ArrayList<>();
    private List<FMMapSettingsItem> fmMapSettingsGroup2Items = new ArrayList<>();

    /**
     * The items are split once, here. The adapter keeps the same item objects it was given, so
     * later changes to their selected or enabled state show on the next redraw.
     */
    FMMapSettingsAdapter(List<FMMapSettingsItem> fmMapSettingsItems) {

        //divide settings items into two groups
        for (FMMapSettingsItem fmMapSettingsItem : fmMapSettingsItems) {

            if (fmMapSettingsItem.getFmMapSettingsItemType() == FMMapSettingsItemType.FMMapSettingsItemTypeMapMode
                    || fmMapSettingsItem.getFmMapSettingsItemType() == FMMapSettingsItemType.FMMapSettingsItemTypeFitToMap
                    || fmMapSettingsItem.getFmMapSettingsItemType() == FMMapSettingsItemType.FMMapSettingsItemTypeLockLocation) {
                fmMapSettingsGroup1Items.add(fmMapSettingsItem);
            } else {
                fmMapSettingsGroup2Items.add(fmMapSettingsItem);
            }
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // Group positions other than 0 and 1 return null; a child position past the end of its
        // group throws from List.get.
        if (groupPosition == 0) {
            return fmMapSettingsGroup1Items.get(childPosition);
        } else if (groupPosition == 1) {
            return fmMapSettingsGroup2Items.get(childPosition);
        }

        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child returns id 0, and hasStableIds reports false, so ids are not used to track
        // rows.
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // A new row is inflated only when no recycled view is passed in; otherwise the holder
        // comes from the row's tag.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater infalInflater = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.page_map_settings_item, null);

            viewHolder.icon = (ImageView) convertView
                    .findViewById(R.id.page_map_settings_item_icon);
            viewHolder.name = (TextView) convertView
                    .findViewById(R.id.page_map_settings_item_name);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        FMMapSettingsItem item = (FMMapSettingsItem) getChild(groupPosition, childPosition);

        viewHolder.icon.setImageDrawable(item.getIcon(parent.getContext()));
        viewHolder.name.setText(item.getItemName(parent.getContext()));
        // The enabled state changes only the text colour and background; isChildSelectable still
        // returns true for disabled items.
        if (item.isEnabled()) {
            viewHolder.name.setTextColor(parent.getContext().getResources().getColor(R.color.reveal_white));
            convertView.setBackgroundResource(R.drawable.list_item_selector);
        } else {
            viewHolder.name.setTextColor(parent.getContext().getResources().getColor(R.color.reveal_medium_grey));
            convertView.setBackgroundResource(R.drawable.list_disable_item_selector);

        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        if (groupPosition == 0) {
            return fmMapSettingsGroup1Items.size();
        } else if (groupPosition == 1) {
            return fmMapSettingsGroup2Items.size();
        }

        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Group headers need no data object because the group layout is static.
        return null;
    }

    @Override
    public int getGroupCount() {
        return 2;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        if (convertView == null) {

            LayoutInflater infalInflater = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.page_map_settings_group, null);
        }

        // Expanding the group every time its header is bound keeps both groups open, so the list
        // looks like a flat list with two sections.
        ExpandableListView eListView = (ExpandableListView) parent;
        eListView.expandGroup(groupPosition);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
