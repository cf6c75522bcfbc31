package com.briratro.presentation.mobile.android.sprite.network.volley;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.RequestFuture;
import com.briratro.presentation.mobile.android.sprite.DataManager;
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
import com.briratro.presentation.mobile.android.sprite.network.ApiConstants;
import com.briratro.presentation.mobile.android.sprite.network.BaseResponse;
import com.briratro.presentation.mobile.android.sprite.network.IRestApi;
import com.briratro.presentation.mobile.android.sprite.network.utils.ApiUtils;
import com.briratro.presentation.mobile.android.sprite.network.utils.GsonUtils;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmera.vzcauth.AuthHelper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The {@code VolleyRestAdapter} class is in charge of handling REST requests and responses
 * via the Google Volley library.
 */
public class VolleyRestAdapter implements IRestApi {

    /**
     * Event name that every request helper passes to trackError when a request throws.
     */
    private static final String EVENT_REQUEST_ERROR = "VolleyRestAdapter_executeRequest_error";

    /**
     * Field injection, so it must not be private. It stays null until the constructor's inject
     * call has run.
     */
    @Inject
    Logger                      logger;

    private final Gson                  gson;
    private final AuthHelper            authHelper;

    /**
     * Private, so instances come only from getInstance. Injection runs first so that logger is set
     * before any request method can log. gson and authHelper are read once and shared by every
     * request.
     */
    private VolleyRestAdapter() {
        AppUIShareData.getApplicationComponent().inject(this);
        gson = GsonUtils.getApiGson();
        authHelper = AppUIShareData.getInstance().getAuthHelper();
    }

    private static VolleyRestAdapter            mInstance           = null;
    private static VolleyRestClient             volleyRestClient    = null;
    private static DataManager                  dataManager         = null;

