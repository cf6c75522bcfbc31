/*
 * Fetches vehicles through a Retrofit-created VehicleService, passing the caller's last-update
 * timestamp and the injected dashboard version name. The service's Maybe of MobileVehiclesResponse
 * is returned unchanged.
 */
package com.telmera.vzcdashboard.core.remote.repository

import com.telmera.vzcdashboard.core.remote.data.MobileVehiclesResponse
import com.telmera.vzcdashboard.core.remote.service.VehicleService
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

class VehicleRepository @Inject constructor(
    retrofit: Retrofit,
    @Named("dashboard_version_name") private val versionName: String
) {

    /**
     * Created once at construction and reused by every fetch.
     */
    private val service = retrofit.create(VehicleService::class.java)

    fun fetchVehicles(lastUpdated: Long): Maybe<MobileVehiclesResponse> =
        service.getVehicles(
            queryLastUpdated = lastUpdated,
            version = versionName
        )
}
