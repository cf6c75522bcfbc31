package com.telmera.vtuinstall.ui.vtusetup

import com.telmera.vtuinstall.service.VehicleConnectionService

object LocateVehicleRequestConfigs {

    /**
     * The retry delay is 30 * 1_000 = 30000 ms, half the 60000 ms polling interval.
     */
    fun default() = VehicleConnectionService.RequestConfig(
        fastestPollingInterval = 30_000L,
        pollingIntervalMs = 60_000L,
        minRequestErrorCount = 3,
        pollingRetryDelayMs = 30 * 1_000L,
        numberOfRequests = 13,
        timeDelayMs = 100L
    )

    /**
     * This matches default except for a fastest interval of zero and 14 requests instead of 13.
     */
    fun instant() = VehicleConnectionService.RequestConfig(
        fastestPollingInterval = 0L,
        pollingIntervalMs = 60_000L,
        minRequestErrorCount = 3,
        pollingRetryDelayMs = 30 * 1_000L,
        numberOfRequests = 14,
        timeDelayMs = 100L
    )
}
