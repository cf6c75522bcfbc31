/*
 * Declares the application-wide Dagger graph built from the network, app and database modules. Its
 * factory binds a Context instance, which is where the modules get the Context they ask for.
 * Singleton bindings such as the HTTP client, Retrofit and the database are shared only within one
 * component instance, so each create call builds a new set. The inject methods fill fields of the
 * listed classes, and syncDataServiceComponent opens a child graph that sees all these bindings.
 */
package com.telmera.vzcdashboard.di

import android.content.Context
import com.telmera.vzcdashboard.FragmentMetricInfo
import com.telmera.vzcdashboard.core.CoreLogout
import com.telmera.vzcdashboard.ui.dashboard.AtvDashboard
import com.telmera.vzcdashboard.ui.dashboard.FragmentDashboardList
import com.telmera.vzcdashboard.ui.dashboard.FragmentMetric
import com.telmera.vzcdashboard.ui.dashboard.SyncDataActivity
import com.telmera.vzcdashboard.ui.group.FragmentGroupTree
import com.telmera.vzcdashboard.ui.metric.FragmentMetricGauge
import com.telmera.vzcdashboard.ui.metric.FragmentMetricRank
import com.telmera.vzcdashboard.ui.metric.FragmentMetricTrend
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [NetworkModule::class, AppModule::class, DatabaseModule::class])
interface AppComponent {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): AppComponent
    }

    fun syncDataServiceComponent(): SyncDataComponent.Factory

    fun inject(logout: CoreLogout.DataToClear)

    fun inject(activity: SyncDataActivity)

    fun inject(fragment: FragmentDashboardList)

    fun inject(activity: AtvDashboard)

    fun inject(fragment: FragmentMetricInfo)

    fun inject(fragment: FragmentMetric)

    fun inject(fragment: FragmentMetricRank)

    fun inject(fragment: FragmentMetricTrend)

    fun inject(fragment: FragmentMetricGauge)

    fun inject(fragment: FragmentGroupTree)
}
