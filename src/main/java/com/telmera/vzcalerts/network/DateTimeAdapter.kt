/*
 * Moshi adapter that turns Joda DateTime values into JSON strings and back through DateUtility;
 * parsing tries a first format, then a second, and sends an analytics event for each parser that
 * throws.
 */
package com.telmera.vzcalerts.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.telmera.vzcalerts.VZCAlertsHelper
import com.telmera.vzcalerts.utils.DateUtility
import org.joda.time.DateTime

private const val EXCEPTION_GET_DATE_TIME_FROM_STRING_1 = "Exception getDateTimeFromString1"
private const val EXCEPTION_GET_DATE_TIME_FROM_STRING_2 = "Exception getDateTimeFromString2"

class DateTimeAdapter {

    @ToJson
    fun toJson(dateTime: DateTime): String {
        return DateUtility.getStringFromDateTime(dateTime)
    }

    // Falls back to the second format when the first one fails or yields null
    @FromJson
    fun fromJson(dateString: String): DateTime? {
        return try {
            DateUtility.getDateTimeFromString1(dateString)
        } catch (e: Exception) {
            VZCAlertsHelper.alertsAnalyticsProvider.sendEvent(EXCEPTION_GET_DATE_TIME_FROM_STRING_1)
            // Returning null lets the elvis operator fall through to the second parser.
            null
        } ?: try {
            DateUtility.getDateTimeFromString2(dateString)
        } catch (e: Exception) {
            VZCAlertsHelper.alertsAnalyticsProvider.sendEvent(EXCEPTION_GET_DATE_TIME_FROM_STRING_2)
            // If both parsers fail, null is returned instead of throwing.
            null
        }
    }
}
