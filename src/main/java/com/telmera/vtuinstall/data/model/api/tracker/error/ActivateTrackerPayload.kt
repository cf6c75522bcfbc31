/*
 * Carries the tracker's device fields and the chosen vehicle details as one JSON object, with each
 * key set by its @Json annotation. Mapper.from builds it by copying the device fields from a
 * TrackerResponse and reading the current vehicle selection and compatibility result from the
 * compatibility-check view model.
 */
package com.telmera.vtuinstall.data.model.api.tracker.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.telmera.vtuinstall.data.model.api.tracker.TrackerResponse
import com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel

@JsonClass(generateAdapter = true)
data class ActivateTrackerPayload(
    @Json(name = "esn") val esn: Long,
    @Json(name = "gsm") val gsm: Long?,
    @Json(name = "iccid") val iccid: String?,
    @Json(name = "imei") val imei: Long,
    @Json(name = "boxId") val boxId: Int,
    @Json(name = "isAssigned") val isAssigned: Boolean,
    @Json(name = "vehicleYear") val year: Int?,
    @Json(name = "vehicleMake") val make: String?,
    @Json(name = "vehicleModel") val model: String?,
    @Json(name = "vin") val vin: String?,
    @Json(name = "isCompatibilityConfirmed") val isVehicleCompatible: Boolean,
) {
    object Mapper {
        /**
         * Any vehicle value that is still unselected stays null in the payload. The year is
         * converted with toInt. The compatibility value is asserted non-null, so call this only
         * after the check has produced a result, or it throws a NullPointerException.
         */
        @JvmStatic
        fun from(
            tracker: TrackerResponse,
            compatModel: VtuCompatibilityCheckViewModel
        ): ActivateTrackerPayload {
            return ActivateTrackerPayload(
                esn = tracker.esn,
                gsm = tracker.gsm,
                iccid = tracker.iccid,
                imei = tracker.imei,
                boxId = tracker.boxId,
                isAssigned = tracker.isAssigned,
                year = compatModel.selectedYear.value?.toInt(),
                make = compatModel.selectedMake.value,
                model = compatModel.selectedModel.value,
                vin = compatModel.currentVin,
                isVehicleCompatible = compatModel.isVehicleCompatible.value!!,
            )
        }
    }
}
