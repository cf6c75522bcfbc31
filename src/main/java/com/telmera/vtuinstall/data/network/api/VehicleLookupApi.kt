/*
 * Declares endpoints for finding vehicles. They list installed vehicles by IMEI search or by paged
 * search, step through year, make and model lists, and decode a VIN. Only the three list lookups
 * are wrapped in Response, so they expose HTTP status, while the other calls fail on non-2xx
 * responses.
 */
package com.telmera.vtuinstall.data.network.api

import com.telmera.vtuinstall.data.model.api.VehicleListResponse
import com.telmera.vtuinstall.data.model.api.VehicleLookup
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

private const val VEHICLES_LIST = "installs/api/v1/Install/vehicle/list"
private const val VEHICLE_YEAR_LIST = "installs/api/v1/VehicleLookup/Years"
private const val VEHICLE_MAKES_LIST = "installs/api/v1/VehicleLookup/Makes/{year}"
private const val VEHICLE_MODELS_LIST = "installs/api/v1/VehicleLookup/Models/{year}/{make}"
private const val LOOKUP_BY_VIN = "installs/api/v2/VehicleLookup/Vin/{vin}"
private const val PARAMETER_VIN = "vin"

interface VehicleLookupApi {
    /**
     * Shares its path with getVehicles, and the value is sent as the imeiSearch query parameter.
     */
    @GET(VEHICLES_LIST)
    fun getVehicleByEsn(@Query("imeiSearch") imeiSearch: String): Single<VehicleListResponse>

    /**
     * As a suspend function, it returns the body directly and throws an HttpException on a non-2xx
     * response rather than emitting through a Single. Paging is controlled by Offset and
     * NumberOfRecords.
     */
    @GET(VEHICLES_LIST)
    suspend fun getVehicles(
        @Query("NumberOfRecords") numberOfRecords: Int,
        @Query("Offset") offset: Int,
        @Query("SearchBy") searchBy: String
    ): VehicleListResponse

    @GET(VEHICLE_YEAR_LIST)
    fun getVehicleYearsList(): Single<Response<List<String>>>

    @GET(VEHICLE_MAKES_LIST)
    fun getVehicleMakesList(
        @Path(value = "year") year: String
    ): Single<Response<List<String>>>

    /**
     * Both the year and the make are URL-encoded into their own path segments.
     */
    @GET(VEHICLE_MODELS_LIST)
    fun getVehicleModelsList(
        @Path(value = "year") year: String,
        @Path(value = "make") make: String
    ): Single<Response<List<String>>>

    /**
     * Unlike the other lookup paths, this one uses the v2 route.
     */
    @GET(LOOKUP_BY_VIN)
    fun getVehicleLookupByVin(@Path(value = PARAMETER_VIN) vin: String): Single<VehicleLookup.Data>
}
