package com.telmera.vtuinstall.data.model.api.tracker.error

import com.telmera.vtuinstall.data.model.api.vehicleprofile.VehicleProfile

/**
 * The install API's error body: status carries the tracker error code (40000, 40401, …).
 */
typealias TrackerErrorResponse = VehicleProfile.ErrorBody
