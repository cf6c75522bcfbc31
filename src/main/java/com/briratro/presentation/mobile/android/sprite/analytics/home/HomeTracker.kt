/*
 * Defines the home-screen analytics callbacks and the event names they report. Each name is a
 * compile-time string whose segments are joined with underscores in the order feature, action,
 * page, item. For example, MA_HOME_FEATURE, CLICK, MA_HOME_PAGE_TILES and MA_HOME_TILES_REPORTS
 * give "Home_Click_Tiles_Reports". An implementation maps each callback to one of these constants.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.home

/**
 * Every callback takes no arguments and returns Unit, so which method is called is the only
 * information an implementation receives.
 */
interface HomeTracker {
    fun onViewedTilesInHomePage()
    fun onClickedLogoutFromHomeMenu()
    fun onClickedPreferencesFromHomeMenu()
    fun onClickedOnBoardingFromHomeMenu()
    fun onClickedAboutFromHomeMenu()
    fun onClickedPrivacyPolicyFromHomeMenu()
    fun onClickedSyncFromHomeMenu()
    fun onClickedDashboardsTile()
    fun onClickedReportsTile()
    fun onClickedLiveMapTile()
    fun onClickedReplayTile()
    fun onClickedAlertsTile()
    fun onClickedPlacesTile()
    fun onClickedFindNearestTile()
    fun onClickedGarminTile()
    fun onClickedScorecardTile()
    fun onClickedDriverDispatchTile()
    fun onClickedReferAFriendTile()
    fun onClickedMenuFromHome()

}

/**
 * CLICK and SCREEN_VIEW are private to this file, so the only names built from these action
 * segments are the ones composed below. The other segments are public constants.
 */
private const val CLICK = "Click"
private const val SCREEN_VIEW = "ScreenView"
const val MA_HOME_FEATURE = "Home"

/**
 * These segments form the page and item parts of the names below, so renaming one renames every
 * event built from it. MA_HOME_PAGE_MENU, for instance, appears in all seven menu-click names.
 */
const val MA_HOME_MENU_LOGOUT = "Logout"
const val MA_HOME_MENU_PREFERENCES = "Preferences"
const val MA_HOME_MENU_DISPATCH_TOUR = "ViewDispatchTour"
const val MA_HOME_MENU_ABOUT = "About"
const val MA_HOME_MENU_PRIVACY_POLICY = "PrivacyPolicy"
const val MA_HOME_MENU_SYNC_DATA = "SyncData"
const val MA_HOME_MENU_SELECT = "Select"
const val MA_HOME_PAGE_MENU = "Menu"
const val MA_HOME_PAGE_TILES = "Tiles"
const val MA_HOME_TILES_DASHBOARDS = "Dashboards"
const val MA_HOME_TILES_REPORTS = "Reports"
const val MA_HOME_TILES_LIVE_MAP = "LiveMap"
const val MA_HOME_TILES_REPLAY = "Replay"
const val MA_HOME_TILES_ALERTS = "Alerts"
const val MA_HOME_TILES_PLACES = "Places"
const val MA_HOME_TILES_FIND_NEAREST = "FindNearest"
const val MA_HOME_TILES_GARMIN = "Garmin"
const val MA_HOME_TILES_SCORECARD = "Scorecard"
const val MA_HOME_TILES_DRIVER_DISPATCH = "DriverDispatch"
const val MA_HOME_TILES_REFER_A_FRIEND = "ReferAFriend"
const val MA_HOME_TILES_LOAD = "Load"

/**
 * Screen views use SCREEN_VIEW where clicks use CLICK, which gives "Home_ScreenView_Tiles_Load".
 * SEEN_HOME_PAGE stops after two segments at "Home_ScreenView".
 */
const val VIEWED_TILES_FROM_HOME = "${MA_HOME_FEATURE}_${SCREEN_VIEW}_${MA_HOME_PAGE_TILES}_${MA_HOME_TILES_LOAD}"
const val SEEN_HOME_PAGE = "${MA_HOME_FEATURE}_${SCREEN_VIEW}"

