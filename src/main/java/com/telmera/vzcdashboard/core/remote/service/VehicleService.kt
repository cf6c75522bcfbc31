/*
 * Retrofit GET call for the vehicle entities, with the Long sent as query "lp", the string as
 * "vn", and a Maybe reply.
 */
package com.telmera.vzcdashboard.core.remote.service

import com.telmera.vzcdashboard.core.remote.data.MobileVehiclesResponse
import io.reactivex.Maybe
import retrofit2.http.GET
import retrofit2.http.Query

interface VehicleService {

    @GET("/EntityService.svc/entity/vehicle")
    fun getVehicles(
            @Query("lp") queryLastUpdated: Long,
            @Query("vn") version: String): Maybe<MobileVehiclesResponse>
}
