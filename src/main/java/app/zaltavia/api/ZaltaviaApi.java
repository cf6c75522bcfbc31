/*
 * Retrofit interface for the mobilization endpoints. The path constants are compiled into the
 * annotations, and the vehicleId placeholder in each template is filled from the int parameter
 * marked with the matching @Path name. Commands return Call<Void>, so only the HTTP status reports
 * their outcome.
 */
package app.zaltavia.api;

import com.telmera.mobilization.service.zaltavia.MobilizationStatusResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ZaltaviaApi {
    String PATH_VEHICLE_ID = "vehicleId";
    String PATH_REMOBILIZATION = "/v1/Remobilization/{" + PATH_VEHICLE_ID + "}";
    String PATH_ZALTAVIA = "/v1/Immobilization";
    /**
     * The segments latest/1/success are fixed in the template, so callers cannot vary them.
     */
    String PATH_LATEST_MOBILIZATION = "/v1/Mobilizations/{" + PATH_VEHICLE_ID + "}/latest/1/success";
    String PATH_MOBILIZATION_STATUS = "/v1/MobilizationStatus/{" + PATH_VEHICLE_ID + "}/latest";
    String PATH_CANCEL_MOBILIZATION = "/v1/Mobilizations/{" + PATH_VEHICLE_ID + "}/cancel";

    /**
     * Has no path parameter, so the vehicle id must travel inside the map body, which the Retrofit
     * instance's converter serializes.
     */
    @POST(PATH_ZALTAVIA)
    Call<Void> immobilize(
            @Body Map<String, Integer> immobilizeRequest
    );

    @POST(PATH_REMOBILIZATION)
    Call<Void> remobilize(
            @Path(PATH_VEHICLE_ID) int vehicleId
    );

    @GET(PATH_LATEST_MOBILIZATION)
    Call<MobilizationLastKnownDetailsResponse> getLatestMobilization(
            @Path(PATH_VEHICLE_ID) int vehicleId
    );

    @GET(PATH_MOBILIZATION_STATUS)
    Call<List<MobilizationStatusResponse>> getMobilizationStatus(
            @Path(PATH_VEHICLE_ID) int vehicleId
    );

    /**
     * Cancelling posts to the Mobilizations path, not to the Zaltavia one.
     */
    @POST(PATH_CANCEL_MOBILIZATION)
    Call<Void> cancelZaltavia(
            @Path(PATH_VEHICLE_ID) int vehicleId
    );
}
