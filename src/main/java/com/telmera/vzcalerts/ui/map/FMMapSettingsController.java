/*
 * Holds a single shared list of five map setting items, created the first time getInstance is
 * called. Every caller therefore sees the same selected and enabled state. getSettingsItem finds
 * an item by its type through fixed list positions.
 */
package com.telmera.vzcalerts.ui.map;

import com.telmera.vzcalerts.VZCAlertsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple singleton implementation to maintain settings items of Map
 *
 */
class FMMapSettingsController {

    private static FMMapSettingsController instance;
    private List<FMMapSettingsItem> fmMapSettingsItems = new ArrayList<>();

    private FMMapSettingsController() {

        // The order of this list must match the indexes used in getSettingsItem. The map mode item
        // starts selected when satellite mode is on; the other items start unselected, and all of
        // them start enabled.
        fmMapSettingsItems.add(new FMMapSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeMapMode,
                VZCAlertsHelper.alertsListener.isSatelliteModeEnabled(), true));
        fmMapSettingsItems.add(new FMMapSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeFitToMap, false, true));
        fmMapSettingsItems.add(new FMMapSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeLockLocation, false, true));
        fmMapSettingsItems.add(new FMMapSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeShowPlaces, false, true));
        fmMapSettingsItems.add(new FMMapSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeShowLabels, false, true));
    }

    static synchronized FMMapSettingsController getInstance() {

        if (instance == null) {
            instance = new FMMapSettingsController();
        }

        return instance;
    }

    FMMapSettingsItem getSettingsItem(FMMapSettingsItemType fmMapSettingsItemType) {

        // The lookup uses a fixed index per type, not the enum ordinal, because the enum declares
        // the types in a different order from this list.
        switch (fmMapSettingsItemType) {

            case FMMapSettingsItemTypeMapMode:
                return fmMapSettingsItems.get(0);

            case FMMapSettingsItemTypeFitToMap:
                return fmMapSettingsItems.get(1);

            case FMMapSettingsItemTypeLockLocation:
                return fmMapSettingsItems.get(2);

            case FMMapSettingsItemTypeShowPlaces:
                return fmMapSettingsItems.get(3);

            case FMMapSettingsItemTypeShowLabels:
                return fmMapSettingsItems.get(4);
        }

        return null;
    }

}
