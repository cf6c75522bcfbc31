/*
 * Records each live map click by passing one fixed event name from the constants in
 * LiveMapTracker.kt to the injected IAnalytics. Every override is a single trackEvent call that
 * passes only that string. The class holds no state besides the analytics reference, so its
 * methods can be called in any order and any number of times. The name chosen for each method is
 * the whole contract; the comments below note the mappings that the method names do not make
 * obvious.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.liveMap

import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics

import javax.inject.Inject

/**
 * Built through javax.inject constructor injection, so a dependency injection graph that provides
 * an IAnalytics can create it; analytics is its only dependency.
 */
class LiveMapTrackerImpl @Inject constructor(private val analytics: IAnalytics) : LiveMapTracker {

    /**
     * Vehicle List
     */
    override fun onClickedMoreFromVehicleList() {
        // Records "Map_Click_VehicleList_MoreClick". The vehicle list methods below record names
        // with the same prefix that differ only in the final part.
        analytics.trackEvent(CLICKED_MORE_FROM_VEHICLE_LIST)
    }

    /**
     * GroupTree
     */
    override fun onClickedClearFromLiveMapGroupTree() {
        // Despite LiveMap in its method name, it records under the same GroupTree prefix as the
        // other three group tree methods: "Map_Click_GroupTree_Clear".
        analytics.trackEvent(CLICKED_CLEAR_FROM_GROUP_TREE)
    }

    override fun onClickedConfirmFromGroupTree() {
        analytics.trackEvent(CLICKED_CONFIRM_FROM_GROUP_TREE)
    }

    override fun onClickedEntireFleetFromGroupTree() {
        analytics.trackEvent(CLICKED_ENTIRE_FLEET_FROM_GROUP_TREE)
    }

    override fun onClickedRefreshFromGroupTree() {
        analytics.trackEvent(CLICKED_REFRESH_FROM_GROUP_TREE)
    }

    /**
     * Vehicle List Card
     */
    override fun onClickedLiveMapFromVehicleList() {
        analytics.trackEvent(CLICKED_LIVEMAP_FROM_VEHICLE_LIST)
    }

    override fun onClickedCallDriverFromVehicleList() {
        analytics.trackEvent(CLICKED_CALL_DRIVER_FROM_VEHICLE_LIST)
    }

    override fun onClickedMessageDriverFromVehicleList() {
        analytics.trackEvent(CLICKED_MESSAGE_DRIVER_FROM_VEHICLE_LIST)
    }

    override fun onClickedReplayFromVehicleList() {
        analytics.trackEvent(CLICKED_REPLAY_FROM_VEHICLE_LIST)
    }

    override fun onClickedDailyReportFromVehicleList() {
        analytics.trackEvent(CLICKED_DAILY_REPORT_FROM_VEHICLE_LIST)
    }

    override fun onClickedScorecardFromVehicleList() {
        analytics.trackEvent(CLICKED_SCORECARD_FROM_VEHICLE_LIST)
    }

    override fun onClickedGarminFromVehicleList() {
        analytics.trackEvent(CLICKED_GARMIN_FROM_VEHICLE_LIST)
    }

    override fun onClickedContactDriverFromVehicleList() {
        analytics.trackEvent(CLICKED_CONTACT_DRIVER_FROM_VEHICLE_LIST)
    }

    override fun onClickedDirectionsFromVehicleList() {
        analytics.trackEvent(CLICKED_DIRECTIONS_FROM_VEHICLE_LIST)
    }

    override fun onClickedImmobilizeFromVehicleList() {
        // Records "Map_Click_VehicleList_Card_Zaltavia"; the immobilize events use that card part
        // rather than a word matching the method name.
        analytics.trackEvent(CLICKED_IMMOBILIZE_FROM_VEHICLE_LIST)
    }

    override fun onClickedShowDirectionsFromLiveMap() {
        // Records "Home_Click_VehicleList_Card_Directions", not a "Map_Click" name, so these
        // clicks are counted apart from onClickedDirectionsFromMap and
        // onClickedDirectionsFromVehicleList.
        analytics.trackEvent(LIVEMAP_VEHICLELIST_CARD_DIRECTIONS)
    }

    /**
     * Vehicle Selection
     */
    override fun onClickedFilterFromVehicleList() {
        // Records "Map_Click_VehicleList_SearchClick"; onClickedFilterListFromVehicleList below
        // records the separate "Map_Click_VehicleList_Filter".
        analytics.trackEvent(CLICKED_FILTER_FROM_VEHICLE_LIST)
    }

    override fun onClickedSelectionClearFromVehicleList() {
        analytics.trackEvent(CLICKED_SELECTION_CLEAR_FROM_VEHICLE_LIST)
    }

    override fun onClickedSelectionShowFromVehicleList() {
        analytics.trackEvent(CLICKED_SELECTION_SHOW_FROM_VEHICLE_LIST)
    }

    override fun onClickedSelectionOnShowAllFromVehicleList() {
        analytics.trackEvent(CLICKED_SELECTION_ON_SHOW_ALL_FROM_VEHICLE_LIST)
    }

    override fun onClickedSelectionOnSelectedFromVehicleList() {
        // Records "Map_Click_VehicleList_SelectionNoneSelected", so reports on this click must
        // look for that suffix rather than one matching the method name.
        analytics.trackEvent(CLICKED_SELECTION_ON_SELECTED_FROM_VEHICLE_LIST)
    }

