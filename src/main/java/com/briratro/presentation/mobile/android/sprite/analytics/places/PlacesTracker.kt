/*
 * Declares the places analytics contract and builds every event name it uses by joining segments
 * with underscores. Most click names follow Places_Click_<screen>_<action>, where the screen
 * segment is CreatePlace, Places, Map, Form, List or Search. Each action constant is private, so
 * only the finished names leave the file. Two names, the direction event and the place-to-address
 * error, sit outside that scheme. The implementation maps each interface method to one of these
 * constants.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.places

 /**
  * There is one method per tracked interaction. Only the category click and the conversion error
  * take an argument, and both arguments end up in what gets sent.
  */
 interface PlacesTracker {
    fun onClickedSatelliteViewFromCreatePlaces()
    fun onClickedSatelliteViewFromPlacesFeature()
    fun onClickedDefaultViewFromCreatePlaces()
    fun onClickedDefaultViewFromPlacesFeature()
    fun onClickedResetViewFromCreatePlaces()
    fun onClickedResetViewFromPlacesFeature()
    fun onClickedShowPlacesFromCreatePlaces()
    fun onClickedShowPlacesFromPlacesFeature()
    fun onClickedHidePlacesFromCreatePlaces()
    fun onClickedHidePlacesFromPlacesFeature()
    fun onClickedCurrentLocationFromPlacesPageMap()
    fun onClickedSearchFromCreatePlaces()
    fun onClickedMapSettingsFromCreatePlaces()
    fun onClickedMapSettingsFromPlacesFeature()
    fun onClickedMapUndoFromPlacesPageMap()
    fun onClickedRedoFromPlacesPageMap()
    fun onClickedDeleteAllFromPlacesPageMap()
    fun onClickedSelectPlaceFromPlacesPageMap()
    fun onClickedToggleShowOnMapFromPlacesForm()
    fun onClickedToggleShowInAddressFromPlacesForm()
    fun onClickedChooseCategoryFromPlacesForm()
    fun onClickedChooseGroupFromPlacesForm()
    fun onClickedFormSaveFromPlacesForm()
    /**
     * The category text becomes part of the event name rather than an attribute.
     */
    fun onClickedCategoryFromPlacesCategories(category: String)
    fun onClickedAddPlaceFromPlacesList()
    fun onClickedFilterFromPlacesList()
    fun onClickedRefreshFromPlacesList()
    fun onClickedSearchInputFromSearchPlaces()
    fun onClickedDirections()
    fun onConvertPlaceToAddressError(message: String)
}

/**
 * Public, unlike the other building blocks in this file.
 */
const val CLICK = "Click"
private const val MA_PLACES_FEATURE = "Places"
/**
 * Resolves to "Places_Click", the start of every event name below except the direction and
 * conversion-error ones.
 */
private const val CLICKED_ON_PLACES = "${MA_PLACES_FEATURE}_$CLICK"

/**
 * Screen segment for the create-place flow. The Places feature screen reuses the feature prefix as
 * its segment instead.
 */
private const val MA_PLACES_CREATE = "CreatePlace"

private const val MA_PLACES_DEFAULT_VIEW = "DefaultView"
/**
 * Resolves to "Places_Click_CreatePlace_DefaultView", while the feature variant below gives
 * "Places_Click_Places_DefaultView".
 */
const val CLICKED_DEFAULT_VIEW_FROM_CREATE_PLACES =
    "${CLICKED_ON_PLACES}_${MA_PLACES_CREATE}_$MA_PLACES_DEFAULT_VIEW"
const val CLICKED_DEFAULT_VIEW_FROM_PLACES_FEATURE =
    "${CLICKED_ON_PLACES}_${MA_PLACES_FEATURE}_$MA_PLACES_DEFAULT_VIEW"

private const val MA_PLACES_RESET_VIEW = "ResetView"
const val CLICKED_RESET_VIEW_FROM_CREATE_PLACES =
    "${CLICKED_ON_PLACES}_${MA_PLACES_CREATE}_$MA_PLACES_RESET_VIEW"
const val CLICKED_RESET_VIEW_FROM_PLACES_FEATURE =
    "${CLICKED_ON_PLACES}_${MA_PLACES_FEATURE}_$MA_PLACES_RESET_VIEW"

