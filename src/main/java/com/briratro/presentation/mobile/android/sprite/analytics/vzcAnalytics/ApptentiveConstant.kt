/*
 * Holds the event names that the home screen sends through the Apptentive helper: one per tile,
 * plus one for a page view. Each value matches its constant's suffix, except
 * APPTENTIVE_HomeVTUInstallstarted, which sends "VTUInstallstarted" without the "Home" prefix.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics

object ApptentiveConstant {
    const val APPTENTIVE_HomeDashboard = "HomeDashboard"
    const val APPTENTIVE_HomeReports = "HomeReports"
    const val APPTENTIVE_HomeLiveMap = "HomeLiveMap"
    const val APPTENTIVE_HomeReplay = "HomeReplay"
    const val APPTENTIVE_HomeAlerts = "HomeAlerts"
    const val APPTENTIVE_HomePlaces = "HomePlaces"
    const val APPTENTIVE_HomeFindNearest = "HomeFindNearest"
    const val APPTENTIVE_HomeGarmin = "HomeGarmin"
    const val APPTENTIVE_HomeScorecard = "HomeScorecard"
    const val APPTENTIVE_HomeDriverDispatch = "HomeDriverDispatch"
    const val APPTENTIVE_HomeVTUInstallstarted = "VTUInstallstarted"
    const val APPTENTIVE_HomePageView= "HomePageView"
}
