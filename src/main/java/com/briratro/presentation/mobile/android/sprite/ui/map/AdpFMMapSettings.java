/*
 * Presents map setting items as a two-group expandable list. The constructor splits the given
 * items once into two lists: map mode, traffic, fit-to-map and lock location go to group 0, and
 * every other type goes to group 1, keeping input order within each. The list view then asks for
 * counts and child views by group and child position. Each child row draws its icon, label and
 * enabled styling from the item's current state, so changes made to the shared item objects show
 * on the next redraw.
 */
package com.briratro.presentation.mobile.android.sprite.ui.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.briratro.presentation.mobile.android.sprite.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The group lists are filled only in the constructor, so later changes to the source list are not
 * seen, though changes to the items themselves are.
 */
public class AdpFMMapSettings extends BaseExpandableListAdapter {
    private List<FMMapSettingsItem> fmMapSettingsGroup1Items = new ArrayList<FMMapSettingsItem>();
    private List<FMMapSettingsItem> fmMapSettingsGroup2Items = new ArrayList<FMMapSettingsItem>();

    /**
     * With the controller's six items, group 0 gets map mode, traffic, fit-to-map and lock
     * location (4 children) and group 1 gets places and labels (2 children); a type with no
     * explicit case, such as find-me, would also land in group 1.
     */
    public AdpFMMapSettings(List<FMMapSettingsItem> fmMapSettingsItems) {
        for (FMMapSettingsItem item : fmMapSettingsItems) {
            if (item.getFmMapSettingsItemType() == FMMapSettingsItemType.FMMapSettingsItemTypeMapMode ||
                    item.getFmMapSettingsItemType() == FMMapSettingsItemType.FMMapSettingsItemTypeShowTraffic ||
                    item.getFmMapSettingsItemType() == FMMapSettingsItemType.FMMapSettingsItemTypeFitToMap ||
                    item.getFmMapSettingsItemType() == FMMapSettingsItemType.FMMapSettingsItemTypeLockLocation) {
                fmMapSettingsGroup1Items.add(item);
            } else {
                fmMapSettingsGroup2Items.add(item);
            }
        }

    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Only groups 0 and 1 exist; any other position yields null, and getChildrenCount reports
        // 0 children there so the list does not ask for one.
        if (groupPosition == 0) {
            return fmMapSettingsGroup1Items.get(childPosition);
        } else if (groupPosition == 1) {
            return fmMapSettingsGroup2Items.get(childPosition);
        } else {
            return null;
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a new row is inflated and its icon and name views are cached in a
        // ViewHolder tag, while a recycled row reuses that tag, so the code below must set every
        // field the row shows.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.page_map_settings_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.page_map_settings_item_icon);
            holder.name = (TextView) convertView.findViewById(R.id.page_map_settings_item_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // For example getChild(1, 1) returns the labels item, whose text then depends on its
        // selected flag.
        FMMapSettingsItem item = (FMMapSettingsItem) getChild(groupPosition, childPosition);
        holder.icon.setImageDrawable(item.getIcon(parent.getContext()));
        holder.name.setText(item.getItemName(parent.getContext()));

        // Both branches set colour and background, so a recycled row never keeps the styling of an
        // item it showed earlier.
        if (item.isEnabled()) {
            holder.name.setTextColor(parent.getContext().getResources().getColor(R.color.reveal_white));
            convertView.setBackgroundResource(R.drawable.list_item_selector);
        } else {
            holder.name.setTextColor(parent.getContext().getResources().getColor(R.color.reveal_medium_grey));
            convertView.setBackgroundResource(R.drawable.list_disable_item_selector);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition == 0) {
            return fmMapSettingsGroup1Items.size();
        } else if (groupPosition == 1) {
            return fmMapSettingsGroup2Items.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Group headers bind no data and both groups inflate the same layout; the cast below
        // assumes the adapter is attached to an ExpandableListView, and any other parent throws
        // ClassCastException.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.page_map_settings_group, null);
        }

        // We need to keep all of the groups expanded
        ((ExpandableListView) parent).expandGroup(groupPosition);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ViewHolder {
        ImageView icon;
        TextView name;
    }
}