private const val MA_PLACES_SATELLITE_VIEW = "SatelliteView"
const val CLICKED_SATELLITE_VIEW_FROM_CREATE_PLACES =
    "${CLICKED_ON_PLACES}_${MA_PLACES_CREATE}_$MA_PLACES_SATELLITE_VIEW"
const val CLICKED_SATELLITE_VIEW_FROM_PLACES_FEATURE =
    "${CLICKED_ON_PLACES}_${MA_PLACES_FEATURE}_$MA_PLACES_SATELLITE_VIEW"

private const val MA_PLACES_SHOW_PLACES = "ShowPlaces"
const val CLICKED_SHOW_PLACES_FROM_CREATE_PLACES =
    "${CLICKED_ON_PLACES}_${MA_PLACES_CREATE}_$MA_PLACES_SHOW_PLACES"
const val CLICKED_SHOW_PLACES_FROM_PLACES_FEATURE =
    "${CLICKED_ON_PLACES}_${MA_PLACES_FEATURE}_$MA_PLACES_SHOW_PLACES"

private const val MA_PLACES_HIDE_PLACES = "HidePlaces"
const val CLICKED_HIDE_PLACES_FROM_CREATE_PLACES =
    "${CLICKED_ON_PLACES}_${MA_PLACES_CREATE}_$MA_PLACES_HIDE_PLACES"
const val CLICKED_HIDE_PLACES_FROM_PLACES_FEATURE =
    "${CLICKED_ON_PLACES}_${MA_PLACES_FEATURE}_$MA_PLACES_HIDE_PLACES"

/**
 * Screen segment used by the undo, redo, delete-all, current-location and select-place names.
 */
private const val MA_PLACES_PAGE_MAP = "Map"

/**
 * Map settings names keep the CreatePlace and Places screen segments, not the Map one.
 */
private const val MA_PLACES_MAP_SETTINGS = "Settings"
const val CLICKED_MAP_SETTINGS_FROM_CREATE_PLACES =
    "${CLICKED_ON_PLACES}_${MA_PLACES_CREATE}_$MA_PLACES_MAP_SETTINGS"
const val CLICKED_MAP_SETTINGS_FROM_PLACES_FEATURE =
    "${CLICKED_ON_PLACES}_${MA_PLACES_FEATURE}_$MA_PLACES_MAP_SETTINGS"

private const val MA_PLACES_MAP_UNDO = "Undo"
/**
 * Resolves to "Places_Click_Map_Undo".
 */
const val CLICKED_UNDO_FROM_PLACES_MAP = "${CLICKED_ON_PLACES}_${MA_PLACES_PAGE_MAP}_$MA_PLACES_MAP_UNDO"

private const val MA_PLACES_MAP_REDO = "Redo"
const val CLICKED_REDO_FROM_PLACES_MAP = "${CLICKED_ON_PLACES}_${MA_PLACES_PAGE_MAP}_$MA_PLACES_MAP_REDO"

private const val MA_PLACES_MAP_DELETEALL = "DeleteAll"
const val CLICKED_DELETE_ALL_FROM_PLACES_MAP =
    "${CLICKED_ON_PLACES}_${MA_PLACES_PAGE_MAP}_$MA_PLACES_MAP_DELETEALL"

private const val MA_PLACES_MAP_CURRENTLOCATION = "CurrentLocation"
const val CLICKED_CURRENT_LOCATION_FROM_PLACES_MAP =
    "${CLICKED_ON_PLACES}_${MA_PLACES_PAGE_MAP}_$MA_PLACES_MAP_CURRENTLOCATION"

private const val MA_PLACES_MAP_SELECTPLACE = "SelectPlace"
const val CLICKED_SELECT_PLACE_FROM_PLACES_MAP =
    "${CLICKED_ON_PLACES}_${MA_PLACES_PAGE_MAP}_$MA_PLACES_MAP_SELECTPLACE"

/**
 * Used twice: as the action in the create-place search name, and as the screen segment of the
 * search-input name.
 */
private const val MA_PLACES_SEARCH = "Search"
const val CLICKED_SEARCH_FROM_PLACES_CREATE = "${CLICKED_ON_PLACES}_${MA_PLACES_CREATE}_$MA_PLACES_SEARCH"

