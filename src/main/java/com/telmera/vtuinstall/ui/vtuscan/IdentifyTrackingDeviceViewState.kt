/*
 * The states of the tracking-device lookup. Three fixed objects cover loading, no connection and a
 * refused transfer, and two data states carry the found tracker or its error.
 */
package com.telmera.vtuinstall.ui.vtuscan

import com.telmera.vtuinstall.data.model.api.tracker.TrackerResponse
import com.telmera.vtuinstall.data.model.api.tracker.error.TrackerError

sealed class IdentifyTrackingDeviceViewState {
    object Loading : IdentifyTrackingDeviceViewState()
    object NoConnection : IdentifyTrackingDeviceViewState()
    object TransferNotAllowed : IdentifyTrackingDeviceViewState()
    data class TrackingFound(val tracker: TrackerResponse) : IdentifyTrackingDeviceViewState()
    data class Error(val error: TrackerError) : IdentifyTrackingDeviceViewState()
}
