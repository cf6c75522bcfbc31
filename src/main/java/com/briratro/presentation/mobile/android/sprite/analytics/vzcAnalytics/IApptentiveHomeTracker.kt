/*
 * Declares one callback per home screen tile, plus one for viewing the page. Screens can then
 * report home interactions without knowing the event names or the analytics library behind them.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics

interface IApptentiveHomeTracker {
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
    fun onClickedVTUInstallTile()
    fun onViewedTilesInHomePage()
}
