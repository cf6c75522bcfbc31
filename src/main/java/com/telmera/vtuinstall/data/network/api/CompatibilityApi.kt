/*
 * Declares endpoints that check whether a device type fits a vehicle, either by year, make and
 * model or by VIN, and that post a compatibility confirmation. Every result is wrapped in
 * Response, so HTTP errors arrive as a status and error body rather than as a Single error.
 */
package com.telmera.vtuinstall.data.network.api

import com.telmera.vtuinstall.data.model.api.ConfirmCompatibilityRequest
import com.telmera.vtuinstall.data.model.api.ConfirmCompatibilityResponse
import com.telmera.vtuinstall.data.model.api.VinCheckCompatibilityResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * These paths have no leading slash, so Retrofit appends them to any path already in the base URL.
 */
private const val COMPATIBILITY_CHECK = "installs/api/v1/Compatibility/device/{deviceType}/{year}/{make}/{model}"
private const val COMPATIBILITY_CONFIRM = "installs/api/v1/Compatibility/device/compatibility/confirm"
private const val COMPATIBILITY_VIN_CHECK = "installs/api/v1/Compatibility/device/{deviceType}/{vin}"

interface CompatibilityApi {

    enum class DeviceType {
        VT410
    }

    /**
     * Path values are URL-encoded by default, so a make containing a space is sent with it encoded
     * as %20.
     */
    @GET(COMPATIBILITY_CHECK)
    fun getCheckCompatibility(
        @Path(value = "deviceType") deviceType: String,
        @Path(value = "year") year: String,
        @Path(value = "make") make: String,
        @Path(value = "model") model: String,
    ): Single<Response<Boolean>>

    /**
     * The VIN is inserted as a single path segment after the device type.
     */
    @GET(COMPATIBILITY_VIN_CHECK)
    fun getCheckVinCompatibility(
        @Path(value = "deviceType") deviceType: String,
        @Path(value = "vin") vin: String,
    ): Single<Response<VinCheckCompatibilityResponse>>

    /**
     * The request object is serialized to JSON by the shared Moshi converter.
     */
    @POST(COMPATIBILITY_CONFIRM)
    fun postConfirmCompatibility(
        @Body confirmCompatibilityRequest: ConfirmCompatibilityRequest,
    ): Single<Response<ConfirmCompatibilityResponse>>
}
