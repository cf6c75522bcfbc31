/*
 * Sends home-screen analytics by forwarding each HomeTracker callback to the injected IAnalytics
 * as a single event name. Each of the 19 overrides calls the one-argument trackEvent with one
 * constant from HomeTracker.kt and attaches no attributes. No override keeps state, so the
 * callbacks can be called in any order and each call forwards exactly one event.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.home

import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics

import javax.inject.Inject

class HomeTrackerImpl @Inject constructor(
        private val analytics: IAnalytics
) : HomeTracker {

    override fun onClickedLogoutFromHomeMenu() {
        analytics.trackEvent(CLICKED_LOGOUT_FROM_HOME_MENU)
    }

    override fun onClickedPreferencesFromHomeMenu() {
        analytics.trackEvent(CLICKED_PREFERENCES_FROM_HOME_MENU)
    }

    /**
     * The on-boarding callback reports the name ending in "ViewDispatchTour". No home event name
     * contains "OnBoarding".
     */
    override fun onClickedOnBoardingFromHomeMenu() {
        analytics.trackEvent(CLICKED_ON_BOARDING_FROM_HOME_MENU)
    }

    override fun onClickedAboutFromHomeMenu() {
        analytics.trackEvent(CLICKED_ABOUT_FROM_HOME_MENU)
    }

    override fun onClickedPrivacyPolicyFromHomeMenu() {
        analytics.trackEvent(CLICKED_PRIVACY_FROM_HOME_MENU)
    }

    override fun onClickedSyncFromHomeMenu() {
        analytics.trackEvent(CLICKED_SYNC_FROM_HOME_MENU)
    }

    override fun onClickedDashboardsTile() {
        analytics.trackEvent(CLICKED_DASHBOARDS_TILE)
    }

    override fun onClickedReportsTile() {
        analytics.trackEvent(CLICKED_REPORTS_TILE)
    }

    override fun onClickedLiveMapTile() {
        analytics.trackEvent(CLICKED_LIVE_MAP_TILE)
    }

    override fun onClickedReplayTile() {
        analytics.trackEvent(CLICKED_REPLAY_TILE)
    }

    override fun onClickedAlertsTile() {
        analytics.trackEvent(CLICKED_ALERTS_TILE)
    }

    override fun onClickedPlacesTile() {
        analytics.trackEvent(CLICKED_PLACES_TILE)
    }

    override fun onClickedFindNearestTile() {
        analytics.trackEvent(CLICKED_FIND_NEAREST_TILE)
    }

    override fun onClickedGarminTile() {
        analytics.trackEvent(CLICKED_GARMIN_TILE)
    }

    override fun onClickedScorecardTile() {
        analytics.trackEvent(CLICKED_SCORECARD_TILE)
    }

    override fun onClickedDriverDispatchTile() {
        analytics.trackEvent(CLICKED_DRIVER_DISPATCH_TILE)
    }

    override fun onClickedReferAFriendTile() {
        analytics.trackEvent(CLICKED_REFER_A_FRIEND_TILE)
    }

    override fun onClickedMenuFromHome() {
        analytics.trackEvent(CLICKED_MENU_FROM_HOME)
    }

    /**
     * This is the only screen-view callback here. It sends "Home_ScreenView_Tiles_Load", while
     * every other override sends a Click name.
     */
    override fun onViewedTilesInHomePage() {
        analytics.trackEvent(VIEWED_TILES_FROM_HOME)
    }
}
