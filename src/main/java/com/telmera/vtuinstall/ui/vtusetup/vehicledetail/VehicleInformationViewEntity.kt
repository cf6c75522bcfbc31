/*
 * Holds a vehicle's details for display, pairing raw numbers with formatted strings, and every
 * field defaults to null. The AsString properties turn the raw numbers into plain text for editing
 * and give an empty string when a number is absent.
 */
package com.telmera.vtuinstall.ui.vtusetup.vehicledetail

/**
 * Vehicle information as shown: the raw numbers beside their formatted texts.
 */
data class VehicleInformationViewEntity(
    val vin: String? = null,
    val make: String? = null,
    val model: String? = null,
    val year: Int? = null,
    val yearMakeModel: String? = null,
    val fuelTypeCode: Int? = null,
    val fuelType: String? = null,
    val tankCapacityRaw: Double? = null,
    val tankCapacity: String? = null,
    val fuelEfficiencyCityRaw: Double? = null,
    val fuelEfficiencyCity: String? = null,
    val fuelEfficiencyHighwayRaw: Double? = null,
    val fuelEfficiencyHighway: String? = null
) {
    val yearAsString: String get() = year?.toString().orEmpty()
    /**
     * Uses Double.toString, so a capacity of 60 reads as "60.0".
     */
    val tankCapacityAsString: String get() = tankCapacityRaw?.toString().orEmpty()
    val fuelEfficiencyCityAsString: String get() = fuelEfficiencyCityRaw?.toString().orEmpty()
    val fuelEfficiencyHighwayAsString: String get() = fuelEfficiencyHighwayRaw?.toString().orEmpty()

    companion object
}