const val CLICKED_LOGOUT_FROM_HOME_MENU = "${MA_HOME_FEATURE}_${CLICK}_${MA_HOME_PAGE_MENU}_${MA_HOME_MENU_LOGOUT}"
const val CLICKED_PREFERENCES_FROM_HOME_MENU = "${MA_HOME_FEATURE}_${CLICK}_${MA_HOME_PAGE_MENU}_${MA_HOME_MENU_PREFERENCES}"
/**
 * The on-boarding name takes its last segment from MA_HOME_MENU_DISPATCH_TOUR, giving
 * "Home_Click_Menu_ViewDispatchTour".
 */
const val CLICKED_ON_BOARDING_FROM_HOME_MENU = "${MA_HOME_FEATURE}_${CLICK}_${MA_HOME_PAGE_MENU}_${MA_HOME_MENU_DISPATCH_TOUR}"
const val CLICKED_ABOUT_FROM_HOME_MENU = "${MA_HOME_FEATURE}_${CLICK}_${MA_HOME_PAGE_MENU}_${MA_HOME_MENU_ABOUT}"
const val CLICKED_PRIVACY_FROM_HOME_MENU = "${MA_HOME_FEATURE}_${CLICK}_${MA_HOME_PAGE_MENU}_${MA_HOME_MENU_PRIVACY_POLICY}"
const val CLICKED_SYNC_FROM_HOME_MENU = "${MA_HOME_FEATURE}_${CLICK}_${MA_HOME_PAGE_MENU}_${MA_HOME_MENU_SYNC_DATA}"

const val CLICKED_DASHBOARDS_TILE = "${MA_HOME_FEATURE}_${CLICK}_${MA_HOME_PAGE_TILES}_${MA_HOME_TILES_DASHBOARDS}"
const val CLICKED_REPORTS_TILE = "${MA_HOME_FEATURE}_${CLICK}_${MA_HOME_PAGE_TILES}_${MA_HOME_TILES_REPORTS}"
const val CLICKED_LIVE_MAP_TILE = "${MA_HOME_FEATURE}_${CLICK}_${MA_HOME_PAGE_TILES}_${MA_HOME_TILES_LIVE_MAP}"
const val CLICKED_REPLAY_TILE = "${MA_HOME_FEATURE}_${CLICK}_${MA_HOME_PAGE_TILES}_${MA_HOME_TILES_REPLAY}"
const val CLICKED_ALERTS_TILE = "${MA_HOME_FEATURE}_${CLICK}_${MA_HOME_PAGE_TILES}_${MA_HOME_TILES_ALERTS}"
const val CLICKED_PLACES_TILE = "${MA_HOME_FEATURE}_${CLICK}_${MA_HOME_PAGE_TILES}_${MA_HOME_TILES_PLACES}"
const val CLICKED_FIND_NEAREST_TILE = "${MA_HOME_FEATURE}_${CLICK}_${MA_HOME_PAGE_TILES}_${MA_HOME_TILES_FIND_NEAREST}"
const val CLICKED_GARMIN_TILE = "${MA_HOME_FEATURE}_${CLICK}_${MA_HOME_PAGE_TILES}_${MA_HOME_TILES_GARMIN}"
const val CLICKED_SCORECARD_TILE = "${MA_HOME_FEATURE}_${CLICK}_${MA_HOME_PAGE_TILES}_${MA_HOME_TILES_SCORECARD}"
const val CLICKED_DRIVER_DISPATCH_TILE = "${MA_HOME_FEATURE}_${CLICK}_${MA_HOME_PAGE_TILES}_${MA_HOME_TILES_DRIVER_DISPATCH}"
const val CLICKED_REFER_A_FRIEND_TILE = "${MA_HOME_FEATURE}_${CLICK}_${MA_HOME_PAGE_TILES}_${MA_HOME_TILES_REFER_A_FRIEND}"
/**
 * Opening the menu reuses the Menu page segment with "Select", giving "Home_Click_Menu_Select",
 * under the same "Home_Click_Menu_" prefix as the item clicks.
 */
const val CLICKED_MENU_FROM_HOME = "${MA_HOME_FEATURE}_${CLICK}_${MA_HOME_PAGE_MENU}_${MA_HOME_MENU_SELECT}"

/**
 * This is a two-segment name, "Home_Click", with no page or item part.
 */
const val CLICKED_HOME_PAGE = "${MA_HOME_FEATURE}_${CLICK}"
