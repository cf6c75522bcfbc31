/*
 * Implements the places tracker by sending one analytics event per call, each named by a constant
 * from the places tracker file. Only two methods add anything from the caller: the category click
 * builds its name at call time, and the conversion error sends a Message attribute. The rest send
 * a bare event name.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.places

import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics
import javax.inject.Inject

/**
 * Holds no state beyond the injected analytics dependency, so its methods can be called in any
 * order and any number of times. Each call hands exactly one event name to trackEvent.
 */
internal class PlacesTrackerImpl @Inject constructor(
    private val analytics: IAnalytics
) : PlacesTracker {

    /**
     * Satellite, default and reset view, show and hide places, and map settings each have a
     * CreatePlace and a Places variant. Picking the wrong method sends the other screen's name.
     */
    override fun onClickedSatelliteViewFromCreatePlaces() {
        analytics.trackEvent(CLICKED_SATELLITE_VIEW_FROM_CREATE_PLACES)
    }

    override fun onClickedSatelliteViewFromPlacesFeature() {
        analytics.trackEvent(CLICKED_SATELLITE_VIEW_FROM_PLACES_FEATURE)
    }

    override fun onClickedDefaultViewFromCreatePlaces() {
        analytics.trackEvent(CLICKED_DEFAULT_VIEW_FROM_CREATE_PLACES)
    }

    override fun onClickedDefaultViewFromPlacesFeature() {
        analytics.trackEvent(CLICKED_DEFAULT_VIEW_FROM_PLACES_FEATURE)
    }

    override fun onClickedResetViewFromCreatePlaces() {
        analytics.trackEvent(CLICKED_RESET_VIEW_FROM_CREATE_PLACES)
    }

    override fun onClickedResetViewFromPlacesFeature() {
        analytics.trackEvent(CLICKED_RESET_VIEW_FROM_PLACES_FEATURE)
    }

    override fun onClickedShowPlacesFromCreatePlaces() {
        analytics.trackEvent(CLICKED_SHOW_PLACES_FROM_CREATE_PLACES)
    }

    override fun onClickedShowPlacesFromPlacesFeature() {
        analytics.trackEvent(CLICKED_SHOW_PLACES_FROM_PLACES_FEATURE)
    }

    override fun onClickedHidePlacesFromCreatePlaces() {
        analytics.trackEvent(CLICKED_HIDE_PLACES_FROM_CREATE_PLACES)
    }

    override fun onClickedHidePlacesFromPlacesFeature() {
        analytics.trackEvent(CLICKED_HIDE_PLACES_FROM_PLACES_FEATURE)
    }

    /**
     * Sends "Places_Click_Map_CurrentLocation".
     */
    override fun onClickedCurrentLocationFromPlacesPageMap() {
        analytics.trackEvent(CLICKED_CURRENT_LOCATION_FROM_PLACES_MAP)
    }

    /**
     * The constant's name ends in PLACES_CREATE, yet it resolves to
     * "Places_Click_CreatePlace_Search", like the other create-place names.
     */
    override fun onClickedSearchFromCreatePlaces() {
        analytics.trackEvent(CLICKED_SEARCH_FROM_PLACES_CREATE)
    }

    override fun onClickedMapSettingsFromCreatePlaces() {
        analytics.trackEvent(CLICKED_MAP_SETTINGS_FROM_CREATE_PLACES)
    }

    override fun onClickedMapSettingsFromPlacesFeature() {
        analytics.trackEvent(CLICKED_MAP_SETTINGS_FROM_PLACES_FEATURE)
    }

    /**
     * Undo, redo, delete-all and select-place all share the Map screen segment, for example
     * "Places_Click_Map_Redo".
     */
    override fun onClickedMapUndoFromPlacesPageMap() {
        analytics.trackEvent(CLICKED_UNDO_FROM_PLACES_MAP)
    }

    override fun onClickedRedoFromPlacesPageMap() {
        analytics.trackEvent(CLICKED_REDO_FROM_PLACES_MAP)
    }

    override fun onClickedDeleteAllFromPlacesPageMap() {
        analytics.trackEvent(CLICKED_DELETE_ALL_FROM_PLACES_MAP)
    }

    override fun onClickedSelectPlaceFromPlacesPageMap() {
        analytics.trackEvent(CLICKED_SELECT_PLACE_FROM_PLACES_MAP)
    }

    override fun onClickedToggleShowOnMapFromPlacesForm() {
        analytics.trackEvent(CLICKED_TOGGLE_SHOW_ON_MAP_FROM_PLACES_FORM)
    }

    override fun onClickedToggleShowInAddressFromPlacesForm() {
        analytics.trackEvent(CLICKED_TOGGLE_SHOW_IN_ADDRESS_FROM_PLACES_FORM)
    }

    override fun onClickedChooseCategoryFromPlacesForm() {
        analytics.trackEvent(CLICKED_CHOOSE_CATEGORY_FROM_PLACES_FORM)
    }

    override fun onClickedChooseGroupFromPlacesForm() {
        analytics.trackEvent(CLICKED_CHOOSE_GROUP_FROM_PLACES_FORM)
    }

    override fun onClickedFormSaveFromPlacesForm() {
        analytics.trackEvent(CLICKED_SAVE_FORM_FROM_PLACES_FORM)
    }

    /**
     * For category "Parks" this sends "Places_Click_Category_Parks". The text is inserted as
     * given, so any underscores or spaces in it become part of the event name.
     */
    override fun onClickedCategoryFromPlacesCategories(category: String) {
        analytics.trackEvent("${CLICKED_CATEGORY_FROM_PLACES_CATEGORIES}_$category")
    }

    override fun onClickedAddPlaceFromPlacesList() {
        analytics.trackEvent(CLICKED_ADD_PLACE_FROM_PLACES_LIST)
    }

    override fun onClickedFilterFromPlacesList() {
        analytics.trackEvent(CLICKED_FILTER_FROM_PLACES_LIST)
    }

    override fun onClickedRefreshFromPlacesList() {
        analytics.trackEvent(CLICKED_REFRESH_FROM_PLACES_LIST)
    }

    override fun onClickedSearchInputFromSearchPlaces() {
        analytics.trackEvent(CLICKED_SEARCH_INPUT_FROM_SEARCH_PLACES)
    }

    /**
     * Sends "Places_Direction", the one click method whose name lacks the Click segment.
     */
    override fun onClickedDirections() {
        analytics.trackEvent(MA_PLACES_DIRECTION)
    }

    /**
     * The message is passed unchanged as the only attribute. No null handling is needed because
     * the parameter is non-null.
     */
    override fun onConvertPlaceToAddressError(message: String) {
        analytics.trackEvent(
            EVENT_CONVERT_PLACE_TO_ADDRESS_ERROR,
            hashMapOf(
                "Message" to message
            )
        )
    }
}
