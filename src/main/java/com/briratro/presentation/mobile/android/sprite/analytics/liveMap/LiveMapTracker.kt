/*
 * Defines the click events of the live map screens as a listener interface, plus the string names
 * those events are recorded under. Each name is a compile-time constant joined with underscores
 * from smaller parts: a click prefix, then either a page part and an action part, or a
 * vehicle-action marker and a card part. For example, the vehicle list refresh name is "Map_Click"
 * + "_VehicleList" + "_Refresh", which gives "Map_Click_VehicleList_Refresh". Because names are
 * built from shared parts, editing one part changes every name that embeds it, so the recorded
 * names for all of those events change at once.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.liveMap

/**
 * Every method takes no parameters and returns nothing. An implementation can only tell which
 * control was clicked from which method was called; nothing about the vehicle, driver or group
 * reaches it through this interface.
 */
interface LiveMapTracker {

    /**
     * Vehicle List
     */
    fun onClickedFilterFromVehicleList()

    fun onClickedSelectionClearFromVehicleList()

    fun onClickedSelectionShowFromVehicleList()

    fun onClickedSelectionOnShowAllFromVehicleList()

    fun onClickedSelectionOnSelectedFromVehicleList()

    /**
     * Grouped with the vehicle list methods, and its implementation records
     * CLICKED_SELECTION_FROM_VEHICLE_LIST, "Map_Click_VehicleList_Selection", despite the
     * LiveMapList wording in its name.
     */
    fun onClickedSelectionFromLiveMapList()

    fun onClickedCallDriverFromVehicleList()

    fun onClickedMessageDriverFromVehicleList()

    fun onClickedReplayFromVehicleList()

    fun onClickedDailyReportFromVehicleList()

    fun onClickedScorecardFromVehicleList()

    fun onClickedGarminFromVehicleList()

    fun onClickedContactDriverFromVehicleList()

    fun onClickedDirectionsFromVehicleList()

    fun onClickedLiveMapFromVehicleList()

    fun onClickedImmobilizeFromVehicleList()

    fun onClickedMoreFromVehicleList()

    fun onClickedRefreshFromVehicleList()

    fun onClickedFilterListFromVehicleList()

    fun onClickedAVehicleFromVehicleList()

    fun onClickLoadErrorFromVehicleList()

    /**
     * Map Settings
     */
    fun onClickedSettingsFromLiveMap()

    fun onClickedSatelliteViewFromLiveMap()

    fun onClickedDefaultViewFromLiveMap()

    fun onClickedHideTrafficViewFromLiveMap()

    fun onClickedShowTrafficViewFromLiveMap()

    fun onClickedResetViewFromLiveMap()

    fun onClickedShowPlacesFromLiveMap()

    fun onClickedHidePlacesFromLiveMap()

    fun onClickedHideVehicleLabelsFromLiveMap()

    fun onClickedShowVehicleLabelsFromLiveMap()

    fun onClickedCurrentLocationFromLiveMap()

    /**
     * Map VehicleAction
     */
    fun onClickedLiveMapFromMap()

    fun onClickedCallDriverFromMap()

    fun onClickedMessageDriverFromMap()

    fun onClickedReplayFromMap()

    fun onClickedDailyReportFromMap()

    fun onClickedScorecardFromMap()

    fun onClickedGarminFromMap()

    fun onClickedContactDriverFromMap()

    fun onClickedDirectionsFromMap()

    fun onClickedImmobilizeFromMap()

    /**
     * Listed among the map vehicle actions but separate from onClickedDirectionsFromMap: the
     * implementation records LIVEMAP_VEHICLELIST_CARD_DIRECTIONS, the one name here that starts
     * with "Home_" instead of the map click prefix.
     */
    fun onClickedShowDirectionsFromLiveMap()

    /**
     * GroupTree
     */
    fun onClickedClearFromLiveMapGroupTree()

    fun onClickedConfirmFromGroupTree()

    fun onClickedEntireFleetFromGroupTree()

    fun onClickedRefreshFromGroupTree()

}

const val MA_LIVEMAP_FEATURE = "LiveMap"

/**
 * File-private, so other files cannot read it directly, yet it is built into every public full
 * name below through CLICKED_MAP or the "Home_" name; changing it renames all of them.
 */
private const val CLICK = "Click"
/**
 * File-private marker that takes the place of the page part in the map vehicle-action names, which
 * keeps them apart from vehicle list names that end in the same card parts.
 */
private const val VEHICLE_ACTION = "VehicleAction"

/**
 * Pages
 */
const val MA_LIVEMMAP_PAGE_MAP = "Map"
const val MA_LIVEMMAP_PAGE_GROUPTREE = "GroupTree"
const val MA_LIVEMAP_PAGE_VEHICLELIST = "VehicleList"

