/*
 * Maps an install API error body to a typed TrackerError by its status, with a message that
 * prefers detail, then title, else empty.
 */
package com.telmera.vtuinstall.data.model.api.tracker.error

object TrackerErrorMapper {

    fun from(response: TrackerErrorResponse?): TrackerError {
        val message = response?.detail ?: response?.title ?: ""
        return when (response?.status) {
            TrackerError.Validation.CODE -> TrackerError.Validation(message)
            TrackerError.SwapNotAllowed.CODE -> TrackerError.SwapNotAllowed(message)
            TrackerError.InvalidUniversalAccount.CODE -> TrackerError.InvalidUniversalAccount(message)
            TrackerError.DeviceNotFound.CODE -> TrackerError.DeviceNotFound(message)
            TrackerError.VehicleNotFound.CODE -> TrackerError.VehicleNotFound(message)
            // Reached for a null body or a null status, while unknown codes keep the status and
            // the raw detail instead.
            null -> TrackerError.Unexpected()
            else -> TrackerError.Unexpected(response.status, response.detail)
        }
    }
}