    /**
     * Synchronized so that concurrent first callers create exactly one adapter and one client.
     * Each static is set once and never replaced. context is read only while volleyRestClient is
     * still null, and only its application context is handed on, so no Activity is held by the
     * static client.
     */
    public static synchronized VolleyRestAdapter getInstance(final Context context) {
        if (mInstance == null) {
            mInstance = new VolleyRestAdapter();
        }

        if (dataManager == null) {
            dataManager = DataManager.getInstance();
        }

        if (volleyRestClient == null) {
            volleyRestClient = VolleyRestClient.getInstance(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Get entire configuration for device from last published changeId
     *
     * @param changeId  last published change id
     * @return          ConfigurationResponse object
     */
	@Override
    public ConfigurationResponse getConfiguration(final long changeId) {
        // The change id travels as lp. The helper then appends the timestamp and version
        // parameters, because appendTimestamp is true.
        String url = String.format("%s%s?lp=%s", dataManager.getServiceUrl(),
                "/MobileService.svc/configuration", String.valueOf(changeId));
        return (ConfigurationResponse) executeObjectRequest(url, true, Request.Method.GET, null, ConfigurationResponse.class);
    }

    /**
     * Get new changes to alert logs
     * @return      NewAlertLogs object with changes to alerts since last published changes id
     */
	@Override
    public NewAlertLogs getNewAlertLogs(final long changeId) {
        String url = String.format("%s%s?lp=%s", dataManager.getServiceUrl(),
                "/AlertService.svc/alerts/new", String.valueOf(changeId));
        return (NewAlertLogs) executeObjectRequest(url, true, Request.Method.GET, null, NewAlertLogs.class);
    }

    /**
     * Get previously notified alerts
     *
     * @return      PrevAlertLogs object
     */
    @Override
    public PrevAlertLogs getPrevAlertLogs(final long changeId)  {
        // Here the change id is sent as pt, not lp as in the other change-id calls.
        String url = String.format("%s%s?pt=%s", dataManager.getServiceUrl(),
                "/AlertService.svc/alerts/prev", String.valueOf(changeId));
        return (PrevAlertLogs) executeObjectRequest(url, true, Request.Method.GET, null, PrevAlertLogs.class);
    }

    /**
     * Get alertlog info by alertId and db
     * @param id    The id for the alert log
     * @param db    The db value sent with the alert log id
     *
     * @return      AlertLogInfo object
     */
	@Override
    public AlertLogInfo getAlertLogInfo(int id, int db) {
        // Both ints are formatted as plain decimals.
        String url = String.format("%s%s?id=%s&db=%s", dataManager.getServiceUrl(),
            "/AlertService.svc/alertinfo", id, db);
        return (AlertLogInfo) executeObjectRequest(url, true, Request.Method.GET, null, AlertLogInfo.class);
    }


    /**
     * Register device for push notifications with the server.
     *
     * @return true if registration was successful
     */
	@Override
    public Boolean registerForPushNotification(final PushRegistrationRequest request) {
    	final String  url = String.format("%s%s", dataManager.getServiceUrl(),
                "/MobileService.svc/pushreg");
        // Returns false on any failure, not only when the server answers false.
        return executeBooleanRequest(url, true, Request.Method.POST, request);
    }

    /**
     * Unregister a device from push notifications.
     *
     * @return true if unregister was successful
     */
	@Override
    public Boolean unRegisterForPushNotifications(final String deviceToken) {
        // The token is sent only in the query string, and the POST has no body.
        final String  url = String.format("%s%s?dev=%s", dataManager.getServiceUrl(),
                "/MobileService.svc/pushunreg", deviceToken);
        return executeBooleanRequest(url, true, Request.Method.POST, null);
    }

    /**
     * Have the server sign a Google map url
     * @param url the url to sign
     */
	@Override
    public String signGoogleMapURL(final String url)   {
    	final String  requestURL = String.format("%s%s", dataManager.getServiceUrl(),
                "/MobileService.svc/signgooglemapurl");
        // The URL to sign is the request body, and the reply is parsed as a JSON string. Returns
        // null on any failure.
        return (String) executeObjectRequest(requestURL, true, Request.Method.POST, url, String.class);
    }

    /**
     * Get entity data
     *
     * @return      Entity object
     */
    @Override
    public Entity getEntity(final long lastPublishedChangeId) {
        String url = String.format("%s%s?lp=%s", dataManager.getServiceUrl(),
                "/EntityService.svc/entity/new", lastPublishedChangeId);
        // Waits up to 600000 ms (10 minutes) rather than the 120000 ms default used by the other
        // calls.
        return (Entity) executeObjectRequest(url, true, Request.Method.GET, null, Entity.class, ApiConstants.ENTERPRISE_TIMEOUT_MS);
    }

    public interface EntityCallback {
        void onEntityReceived(Entity entity);
    }

    /**
     * Async variant, not part of IRestApi. callback gets the parsed Entity, or null when the
     * request fails, processResponse throws or the body cannot be parsed.
     */
    public void getEntityAsync(final long lastPublishedChangeId, final EntityCallback callback) {
        String url = String.format("%s%s?lp=%s", dataManager.getServiceUrl(),
                "/EntityService.svc/entity/new", lastPublishedChangeId);

        executeAsyncObjectRequest(url, true, Request.Method.GET, null,
                networkResponse -> {
                    Entity entity = null;
                    try {
                        BaseResponse response = ApiUtils.processResponse(networkResponse, Request.Method.GET, url);
                        entity = gson.fromJson(response.getResponseBody(), Entity.class);
                        callback.onEntityReceived(entity);
                    } catch (Exception e) {
                        // Only a failed processing or parsing reaches the callback with null; an
                        // exception thrown by the callback itself does not call it again.
                        if (entity == null) {
                            callback.onEntityReceived(null);
                        }
                    }
                },
                volleyError -> callback.onEntityReceived(null)
        );
    }

    /**
     * Retrieve latest position data
     *
     * @return   latest position data
     */
	@Override
    public List<Position> getPositionChanges(final List<PositionRequest> positionRequest) {
    	final String url = String.format("%s%s", dataManager.getServiceUrl(),
                "/MobileService.svc/poschanges");
        // The TypeToken keeps the List<Position> element type that erasure would drop. Without it
        // Gson would not build Position objects.
        final Type type = new TypeToken<List<Position>>() {}.getType();
    	// Returns null, not an empty list, when the request fails.
    	return (List<Position>)executeListRequest(url, true, Request.Method.POST, positionRequest, type);
    }

    /**
     * Retrieve Journeys details for vehicle/s with a GET request
     * @param pVehicleQuery vehicle ids
     * @param pDriverQuery  driver ids
     * @param startDate     start of the range
     * @param endDate       end of the range
     */
	@Override
    public List<JourneyVehicle> getJourneysDetail(final VehiclesQuery pVehicleQuery, final DriversQuery pDriverQuery, final String startDate, final String endDate) {
    	// The query objects are formatted with %s, so their toString output becomes the v and d
    	// values. The dates are inserted exactly as given.
    	final String url = String.format("%s%s?v=%s&d=%s&st=%s&en=%s", dataManager.getServiceUrl(),
    			"/MobileService.svc/jrnysdet", pVehicleQuery, pDriverQuery, startDate, endDate);
        final Type type = new TypeToken<List<JourneyVehicle>>() {}.getType();
    	return (List<JourneyVehicle>)executeListRequest(url, true, Request.Method.GET, null, type);
    }


    /**
     * Gets scores for all items of the specified type/stat/fuzzy within the specified group.
     *
     * @param type   Metric type
     * @param entity Entity type
     * @param stat   Stat type
     * @param fuzzy  Fuzzy time
     * @param group  Group
     *
     * @return A List of scores for all items of the specified type/stat/fuzzy within the specified
     *         group.
     */
	@Override
    public List<Scorecard> getScorecards(final MetricType type, final EntityType entity, final MetricStatType stat, final FuzzyDate fuzzy, final int group) {
        // All four enum arguments must be non-null. Their getValue() calls run before the try
        // block in the helper, so a null throws NullPointerException to the caller.
        final String url = String.format("%s%s?type=%s&entity=%s&stat=%s&fuzzy=%s&group=%s", dataManager.getServiceUrl(),
                "/DashboardService.svc/scorecard/data", type.getValue(), entity.getValue(), stat.getValue(), fuzzy.getValue(), group);
        final Type listType = new TypeToken<List<Scorecard>>() {}.getType();
        return (List<Scorecard>)executeListRequest(url, true, Request.Method.GET, null, listType);
    }

    /**
    * Returns changes to places since the specified date.
    *
    * @param st	The start date from which changes will be searched.
    * @return A response object containing the changes
    */
	@Override
   	public PlaceChanges getPlaceChanges(final long st) {
    	final String url = String.format("%s%s?st=%s", dataManager.getServiceUrl(), "/PlaceService.svc/place", st);
       	return (PlaceChanges)executeObjectRequest(url, true, Request.Method.GET, null, PlaceChanges.class);
    }

    /**
    * Returns a list of place categories.
    *
    * @return A List of place categories.
    */
	@Override
    public List<PlaceCategory> getPlaceCategories() {
        final String url = String.format("%s%s", dataManager.getServiceUrl(), "/PlaceService.svc/place/category");
        final Type type = new TypeToken<List<PlaceCategory>>() {}.getType();
        return (List<PlaceCategory>)executeListRequest(url, true, Request.Method.GET, null, type);
    }

    /**
     * Returns a metric for the requested place ID for the date range.
     *
     * @param id The place ID whose metric will be returned.
     * @param type The type of metric that is going to be returned.
     * @param start The start date of the date range
     * @param end The end date of the date range
     * @return A metric matching the requested place ID and in the date range.
     */
	@Override
    public PlaceMetric getPlaceMetric(final int id, final PlaceType type, final String start, final String end) {
    	// type must be non-null, because its getValue() fills the type parameter.
    	final String url = String.format("%s%s?id=%s&type=%s&start=%s&end=%s", dataManager.getServiceUrl(), "/PlaceService.svc/place/metric", id, type.getValue(), start, end);
        return (PlaceMetric)executeObjectRequest(url, true, Request.Method.GET, null, PlaceMetric.class);
    }

    /**
    * Creates a Place on the server.
    *
    * @param request An object containing the data to be used to create a place on the server.
    * @return A boolean value indicating if the place was created on the server successfully.
    */
	@Override
    public Boolean createPlace(final CreatePlaceRequest request) {
        final String url = String.format("%s%s", dataManager.getServiceUrl(), "/PlaceService.svc/place/create");
        return executeBooleanRequest(url, true, Request.Method.POST, request);
    }

    /**
    * Returns a list of nearest vehicles in relation to a set of supplied coordinates.
    *
    * @param request An object containing the geocoordinates used to find the nearest vehicles.
    * @return A list of nearest vehicles.
    */
	@Override
    public List<NearestVehicle> getNearestVehicles(final NearestVehicleRequest request) {
        final String url = String.format("%s%s", dataManager.getServiceUrl(), "/MobileService.svc/nrveh");
        // request must be non-null, since toString() is called for logging before any network
        // work.
        logger.d("NearestVehicleRequest", request.toString());
        final Type type = new TypeToken<List<NearestVehicle>>() {}.getType();
        return (List<NearestVehicle>)executeListRequest(url, true, Request.Method.POST, request, type);
    }

    /**
    * Gets route details between a set of origins and a set of destinations from Google Distance Matrix API.
    * Units are always metric and sensor always false.
    *
    * @param units    unused
    * @param sensor   unused
    * @param origins  origins
    * @param destinations destinations
    * @return A list of distance between origins and destinations.
    */
	@Override
    public GoogleDistanceMatrix getDistanceMatrix(final UnitsQuery units, final SensorQuery sensor, final OriginsQuery origins, final DestinationQuery destinations) {
        // units and sensor are ignored, and metric and false are fixed in the URL. origins and
        // destinations contribute their toString output. The "local.server" setting names the
        // server that answers in Google's place.
        String url = String.format("%s%s?units=metric&sensor=false&origins=%s&destinations=%s",
                System.getProperty("local.server", "http://maps.googleapis.com"), "/maps/api/distancematrix/json", origins, destinations);
        // false, so the app's timestamp and version parameters are not appended to this URL, which
        // is outside the service.
        return (GoogleDistanceMatrix) executeObjectRequest(url, false, Request.Method.GET, null, GoogleDistanceMatrix.class);
    }

    /**
    * Send stop to navDevice
    *
    * @param singleStop stop
    * @param version    version
    */
	@Override
    public Boolean sendStop(final NavigationDeviceStop singleStop, final int version) {
        final String url = String.format("%s%s?v=%s", dataManager.getServiceUrl(), "/MobileService.svc/stop/send", String.valueOf(version));
        return executeBooleanRequest(url, true, Request.Method.POST, singleStop);
    }

    /**
     * Get WorkOrders
     * @param driverId driver id
     * @param changeId last published change id
     */
	@Override
    public GetWorkOrdersResponse getWorkOrders(final long driverId, final long changeId) {
    	final String url = String.format("%s%s?driverId=%s&lp=%s", dataManager.getServiceUrl(), "/WorkOrderService.svc/workOrders", String.valueOf(driverId),String.valueOf(changeId));
        return (GetWorkOrdersResponse)executeObjectRequest(url, true, Request.Method.GET, null, GetWorkOrdersResponse.class);
    }

    /**
     * Add WorkOrder
     * @param workOrder the work order to add
     */
	@Override
    public Integer addWorkOrder(final WorkOrder workOrder) {
    	final String  url = String.format("%s%s", dataManager.getServiceUrl(), "/WorkOrderService.svc/workOrders");
        // Returns 0 on any failure, which callers cannot tell apart from a server reply of 0.
        return executeIntegerRequest(url, true, Request.Method.POST, workOrder);

    }

    /**
     * Update WorkOrder
     * @param id        work order id
     * @param workOrder the updated work order
     */
	@Override
    public Boolean updateWorkOrder(final int id, final WorkOrder workOrder) {
    	final String url = String.format("%s%s?workOrderId=%s", dataManager.getServiceUrl(), "/WorkOrderService.svc/workOrders", String.valueOf(id));
        // Same path as addWorkOrder. PUT plus the workOrderId parameter selects an update.
        return executeBooleanRequest(url, true, Request.Method.PUT, workOrder);
    }

    /**
     * Delete WorkOrder
     * @param id work order id
     */
	@Override
    public Boolean removeWorkOrder(int id) {
     	final String url = String.format("%s%s?workOrderId=%s", dataManager.getServiceUrl(), "/WorkOrderService.svc/workOrders", String.valueOf(id));
        // DELETE on the same path, with no body.
        return executeBooleanRequest(url, true, Request.Method.DELETE, null);

    }

    /**
     * Initiate zaltavia for a vehicle
     * @param vehicleId an unique vehicle identifier to identify a vehicle
     * @return The server's zaltavia response, or null on failure.
     */
	@Override
    public LegacyZaltaviaResponse activateImmobilizer(final int vehicleId) {
     	// Same URL as deactivateImmobilizer. The method decides the action: POST here, DELETE
     	// there. vehicleId goes in the path, not the query.
     	final String url = String.format("%s%s/%s/immobilize", dataManager.getServiceUrl(), "/vehicleservice.svc/vehicles", vehicleId);
        return (LegacyZaltaviaResponse)executeObjectRequest(url, true, Request.Method.POST, null, LegacyZaltaviaResponse.class);
    }

    /**
     * Deactivate zaltavia for a vehicle
     * @param vehicleId an unique vehicle identifier to identify a vehicle
     * @return The server's zaltavia response, or null on failure.
     */
	@Override
    public LegacyZaltaviaResponse deactivateImmobilizer(final int vehicleId) {
     	final String url = String.format("%s%s/%s/immobilize", dataManager.getServiceUrl(),
                "/vehicleservice.svc/vehicles", vehicleId);
        return (LegacyZaltaviaResponse)executeObjectRequest(url, true, Request.Method.DELETE, null, LegacyZaltaviaResponse.class);
    }

    /**
     * Get Work Order DriverStatus
     * @param driverId driver ids
     */
	@Override
    public GetWorkOrderDriverStatusResponse getWorkOrderDriverStatus(WorkOrderDriversQuery driverId) {
    	// The query object's toString output becomes the driverIds value.
    	final String url = String.format("%s%s?driverIds=%s", dataManager.getServiceUrl(), "/WorkOrderService.svc/drivers", driverId);
        return (GetWorkOrderDriverStatusResponse)executeObjectRequest(url, true, Request.Method.GET, null, GetWorkOrderDriverStatusResponse.class);
	}

    /**
     * Asynchronously fetch the configuration changes since changeId
     * @param changeId      last published change id
     * @param listener      called with the network response
     * @param errorListener called on error
     */
    public void asyncUpdateConfiguration(final long changeId, final Response.Listener<NetworkResponse> listener, final Response.ErrorListener errorListener) {
        // listener receives the raw NetworkResponse. Unlike the synchronous methods, nothing here
        // runs processResponse or Gson, so the caller must.
        final String url = String.format("%s%s?lp=%s", dataManager.getServiceUrl(), "/MobileService.svc/configuration", String.valueOf(changeId));
        executeAsyncObjectRequest(url, true, Request.Method.GET, null, listener, errorListener);
    }

    /**
     * Asynchronously creates a Place on the server.
     *
     * @param request An object containing the data to be used to create a place on the server.
     * @param listener      called with the network response
     * @param errorListener called on error
     */
    public void asyncCreatePlace(final CreatePlaceRequest request, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        final String url = String.format("%s%s", dataManager.getServiceUrl(), "/PlaceService.svc/place/create");
        executeAsyncObjectRequest(url, true, Request.Method.POST, request, listener, errorListener);
    }

    /**
     * General method to execute an object request. We bundle the request into a NetworkResponseRequest
     * class and add it to the volley queue
     * @param url               url
     * @param appendTimestamp   append timestamp and version number to the url
     * @param requestType       POST, GET, etc
     * @param body              The body of the request
     * @param listener          called with the network response
     * @param errorListener     called on error
     */
    private void executeAsyncObjectRequest(final String url, final boolean appendTimestamp,
                                           final int requestType, final Object body,
                                           final Response.Listener<NetworkResponse> listener,
                                           final Response.ErrorListener errorListener) {
        // Returns at once after queuing. Nothing here waits or catches exceptions, and failures
        // reach only errorListener.
        final String  requestURL = appendTimestamp ?
                ApiUtils.appendTimestampAndVersionNumberToUrl(url, dataManager) : url;

        NetworkResponseRequest networkResponseRequest =
                    new NetworkResponseRequest(requestType, requestURL, null,
                            body, listener, errorListener, authHelper);
        logger.d("Volley:RequestUrl", networkResponseRequest.getUrl());
        volleyRestClient.addNetworkRequest(requestURL, networkResponseRequest);
    }

    /**
     * General method to execute integer request.
     *
     * @param url               url
     * @param appendTimestamp   append timestamp and version number to the url
     * @param requestType       POST, GET, etc
     * @param body              The body of the request
     */
    private Integer executeIntegerRequest(String url, boolean appendTimestamp, int requestType, Object body) {
        Integer executeRequest = null;
        try {
            String  requestURL = appendTimestamp ?
                    ApiUtils.appendTimestampAndVersionNumberToUrl(url, dataManager) : url;

            // The future is both the success and the error listener. get() therefore either
            // returns the response or throws ExecutionException wrapping the Volley error.
            RequestFuture<NetworkResponse> requestFuture = RequestFuture.newFuture();
            NetworkResponseRequest networkResponseRequest =
                    new NetworkResponseRequest(requestType, requestURL, null,
                            body, requestFuture, requestFuture, authHelper);
            logger.d("Volley:RequestUrl", networkResponseRequest.getUrl());
            logger.d("Volley:RequestHeaders", networkResponseRequest.getHeaders().toString());
            logger.d("Volley:RequestBody", gson.toJson(body));
            volleyRestClient.addNetworkRequest(requestURL, networkResponseRequest);
            // Blocks the calling thread for up to 120000 ms (2 minutes). If no response arrives,
            // TimeoutException is thrown and caught below.
            NetworkResponse response = requestFuture.get(ApiConstants.DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            BaseResponse baseResponse = ApiUtils.processResponse(response, requestType, requestURL);
            logger.d("Volley:ResponseBody", baseResponse.getResponseBody());

            // A JSON null body parses to null, which becomes 0 on return.
            executeRequest = gson.fromJson(baseResponse.getResponseBody(), Integer.class);
        }catch (Exception e) {
            // Every failure is tracked and swallowed here: timeout, interruption, processResponse
            // errors and parse errors. e.getMessage() may be null.
            AppUIShareData.getInstance().trackError(EVENT_REQUEST_ERROR, e.getMessage());
        }

        return executeRequest == null ? 0 : executeRequest;
    }

    /**
     * Execute a general net message request. Bundle up the message in a NetworkResponseRequest() class,
     * send it to the server and wait for the response. Get the response and process it
     */
    private Boolean executeBooleanRequest(String url, boolean appendTimestamp, int requestType, Object body) {
        Boolean executeRequest = null;
        try {
            String  requestURL = appendTimestamp ?
                    ApiUtils.appendTimestampAndVersionNumberToUrl(url, dataManager) : url;

            // Same future-as-both-listeners pattern as executeIntegerRequest.
            RequestFuture<NetworkResponse> requestFuture = RequestFuture.newFuture();
            NetworkResponseRequest networkResponseRequest =
                    new NetworkResponseRequest(requestType, requestURL, null,
                            body, requestFuture, requestFuture, authHelper);
            logger.d("Volley:RequestUrl", networkResponseRequest.getUrl());
            logger.d("Volley:RequestHeaders", networkResponseRequest.getHeaders().toString());
            logger.d("Volley:RequestBody", gson.toJson(body));
            volleyRestClient.addNetworkRequest(requestURL, networkResponseRequest);
            // Blocks for up to 120000 ms. A timeout surfaces as an exception caught below.
            NetworkResponse response = requestFuture.get(ApiConstants.DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            BaseResponse baseResponse = ApiUtils.processResponse(response, requestType, requestURL);
            logger.d("Volley:ResponseBody", baseResponse.getResponseBody());

            // A JSON null body parses to null, which becomes false on return.
            executeRequest = gson.fromJson(baseResponse.getResponseBody(), Boolean.class);
        }catch (Exception e) {
            AppUIShareData.getInstance().trackError(EVENT_REQUEST_ERROR, e.getMessage());
        }

        return executeRequest == null ? false : executeRequest;
    }

    /**
     * Execute a general object message request. Bundle up the message in a NetworkResponseRequest() class,
     * send it to the server and wait up to timeout milliseconds for the response. Get the response and process it
     */
    private Object executeObjectRequest(final String url, final boolean appendTimestamp, final int requestType,
                                        final Object body, final Class<?> cls, int timeout) {

        // timeout is in milliseconds and bounds only the wait on the future.
        Object executeRequest = null;
        try {
            final String  requestURL = appendTimestamp ?
                    ApiUtils.appendTimestampAndVersionNumberToUrl(url, dataManager) : url;
            RequestFuture<NetworkResponse> requestFuture = RequestFuture.newFuture();
            NetworkResponseRequest networkResponseRequest =
                    new NetworkResponseRequest(requestType, requestURL, null,
                            body, requestFuture, requestFuture, authHelper);
            logger.d("Volley:RequestUrl", networkResponseRequest.getUrl());
            volleyRestClient.addNetworkRequest(requestURL, networkResponseRequest);
            // Blocks the calling thread for up to timeout ms.
            final NetworkResponse response = requestFuture.get(timeout, TimeUnit.MILLISECONDS);

            // Headers are logged only after the response arrives, so a timeout skips this line.
            logger.d("Volley:RequestHeaders", networkResponseRequest.getHeaders().toString());

            final BaseResponse baseResponse = ApiUtils.processResponse(response, requestType, requestURL);
            logger.d("Volley:ResponseBody", baseResponse.getResponseBody());

            // cls decides the result type, and every caller casts the returned Object to match it.
            executeRequest = gson.fromJson(baseResponse.getResponseBody(), cls);
        }catch (Exception e) {
            AppUIShareData.getInstance().trackError(EVENT_REQUEST_ERROR, e.getMessage());
        }

        // Returns null on any failure, including a timeout.
        return executeRequest;
    }

    /**
     * Execute a general object message request with the default timeout of 120 seconds.
     */
    private Object executeObjectRequest(final String url, final boolean appendTimestamp, final int requestType,
                                        final Object body, final Class<?> cls) {


        // Default wait is 120000 ms, that is 2 minutes.
        return executeObjectRequest(url, appendTimestamp, requestType, body,cls,ApiConstants.DEFAULT_TIMEOUT_MS);
    }


    /**
     * Get a list of objects definition
     * @param url               url
     * @param appendTimestamp   append timestamp and version number to the url
     * @param actionId          request method
     * @param obj               request body
     * @param type              type of the returned list
     */
    private Object executeListRequest(final String url, final boolean appendTimestamp, int actionId, Object obj, Type type) {
        // Returns null rather than an empty list on failure, so callers must null-check.
        Object executeRequest = null;
        try {
            String  requestURL = appendTimestamp ?
                    ApiUtils.appendTimestampAndVersionNumberToUrl(url, dataManager) : url;
            // Synchronous request: wait on the future for the response
            RequestFuture<NetworkResponse> requestFuture = RequestFuture.newFuture();
            NetworkResponseRequest networkResponseRequest =
                    new NetworkResponseRequest(actionId, requestURL, null,
                            obj, requestFuture, requestFuture, authHelper);


            logger.d("Volley:RequestBody", gson.toJson(obj));

            logger.d("Volley:RequestHeaders", networkResponseRequest.getHeaders().toString());
            logger.d("Volley:RequestUrl", requestURL);

            volleyRestClient.addNetworkRequest(requestURL, networkResponseRequest);
            // Blocks for up to 120000 ms, the same as the other synchronous helpers.
            NetworkResponse response = requestFuture.get(ApiConstants.DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            BaseResponse baseResponse = ApiUtils.processResponse(response, actionId, requestURL);
            logger.d("Volley:ResponseBody", baseResponse.getResponseBody());

            // type must carry the full generic list type, or Gson cannot build the element
            // objects.
            executeRequest = gson.fromJson(baseResponse.getResponseBody(), type);
        } catch (Exception e) {
            String errorMessage;

            // Falls back first to the cause, then to the full stack trace. This keeps the tracked
            // message non-null even for exceptions created without a message.
            if (e.getMessage() != null) {
                errorMessage = e.getMessage();
            } else if (e.getCause() != null) {
                errorMessage = e.getCause().toString();
            } else {
                StringWriter writer = new StringWriter();
                e.printStackTrace(new PrintWriter(writer));
                errorMessage = writer.toString();
            }

            AppUIShareData.getInstance().trackError(EVENT_REQUEST_ERROR, errorMessage);
        }

        return executeRequest;
    }
}