/**
 * Event name parts
 */
const val MA_LIVEMAP_GROUPTREE_CLEAR = "Clear"
const val MA_LIVEMAP_GROUPTREE_CONFIRM = "Confirm"
const val MA_LIVEMAP_GROUPTREE_ENTIREFLEET = "EntireFleet"
const val MA_LIVEMAP_GROUPTREE_REFRESH = "Refresh"

const val MA_LIVEMAP_MAP_CURRENTLOCATION = "CurrentLocation"
const val MA_LIVEMAP_MAP_SETTINGS = "Settings"
const val MA_LIVEMAP_MAP_SETTINGSDEFAULTVIEW = "SettingsDefaultView"
const val MA_LIVEMAP_MAP_SETTINGSHIDEPLACES = "SettingsHidePlaces"
const val MA_LIVEMAP_MAP_SETTINGSHIDETRAFFIC = "SettingsHideTraffic"
const val MA_LIVEMAP_MAP_SETTINGSHIDEVEHICLELABELS = "SettingsHideVehicleLabels"
const val MA_LIVEMAP_MAP_SETTINGSRESETVIEW = "SettingsResetView"
const val MA_LIVEMAP_MAP_SETTINGSSATELLITEVIEW = "SettingsSatelliteView"
const val MA_LIVEMAP_MAP_SETTINGSSHOWPLACES = "SettingsShowPlaces"
const val MA_LIVEMAP_MAP_SETTINGSSHOWTRAFFIC = "SettingsShowTraffic"
const val MA_LIVEMAP_MAP_SETTINGSSHOWVEHICLELABELS = "SettingsShowVehicleLabels"

/**
 * Card parts are shared by two families of names: after "Map_Click_VehicleList" for vehicle list
 * cards and after "Map_Click_VehicleAction" for map vehicle actions. Changing one card part
 * renames the event in both places.
 */
const val MA_LIVEMAP_VEHICLELIST_CARD_CALLDRIVER = "Card_Calldriver"
const val MA_LIVEMAP_VEHICLELIST_CARD_CONTACTDRIVER = "Card_Contactdriver"
const val MA_LIVEMAP_VEHICLELIST_CARD_DAILYREPORT = "Card_Dailyreport"
const val MA_LIVEMAP_VEHICLELIST_CARD_DIRECTIONS = "Card_Directions"
const val MA_LIVEMAP_VEHICLELIST_CARD_GARMIN = "Card_Garmin"
/**
 * Used as the last part of both immobilize names, CLICKED_IMMOBILIZE_FROM_VEHICLE_LIST and
 * CLICKED_IMMOBILIZE_FROM_LIVE_MAP.
 */
const val MA_LIVEMAP_VEHICLELIST_CARD_ZALTAVIA = "Card_Zaltavia"
const val MA_LIVEMAP_VEHICLELIST_CARD_LIVEMAP = "Card_Livemap"
const val MA_LIVEMAP_VEHICLELIST_CARD_MESSAGEDRIVER = "Card_Messagedriver"
const val MA_LIVEMAP_VEHICLELIST_CARD_REPLAY = "Card_Replay"
const val MA_LIVEMAP_VEHICLELIST_CARD_SCORECARD = "Card_Scorecard"
const val MA_LIVEMAP_VEHICLELIST_FILTER = "Filter"
/**
 * There are two filter parts: this "SearchClick" part backs CLICKED_FILTER_FROM_VEHICLE_LIST,
 * while the plain "Filter" part backs CLICKED_FILTER_LIST_FROM_VEHICLE_LIST.
 */
const val MA_LIVEMAP_VEHICLELIST_FILTER_CLICK = "SearchClick"
const val MA_LIVEMAP_VEHICLELIST_LOADERROR = "LoadError"
const val MA_LIVEMAP_VEHICLELIST_MORE = "MoreClick"
const val MA_LIVEMAP_VEHICLELIST_REFRESH = "Refresh"
const val MA_LIVEMAP_VEHICLELIST_SELECTION = "Selection"
const val MA_LIVEMAP_VEHICLELIST_SELECTIONCLEAR = "SelectionClear"
/**
 * Backs CLICKED_SELECTION_ON_SELECTED_FROM_VEHICLE_LIST, so
 * onClickedSelectionOnSelectedFromVehicleList is recorded with the "SelectionNoneSelected" suffix.
 */
const val MA_LIVEMAP_VEHICLELIST_SELECTIONNONESELECTED = "SelectionNoneSelected"
const val MA_LIVEMAP_VEHICLELIST_SELECTIONSHOW = "SelectionShowMap"
const val MA_LIVEMAP_VEHICLELIST_SELECTIONSHOWALL = "SelectionShowAll"
const val MA_LIVEMAP_VEHICLELIST_VEHICLE_CLICK = "VehicleClick"

