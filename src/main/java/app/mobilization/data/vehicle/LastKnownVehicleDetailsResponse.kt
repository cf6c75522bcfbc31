/*
 * Gson model for the vehicle details response, keeping the id, label and registration number; the
 * two transient fields are never deserialized.
 */
package app.mobilization.data.vehicle

import com.google.gson.annotations.SerializedName

data class LastKnownVehicleDetailsResponse(
    @SerializedName("vehicleId") val vehicleId: Long,
    @SerializedName("label") val label: String?,
    @SerializedName("registrationNumber") val registrationNumber: String?,
    // Not read from JSON; always null here
    @Transient val driverAssignmentDetails: Any? = null,
    @Transient val gpsPlot: Any? = null)
