/*
 * Activity-scoped Dagger subcomponent that fills a JourneyReportActivity from JourneyReportModule
 * bindings.
 */
package com.telmera.reportsmodule.di

import com.telmera.reportsmodule.feature.travelandstops.journeyreport.JourneyReportActivity
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [JourneyReportModule::class])
interface JourneyReportComponent {
    fun inject(activity: JourneyReportActivity)
}