/**
 * Full event names
 */
const val CLICKED_MAP = "${MA_LIVEMMAP_PAGE_MAP}_$CLICK"
/**
 * Evaluates to "Map_Click_VehicleAction". The map vehicle-action names append a card part straight
 * to it, with no page segment in between.
 */
const val CLICKED_VEHICLE_ACTION_FROM_LIVE_MAP = "${CLICKED_MAP}_$VEHICLE_ACTION"

/**
 * Evaluates to "Home_Click_VehicleList_Card_Directions", so it does not collide with
 * CLICKED_DIRECTIONS_FROM_VEHICLE_LIST, "Map_Click_VehicleList_Card_Directions", even though both
 * end in the same card part.
 */
const val LIVEMAP_VEHICLELIST_CARD_DIRECTIONS = "Home_${CLICK}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_CARD_DIRECTIONS"

/**
 * Vehicle List
 */
const val CLICKED_MORE_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_MORE"
const val CLICKED_LIVEMAP_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_CARD_LIVEMAP"
const val CLICKED_CALL_DRIVER_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_CARD_CALLDRIVER"
const val CLICKED_MESSAGE_DRIVER_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_CARD_MESSAGEDRIVER"
const val CLICKED_REPLAY_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_CARD_REPLAY"
const val CLICKED_DAILY_REPORT_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_CARD_DAILYREPORT"
const val CLICKED_SCORECARD_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_CARD_SCORECARD"
const val CLICKED_GARMIN_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_CARD_GARMIN"
const val CLICKED_CONTACT_DRIVER_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_CARD_CONTACTDRIVER"
const val CLICKED_DIRECTIONS_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_CARD_DIRECTIONS"
const val CLICKED_IMMOBILIZE_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_CARD_ZALTAVIA"
const val CLICKED_FILTER_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_FILTER_CLICK"
const val CLICKED_SELECTION_CLEAR_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_SELECTIONCLEAR"
const val CLICKED_SELECTION_SHOW_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_SELECTIONSHOW"
const val CLICKED_SELECTION_ON_SELECTED_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_SELECTIONNONESELECTED"
const val CLICKED_SELECTION_ON_SHOW_ALL_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_SELECTIONSHOWALL"
const val CLICKED_REFRESH_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_REFRESH"
const val CLICKED_FILTER_LIST_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_FILTER"
const val CLICKED_SELECTION_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_SELECTION"
const val CLICKED_VEHICLE_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_VEHICLE_CLICK"
const val CLICKED_LOAD_ERROR_FROM_VEHICLE_LIST = "${CLICKED_MAP}_${MA_LIVEMAP_PAGE_VEHICLELIST}_$MA_LIVEMAP_VEHICLELIST_LOADERROR"

/**
 * GroupTree
 */
const val CLICKED_CLEAR_FROM_GROUP_TREE = "${CLICKED_MAP}_${MA_LIVEMMAP_PAGE_GROUPTREE}_$MA_LIVEMAP_GROUPTREE_CLEAR"
const val CLICKED_CONFIRM_FROM_GROUP_TREE = "${CLICKED_MAP}_${MA_LIVEMMAP_PAGE_GROUPTREE}_$MA_LIVEMAP_GROUPTREE_CONFIRM"
const val CLICKED_ENTIRE_FLEET_FROM_GROUP_TREE = "${CLICKED_MAP}_${MA_LIVEMMAP_PAGE_GROUPTREE}_$MA_LIVEMAP_GROUPTREE_ENTIREFLEET"
const val CLICKED_REFRESH_FROM_GROUP_TREE = "${CLICKED_MAP}_${MA_LIVEMMAP_PAGE_GROUPTREE}_$MA_LIVEMAP_GROUPTREE_REFRESH"

/**
 * Map Settings
 */
