/*
 * Intent action strings, extra keys and the integer forced-logout types 0 to 2, shared across the
 * app's components.
 */
package com.telmera.vzcalerts.utils

object ClassConstants {
    const val FORCED_LOGOUT_TYPE = "com.briratro.android.ForcedLogout.Type"
    const val FORCED_LOGOUT_TYPE_AUTH_FAILURE = 0
    const val FORCED_LOGOUT_TYPE_MUST_UPGRADE = 1
    const val FORCED_LOGOUT_TYPE_VZC_AUTH = 2
    const val INTENT_FORCED_LOGOUT = "com.briratro.android.ForcedLogout"
    /**
     * Boolean extra that GetAlertsService sets on the INTENT_GET_ALERTS broadcast.
     */
    const val ACTION_GET_ALERTS_SUCCESS = "com.briratro.android.service.SvcGetAlerts.IsSuccess"
    const val INTENT_GET_ALERTS = "com.briratro.android.service.SvcDownloadAlerts"
}
