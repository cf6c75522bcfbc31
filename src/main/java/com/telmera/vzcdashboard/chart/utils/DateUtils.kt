/*
 * Stateless helpers on the companion. One builds the current time in a user's zone, optionally
 * with daylight saving taken out. One formats a Joda DateTime with a pattern in that DateTime's
 * zone. Three turn a count of seconds or minutes into short display strings. Both seconds-based
 * helpers round leftover seconds up to the next minute only when more than 30 remain, and carry a
 * full 60 minutes into the hour.
 */
package com.telmera.vzcdashboard.chart.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

internal class DateUtils {
    companion object {
        /**
         * Month/day/year pattern, usable as the format argument of parseDateTime.
         */
        const val DATE_FORMATTER_NORTH_AMERICA_STRING = "MM/dd/yyyy"

        /**
         * With no zone ID, the result is the current instant in UTC. Otherwise, when the user does
         * not use daylight saving and the zone is in DST now, dstSavings milliseconds are
         * subtracted. The DateTime still renders in the DST-applying zone, so its local clock then
         * reads standard time. Example: with dstSavings 3600000, the instant moves back one hour.
         */
        fun getCurrentUserDateTime(timeZone: String?, isUseDaylightSavings: Boolean): DateTime {

            val currentTime: Calendar
            var offset = 0
            // This local shadows the String parameter and holds the resolved java.util.TimeZone,
            // which is used again on the return line.
            val timeZone = if (timeZone != null) {
                val userTimezone = TimeZone.getTimeZone(timeZone)

                currentTime = Calendar.getInstance(userTimezone)

                if (!(isUseDaylightSavings)) {
                    //Remove the DST offset when the user doesn't use daylight savings.
                    if (userTimezone.inDaylightTime(currentTime.time)) {
                        offset = userTimezone.dstSavings
                    }
                }
                userTimezone
            } else {
                val userTimeZone = TimeZone.getTimeZone("UTC")
                currentTime = Calendar.getInstance(userTimeZone)
                userTimeZone
            }

            // DateTimeZone.forTimeZone converts the chosen java.util zone so that the Joda result
            // carries the same zone.
            return DateTime(currentTime.timeInMillis - offset, DateTimeZone.forTimeZone(timeZone))
        }

        /**
         * Formats rather than parses. If the pattern contains only characters at or below a space,
         * the result is an empty string. Otherwise a new SimpleDateFormat renders the instant in
         * the DateTime's own zone, using the default locale.
         */
        fun parseDateTime(dateTime: DateTime, format: String): String {
            val formattedDateTime = if (format.trim { it <= ' ' }.isNotEmpty()) {
                val dateFormat = SimpleDateFormat(format, Locale.getDefault())
                dateFormat.timeZone = dateTime.zone.toTimeZone()
                dateFormat.format(dateTime.toDate())
            } else {
                ""
            }

            return formattedDateTime
        }

        fun absoluteSecondsToFormattedHourMinutesString(seconds: Long): String {

            val hours = TimeUnit.SECONDS.toHours(seconds)
            // Whole minutes left after the full hours, from 0 to 59.
            val minutes = TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(hours)

            // Total seconds minus whole minutes times 60 leaves the remaining seconds, from 0 to
            // 59.
            val thirtySecondsInSeconds = seconds - (TimeUnit.SECONDS.toMinutes(seconds) * TimeUnit.HOURS.toMinutes(1))  // Extract remaining seconds separately
            val addOneMinute = thirtySecondsInSeconds > 30

            var minutesInt = minutes
            var hoursInt = hours

            // Example: 3599 s gives 59 minutes plus 59 seconds. The seconds round the minutes up
            // to 60, which carry over, so the result is "1h 00m".
            if (addOneMinute) {
                minutesInt++
                if (minutesInt == 60L) {
                    hoursInt++
                    minutesInt = 0
                }
            }

            // Under an hour there is a space before "m": 0 gives "0 m", 5 gives "05 m". From one
            // hour up the format has no space, so 3691 s gives "1h 02m".
            return when {
                hoursInt == 0L -> {
                    when {
                        minutesInt == 0L || minutesInt > 9L ->
                            String.format(Locale.getDefault(), "%d m", minutesInt)

                        else ->
                            String.format(Locale.getDefault(), "0%d m", minutesInt)
                    }
                }

                minutesInt > 9L -> {
                    String.format(Locale.getDefault(), "%dh %dm", hoursInt, minutesInt)
                }

                else -> {
                    String.format(Locale.getDefault(), "%dh 0%dm", hoursInt, minutesInt)
                }
            }
        }

        /**
         * Divides by 60 to get hours and formats both parts zero-padded to at least two digits.
         * Example: 125 gives "02:05", and 6000 gives "100:00".
         */
        fun absoluteMinutesToFormattedHourString(minutes: Int): String {
            val HOURS = 60

            val minutesInt = minutes / HOURS
            val additionalMinutes = minutes - (minutesInt * HOURS)

            return String.format(Locale.getDefault(), "%02d:%02d", minutesInt, additionalMinutes)
        }

        fun absoluteSecondsToFormattedString(seconds: Long): String {

            val hours = seconds / (60 * 60)
            val minutes = (seconds - (60 * 60) * hours) / 60

            // Leftover seconds after whole hours and minutes, from 0 to 59. Exactly 30 does not
            // round up.
            val minutes5 = (seconds - (60 * 60) * hours - minutes * 60) //Extract remaining seconds separately

            val addMinute = minutes5 > 30

            var minutesInt = minutes
            var hoursInt = hours

            if (addMinute) {
                minutesInt += 1
                if (minutesInt == 60L) {
                    hoursInt += 1
                    minutesInt = 0
                }
            }

            return when {
                hoursInt == 0L -> {
                    when {
                        minutesInt == 0L || minutesInt > 9L ->
                            String.format(Locale.getDefault(), "%d m", minutesInt)
                        else ->
                            String.format(Locale.getDefault(), "0%d m", minutesInt)
                    }
                }

                //More than 100 hours are shown as days and hours
                hoursInt > 100L -> {
                    var days = hoursInt / 24
                    var remainingHours = hoursInt % 24

                    // Exactly 30 minutes rounds down, matching the seconds rounding above.
                    if (minutesInt > 30) { //Take the next hour
                        remainingHours += 1
                        if (remainingHours == 24L) { //Revolves around to the next day
                            days += 1
                            remainingHours = 0
                        }
                    }

                    when {
                        remainingHours > 9L ->
                            String.format(Locale.getDefault(), "%dd %dh", days, remainingHours)
                        else ->
                            String.format(Locale.getDefault(), "%dd 0%dh", days, remainingHours)
                    }
                }

                minutesInt > 9L -> {
                    String.format(Locale.getDefault(), "%dh %dm", hoursInt, minutesInt)
                }

                else -> {
                    String.format(Locale.getDefault(), "%dh 0%dm", hoursInt, minutesInt)
                }
            }
        }
    }
}
