/*
 * Supplies app-level values and services to the Dagger graph: a clock reading, a version label,
 * preferences, connectivity, schedulers, feedback and analytics. None of these bindings is scoped,
 * so each injection point calls its method again, and the clock value reflects when the receiving
 * object was built. Feedback and analytics objects come from the VZCDashboardCoordinator
 * singleton, which must have them set before injection.
 */
package com.telmera.vzcdashboard.di

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.telmera.vzcdashboard.VZCDashboardCoordinator
import com.telmera.vzcdashboard.access.CoreUsabillaContract
import com.telmera.vzcdashboard.core.CorePreferences
import com.telmera.vzcdashboard.core.CorePreferencesImpl
import com.telmera.vzcdashboard.core.analytics.Analytics
import com.telmera.vzcdashboard.core.analytics.CoreTracker
import com.telmera.vzcdashboard.core.analytics.CoreTrackerImpl
import com.telmera.vzcdashboard.core.utils.BaseSchedulers
import com.telmera.vzcdashboard.core.utils.DateTimeProvider
import com.telmera.vzcdashboard.core.utils.DateTimeTimeImpl
import com.telmera.vzcdashboard.core.utils.SchedulersProvider
import com.telmera.vzcdashboard.utils.DeviceConnection
import com.telmera.vzcdashboard.utils.DeviceConnectionImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
internal class AppModule {
    @Provides
    @Named(NAMED_TIME_MILLIS)
    fun providesCurrentTimeMillis(): Long = System.currentTimeMillis()

    @Provides
    @Named(NAMED_VERSION_NAME)
    fun providesVersionName(context: Context): String {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        // Inside run, versionName is the PackageInfo field, not the injected name; with "2.3" this
        // yields "AN-2.3", and a failed lookup leaves packageInfo null so the fixed label is
        // returned.
        return packageInfo?.run { "AN-$versionName" } ?: "AN-1.106.0"
    }

    @Provides
    fun providesDeviceConnection(appContext: Context): DeviceConnection =
        DeviceConnectionImpl(appContext)

    @Provides
    fun providesCorePreferences(context: Context): CorePreferences = CorePreferencesImpl(context)

    @Provides
    fun providesDateTimeProvider(): DateTimeProvider = DateTimeTimeImpl()

    @Provides
    fun providesSchedulersProvider(): BaseSchedulers = SchedulersProvider()

    /**
     * The !! throws NullPointerException when the coordinator has no contract set at injection
     * time.
     */
    @Provides
    fun providesUsabillaListener(): CoreUsabillaContract =
        VZCDashboardCoordinator.instance.coreUsabillaContract!!

    @Provides
    fun providesAnalytics(): Analytics = VZCDashboardCoordinator.instance.analytics!!

    @Provides
    fun providesCoreTracker(analytics: Analytics): CoreTracker =
        CoreTrackerImpl(analytics)
}
