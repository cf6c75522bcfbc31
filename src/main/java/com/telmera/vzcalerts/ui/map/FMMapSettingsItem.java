/*
 * Holds one map setting's type plus two flags: selected, whose meaning depends on the type, and
 * enabled, which the adapter uses to grey out the row. getIcon and getItemName derive the row's
 * icon and text from the type and the selected flag, so calling setSelected changes both on the
 * next redraw.
 */
package com.telmera.vzcalerts.ui.map;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.telmera.vzcalerts.R;

/**
 * Class which holding information about Map setting item
 *
 */
class FMMapSettingsItem {

    private FMMapSettingsItemType fmMapSettingsItemType;
    private boolean selected;
    private boolean enabled;

    FMMapSettingsItem(FMMapSettingsItemType fmMapSettingsItemType, boolean selected, boolean enabled) {
        this.fmMapSettingsItemType = fmMapSettingsItemType;
        this.selected = selected;
        this.enabled = enabled;
    }

    FMMapSettingsItemType getFmMapSettingsItemType() {
        return fmMapSettingsItemType;
    }

    Drawable getIcon(Context context) {

        switch (fmMapSettingsItemType) {

            case FMMapSettingsItemTypeMapMode:

                // For map mode, selected means satellite is on, since the controller seeds it from
                // the satellite setting. The icon therefore offers the plain map when selected and
                // satellite when not.
                if (selected) {
                    return context.getResources().getDrawable(R.drawable.ico_mapoptions_map, null);
                } else {
                    return context.getResources().getDrawable(R.drawable.ico_mapoptions_satellite, null);
                }

            // Fit to map, lock location, show places and show labels each use one icon, whatever
            // the selected flag is.
            case FMMapSettingsItemTypeFitToMap:

                return context.getResources().getDrawable(R.drawable.ico_mapoptions_view, null);


            case FMMapSettingsItemTypeLockLocation:

                return context.getResources().getDrawable(R.drawable.ico_mapoptions_followme, null);


            case FMMapSettingsItemTypeShowPlaces:

                return context.getResources().getDrawable(R.drawable.ico_mapoptions_marker, null);

            case FMMapSettingsItemTypeShowLabels:

                return context.getResources().getDrawable(R.drawable.ico_mapoptions_label, null);
        }

        return null;
    }

    String getItemName(Context context) {

        switch (fmMapSettingsItemType) {

            case FMMapSettingsItemTypeMapMode:

                // The text names the action a tap would take. For example, when show places is
                // selected, the row reads as hide places.
                if (selected) {
                    return context.getString(R.string.menu_map);
                } else {
                    return context.getString(R.string.menu_satellite);
                }

            case FMMapSettingsItemTypeFitToMap:

                // Reset view has a single name, since fitting is an action and not an on/off
                // state.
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
        }

        return "";
    }

    boolean isSelected() {
        return selected;
    }

    void setSelected(boolean selected) {
        this.selected = selected;
    }

    boolean isEnabled() {
        return enabled;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
