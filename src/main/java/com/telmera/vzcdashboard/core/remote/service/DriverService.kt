/*
 * Retrofit GET call for the driver entities, sending the Long as query "lp" and the string as
 * "vn", with the reply emitted as a Single.
 */
package com.telmera.vzcdashboard.core.remote.service

import com.telmera.vzcdashboard.core.remote.data.MobileDriversResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface DriverService {

    @GET("/EntityService.svc/entity/driver")
    fun getVehicles(
            @Query("lp") queryLastUpdated: Long,
            @Query("vn") version: String): Single<MobileDriversResponse>
}
