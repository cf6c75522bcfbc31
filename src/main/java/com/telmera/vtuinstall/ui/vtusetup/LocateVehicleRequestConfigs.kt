/*
 * Offers two preset VehicleConnectionService request configurations; instant differs from default
 * only by having no initial delay and one more retry attempt.
 */
package com.telmera.vtuinstall.ui.vtusetup

import com.telmera.vtuinstall.service.VehicleConnectionService

object LocateVehicleRequestConfigs {

    fun default() = VehicleConnectionService.RequestConfig(
        initialDelay = 30_000L,
        initialRetryDelay = 60_000L,
        initialRetryAttempts = 3,
        retryDelay = 30 * 1_000L,
        retryAttempts = 13,
        updateFrequency = 100L
    )

    fun instant() = VehicleConnectionService.RequestConfig(
        initialDelay = 0L,
        initialRetryDelay = 60_000L,
        initialRetryAttempts = 3,
        retryDelay = 30 * 1_000L,
        retryAttempts = 14,
        updateFrequency = 100L
    )
}
