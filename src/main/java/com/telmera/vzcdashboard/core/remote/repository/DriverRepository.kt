/*
 * Fetches drivers through a Retrofit-created DriverService, sending the caller's last-update
 * timestamp and the injected dashboard version name. Unlike the configuration, group and vehicle
 * fetches, it returns a Single.
 */
package com.telmera.vzcdashboard.core.remote.repository

import com.telmera.vzcdashboard.core.remote.data.MobileDriversResponse
import com.telmera.vzcdashboard.core.remote.service.DriverService
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

class DriverRepository @Inject constructor(
    retrofit: Retrofit,
    @Named("dashboard_version_name") private val versionName: String
) {

    private val service = retrofit.create(DriverService::class.java)

    /**
     * The request goes through the service method named getVehicles and is typed as
     * MobileDriversResponse.
     */
    fun fetchDrivers(lastUpdated: Long): Single<MobileDriversResponse> =
        service.getVehicles(
            queryLastUpdated = lastUpdated,
            version = versionName
        )
}
