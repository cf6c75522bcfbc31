/*
 * Serves as the host app's entry point into the reports module. A process-wide instance is created
 * by init and returned by getInstance, and it holds the host's preferences, network hooks and
 * optional drawer menus. Each launch method first initializes the reports dependency graph from
 * the application context and then starts an activity. launchReports also copies the host
 * preferences into AppPreferences before it starts the activity. The interceptors, the logging
 * flag and the base URL are forwarded from the ReportNetworkContract, and the URL is normalized to
 * end in a slash. getInstance returns null until init has run.
 */
package com.telmera.reportsmodule.feature.access

import android.app.Application
import android.content.Context
import android.content.Intent
import com.telmera.reportsmodule.DrawerMenuCommand
import com.telmera.reportsmodule.deftypes.DriverFieldDisplay
import com.telmera.reportsmodule.deftypes.PeriodTypes
import com.telmera.reportsmodule.deftypes.VehicleFieldDisplay
import com.telmera.reportsmodule.feature.reportselection.AtvReportSelection
import com.telmera.reportsmodule.feature.travelandstops.journeyreport.JourneyReportActivity
import com.telmera.reportsmodule.feature.utils.UsabillaContract
import com.telmera.reportsmodule.model.local.Centricity
import com.telmera.reportsmodule.preferences.AppPreferences
import com.telmera.reportsmodule.ui.ReportsAppComponent
import okhttp3.Interceptor

/**
 * The constructor is private, so instances come only from the companion init methods.
 */
class ReportCoordinator private constructor(
    private val userPreferences: ReportUserPreferences,
    private val reportNetworkContract: ReportNetworkContract,
    val menus: List<DrawerMenuCommand>?,
) {

    /**
     * Null until it is assigned, either directly or through addUsabillaListener.
     */
    var usabillaContract: UsabillaContract? = null

    fun launchReports(context: Context) = launchReports(context, true)

    /**
     * Preferences are read from the companion singleton rather than from this instance's own
     * field, falling back to TODAY, NAME and LABEL when init has not been called. They are saved
     * before the intent is built. With keepBackStack false, CLEAR_TASK combined with NEW_TASK
     * starts the selection screen in a cleared task.
     */
    fun launchReports(context: Context, keepBackStack: Boolean) {
        // The dependency graph is set up before any reports activity starts; the cast assumes the
        // application context is an Application.
        ReportsAppComponent.initializeApplication(context.applicationContext as Application)
        val period = coordinator?.userPreferences?.reportPeriod ?: PeriodTypes.TODAY
        val fieldDisplayDriver =
            coordinator?.userPreferences?.fieldDisplayDriver ?: DriverFieldDisplay.NAME
        val fieldDisplayVehicle =
            coordinator?.userPreferences?.fieldDisplayVehicle ?: VehicleFieldDisplay.LABEL

        savePreferences(
            reportModuleParameters = ReportModuleParameters(
                reportPeriod = period,
                fieldDisplayDriver = fieldDisplayDriver,
                fieldDisplayVehicle = fieldDisplayVehicle,
            ),
            context = context
        )

        val intent = AtvReportSelection.newIntent(context)
        if (!keepBackStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // NEW_TASK is always added, which Android requires when an activity is started from a
        // non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Opens the journey report directly for one vehicle, passing its name, its id, the period code
     * and VEHICLE centricity as extras. Unlike launchReports, it does not write stored
     * preferences.
     */
    fun launchTravelAndStopsForVehicle(
        context: Context,
        vehicleName: String,
        vehicleId: Long,
        reportPeriod: Int
    ) {
        ReportsAppComponent.initializeApplication(context.applicationContext as Application)

        val intent = Intent(context, JourneyReportActivity::class.java)
        intent.putExtra("KEY_OBJECT_NAME", vehicleName)
        intent.putExtra("KEY_OBJECT_ID", vehicleId)
        intent.putExtra("KEY_REPORT_TYPE", Centricity.VEHICLE)
        intent.putExtra("KEY_PERIOD_TYPE", reportPeriod)
        context.startActivity(intent)

    }

    fun getAuthInterceptor(): Interceptor {
        return reportNetworkContract.getAuthorizationInterceptor()
    }

    fun getRenewTokenInterceptor(): Interceptor {
        return reportNetworkContract.getRenewTokenInterceptor()
    }

    fun shouldLogRequest(): Boolean {
        return reportNetworkContract.shouldLogRequest()
    }

    fun addUsabillaListener(usabillaContract: UsabillaContract) {
        this.usabillaContract = usabillaContract
    }

    /**
     * For example, "api/v1" becomes "api/v1/", a URL already ending in a slash is returned
     * unchanged, and an empty value yields an empty string.
     */
    fun getBaseUrl(): String {
        val baseUrl = reportNetworkContract.getEnvironmentUrl()
        return formatBaseUrlWithSlashIfNeed(baseUrl)
    }

    private fun savePreferences(
        reportModuleParameters: ReportModuleParameters,
        context: Context
    ) {

        // Stores the raw values (period and fieldValue) instead of the enums themselves.
        AppPreferences(context).run {
            reportPeriod = reportModuleParameters.reportPeriod.period
            fieldDriver = reportModuleParameters.fieldDisplayDriver.fieldValue
            fieldVehicle = reportModuleParameters.fieldDisplayVehicle.fieldValue
        }
    }

    /**
     * The null-or-empty check means it.last() only runs on a non-empty string; otherwise orEmpty
     * turns a null URL into an empty string.
     */
    private fun formatBaseUrlWithSlashIfNeed(url: String?): String {
        val formatBaseUrl = url
        if (!formatBaseUrl.isNullOrEmpty()) {
            formatBaseUrl.let {
                return if (it.last() == '/') {
                    it
                } else {
                    "$it/"
                }
            }
        }
        return url.orEmpty()
    }

    companion object {

        /**
         * The single shared instance; each init call replaces it, and it stays null until the
         * first call.
         */
        private var coordinator: ReportCoordinator? = null

        /**
         * Java-callable overload for hosts that have no drawer menus; it passes null for menus.
         */
        @JvmStatic
        fun init(
            userPreferences: ReportUserPreferences,
            reportNetworkContract: ReportNetworkContract
        ) = init(userPreferences, reportNetworkContract, null)

        @JvmStatic
        fun init(
            userPreferences: ReportUserPreferences,
            reportNetworkContract: ReportNetworkContract,
            menus: List<DrawerMenuCommand>?,
        ) {
            coordinator = ReportCoordinator(userPreferences, reportNetworkContract, menus)
        }

        @JvmStatic
        fun getInstance(): ReportCoordinator? {
            return coordinator
        }
    }
}
