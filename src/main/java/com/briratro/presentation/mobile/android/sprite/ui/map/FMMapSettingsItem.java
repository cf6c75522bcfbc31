/*
 * Holds the state of one map setting row: its type, a selected flag that picks between two icons
 * or labels, and an enabled flag that the adapter uses for row styling. The type is fixed at
 * construction, while both flags can be changed through the setters.
 */
package com.briratro.presentation.mobile.android.sprite.ui.map;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.briratro.presentation.mobile.android.sprite.R;

public class FMMapSettingsItem {

    private FMMapSettingsItemType fmMapSettingsItemType;
    private boolean selected;
    private boolean enabled;


    /**
     * Package-private, so items are created only inside this package, as the controller does.
     */
    FMMapSettingsItem(FMMapSettingsItemType fmMapSettingsItemType, boolean selected, boolean enabled) {

        this.fmMapSettingsItemType = fmMapSettingsItemType;
        this.selected = selected;
        this.enabled = enabled;
    }

    FMMapSettingsItemType getFmMapSettingsItemType() {
        return fmMapSettingsItemType;
    }

    /**
     * Only map mode's icon depends on selected: true gives the map icon and false the satellite
     * icon. The other types use one fixed icon each, and find-me or unknown return null, which
     * leaves the row's image empty. The getDrawable overload that takes a theme requires API level
     * 21 or later.
     */
    Drawable getIcon(Context context) {
        switch (fmMapSettingsItemType) {
            case FMMapSettingsItemTypeMapMode:
                if (selected) {
                    return context.getResources().getDrawable(R.drawable.ico_mapoptions_map, null);
                } else {
                    return context.getResources().getDrawable(R.drawable.ico_mapoptions_satellite, null);
                }
            case FMMapSettingsItemTypeShowTraffic:
                return context.getResources().getDrawable(R.drawable.ico_mapoptions_layers, null);
            case FMMapSettingsItemTypeFitToMap:
                return context.getResources().getDrawable(R.drawable.ico_mapoptions_view, null);
            case FMMapSettingsItemTypeLockLocation:
                return context.getResources().getDrawable(R.drawable.ico_mapoptions_followme, null);

            case FMMapSettingsItemTypeShowPlaces:
                return context.getResources().getDrawable(R.drawable.ico_mapoptions_marker, null);

            case FMMapSettingsItemTypeShowLabels:
                return context.getResources().getDrawable(R.drawable.ico_mapoptions_label, null);
            default:
                return null;
        }
    }

    /**
     * Map mode, traffic, lock location, places and labels switch between two strings based on
     * selected, so flipping the flag changes the row text on the next redraw. Fit-to-map always
     * shows the same reset-view text, and types without a case return an empty string.
     */
    String getItemName(Context context) {
        switch (fmMapSettingsItemType) {
            case FMMapSettingsItemTypeMapMode:
                if (selected) {
                    return context.getString(R.string.menu_map);
                } else {
                    return context.getString(R.string.menu_satellite);
                }
            case FMMapSettingsItemTypeShowTraffic:
                if (selected) {
                    return context.getString(R.string.menu_hide_traffic);
                } else {
                    return context.getString(R.string.menu_show_traffic);
                }
            case FMMapSettingsItemTypeFitToMap:
                return context.getString(R.string.map_reset_view);
            case FMMapSettingsItemTypeLockLocation:
                if (selected) {
                    return context.getString(R.string.toast_message_unlock_location);
                } else {
                    return context.getString(R.string.toast_message_lock_location);
                }
            case FMMapSettingsItemTypeShowPlaces:
                if (selected) {
                    return context.getString(R.string.toast_message_hide_places);
                } else {
                    return context.getString(R.string.toast_message_show_places);
                }
            case FMMapSettingsItemTypeShowLabels:
                if (selected) {
                    return context.getString(R.string.toast_message_hide_labels);
                } else {
                    return context.getString(R.string.toast_message_show_labels);
                }
            default:
                return "";
        }
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The new value is read only when the adapter next builds the row, so the list must be redrawn
     * to show it.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