/**
 * Screen segment for the place form actions: the two toggles, category and group choice, and save.
 */
private const val MA_PLACES_PAGE_FORM = "Form"

private const val MA_PLACES_FORM_TOGGLESHOWONMAP = "ToggleShowOnMap"
/**
 * Resolves to "Places_Click_Form_ToggleShowOnMap".
 */
const val CLICKED_TOGGLE_SHOW_ON_MAP_FROM_PLACES_FORM =
    "${CLICKED_ON_PLACES}_${MA_PLACES_PAGE_FORM}_$MA_PLACES_FORM_TOGGLESHOWONMAP"

private const val MA_PLACES_FORM_TOGGLESHOWINADDRESS = "ToggleShowInAddress"
const val CLICKED_TOGGLE_SHOW_IN_ADDRESS_FROM_PLACES_FORM =
    "${CLICKED_ON_PLACES}_${MA_PLACES_PAGE_FORM}_$MA_PLACES_FORM_TOGGLESHOWINADDRESS"

private const val MA_PLACES_FORM_CHOOSECATEGORY = "ChooseCategory"
const val CLICKED_CHOOSE_CATEGORY_FROM_PLACES_FORM =
    "${CLICKED_ON_PLACES}_${MA_PLACES_PAGE_FORM}_$MA_PLACES_FORM_CHOOSECATEGORY"

private const val MA_PLACES_FORM_CHOOSEGROUP = "ChooseGroup"
const val CLICKED_CHOOSE_GROUP_FROM_PLACES_FORM =
    "${CLICKED_ON_PLACES}_${MA_PLACES_PAGE_FORM}_$MA_PLACES_FORM_CHOOSEGROUP"

private const val MA_PLACES_FORM_SAVE = "Save"
const val CLICKED_SAVE_FORM_FROM_PLACES_FORM =
    "${CLICKED_ON_PLACES}_${MA_PLACES_PAGE_FORM}_$MA_PLACES_FORM_SAVE"

private const val MA_PLACES_PAGE_CATEGORY = "Category"
/**
 * Only a prefix, "Places_Click_Category". The implementation appends an underscore and the
 * category at call time.
 */
const val CLICKED_CATEGORY_FROM_PLACES_CATEGORIES = "${CLICKED_ON_PLACES}_$MA_PLACES_PAGE_CATEGORY"

/**
 * Screen segment for the list actions add, filter and refresh.
 */
private const val MA_PLACES_PAGE_LIST = "List"

private const val MA_PLACES_LIST_ADDPLACE = "AddPlace"
const val CLICKED_ADD_PLACE_FROM_PLACES_LIST =
    "${CLICKED_ON_PLACES}_${MA_PLACES_PAGE_LIST}_$MA_PLACES_LIST_ADDPLACE"

private const val MA_PLACES_LIST_FILTER = "Filter"
const val CLICKED_FILTER_FROM_PLACES_LIST =
    "${CLICKED_ON_PLACES}_${MA_PLACES_PAGE_LIST}_$MA_PLACES_LIST_FILTER"

private const val MA_PLACES_LIST_REFRESH = "Refresh"
const val CLICKED_REFRESH_FROM_PLACES_LIST =
    "${CLICKED_ON_PLACES}_${MA_PLACES_PAGE_LIST}_$MA_PLACES_LIST_REFRESH"

private const val MA_PLACES_SEARCH_INPUT = "Input"
/**
 * Resolves to "Places_Click_Search_Input".
 */
const val CLICKED_SEARCH_INPUT_FROM_SEARCH_PLACES =
    "${CLICKED_ON_PLACES}_${MA_PLACES_SEARCH}_$MA_PLACES_SEARCH_INPUT"

/**
 * Resolves to "Places_Direction", with no Click segment. It is public, unlike the other MA_PLACES
 * segments.
 */
const val MA_PLACES_DIRECTION =
    "${MA_PLACES_FEATURE}_Direction"

/**
 * A fixed name that does not start with the places prefix.
 */
const val EVENT_CONVERT_PLACE_TO_ADDRESS_ERROR =
    "SearchAddressController_convertPlaceToAddress_error"
