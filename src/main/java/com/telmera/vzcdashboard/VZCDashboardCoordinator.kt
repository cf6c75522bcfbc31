/*
 * Holds one process-wide coordinator with the app context, network contract and optional drawer
 * menu provider. init must run before getInstance or instance, and each init call replaces the
 * previous coordinator. The Dagger component is built on first use and cached until
 * releaseAppComponent clears it. Analytics and Usabilla hooks are single slots that callers fill,
 * and launchDashboard opens the sync screen in a new task.
 */
package com.telmera.vzcdashboard

import android.content.Context
import android.content.Intent

import com.telmera.vzcdashboard.access.CoreUsabillaContract
import com.telmera.vzcdashboard.access.DashboardNetworkContract
import com.telmera.vzcdashboard.core.CoreLogout
import com.telmera.vzcdashboard.core.analytics.Analytics
import com.telmera.vzcdashboard.di.AppComponent
import com.telmera.vzcdashboard.di.DaggerAppComponent
import com.telmera.vzcdashboard.ui.DrawerMenuItemListProvider
import com.telmera.vzcdashboard.ui.dashboard.SyncDataActivity

@Suppress("unused")
class VZCDashboardCoordinator private constructor(
    private val appContext: Context,
    val networkContract: DashboardNetworkContract,
    val menuProvider: DrawerMenuItemListProvider?
) {
    companion object {
        private lateinit var coordinator: VZCDashboardCoordinator
        @JvmStatic
        fun getInstance() : VZCDashboardCoordinator = if (this::coordinator.isInitialized) {
            coordinator
        } else {
            throw RuntimeException("VZCDashboardCoordinator object is null, you should call its init method first!")
        }

        /**
         * Delegates to getInstance, so it throws the same exception before init.
         */
        val instance: VZCDashboardCoordinator @JvmName("instance") get() = getInstance()

        @JvmStatic
        fun init(context: Context, dashboardNetworkContract: DashboardNetworkContract, menuProvider: DrawerMenuItemListProvider?) {
            coordinator = VZCDashboardCoordinator(
                context,
                dashboardNetworkContract, menuProvider
            )
        }

        @JvmStatic
        fun init(context: Context, dashboardNetworkContract: DashboardNetworkContract) {
            coordinator = VZCDashboardCoordinator(
                context,
                dashboardNetworkContract, null
            )
        }
    }

    /**
     * Both counters start at 0 and can be written only from inside this class.
     */
    var vehicleTreeDisplayVehicle = 0
        private set

    var vehicleTreeDisplayDriver = 0
        private set

    private var component: AppComponent? = null
    var analytics : Analytics? = null
    var coreUsabillaContract: CoreUsabillaContract? = null

    fun getAppContext(): Context {
        return appContext
    }

    /**
     * Built from the application context so the component does not hold an Activity; later reads
     * reuse the stored instance.
     */
    val appComponent: AppComponent
        get() = component ?: DaggerAppComponent.factory()
            .create(appContext.applicationContext)
            .also { component = it }

    /**
     * The next read of appComponent builds a fresh component.
     */
    internal fun releaseAppComponent() {
        component = null
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun addUsabillaListener(coreUsabillaContract: CoreUsabillaContract) {
        this.coreUsabillaContract = coreUsabillaContract
    }

    /**
     * Same single-slot rule: a later call replaces the stored analytics.
     */
    fun addAnalyticsEvent(analytics: Analytics) {
        this.analytics = analytics
    }

    fun launchDashboard(context: Context) {
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // activity without Android rejecting the call.
        context.startActivity(Intent(context, SyncDataActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    fun logout(logoutListener: CoreLogout.LogoutListener?) {
        // A new CoreLogout is created for each call, and the listener may be null.
        CoreLogout(logoutListener).logout()
    }

    fun syncEntity(): Boolean {
        return true
    }
}