    override fun onClickedRefreshFromVehicleList() {
        analytics.trackEvent(CLICKED_REFRESH_FROM_VEHICLE_LIST)
    }

    override fun onClickedFilterListFromVehicleList() {
        analytics.trackEvent(CLICKED_FILTER_LIST_FROM_VEHICLE_LIST)
    }

    override fun onClickedSelectionFromLiveMapList() {
        // Records "Map_Click_VehicleList_Selection" under the vehicle list page, despite
        // LiveMapList in the method name.
        analytics.trackEvent(CLICKED_SELECTION_FROM_VEHICLE_LIST)
    }

    override fun onClickedAVehicleFromVehicleList() {
        analytics.trackEvent(CLICKED_VEHICLE_FROM_VEHICLE_LIST)
    }

    override fun onClickLoadErrorFromVehicleList() {
        analytics.trackEvent(CLICKED_LOAD_ERROR_FROM_VEHICLE_LIST)
    }

    /**
     * LiveMap Settings
     */
    override fun onClickedSettingsFromLiveMap() {
        // Settings names put the Map page after the "Map_Click" prefix, so this records
        // "Map_Click_Map_Settings".
        analytics.trackEvent(CLICKED_SETTINGS_FROM_LIVE_MAP)
    }

    override fun onClickedSatelliteViewFromLiveMap() {
        analytics.trackEvent(CLICKED_SATELLITE_VIEW_FROM_LIVE_MAP)
    }

    override fun onClickedDefaultViewFromLiveMap() {
        analytics.trackEvent(CLICKED_DEFAULT_VIEW_FROM_LIVE_MAP)
    }

    override fun onClickedHideTrafficViewFromLiveMap() {
        analytics.trackEvent(CLICKED_HIDE_TRAFFIC_VIEW_FROM_LIVE_MAP)
    }

    override fun onClickedShowTrafficViewFromLiveMap() {
        analytics.trackEvent(CLICKED_SHOW_TRAFFIC_VIEW_FROM_LIVE_MAP)
    }

    override fun onClickedResetViewFromLiveMap() {
        analytics.trackEvent(CLICKED_RESET_VIEW_FROM_LIVE_MAP)
    }

    override fun onClickedShowPlacesFromLiveMap() {
        analytics.trackEvent(CLICKED_SHOW_PLACES_FROM_LIVE_MAP)
    }

    override fun onClickedHidePlacesFromLiveMap() {
        analytics.trackEvent(CLICKED_HIDE_PLACES_FROM_LIVE_MAP)
    }

    override fun onClickedHideVehicleLabelsFromLiveMap() {
        analytics.trackEvent(CLICKED_HIDE_VEHICLE_LABELS_FROM_LIVE_MAP)
    }

    override fun onClickedShowVehicleLabelsFromLiveMap() {
        analytics.trackEvent(CLICKED_SHOW_VEHICLE_LABELS_FROM_LIVE_MAP)
    }

    override fun onClickedCurrentLocationFromLiveMap() {
        analytics.trackEvent(CLICKED_CURRENT_LOCATION_FROM_LIVE_MAP)
    }

    /**
     * Map VehicleAction
     */
    override fun onClickedLiveMapFromMap() {
        // Map vehicle actions record "Map_Click_VehicleAction_" plus the same card part as the
        // vehicle list method for the same action. Here that gives
        // "Map_Click_VehicleAction_Card_Livemap", against "Map_Click_VehicleList_Card_Livemap".
        analytics.trackEvent(CLICKED_LIVE_MAP_FROM_LIVE_MAP)
    }

    override fun onClickedCallDriverFromMap() {
        analytics.trackEvent(CLICKED_CALL_DRIVER_FROM_LIVE_MAP)
    }

    override fun onClickedMessageDriverFromMap() {
        analytics.trackEvent(CLICKED_MESSAGE_DRIVER_FROM_LIVE_MAP)
    }

    override fun onClickedReplayFromMap() {
        analytics.trackEvent(CLICKED_REPLAY_FROM_LIVE_MAP)
    }

    override fun onClickedDailyReportFromMap() {
        analytics.trackEvent(CLICKED_DAILY_REPORT_FROM_LIVE_MAP)
    }

    override fun onClickedScorecardFromMap() {
        analytics.trackEvent(CLICKED_SCORECARD_FROM_LIVE_MAP)
    }

    override fun onClickedGarminFromMap() {
        analytics.trackEvent(CLICKED_GARMIN_FROM_LIVE_MAP)
    }

    override fun onClickedContactDriverFromMap() {
        analytics.trackEvent(CLICKED_CONTACT_DRIVER_FROM_LIVE_MAP)
    }

    override fun onClickedDirectionsFromMap() {
        analytics.trackEvent(CLICKED_DIRECTIONS_FROM_LIVE_MAP)
    }

    override fun onClickedImmobilizeFromMap() {
        // Records "Map_Click_VehicleAction_Card_Zaltavia", sharing its card part with
        // onClickedImmobilizeFromVehicleList.
        analytics.trackEvent(CLICKED_IMMOBILIZE_FROM_LIVE_MAP)
    }

}
