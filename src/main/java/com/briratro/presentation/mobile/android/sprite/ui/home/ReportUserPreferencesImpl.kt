/*
 * Reads report settings, stored as strings in the private "all_preferences" store, and maps each
 * one to a report-module enum. Each getter reads the store on every access, so later preference
 * changes take effect without creating a new instance.
 */
package com.briratro.presentation.mobile.android.sprite.ui.home

import android.content.Context
import android.content.SharedPreferences

import com.telmera.reportsmodule.deftypes.DriverFieldDisplay
import com.telmera.reportsmodule.deftypes.PeriodTypes
import com.telmera.reportsmodule.deftypes.VehicleFieldDisplay
import com.telmera.reportsmodule.feature.access.ReportUserPreferences

class ReportUserPreferencesImpl(context: Context) : ReportUserPreferences {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("all_preferences", Context.MODE_PRIVATE)

    override val reportPeriod: PeriodTypes
        get() {
            val period = sharedPreferences.getString("prefReportsPeriod", "0")
            // "0" gives TODAY and "1" gives YESTERDAY. Any other value gives LAST_WEEK. A missing
            // key defaults to "0", so it gives TODAY.
            return if (TODAY == period) PeriodTypes.TODAY else if (YESTERDAY == period) PeriodTypes.YESTERDAY else PeriodTypes.LAST_WEEK
        }

    override val fieldDisplayDriver: DriverFieldDisplay
        get() {
            val field = sharedPreferences.getString("prefDisplayDriver", "0")
            // The default "0" equals DRIVER_FIELD_NAME, so a missing key gives NAME. Any other
            // stored value gives NUMBER.
            return if (DRIVER_FIELD_NAME == field) DriverFieldDisplay.NAME else DriverFieldDisplay.NUMBER
        }

    override val fieldDisplayVehicle: VehicleFieldDisplay
        get() {
            val field = sharedPreferences.getString("prefDisplayVehicle", "0")
            // As with the driver field, a missing key or "0" gives LABEL, and anything else gives
            // NUMBER.
            return if (VEHICLE_FIELD_NAME == field) VehicleFieldDisplay.LABEL else VehicleFieldDisplay.NUMBER
        }

    companion object {
        /**
         * These share the value "0" with TODAY, but each one is compared only against its own
         * preference key, so they never clash.
         */
        private const val DRIVER_FIELD_NAME = "0"
        private const val VEHICLE_FIELD_NAME = "0"
        private const val TODAY = "0"
        private const val YESTERDAY = "1"
    }
}
