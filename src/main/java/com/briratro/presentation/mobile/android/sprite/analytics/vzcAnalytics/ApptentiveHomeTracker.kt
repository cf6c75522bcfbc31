/*
 * Turns home screen tile interactions into analytics events. Each method sends one
 * ApptentiveConstant value through the injected IApptentiveHelper. The helper wraps that value in
 * a ManagerAnalyticsEvent and logs it on the analytics instance it holds. This class knows only
 * event names; it knows nothing of how the helper delivers them.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics

import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.ApptentiveConstant.APPTENTIVE_HomeAlerts
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.ApptentiveConstant.APPTENTIVE_HomeDashboard
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.ApptentiveConstant.APPTENTIVE_HomeDriverDispatch
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.ApptentiveConstant.APPTENTIVE_HomeFindNearest
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.ApptentiveConstant.APPTENTIVE_HomeGarmin
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.ApptentiveConstant.APPTENTIVE_HomeLiveMap
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.ApptentiveConstant.APPTENTIVE_HomePageView
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.ApptentiveConstant.APPTENTIVE_HomePlaces
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.ApptentiveConstant.APPTENTIVE_HomeReplay
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.ApptentiveConstant.APPTENTIVE_HomeReports
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.ApptentiveConstant.APPTENTIVE_HomeScorecard
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.ApptentiveConstant.APPTENTIVE_HomeVTUInstallstarted

/**
 * Holds no state except the helper, so its methods can be called in any order, and each call sends
 * exactly one event.
 */
class ApptentiveHomeTracker(
    private val apptentiveHelper: IApptentiveHelper
) : IApptentiveHomeTracker {

    /**
     * Sends "HomeDashboard": the method name uses the plural "Dashboards", but the event name is
     * singular.
     */
    override fun onClickedDashboardsTile() {
        apptentiveHelper.sendEvent(APPTENTIVE_HomeDashboard)
    }

    override fun onClickedReportsTile() {
        apptentiveHelper.sendEvent(APPTENTIVE_HomeReports)
    }

    override fun onClickedLiveMapTile() {
        apptentiveHelper.sendEvent(APPTENTIVE_HomeLiveMap)
    }

    override fun onClickedReplayTile() {
        apptentiveHelper.sendEvent(APPTENTIVE_HomeReplay)
    }

    override fun onClickedAlertsTile() {
        apptentiveHelper.sendEvent(APPTENTIVE_HomeAlerts)
    }

    override fun onClickedPlacesTile() {
        apptentiveHelper.sendEvent(APPTENTIVE_HomePlaces)
    }

    override fun onClickedFindNearestTile() {
        apptentiveHelper.sendEvent(APPTENTIVE_HomeFindNearest)
    }

    override fun onClickedGarminTile() {
        apptentiveHelper.sendEvent(APPTENTIVE_HomeGarmin)
    }

    override fun onClickedScorecardTile() {
        apptentiveHelper.sendEvent(APPTENTIVE_HomeScorecard)
    }

    override fun onClickedDriverDispatchTile() {
        apptentiveHelper.sendEvent(APPTENTIVE_HomeDriverDispatch)
    }
    /**
     * Sends "VTUInstallstarted". Unlike every other event in this class, it has no "Home" prefix,
     * so a filter on that prefix would miss it.
     */
    override fun onClickedVTUInstallTile() {
        apptentiveHelper.sendEvent(APPTENTIVE_HomeVTUInstallstarted)
    }
    /**
     * Records that the tile page was viewed, not that a tile was clicked, by sending
     * "HomePageView". Nothing here removes repeated views, so the caller decides how often this
     * fires.
     */
    override fun onViewedTilesInHomePage() {
        apptentiveHelper.sendEvent(APPTENTIVE_HomePageView)
    }
}
