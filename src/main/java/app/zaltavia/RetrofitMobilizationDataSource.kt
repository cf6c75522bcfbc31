/*
 * Builds two Retrofit clients at construction, one for the mobilization API and one for the
 * vehicle details API. Both decode JSON with Gson and carry the same optional interceptors. Each
 * ZaltaviaService method forwards to the matching client and returns the Call unexecuted, leaving
 * it to the caller to enqueue or execute. Construction throws when environment is null, so a
 * constructed instance has both clients set, and the per-method null checks only raise if a field
 * is somehow left unset.
 */
package app.zaltavia

import app.zaltavia.api.ZaltaviaApi
import app.zaltavia.api.MobilizationLastKnownDetailsResponse
import app.mobilization.data.vehicle.LastKnownVehicleDetailsResponse
import app.mobilization.data.vehicle.VehicleDetailsApi
import com.telmera.mobilization.service.zaltavia.MobilizationStatusResponse
import com.telmera.mobilization.util.Environment
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitMobilizationDataSource(private val environment: Environment?,
                                     private val firstInterceptor: Interceptor? = null,
                                     private val secondInterceptor: Interceptor? = null,
                                     private val thirdInterceptor: Interceptor? = null) : ZaltaviaService {

    private var mobilizationService: ZaltaviaApi? = null
    private var vehicleService: VehicleDetailsApi? = null

    /**
     * The let block ends with an assignment and so evaluates to Unit, which is non-null. The throw
     * therefore runs only when environment is null.
     */
    init{
        environment?.let {
            // When the local.server system property is set, it replaces both base URLs, so both
            // clients target the same host. Otherwise the host is built from the environment's
            // mobilizationBaseUrl.
            val mobilizationUrl = System.getProperty("local.server") ?: "https://zaltavia-api."+it.mobilizationBaseUrl+".provider.example"
            mobilizationService = Retrofit.Builder()
                .baseUrl(mobilizationUrl)
                .client(createHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ZaltaviaApi::class.java)

            // Follows the same override rule as above, but with the vehicle host built from
            // vehicleBaseUrl.
            val vehicleUrl = System.getProperty("local.server") ?: "https://vehicles-api-"+it.vehicleBaseUrl+".region.hosting.example"
            vehicleService = Retrofit.Builder()
                .baseUrl(vehicleUrl)
                .client(createHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(VehicleDetailsApi::class.java)
        } ?: throw IllegalStateException("Cannot create Data Sources. Environment needs to be initialized.")
    }

    /**
     * Adds the interceptors in the order first, second, third and skips any that are null. OkHttp
     * runs application interceptors in the order they were added, so the first one sees each
     * request first.
     */
    private fun createHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        firstInterceptor?.let {
            builder.addInterceptor(firstInterceptor)
        }
        secondInterceptor?.let {
            builder.addInterceptor(secondInterceptor)
        }
        thirdInterceptor?.let {
            builder.addInterceptor(thirdInterceptor)
        }
        return builder.build()
    }

    override fun remobilize(vehicleId: Int): Call<Void> {
        mobilizationService?.let {
            return it.remobilize(vehicleId)
        } ?: throw IllegalStateException("Cannot re mobilize vehicles. Mobilization Service is not initialized.")
    }

    /**
     * Unlike the other calls, this sends a map keyed vehicleId and reason rather than a bare id.
     * For example, vehicle 42 with reason 3 becomes the map vehicleId=42, reason=3.
     */
    override fun immobilize(vehicleId: Int, reason: Int): Call<Void> {

        mobilizationService?.let {
            val parameters: MutableMap<String, Int> = HashMap()
            parameters["vehicleId"] = vehicleId
            parameters["reason"] = reason
            return mobilizationService!!.immobilize(parameters)
        } ?: throw IllegalStateException("Cannot immobilize vehicles. Mobilization Service is not initialized.")
    }

    override fun getLatestMobilization(vehicleId: Int): Call<MobilizationLastKnownDetailsResponse> {
        mobilizationService?.let {
            return it.getLatestMobilization(vehicleId)
        } ?: throw IllegalStateException("Cannot get latest immobilized known details for vehicle. Mobilization Service is not initialized.")
    }

    /**
     * This is the only method that uses the vehicle client; all the others go to the mobilization
     * client.
     */
    override fun getVehicleDetails(vehicleId: Int): Call<LastKnownVehicleDetailsResponse> {
        vehicleService?.let {
            return it.getLastKnownDetails(vehicleId)
        } ?: throw IllegalStateException("Cannot get last known details for vehicle. Vehicle Service is not initialized.")
    }

    override fun cancelZaltavia(vehicleId: Int): Call<Void> {
        mobilizationService?.let {
            return it.cancelZaltavia(vehicleId)
        } ?: throw IllegalStateException("Cannot cancel zaltavia request for vehicle. Mobilization Service is not initialized.")
    }

    override fun getMobilizationStatus(vehicleId: Int): Call<List<MobilizationStatusResponse>> {
        mobilizationService?.let {
            return it.getMobilizationStatus(vehicleId)
        } ?: throw IllegalStateException("Cannot get latest mobilization history for vehicle. Mobilization Service is not initialized.")
    }
}
