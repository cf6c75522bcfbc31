/*
 * Runs the library logout in three steps: it deletes all rows from the configuration, vehicle,
 * driver and group repositories, clears the core preferences, then releases the app DI component
 * through the coordinator. Before each step, the optional listener gets a progress message. The
 * dependencies come from DataToClear, which injects itself from the coordinator's app component
 * when CoreLogout is built, so that component must still exist then. The database step runs on the
 * io scheduler, so logout() returns, and later steps run, without waiting for the deletes.
 */
package com.telmera.vzcdashboard.core

import com.telmera.vzcdashboard.VZCDashboardCoordinator
import com.telmera.vzcdashboard.core.local.repository.ConfigurationLocalRepository
import com.telmera.vzcdashboard.core.local.repository.DriverLocalRepository
import com.telmera.vzcdashboard.core.local.repository.GroupLocalRepository
import com.telmera.vzcdashboard.core.local.repository.VehicleLocalRepository
import com.telmera.vzcdashboard.core.utils.BaseSchedulers
import io.reactivex.Single
import javax.inject.Inject

class CoreLogout(private val listener: LogoutListener?) {

    interface LogoutListener {
        fun onDoingLogoutTask(message: String?)
    }

    /**
     * Built with the CoreLogout instance, so injection happens at construction rather than at
     * logout().
     */
    private val toClear = DataToClear()

    fun logout() {
        // CORE TABLES
        executeTasks("Cleaning Database") { clearDatabaseTables() }

        // CLEAR PREFERENCES
        executeTasks("Cleaning Preferences") { clearPreferences() }

        // RELEASE DI COMPONENTS
        executeTasks("Release DI Components") { releaseDIComponent() }
    }

    /**
     * Notifies the listener before the work, so each message names the step about to run; a null
     * listener only skips the message.
     */
    private fun executeTasks(message: String, dbOperations: () -> Unit) {
        listener?.onDoingLogoutTask(message)
        dbOperations.invoke()
    }

    private fun clearDatabaseTables() {
        // Nothing runs until subscribe(); the four deletes then run one after another on the io
        // thread.
        Single.fromCallable {
            toClear.configurationLocalRepository.deleteAll()
            toClear.vehicleLocalRepository.deleteAll()
            toClear.driverLocalRepository.deleteAll()
            toClear.groupLocalRepository.deleteAll()
        }
            .observeOn(toClear.schedulersProvider.ui())
            .subscribeOn(toClear.schedulersProvider.io())
            .subscribe()
    }

    private fun clearPreferences() {
        toClear.corePreferences.clearAll()
    }

    private fun releaseDIComponent() {
        VZCDashboardCoordinator.getInstance().releaseAppComponent()
    }

    /**
     * Class that will contains all dependencies needed to Logout the library.
     */
    class DataToClear {
        @Inject
        lateinit var configurationLocalRepository: ConfigurationLocalRepository

        @Inject
        lateinit var vehicleLocalRepository: VehicleLocalRepository

        @Inject
        lateinit var driverLocalRepository: DriverLocalRepository

        @Inject
        lateinit var groupLocalRepository: GroupLocalRepository

        @Inject
        lateinit var schedulersProvider: BaseSchedulers

        @Inject
        lateinit var corePreferences: CorePreferences

        /**
         * Fills the lateinit fields; reading any of them before this injection would throw
         * UninitializedPropertyAccessException.
         */
        init {
            VZCDashboardCoordinator.getInstance().appComponent.inject(this)
        }
    }
}
