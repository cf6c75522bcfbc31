/*
 * Collects the string and number constants that the networking code builds requests from: base and
 * login hosts per region and tier, service prefixes, endpoint paths, timeouts, and header and
 * query names. Each endpoint path is a service prefix plus a route, both with a leading slash and
 * no host, so it has to be joined to one of the base URLs. Constants without the public modifier
 * can be read only inside this package.
 */
package com.briratro.presentation.mobile.android.sprite.network;

public class ApiConstants {

    // HTTP Methods
    public static final String GET = "GET";
    public static final String POST = "POST";

    // HTTP/S protocols
    public static final String HTTPS = "https";

    // URL's
    public static final String SERVER_BASE_LOCAL = "http://10.20.48.185:60000";

    /**
     * Host plus API root for map requests; GOOGLE_DISTANCE_MATRIX_ENDPOINT_JSON holds only a
     * relative path and is not joined to this constant here.
     */
    public static final String GOOGLE_MAPS_API_URL = "http://maps.googleapis.com/maps/api";
    /**
     * Package-private base and login hosts, grouped by region (US, EU) and tier (live, staging,
     * test, performance); a few carry an explicit port and some use plain http, so a host and its
     * scheme must be copied together when switching tiers.
     */
    static final String SERVER_BASE_DEV_URL_TEST = "http://api.dev.development.tracker.example:6856";
    public static final String LOGIN_LIVE_US_URL = "https://login.us.tracker.example";
    static final String LOGIN_STAGING_US_URL = "https://login.stage.us.tracker.example";
    static final String LOGIN_TEST_US_URL = "http://api.test.us.development.tracker.example";
    static final String SERVER_BASE_US_URL_LIVE = "https://api.us.tracker.example";
    static final String SERVER_BASE_US_URL_STAGING = "https://api.stage.us.tracker.example";
    static final String SERVER_BASE_US_URL_TEST = "https://api.test.us.development.tracker.example";
    /**
     * Holds the same string as SERVER_BASE_US_URL_LIVE but is a separate constant, so changing one
     * leaves the other as it is; the EU pair below works the same way.
     */
    static final String SERVER_SECURITY_US_URL_LIVE = "https://api.us.tracker.example";
    public static final String LOGIN_LIVE_EU_URL = "https://login.eu.tracker.example";
    static final String LOGIN_STAGING_EU_URL = "https://login.stage.eu.tracker.example";
    static final String LOGIN_TEST_EU_URL = "http://api.test.eu.development.tracker.example";
    static final String SERVER_BASE_EU_URL_STAGING = "https://api.stage.eu.tracker.example";
    static final String SERVER_BASE_EU_URL_TEST = "http://api.test.eu.development.tracker.example:6856";
    static final String SERVER_BASE_EU_URL_LIVE = "https://api.eu.tracker.example";
    static final String SERVER_SECURITY_EU_URL_LIVE = "https://api.eu.tracker.example";
    static final String LOGIN_PERFORMANCE_URL = "http://api.l1.us.development.tracker.example";
    static final String SERVER_BASE_URL_PERFORMANCE = "http://api.l1.us.development.tracker.example";
    public static final String GOOGLE_DISTANCE_MATRIX_ENDPOINT_JSON = "/distancematrix/json";

    // Service partial URL's
    private static final String DASHBOARD_SERVICE = "/DashboardService.svc";
    private static final String MOBILE_SERVICE = "/MobileService.svc";
    private static final String REPORT_SERVICE = "/ReportService.svc";
    private static final String PLACE_SERVICE = "/PlaceService.svc";
    private static final String WORK_ORDER_SERVICE = "/WorkOrderService.svc";
    private static final String ALERT_SERVICE = "/AlertService.svc";
    private static final String ENTITY_SERVICE = "/EntityService.svc";

    // Timeout's
    public static final int DEFAULT_TIMEOUT_MS = 120000;
    public static final int ENTERPRISE_TIMEOUT_MS = 600000;

    // Header Paramaters/key names
    public static final String TOKEN_BEARER = "Bearer ";
    public static final String GCM_DEVICE_TYPE = "3";
    /**
     * These are the names of query parameters, not their values.
     */
    public static final String QUERY_TIMESTAMP = "ts";
    public static final String QUERY_VERSION_NUMBER = "vn";
    public static final String HEADER_AUTHORIZATION = "Authorization";

