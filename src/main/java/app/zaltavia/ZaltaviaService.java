/*
 * Declares vehicle-keyed mobilization operations that each return an unexecuted Retrofit Call,
 * mixing commands with no response body and reads of mobilization and vehicle details. Nothing is
 * sent until the caller executes or enqueues the returned Call.
 */
package app.zaltavia;

import app.zaltavia.api.MobilizationLastKnownDetailsResponse;
import app.mobilization.data.vehicle.LastKnownVehicleDetailsResponse;

import com.telmera.mobilization.service.zaltavia.MobilizationStatusResponse;

import java.util.List;

import retrofit2.Call;

public interface ZaltaviaService {
    Call<Void> remobilize(int vehicleId);
    /**
     * Takes a driver type next to the vehicle id, while every other method here is keyed by the
     * vehicle id alone.
     */
    Call<Void> immobilize(int vehicleId, int mobilizationDriverType);
    Call<MobilizationLastKnownDetailsResponse> getLatestMobilization(int vehicleId);
    Call<LastKnownVehicleDetailsResponse> getVehicleDetails(int vehicleId);
    Call<Void> cancelZaltavia(int vehicleId);
    Call<List<MobilizationStatusResponse>> getMobilizationStatus(int vehicleId);
}
