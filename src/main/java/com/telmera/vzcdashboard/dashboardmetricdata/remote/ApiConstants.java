/*
 * Holds the relative endpoint paths and query parameter names for the remote dashboard calls, each
 * path built by appending a resource to one of three private service prefixes.
 */
package com.telmera.vzcdashboard.dashboardmetricdata.remote;

public class ApiConstants {

    private static final String DASHBOARD_SERVICE = "/DashboardService.svc";
    private static final String MOBILE_SERVICE = "/MobileService.svc";
    private static final String ENTITY_SERVICE = "/EntityService.svc/entity";

    public static final String GET_DASHBOARD_ENDPOINT = DASHBOARD_SERVICE + "/dash";
    public static final String GET_DRIVER_ENDPOINT = ENTITY_SERVICE + "/driver";
    public static final String GET_GROUP_ENDPOINT = ENTITY_SERVICE + "/group";
    public static final String GET_VEHICLE_ENDPOINT = ENTITY_SERVICE + "/vehicle";
    /**
     * Concatenation yields "/DashboardService.svc/dash/metric/dashmetricdata", so it shares its
     * prefix with GET_DASHBOARD_ENDPOINT and changing DASHBOARD_SERVICE moves both.
     */
    public static final String GET_DASHBOARD_METRIC_DATA_ENDPOINT = DASHBOARD_SERVICE + "/dash/metric/dashmetricdata";

    public static final String GET_CONFIGURATION_ENDPOINT = MOBILE_SERVICE + "/configuration";

    public static final String QUERY_TIMESTAMP = "ts";
    public static final String QUERY_VERSION_NUMBER = "vn";
    public static final String QUERY_LAST_UPDATED = "lp";

}
