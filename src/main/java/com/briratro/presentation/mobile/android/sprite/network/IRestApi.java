/*
 * Declares every call the app can make to the back-end and map services, one method per operation,
 * each taking typed request values and returning a typed API model. Results come back as return
 * values rather than through callbacks, so a caller receives data only once a call has finished.
 * Several methods take a long timestamp, and getWorkOrders takes two, one labelled for
 * configuration and one for work orders.
 */
package com.briratro.presentation.mobile.android.sprite.network;

import com.briratro.presentation.mobile.android.sprite.model.api.AlertLogInfo;
import com.briratro.presentation.mobile.android.sprite.model.api.ConfigurationResponse;
import com.briratro.presentation.mobile.android.sprite.model.api.CreatePlaceRequest;
import com.briratro.presentation.mobile.android.sprite.model.api.DestinationQuery;
import com.briratro.presentation.mobile.android.sprite.model.api.DriversQuery;
import com.briratro.presentation.mobile.android.sprite.model.api.Entity;
import com.briratro.presentation.mobile.android.sprite.model.api.GetWorkOrderDriverStatusResponse;
import com.briratro.presentation.mobile.android.sprite.model.api.GetWorkOrdersResponse;
import com.briratro.presentation.mobile.android.sprite.model.api.GoogleDistanceMatrix;
import com.briratro.presentation.mobile.android.sprite.model.api.JourneyVehicle;
import com.briratro.presentation.mobile.android.sprite.model.api.LegacyZaltaviaResponse;
import com.briratro.presentation.mobile.android.sprite.model.api.NavigationDeviceStop;
import com.briratro.presentation.mobile.android.sprite.model.api.NearestVehicle;
import com.briratro.presentation.mobile.android.sprite.model.api.NearestVehicleRequest;
import com.briratro.presentation.mobile.android.sprite.model.api.NewAlertLogs;
import com.briratro.presentation.mobile.android.sprite.model.api.OriginsQuery;
import com.briratro.presentation.mobile.android.sprite.model.api.PlaceCategory;
import com.briratro.presentation.mobile.android.sprite.model.api.PlaceChanges;
import com.briratro.presentation.mobile.android.sprite.model.api.PlaceMetric;
import com.briratro.presentation.mobile.android.sprite.model.api.Position;
import com.briratro.presentation.mobile.android.sprite.model.api.PositionRequest;
import com.briratro.presentation.mobile.android.sprite.model.api.PrevAlertLogs;
import com.briratro.presentation.mobile.android.sprite.model.api.PushRegistrationRequest;
import com.briratro.presentation.mobile.android.sprite.model.api.Scorecard;
import com.briratro.presentation.mobile.android.sprite.model.api.SensorQuery;
import com.briratro.presentation.mobile.android.sprite.model.api.UnitsQuery;
import com.briratro.presentation.mobile.android.sprite.model.api.VehiclesQuery;
import com.briratro.presentation.mobile.android.sprite.model.api.WorkOrder;
import com.briratro.presentation.mobile.android.sprite.model.api.WorkOrderDriversQuery;
import com.briratro.presentation.mobile.android.sprite.model.local.EntityType;
import com.briratro.presentation.mobile.android.sprite.model.local.FuzzyDate;
import com.briratro.presentation.mobile.android.sprite.model.local.MetricStatType;
import com.briratro.presentation.mobile.android.sprite.model.local.MetricType;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceType;

import java.util.List;

/**
 * Implementations decide how requests are sent; the interface fixes only the parameters and the
 * result types.
 */
public interface IRestApi {
    /**
     * metricId is a plain int, while the other filters are typed values from the local model
     * package.
     */
    List<Scorecard> getScorecards(MetricType metricType, EntityType entityType, MetricStatType metricStatType,
                                  FuzzyDate fuzzyDate, int metricId);
    ConfigurationResponse getConfiguration(long timeStamp);
    /**
     * Boolean and Integer results are boxed, so they may hold null; unboxing a null into boolean
     * or int throws NullPointerException, so callers need to test for null first.
     */
    Boolean registerForPushNotification(PushRegistrationRequest request);
    Boolean unRegisterForPushNotifications(String accessToken);
    Boolean sendStop(NavigationDeviceStop stop, int destinationId);
    List<NearestVehicle> getNearestVehicles(NearestVehicleRequest nearestVehicleRequest);
    List<Position> getPositionChanges(List<PositionRequest> positionRequest);
    /**
     * Dates here and in getPlaceMetric are passed as String, so the interface itself enforces no
     * format; callers and the implementation must agree on one.
     */
    List<JourneyVehicle> getJourneysDetail(VehiclesQuery vehicleQuery, DriversQuery driversQuery, String startDate, String endDate);
    List<PlaceCategory> getPlaceCategories();
    Boolean createPlace(CreatePlaceRequest request);
    PlaceChanges getPlaceChanges(long timeStamp);
    PlaceMetric getPlaceMetric(int placeId, PlaceType placeType, String startDate, String endDate);
    String signGoogleMapURL(String url);
    /**
     * Work orders are keyed by an int primary key for remove and update, whereas add takes the
     * full WorkOrder and returns a boxed Integer.
     */
    Integer addWorkOrder(WorkOrder workOrder);
    Boolean removeWorkOrder(int workOrderPk);
    Boolean updateWorkOrder(int workOrderPk, WorkOrder workOrder);
    /**
     * The two timestamps are separate arguments of the same type, long, so swapping them still
     * compiles.
     */
    GetWorkOrdersResponse getWorkOrders(long configurationTimeStamp, long workOrdertimeStamp);
    GetWorkOrderDriverStatusResponse getWorkOrderDriverStatus(WorkOrderDriversQuery query);
    NewAlertLogs getNewAlertLogs(long timeStamp);
    PrevAlertLogs getPrevAlertLogs(long timeStamp);
    AlertLogInfo getAlertLogInfo(int alertId, int entityId);
    /**
     * Both immobilizer calls take the same int mapping id and return the same response type.
     */
    LegacyZaltaviaResponse activateImmobilizer(int vehicleMappingId);
    LegacyZaltaviaResponse deactivateImmobilizer(int vehicleMappingId);
    /**
     * Takes a long mapping id, unlike the int ids used by getAlertLogInfo.
     */
    Entity getEntity(long entityMappingId);
    /**
     * The four query values are distinct types, so the compiler rejects one passed in another's
     * place.
     */
    GoogleDistanceMatrix getDistanceMatrix(UnitsQuery unitsQuery, SensorQuery sensorQuery,
                                           OriginsQuery originsQuery, DestinationQuery destinationQuery);
}