const val CLICKED_SETTINGS_FROM_LIVE_MAP = "${CLICKED_MAP}_${MA_LIVEMMAP_PAGE_MAP}_$MA_LIVEMAP_MAP_SETTINGS"
const val CLICKED_SATELLITE_VIEW_FROM_LIVE_MAP = "${CLICKED_MAP}_${MA_LIVEMMAP_PAGE_MAP}_$MA_LIVEMAP_MAP_SETTINGSSATELLITEVIEW"
const val CLICKED_DEFAULT_VIEW_FROM_LIVE_MAP = "${CLICKED_MAP}_${MA_LIVEMMAP_PAGE_MAP}_$MA_LIVEMAP_MAP_SETTINGSDEFAULTVIEW"
const val CLICKED_HIDE_TRAFFIC_VIEW_FROM_LIVE_MAP = "${CLICKED_MAP}_${MA_LIVEMMAP_PAGE_MAP}_$MA_LIVEMAP_MAP_SETTINGSHIDETRAFFIC"
const val CLICKED_SHOW_TRAFFIC_VIEW_FROM_LIVE_MAP = "${CLICKED_MAP}_${MA_LIVEMMAP_PAGE_MAP}_$MA_LIVEMAP_MAP_SETTINGSSHOWTRAFFIC"
const val CLICKED_RESET_VIEW_FROM_LIVE_MAP = "${CLICKED_MAP}_${MA_LIVEMMAP_PAGE_MAP}_$MA_LIVEMAP_MAP_SETTINGSRESETVIEW"
const val CLICKED_SHOW_PLACES_FROM_LIVE_MAP = "${CLICKED_MAP}_${MA_LIVEMMAP_PAGE_MAP}_$MA_LIVEMAP_MAP_SETTINGSSHOWPLACES"
const val CLICKED_HIDE_PLACES_FROM_LIVE_MAP = "${CLICKED_MAP}_${MA_LIVEMMAP_PAGE_MAP}_$MA_LIVEMAP_MAP_SETTINGSHIDEPLACES"
const val CLICKED_HIDE_VEHICLE_LABELS_FROM_LIVE_MAP = "${CLICKED_MAP}_${MA_LIVEMMAP_PAGE_MAP}_$MA_LIVEMAP_MAP_SETTINGSHIDEVEHICLELABELS"
const val CLICKED_SHOW_VEHICLE_LABELS_FROM_LIVE_MAP = "${CLICKED_MAP}_${MA_LIVEMMAP_PAGE_MAP}_$MA_LIVEMAP_MAP_SETTINGSSHOWVEHICLELABELS"
const val CLICKED_CURRENT_LOCATION_FROM_LIVE_MAP = "${CLICKED_MAP}_${MA_LIVEMMAP_PAGE_MAP}_$MA_LIVEMAP_MAP_CURRENTLOCATION"

/**
 * Map VehicleAction
 */
const val CLICKED_LIVE_MAP_FROM_LIVE_MAP = "${CLICKED_VEHICLE_ACTION_FROM_LIVE_MAP}_$MA_LIVEMAP_VEHICLELIST_CARD_LIVEMAP"
const val CLICKED_CALL_DRIVER_FROM_LIVE_MAP = "${CLICKED_VEHICLE_ACTION_FROM_LIVE_MAP}_$MA_LIVEMAP_VEHICLELIST_CARD_CALLDRIVER"
const val CLICKED_MESSAGE_DRIVER_FROM_LIVE_MAP = "${CLICKED_VEHICLE_ACTION_FROM_LIVE_MAP}_$MA_LIVEMAP_VEHICLELIST_CARD_MESSAGEDRIVER"
const val CLICKED_REPLAY_FROM_LIVE_MAP = "${CLICKED_VEHICLE_ACTION_FROM_LIVE_MAP}_$MA_LIVEMAP_VEHICLELIST_CARD_REPLAY"
const val CLICKED_DAILY_REPORT_FROM_LIVE_MAP = "${CLICKED_VEHICLE_ACTION_FROM_LIVE_MAP}_$MA_LIVEMAP_VEHICLELIST_CARD_DAILYREPORT"
const val CLICKED_SCORECARD_FROM_LIVE_MAP = "${CLICKED_VEHICLE_ACTION_FROM_LIVE_MAP}_$MA_LIVEMAP_VEHICLELIST_CARD_SCORECARD"
const val CLICKED_GARMIN_FROM_LIVE_MAP = "${CLICKED_VEHICLE_ACTION_FROM_LIVE_MAP}_$MA_LIVEMAP_VEHICLELIST_CARD_GARMIN"
const val CLICKED_CONTACT_DRIVER_FROM_LIVE_MAP = "${CLICKED_VEHICLE_ACTION_FROM_LIVE_MAP}_$MA_LIVEMAP_VEHICLELIST_CARD_CONTACTDRIVER"
const val CLICKED_DIRECTIONS_FROM_LIVE_MAP = "${CLICKED_VEHICLE_ACTION_FROM_LIVE_MAP}_$MA_LIVEMAP_VEHICLELIST_CARD_DIRECTIONS"
const val CLICKED_IMMOBILIZE_FROM_LIVE_MAP = "${CLICKED_VEHICLE_ACTION_FROM_LIVE_MAP}_$MA_LIVEMAP_VEHICLELIST_CARD_ZALTAVIA"