    // Response Header
    public static final String READONLY_RESP_HEADER = "FM-RO";
    public static final String AUTH_RESULT_RESP_HEADER = "FM-AUTH";

    // Dashboard
    public static final String GET_SCORECARDS_ENDPOINT = DASHBOARD_SERVICE + "/scorecard/data";
    public static final String GET_DASHBOARD_ENDPOINT = DASHBOARD_SERVICE + "/dash";
    public static final String GET_DASHBOARD_METRIC_DATA_ENDPOINT = DASHBOARD_SERVICE + "/dash/metric/dashmetricdata";

    // Mobile
    public static final String GET_CONFIGURATION_ENDPOINT = MOBILE_SERVICE + "/configuration";
    public static final String PUSH_NOTIFICATIONS_REGISTER_ENDPOINT = MOBILE_SERVICE + "/pushreg";
    public static final String PUSH_NOTIFICATIONS_UNREGISTER_ENDPOINT = MOBILE_SERVICE + "/pushunreg";
    public static final String SEND_STOP_ENDPOINT = MOBILE_SERVICE + "/stop/send";
    public static final String GET_NEAREST_VEHICLES_ENDPOINT = MOBILE_SERVICE + "/nrveh";
    public static final String GET_POSITION_CHANGES_ENDPOINT = MOBILE_SERVICE + "/poschanges";
    public static final String GET_JOURNEYS_DETAIL_ENDPOINT = MOBILE_SERVICE + "/jrnysdet";
    public static final String SIGN_GOOGLE_MAP_URL_ENDPOINT = MOBILE_SERVICE + "/signgooglemapurl";

    // Reports
    public static final String CHECK_REPORT_ENDPOINT = REPORT_SERVICE + "/srpt";
    public static final String DOWNLOAD_JOURNEY_REPORT_ENDPOINT = REPORT_SERVICE + "/rpt/jrny/download";
    public static final String DOWNLOAD_SUMMARY_REPORT_ENDPOINT = REPORT_SERVICE + "/rpt/smy/download";
    static final String CREATE_JOURNEY_REPORT_ENDPOINT = REPORT_SERVICE + "/rpt/jrny/create";
    static final String CREATE_SUMMARY_REPORT_ENDPOINT = REPORT_SERVICE + "/rpt/smy/create";
    /**
     * The v2 routes put the version segment after the service prefix, giving
     * /ReportService.svc/v2/rpt/jrny/create rather than /ReportService.svc/rpt/jrny/create.
     */
    public static final String CREATE_JOURNEY_REPORT_ENDPOINT_V2 = REPORT_SERVICE + "/v2/rpt/jrny/create";
    public static final String CREATE_SUMMARY_REPORT_ENDPOINT_V2 = REPORT_SERVICE + "/v2/rpt/smy/create";

    // Account info
    public static final String ACCOUNT_INFO_ENDPOINT = "/UserAccountService.svc/userAccount";
    private static final String ACCOUNT_INFO_SERVICE = "/UserAccountService.svc";

    // Place
    public static final String GET_PLACE_CATEGORIES_ENDPOINT = PLACE_SERVICE + "/place/category";
    public static final String CREATE_PLACE_ENDPOINT = PLACE_SERVICE + "/place/create";
    public static final String GET_PLACE_CHANGES_ENDPOINT = PLACE_SERVICE + "/place";
    public static final String GET_PLACE_METRIC_ENDPOINT = PLACE_SERVICE + "/place/metric";

    // Work orders
    public static final String WO_ENDPOINT = WORK_ORDER_SERVICE + "/workOrders";
    public static final String WO_DRIVER_STATUS_ENDPOINT = WORK_ORDER_SERVICE + "/drivers";

    // Alerts
    public static final String GET_NEW_ALERT_LOGS_ENDPOINT = ALERT_SERVICE + "/alerts/new";
    public static final String GET_PREVIOUS_ALERT_LOGS_ENDPOINT = ALERT_SERVICE + "/alerts/prev";
    public static final String GET_ALERT_LOG_INFO_ENDPOINT = ALERT_SERVICE + "/alertinfo";

    // Legacy Services
    private static final String LEGACY_ZALTAVIA_SERVICE = "/vehicleservice.svc";
    public static final String LEGACY_ZALTAVIA_ENDPOINT = LEGACY_ZALTAVIA_SERVICE + "/vehicles";

    // Entity Services
    public static final String GET_ENTITY_ENDPOINT = ENTITY_SERVICE + "/entity/new";
}
