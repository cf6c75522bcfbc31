/*
 * Returns canned Retrofit calls for the ZaltaviaService operations, so presenters and callbacks
 * can be exercised without a network. Tests set the fields below before calling the matching
 * method. Each method reads them when it is invoked, so a change between calls takes effect on the
 * next call.
 */
package app.zaltavia

import app.zaltavia.api.MobilizationLastKnownDetailsResponse
import app.mobilization.data.vehicle.LastKnownVehicleDetailsResponse
import com.telmera.mobilization.service.zaltavia.MobilizationStatusResponse
import okhttp3.MediaType
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.mock.Calls

/**
 * Test double for ZaltaviaService. Every call completes synchronously through
 * Calls.response, and simulateErrors switches every method to an HTTP error with an empty body.
 */
class MockMobilizationDataSource : ZaltaviaService {

    /**
     * When true, the methods below return an error status instead of success; each method has its
     * own status pair.
     */
    var simulateErrors = false
    /**
     * Read only on the success path of getVehicleDetails, so it must be set before that call
     * unless simulateErrors is true; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var mockLastKnownVehicleDetailsResponse: LastKnownVehicleDetailsResponse
    /**
     * Passed to Response.success by getMobilizationStatus on the success path.
     */
    var mockRequests = ArrayList<MobilizationStatusResponse>()

    /**
     * Ignores vehicleId; returns 201 with no body on success and 400 on error.
     */
    override fun remobilize(vehicleId: Int): Call<Void> {
        return Calls.response( if (simulateErrors) Response.error<Void>(400, ResponseBody.create(MediaType.parse(""), ""))
        else Response.success<Void>(201, null) )
    }

    /**
     * Ignores both arguments; uses the same 201 and 400 pair as remobilize.
     */
    override fun immobilize(vehicleId: Int, reason: Int): Call<Void> {
        return Calls.response( if (simulateErrors) Response.error<Void>(400, ResponseBody.create(MediaType.parse(""), ""))
        else Response.success<Void>(201, null) )
    }

    /**
     * Has the same effect as assigning mockRequests directly: it replaces the list reference.
     */
    fun setMockRequestsData(mockRequestsData: ArrayList<MobilizationStatusResponse>) {
        mockRequests = mockRequestsData
    }

    override fun getLatestMobilization(vehicleId: Int): Call<MobilizationLastKnownDetailsResponse> {
        TODO("not implemented")
    }

    /**
     * Returns 200 with the stored vehicle details, or 400 on error.
     */
    override fun getVehicleDetails(vehicleId: Int): Call<LastKnownVehicleDetailsResponse> {
        return Calls.response( if (simulateErrors) Response.error<LastKnownVehicleDetailsResponse>(400, ResponseBody.create(MediaType.parse(""), ""))
        else Response.success(200, mockLastKnownVehicleDetailsResponse))
    }

    /**
     * Returns 204 with no body on success, or 405 on error.
     */
    override fun cancelZaltavia(vehicleId: Int): Call<Void> {
        return Calls.response( if (simulateErrors) Response.error<Void>(405, ResponseBody.create(MediaType.parse(""), ""))
        else Response.success<Void>(204, null) )
    }

    /**
     * Returns 200 with mockRequests, or 404 on error.
     */
    override fun getMobilizationStatus(vehicleId: Int): Call<List<MobilizationStatusResponse>> {
        return Calls.response( if (simulateErrors) Response.error<List<MobilizationStatusResponse>>(404, ResponseBody.create(MediaType.parse(""), ""))
        else Response.success(200, mockRequests) )
    }
}
