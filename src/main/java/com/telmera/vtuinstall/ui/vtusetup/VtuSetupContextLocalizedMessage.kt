/*
 * Turns setup errors and reference keys into display text by reading string resources from the
 * given Context. Errors are matched by exception type, and references are matched by fixed key
 * names whose format arguments go into the resource placeholders.
 */
package com.telmera.vtuinstall.ui.vtusetup

import android.content.Context
import com.telmera.vtuinstall.R

class VtuSetupContextLocalizedMessage(private val context: Context) : VtuSetupLocalizedMessage {

    /**
     * Only VinNotFound gets its own message, and any other throwable, including subclasses of
     * other errors, falls back to the generic unknown-error text.
     */
    override fun getForThrowable(t: Throwable): String {
        return when (t) {
            is VtuSetupViewModel.VinNotFound -> context.getString(R.string.vehicleDetails_vehicleInformation_not_found)
            else -> context.getString(R.string.all_unknown_error)
        }
    }

    /**
     * Keys that need arguments read them by position, so passing fewer than the key uses throws an
     * index exception. For example, "yearRange" needs two arguments. An unknown key returns an
     * empty string rather than failing.
     */
    override fun getForReference(reference: String, vararg args: Any): String {
        return when (reference) {
            "vinLength" -> context.getString(R.string.vehicleInformationEdition_vinLength, args[0])
            "yearRange" -> context.getString(R.string.vehicleInformationEdition_yearRange, args[0], args[1])
            "tankCapacityUnit" -> context.getString(R.string.vehicleDetails_vehicleInformation_tankCapacity_unit, args[0])
            "fuelEfficiencyUnit" -> context.getString(R.string.vehicleDetails_vehicleInformation_fuelEfficiency_unit, args[0])
            "yearMakeModelFormat" -> context.getString(R.string.vehicleDetails_vehicleInformation_yearMakeModel_format, args[0], args[1], args[2])
                .trim()
                .removeSuffix(",")
            "fuelTypeUnleaded" -> context.getString(R.string.vehicleDetails_vehicleInformation_fuelType_unleaded)
            "fuelTypeDiesel" -> context.getString(R.string.vehicleDetails_vehicleInformation_fuelType_diesel)
            "fuelTypeNotSet" -> context.getString(R.string.vehicleDetails_vehicleInformation_fuelType_notSet)
            "emptyField" -> context.getString(R.string.all_hyphen)
            "raw" -> context.getString(R.string.all_raw, args[0])
            else -> ""
        }
    }
}
