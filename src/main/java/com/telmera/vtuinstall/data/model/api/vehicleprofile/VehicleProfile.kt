/*
 * Defines the Moshi-generated JSON types for a vehicle profile API, nested inside a holder class
 * that has no properties of its own. Mapper.from turns a VtuResponse into a Request by trimming
 * the label and registration number and choosing which vehicle fields to copy. ErrorBody holds a
 * status, a title, a detail and an optional list of ValidationError entries.
 */
package com.telmera.vtuinstall.data.model.api.vehicleprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.telmera.vtuinstall.data.model.api.VtuResponse

/**
 * The generated adapter for this holder writes an empty object and skips every field when reading,
 * so a round trip keeps no data.
 */
@JsonClass(generateAdapter = true)
class VehicleProfile {
    /**
     * All three properties are non-null with no defaults, so Moshi's generated adapter rejects an
     * entry that lacks any of them.
     */
    @JsonClass(generateAdapter = true)
    data class ValidationError(
        val type: String,
        val name: String,
        val description: String
    ) {
        companion object {
            const val LABEL = "Model.Label"
            const val REGISTRATION_NUMBER = "Model.RegistrationNumber"
        }
    }

    /**
     * status falls back to -1 when the response omits it.
     */
    @JsonClass(generateAdapter = true)
    data class ErrorBody(
        val status: Int = -1,
        val title: String? = null,
        val detail: String? = null,
        val validationErrors: List<ValidationError>? = null
    )

    @JsonClass(generateAdapter = true)
    data class Request(
        val label: String,
        @Json(name = "RegistrationNumber") val registrationNumber: String? = null,
        @Json(name = "ImageFile") var base64Image: String? = null,
        @Json(name = "Vin") val vin: String? = null,
        @Json(name = "Make") val make: String? = null,
        @Json(name = "Model") val model: String? = null,
        @Json(name = "Year") val year: Int? = null,
        @Json(name = "FuelType") val fuelType: Int? = null,
        @Json(name = "TankCapacity") val tankCapacity: Double? = null,
        @Json(name = "FuelEfficiencyCity") val fuelEfficiencyCity: Double? = null,
        @Json(name = "FuelEfficiencyHighway") val fuelEfficiencyHighway: Double? = null,
        @Json(name = "CurrentOdometer") val currentOdometer: Double? = null,
        @Json(name = "CableType") val cableType: String? = null
    ) {
        object Mapper {
            /**
             * Label and registration number are trimmed. A null label becomes an empty string,
             * while a null registration number stays null.
             */
            fun from(vtu: VtuResponse) =
                with(vtu) {
                    // For example, a label of "  Van 1 " becomes "Van 1", and a null label becomes
                    // "". A registration number of " AB12 " becomes "AB12". If vin is null, every
                    // field except label, registration number and odometer stays null.
                    label?.let { it.trim() }.orEmpty().let { safeLabel ->
                        registrationNumber?.let { it.trim() }.let { safeRegistrationNumber ->
                            vin?.let {
                                // Make, model, year, fuel and tank fields are copied only when vin
                                // is non-null. Without a vin, only label, registration number and
                                // odometer are sent. vin itself is passed untrimmed.
                                Request(
                                    label = safeLabel,
                                    registrationNumber = safeRegistrationNumber,
                                    vin = vin,
                                    make = make,
                                    model = model,
                                    year = year,
                                    fuelType = fuelType,
                                    tankCapacity = tankCapacity,
                                    fuelEfficiencyCity = fuelEfficiencyCity,
                                    fuelEfficiencyHighway = fuelEfficiencyHighway,
                                    currentOdometer = currentOdometer
                                )
                            } ?: Request(
                                label = safeLabel,
                                registrationNumber = safeRegistrationNumber,
                                currentOdometer = currentOdometer
                            )
                        }
                    }
                }
        }
    }
}
