/*
 * String constants naming logged events: forced logout, successful request, alerts I/O failure.
 */
package com.telmera.vzcalerts.analytics

const val VZC_AUTH_LOGOUT_FORCED = "VzcAuth.Logout.Forced"
const val SUCCESSFUL_REQUEST_NAME = "Successful Request"
const val ALERTS_SERVICE_IOEXCEPTION = "GetAlertsService IOException"
