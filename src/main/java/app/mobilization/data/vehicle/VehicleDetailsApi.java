/*
 * Retrofit endpoint that reads a vehicle's last known details, filling the vehicleId placeholder
 * in the path template from the int argument.
 */
package app.mobilization.data.vehicle;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface VehicleDetailsApi {
    String PATH_VEHICLE_ID = "vehicleId";
    String PATH_LAST_KNOWN_VEHICLE_DETAILS = "/vehicle/v1/Vehicles/{" + PATH_VEHICLE_ID + "}/LastKnownDetails";

    @GET(PATH_LAST_KNOWN_VEHICLE_DETAILS)
    Call<LastKnownVehicleDetailsResponse> getLastKnownDetails(
            @Path(PATH_VEHICLE_ID) int vehicleId
    );
}
