/*
 * Lists the kinds of map setting rows; the controller looks up items through a switch, so the
 * ordinal order here does not affect which item is returned.
 */
package com.briratro.presentation.mobile.android.sprite.ui.map;

public enum FMMapSettingsItemType {
    FMMapSettingsItemTypeUnknown,
    FMMapSettingsItemTypeMapMode,
    FMMapSettingsItemTypeShowTraffic,
    FMMapSettingsItemTypeFindMe,
    FMMapSettingsItemTypeLockLocation,
    FMMapSettingsItemTypeShowLabels,
    FMMapSettingsItemTypeShowPlaces,
    FMMapSettingsItemTypeFitToMap
}
