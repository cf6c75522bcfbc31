package com.telmera.vzcalerts.utils;

/**
 * Paths are relative to a service root: the service file name followed by the route, e.g.
 * "/AlertService.svc/alerts/new".
 */
public class ApiConstants {
    /**
     * Name of Mobile Service
     */
    private static final String MOBILE_SERVICE = "/MobileService.svc";
    private static final String ALERT_SERVICE = "/AlertService.svc";

    /**
     * Query string parameter to specify the current APK Version Number.
     * Mostly used by server to determine if client needs to be forced to upgrade
     */
    static final String QUERY_VERSION_NUMBER = "vn";

    /**
     * Query string parameter to specify the current timestamp in UTC Milliseconds
     * Mostly used by server to determine if client is out sync with server clock
     */
    static final String QUERY_TIMESTAMP = "ts";

    public static final String GET_NEW_ALERT_LOGS_ENDPOINT = ALERT_SERVICE + "/alerts/new";
    public static final String GET_ALERT_LOG_INFO_ENDPOINT = ALERT_SERVICE + "/alertinfo";
    public static final String SIGN_GOOGLE_MAP_URL_ENDPOINT = MOBILE_SERVICE + "/signgooglemapurl";
}
