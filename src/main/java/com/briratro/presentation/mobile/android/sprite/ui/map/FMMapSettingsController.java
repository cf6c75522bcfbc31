/*
 * Holds one process-wide list of six map setting items, built on first access. Map mode starts
 * selected according to the saved satellite preference, the others start unselected, and all start
 * enabled. Callers fetch items by type and change their flags directly; clear() drops the instance
 * so the next getInstance() rebuilds from preferences.
 */
package com.briratro.presentation.mobile.android.sprite.ui.map;

import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class FMMapSettingsController {
    private List<FMMapSettingsItem> fmMapSettingsItems = new ArrayList<FMMapSettingsItem>();
    private static FMMapSettingsController instance;


    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized FMMapSettingsController getInstance() {
        if (instance == null) {
            instance = new FMMapSettingsController();
        }
        return instance;
    }

    private FMMapSettingsController() {
        fmMapSettingsItems.add(new FMMapSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeMapMode,
                AppPreferences.get().isSatelliteModeEnabled(), true));
        fmMapSettingsItems.add(new FMMapSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeShowTraffic,
                false, true));
        fmMapSettingsItems.add(new FMMapSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeFitToMap,
                false, true));
        fmMapSettingsItems.add(new FMMapSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeLockLocation,
                false, true));
        fmMapSettingsItems.add(new FMMapSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeShowPlaces,
                false, true));
        fmMapSettingsItems.add(new FMMapSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeShowLabels,
                false, true));

    }

    /**
     * The list is emptied before the singleton is dropped, so a caller still holding the old
     * instance gets an IndexOutOfBoundsException from getSettingsItem rather than stale items.
     */
    public void clear() {
        fmMapSettingsItems.clear();
        instance = null;
    }

    /**
     * Indices follow the order of the constructor's add calls, not the enum ordinals, so
     * reordering those calls means updating this switch; find-me and unknown have no item and
     * return null.
     */
    public FMMapSettingsItem getSettingsItem(FMMapSettingsItemType fmMapSettingsItemType) {
        switch (fmMapSettingsItemType) {
            case FMMapSettingsItemTypeMapMode:
                return fmMapSettingsItems.get(0);
            case FMMapSettingsItemTypeShowTraffic:
                return fmMapSettingsItems.get(1);
            case FMMapSettingsItemTypeFitToMap:
                return fmMapSettingsItems.get(2);
            case FMMapSettingsItemTypeLockLocation:
                return fmMapSettingsItems.get(3);
            case FMMapSettingsItemTypeShowPlaces:
                return fmMapSettingsItems.get(4);
            case FMMapSettingsItemTypeShowLabels:
                return fmMapSettingsItems.get(5);
            default:
                return null;
        }
    }
}
