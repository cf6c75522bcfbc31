/*
 * Retrofit interface that asks the backend for a tracking unit's device product name, given the
 * unit's numeric identifier.
 */
package com.telmera.vtuinstall.data.network.api

import com.telmera.vtuinstall.data.model.api.TrackingUnitResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

private const val VTU_DEVICE_TYPE = "/tracking-unit/v1/TrackingUnit/{vtuIdentifier}/DeviceProductName"

interface TrackingUnitApi {

    /**
     * Wrapping the body in Response keeps the HTTP status, so non-2xx replies arrive as success
     * values rather than as Single errors.
     */
    @GET(VTU_DEVICE_TYPE)
    fun getDeviceType(
        @Path("vtuIdentifier") vtuIdentifier: Long
    ): Single<Response<TrackingUnitResponse>>
}
