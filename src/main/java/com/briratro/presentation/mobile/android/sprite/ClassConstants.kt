/*
 * Gathers compile-time constants shared across the app: broadcast action names with the extra keys
 * built from them, persistence file names, fuel-economy conversion factors, a map limit and legacy
 * permission codes. Every member is a const val, so Kotlin copies each value into the code that
 * reads it, and a caller compiled against an old value keeps that value until it is rebuilt. Each
 * deprecated permission string holds the same text as the newValue of the matching PermissionType
 * entry, for example "17" for LIVE_MAP.
 */
package com.briratro.presentation.mobile.android.sprite

object ClassConstants {

    //intent
    const val INTENT_EXCEPTION_CAUGHT = "com.briratro.android.ExceptionCaught"

    /**
     * Derived keys append to the action, e.g. "com.briratro.android.ExceptionCaught.Severity";
     * renaming the action renames every extra with it.
     */
    const val EXCEPTION_INTENT_SEVERITY = INTENT_EXCEPTION_CAUGHT + ".Severity"

    const val EXCEPTION_INTENT_MESSAGE = INTENT_EXCEPTION_CAUGHT + ".Message"

    const val INTENT_FORCED_LOGOUT = "com.briratro.android.ForcedLogout"

    /**
     * Extra key built from the forced-logout action in the same way as the exception extras; the
     * type codes that follow are the ints 0, 1 and 2.
     */
    const val FORCED_LOGOUT_TYPE = INTENT_FORCED_LOGOUT + ".Type"
    const val FORCED_LOGOUT_TYPE_AUTH_FAILURE = 0
    const val FORCED_LOGOUT_TYPE_MUST_UPGRADE = 1
    const val FORCED_LOGOUT_TYPE_VZC_AUTH = 2
    const val INTENT_GET_ALERTS = "com.briratro.android.service.SvcDownloadAlerts"
    /**
     * Unlike the other success actions, this one is a standalone string rather than its request
     * action plus a suffix, and its middle segment differs from the one in INTENT_GET_ALERTS.
     */
    const val ACTION_GET_ALERTS_SUCCESS = "com.briratro.android.service.SvcGetAlerts.IsSuccess"
    const val INTENT_GET_PLACE_CATEGORIES = "com.briratro.presentation.mobile.android.sprite.ui.place.PlaceCategoryDownloadTask"
    const val ACTION_GET_PLACE_CATEGORIES_SUCCESS = INTENT_GET_PLACE_CATEGORIES + ".IsSuccess"
    const val INTENT_GET_PLACES = "com.briratro.presentation.mobile.android.sprite.ui.place.PlaceChangeDownloadTask"
    const val ACTION_GET_PLACES_SUCCESS = INTENT_GET_PLACES + ".IsSuccess"
    const val INTENT_UPDATE_ENTITY = "com.briratro.android.service.SvcUpdateEntity"
    const val ACTION_UPDATE_ENTITY_SUCCESS = INTENT_UPDATE_ENTITY + ".IsSuccess"
    const val INTENT_LEGACY_IMMOBILIZER = "com.briratro.android.service.SvcImmobilizer"

    /**
     * The suffix here is ".Status", not the ".IsSuccess" used by the other result actions.
     */
    const val ACTION_LEGACY_IMMOBILIZER_SUCCESS = INTENT_LEGACY_IMMOBILIZER + ".Status"
    const val GCM_SENDER_ID = "000000000000"
    const val DISTANCE_MATRIX_OK = "OK"

    /**
     * The factor is reciprocal: litres per 100 km equals this constant divided by miles per
     * gallon, e.g. 235.2145833 / 30 ≈ 7.84, and dividing the constant by the litre figure gives
     * the mpg back.
     */
    const val MILES_PER_GALLON_US_TO_LITRES_PER_100_KM = 235.2145833
    /**
     * This is larger than the US factor because the imperial gallon is bigger, so 30 mpg gives
     * 282.4809363 / 30 ≈ 9.42 L/100 km.
     */
    const val MILES_PER_GALLON_UK_TO_LITRES_PER_100_KM = 282.4809363

    const val MAX_NUM_OF_VEHICLE_ON_MAP = 100

    //Persistence
    @Deprecated("")
    const val FILE_USER = "fm_user"
    const val FILE_PLACE_DB = "places.db"
    const val FILE_ALERTS = "fm_alt"
    const val FILE_ENTITY = "fm_entity"
    const val FILE_PLACE_CATS = "fm_pcs"

    @Deprecated("")
    const val SHOW_VEHICLE_SPEED = "103"
    @Deprecated("")
    const val SHOW_SPEED_LIMITS = "11"
    @Deprecated("")
    const val REVEAL_NOW = "9999"

    //default permission types
    @Deprecated("")
    const val PERMISSION_TYPE_LIVEMAP = "17"
    @Deprecated("")
    const val PERMISSION_TYPE_PLACES = "13"
    @Deprecated("")
    const val PERMISSION_TYPE_REPLAY = "22"
    @Deprecated("")
    const val PERMISSION_TYPE_REPORTS = "36"
    @Deprecated("")
    const val PERMISSION_TYPE_ALERTS = "53"
    @Deprecated("")
    const val PERMISSION_TYPE_DASHBOARD = "42"
    @Deprecated("")
    const val PERMISSION_TYPE_FINDNEAREST = "20"
    @Deprecated("")
    const val PERMISSION_TYPE_DISPATCH_WINDOW = "30"
    @Deprecated("")
    const val PERMISSION_TYPE_DISPATCH_WINDOW_STOPS = "32"
    @Deprecated("")
    const val PERMISSION_TYPE_CREATE_PLACE = "132"
    @Deprecated("")
    const val PERMISSION_TYPE_DAILY_REPORT = "82"
    @Deprecated("")
    const val PERMISSION_TYPE_TRAVELANDSTOP_REPORT = "84"
    @Deprecated("")
    const val PERMISSION_TYPE_SUMMARY_REPORT = "141"
    @Deprecated("")
    const val PERMISSION_TYPE_SCORECARD = "146"
    @Deprecated("")
    const val PERMISSION_TYPE_IMMOBILIZER = "97"
}
