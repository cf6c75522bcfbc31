/*
 * Gathers vehicle lookup, compatibility and tracker calls behind one repository. Most calls are
 * wrapped in the inherited connectionCheck: the connection is tested first, and the API Single is
 * subscribed only if that succeeds, so with no connection the result fails with
 * NoConnectionException. getVehicles and getVehicleByEsn go straight to the API. A few results are
 * reshaped: image bodies are decoded to a Bitmap, and profile updates and swaps emit a label taken
 * from the request.
 */
package com.telmera.vtuinstall.data.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.telmera.vtuinstall.data.model.api.ConfirmCompatibilityRequest
import com.telmera.vtuinstall.data.model.api.ConfirmCompatibilityResponse
import com.telmera.vtuinstall.data.model.api.VehicleListResponse
import com.telmera.vtuinstall.data.model.api.VehicleLookup
import com.telmera.vtuinstall.data.model.api.VinCheckCompatibilityResponse
import com.telmera.vtuinstall.data.model.api.VtuPlot
import com.telmera.vtuinstall.data.model.api.tracker.ActivationResponse
import com.telmera.vtuinstall.data.model.api.tracker.TrackerResponse
import com.telmera.vtuinstall.data.model.api.tracker.error.ActivateTrackerPayload
import com.telmera.vtuinstall.data.model.api.vehicleprofile.Swap
import com.telmera.vtuinstall.data.model.api.vehicleprofile.VehicleProfile
import com.telmera.vtuinstall.data.network.api.CompatibilityApi
import com.telmera.vtuinstall.data.network.api.TrackerApi
import com.telmera.vtuinstall.data.network.api.VehicleLookupApi
import com.telmera.vtuinstall.data.network.util.ConnectionCheck
import io.reactivex.Single
import retrofit2.Response

class VtuRepository(
    private val vehicleLookupApi: VehicleLookupApi,
    private val compatibilityApi: CompatibilityApi,
    private val trackerApi: TrackerApi,
    connectionCheck: ConnectionCheck
) : Repository(connectionCheck) {

    /**
     * Unlike most methods here, this suspend call skips connectionCheck and returns the API result
     * directly, passing records, offset and search text unchanged.
     */
    suspend fun getVehicles(numOfRecords: Int, offset: Int, searchBy: String): VehicleListResponse {
        return vehicleLookupApi.getVehicles(numOfRecords, offset, searchBy)
    }

    /**
     * Also skips connectionCheck, so subscribing runs the API call even with no connection.
     */
    fun getVehicleByEsn(imeiSearch: String): Single<VehicleListResponse> {
        return vehicleLookupApi.getVehicleByEsn(imeiSearch)
    }

    /**
     * vehicleId defaults to null, and that null is handed to getVtuInfo unchanged.
     */
    fun getTrackerInfo(esn: String, vehicleId: Long? = null): Single<TrackerResponse> {
        return connectionCheck(
            trackerApi.getVtuInfo(esn, vehicleId)
        )
    }

    fun activateTracker(
        esn: Long,
        trackerPayload: ActivateTrackerPayload
    ): Single<ActivationResponse> {
        return connectionCheck(
            trackerApi.activateDevice(esn, trackerPayload)
        )
    }

    fun getVehicleImage(url: String): Single<Bitmap> {
        return connectionCheck(
            trackerApi.getVehicleImage(url)
        )
            .map {
                // use closes the body after decoding, even if decodeStream throws. The stream is
                // read inside use because it cannot be read after close. If decodeStream returns
                // null for undecodable bytes, RxJava's map turns that into an error.
                it.use { body -> BitmapFactory.decodeStream(body.byteStream()) }
            }
    }

    /**
     * The emitted label is the one just sent in the request; whatever the update call returns is
     * dropped by map.
     */
    fun setVehicleProfile(vehicleId: Long, request: VehicleProfile.Request): Single<String> {
        return connectionCheck(
            trackerApi.updateVtuProfile(vehicleId, request)
        )
            .map { request.label }
    }

    /**
     * Emits request.vehicleDetail.label once the swap succeeds. Errors from the check or the call
     * pass through unchanged.
     */
    fun replaceVtu(esn: Long, request: Swap.Request): Single<String> {
        return connectionCheck(
            trackerApi.replaceVtu(esn, request)
        )
            .map { request.vehicleDetail.label }
    }

    fun getVtuPlot(vehicleId: Long): Single<VtuPlot.Response> {
        return connectionCheck(
            trackerApi.getVtuPlot(vehicleId)
        )
    }

    fun getVehicleLookup(vin: String): Single<VehicleLookup.Data> {
        return connectionCheck(
            vehicleLookupApi.getVehicleLookupByVin(vin)
        )
    }

    /**
     * These list calls emit Retrofit's Response wrapper, so HTTP error statuses arrive as
     * successful emissions and callers must check isSuccessful.
     */
    fun getVehicleYearList(): Single<Response<List<String>>> =
        connectionCheck(
            vehicleLookupApi.getVehicleYearsList()
        )

    fun getVehicleMakeList(year: String): Single<Response<List<String>>> =
        connectionCheck(
            vehicleLookupApi.getVehicleMakesList(year)
        )

    /**
     * Named arguments keep the two String parameters from being swapped.
     */
    fun getVehicleModelList(
        year: String,
        make: String
    ): Single<Response<List<String>>> =
        connectionCheck(
            vehicleLookupApi.getVehicleModelsList(
                year = year,
                make = make
            )
        )

    /**
     * deviceType is sent as its enum constant name, e.g. a constant X becomes the string "X".
     */
    fun getCheckCompatibility(
        deviceType: CompatibilityApi.DeviceType,
        year: String,
        make: String,
        model: String
    ): Single<Response<Boolean>> {
        return connectionCheck(
            compatibilityApi.getCheckCompatibility(deviceType.name, year, make, model)
        )
    }

    fun getCheckVinCompatibility(
        deviceType: CompatibilityApi.DeviceType,
        vin: String
    ): Single<Response<VinCheckCompatibilityResponse>> {
        return connectionCheck(
            compatibilityApi.getCheckVinCompatibility(deviceType.name, vin)
        )
    }

    /**
     * The arguments are passed positionally into ConfirmCompatibilityRequest as esn, vin, make,
     * model, year, so the request's constructor must keep that parameter order.
     */
    fun postConfirmCompatibility(
        esn: Long,
        vin: String,
        vehicleMake: String,
        vehicleModel: String,
        vehicleYear: Int
    ): Single<Response<ConfirmCompatibilityResponse>> {
        return connectionCheck(
            compatibilityApi.postConfirmCompatibility(
                ConfirmCompatibilityRequest(
                    esn,
                    vin,
                    vehicleMake,
                    vehicleModel,
                    vehicleYear
                )
            )
        )
    }
}
