/*
 * Validates the VIN and year, storing each field's localized error, or null when it passes. The
 * validate calls return this so they can be chained. isEmpty is true only when both fields hold
 * null, and a field that was never validated also counts.
 */
package com.telmera.vtuinstall.ui.vtusetup.vehicledetail

import com.telmera.vtuinstall.ui.vtusetup.VtuSetupLocalizedMessage
import java.util.Calendar

/**
 * Collects the error message of each invalid field; a field that passed stays null.
 */
class VehicleInformationViewEntityFieldValidation(private val localizedMessage: VtuSetupLocalizedMessage) {

    var vin: String? = null
        private set
    var year: String? = null
        private set

    fun validateVin(vin: String): VehicleInformationViewEntityFieldValidation {
        this.vin = if (vin.trim().length == VIN_LENGTH) null else localizedMessage.getForReference("vinLength", VIN_LENGTH)
        return this
    }

    fun validateYear(year: String): VehicleInformationViewEntityFieldValidation {
        val maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        // The range ends one year after the current one. Text that is not a number gives null,
        // which is never in the range, so it fails.
        this.year = if (year.trim().toIntOrNull() in MIN_YEAR..maxYear) null
        else localizedMessage.getForReference("yearRange", MIN_YEAR, maxYear)
        return this
    }

    fun isEmpty(): Boolean = vin == null && year == null

    companion object {
        private const val VIN_LENGTH = 17
        private const val MIN_YEAR = 1981
    }
}
