package com.telmera.vzcalerts.ui.map;

/**
 * Enum class to know category of Map setting item
 *
 */
public enum FMMapSettingsItemType {

    FMMapSettingsItemTypeMapMode,
    FMMapSettingsItemTypeLockLocation,
    FMMapSettingsItemTypeShowLabels,
    FMMapSettingsItemTypeShowPlaces,
    FMMapSettingsItemTypeFitToMap
}
