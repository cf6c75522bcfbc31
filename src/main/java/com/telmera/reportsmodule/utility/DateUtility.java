package com.telmera.reportsmodule.utility;

import com.telmera.reportsmodule.DataManager;
import com.telmera.reportsmodule.model.local.Configuration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Formats dates using the account's date format, time format and time zone. It falls back to
 * MM/dd/yyyy, HH:mm and UTC.
 */
public class DateUtility {

    private static final String DATE_FORMATTER_NORTH_AMERICA_STRING = "MM/dd/yyyy";

    /**
     * ISO 8601 formatted DateTime with milliseconds:
     *
     * "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"
     *
     */
    private static final DateTimeFormatter DATE_TIME_FORMATTER_ISO_8601 =
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ");

    /**
     * ISO 8601 formatted DateTime without milliseconds:
     *
     * "yyyy-MM-dd'T'HH:mm:ssZZ"
     *
     */
    private static final DateTimeFormatter DATE_TIME_FORMATTER =
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ");

    /**
     * return the current date formatted for the user
     */
    static String todayToUserFormattedDateString() {
        // Today is the device's current instant shown in the configured zone, so near midnight it
        // can differ from the device's local date.
        return getFormattedDayMonthYearStringFromUtcDateTime(DateTime.now());
    }

    /**
     * return yesterday's date formatted for the user
     */
    static String yesterdayToUserFormattedDateString() {
        DateTime dateTime = DateTime.now();
        return getFormattedDayMonthYearStringFromUtcDateTime(dateTime.minusDays(1));
    }

    /**
     * return the string representation of the user provided date-time in the form of:
     *
     * MM/dd/yyyy
     *
     * or as provided in the user account configuration settings if possible
     */
    public static String getFormattedDayMonthYearStringFromUtcDateTime(DateTime dateTimeUtc1) {
        // A null argument gives "" instead of throwing.
        if (null != dateTimeUtc1) {
            Date utcDate1 = dateTimeUtc1.toDate();
            return getFormattedDayMonthYearStringFromUtcDate(utcDate1);
        }

        return "";
    }

    @Deprecated
    private static String getFormattedDayMonthYearStringFromUtcDate(Date date) {
        if(date==null) return "";
        SimpleDateFormat formatter;
        TimeZone localizedTimeZone;

        Configuration configuration =  DataManager.getInstance().getConfiguration();

        int offset = 0;
        // Both the format and the zone id must be present. If either is null, both fall back
        // together.
        if ((configuration != null) && (configuration.getDateFormat() != null)
                && (configuration.getAndroidTimeZoneId() != null)) {
            formatter =
                    new SimpleDateFormat(configuration.getDateFormat(), Locale.getDefault());
            // TimeZone.getTimeZone returns GMT for an unrecognized id, so an invalid id formats in
            // GMT without an error.
            localizedTimeZone = TimeZone.getTimeZone(configuration.getAndroidTimeZoneId());
            // For accounts without daylight savings, the zone's DST shift is subtracted while it
            // is in effect. With a one-hour saving, 15:00 local shows as 14:00.
            if (!configuration.isUseDaylightSavings()&&localizedTimeZone.inDaylightTime(date)) {
                offset = localizedTimeZone.getDSTSavings();
            }
        } else {
            formatter = new SimpleDateFormat(
                    DATE_FORMATTER_NORTH_AMERICA_STRING, Locale.getDefault());
            localizedTimeZone = TimeZone.getTimeZone("UTC");
        }

        // Remove the DST offset when the account does not use daylight savings
        Date localizedDate = new Date(date.getTime() - offset);
        // A new SimpleDateFormat is made on each call, so concurrent callers never share its
        // mutable state.
        formatter.setTimeZone(localizedTimeZone);
        return formatter.format(localizedDate);

    }

    /**
     * A null configuration selects the MM/dd/yyyy and UTC fallback.
     */
    public static String getFormattedDayMonthYearStringFromUtcDate(Date date
            , Configuration configuration) {
        if(date==null) return "";
        SimpleDateFormat formatter;
        TimeZone localizedTimeZone;

        int offset = 0;
        if ((configuration != null) && (configuration.getDateFormat() != null)
                && (configuration.getAndroidTimeZoneId() != null)) {
            formatter =
                    new SimpleDateFormat(configuration.getDateFormat(), Locale.getDefault());
            localizedTimeZone = TimeZone.getTimeZone(configuration.getAndroidTimeZoneId());
            if (!configuration.isUseDaylightSavings()&&localizedTimeZone.inDaylightTime(date)) {
                offset = localizedTimeZone.getDSTSavings();
            }
        } else {
            formatter = new SimpleDateFormat(
                    DATE_FORMATTER_NORTH_AMERICA_STRING, Locale.getDefault());
            localizedTimeZone = TimeZone.getTimeZone("UTC");
        }

        // Remove the DST offset when the account does not use daylight savings
        Date localizedDate = new Date(date.getTime() - offset);
        formatter.setTimeZone(localizedTimeZone);
        return formatter.format(localizedDate);

    }

    /**
     * return the string representation of the provided time in the form of:
     *
     * HH:mm
     *
     * or as provided in the user account configuration settings if possible
     */
    private static String getFormattedHourMinutesStringFromUtcDate(Date date
                                    , Configuration configuration) {
        // The date must not be null; unlike the date variant, there is no null guard here.
        SimpleDateFormat formatter;
        TimeZone localizedTimeZone;

        int offset = 0;
        if ((configuration != null) && (configuration.getDateFormat() != null)
                && (configuration.getTimeFormat() != null)
                && (configuration.getAndroidTimeZoneId() != null)) {
            formatter =
                    new SimpleDateFormat(configuration.getTimeFormat(), Locale.getDefault());
            localizedTimeZone = TimeZone.getTimeZone(configuration.getAndroidTimeZoneId());
            if (!configuration.isUseDaylightSavings()&&localizedTimeZone.inDaylightTime(date)) {
                offset = localizedTimeZone.getDSTSavings();
            }
        } else
        {
            formatter = new SimpleDateFormat(
                    "HH:mm", Locale.getDefault());
            localizedTimeZone = TimeZone.getTimeZone("UTC");
        }

        // Remove the DST offset when the account does not use daylight savings
        Date localizedDate = new Date(date.getTime() - offset);
        formatter.setTimeZone(localizedTimeZone);
        return formatter.format(localizedDate);
    }


    /**
     * return the string representation of the user provided date-time in the form of:
     *
     * MM/dd/yyyy HH:mm
     *
     * or as provided in the user account configuration settings if possible
     */
    public static String getFormattedDateTimeStringFromUtcDateTime(DateTime dateTime1,
                                                            Configuration configuration) {

        String formattedDateTime;
        // For a null input the result is " 00:00": an empty date, a space and the placeholder
        // time.
        String timeString = "00:00";
        String dateString = "";

        if (null != dateTime1) {
            dateString = getFormattedDayMonthYearStringFromUtcDate(dateTime1.toDate(), configuration);
            timeString = getFormattedHourMinutesStringFromUtcDate(dateTime1.toDate(), configuration);
        }

        formattedDateTime = dateString + " " + timeString;

        return formattedDateTime;
    }

    /**
     * Seconds round to the nearest minute, over 30 up and exactly 30 down. 3599 s is 59m 59s,
     * rounds to 60 minutes and carries to "1h 00m".
     */
    public static String absoluteSecondsToFormattedString(long absoluteSeconds) {
        long hour = absoluteSeconds / 3600;
        long diff = absoluteSeconds - (hour * 3600);
        long minutes = diff/60;
        long seconds = diff - (minutes * 60);

        if(seconds>30) {
            minutes++;
            if(minutes==60) {
                hour++;
                minutes = 0;
            }
        }


        // Under an hour only minutes show. 5 gives "05 m", 12 gives "12 m", and 0 gives "0 m"
        // without padding.
        if (hour == 0) {
            // Display minutes only
            return (minutes == 0 || minutes > 9)?
                    String.format(Locale.getDefault(), "%d m", minutes):
                    String.format(Locale.getDefault(), "0%d m", minutes);

        } else {
            // More than 100 hours are displayed as days and hours, otherwise hours and minutes
            if(hour>100) {

                // Above 100 hours, 101h 40m gives 4 days 5 hours, and the 40 minutes round it to
                // "4d 06h". Exactly 100 hours still shows "100h 00m".
                long day = hour / 24;
                long remainingHour = hour % 24;
                // Round up the hours when more than 30 minutes remain
                remainingHour = (minutes > 30)? remainingHour + 1: remainingHour;
                // Rounding can reach 24 hours, which carries into the day count: 119h 45m gives 4d
                // 23h, then "5d 00h".
                if(remainingHour == 24) {
                    remainingHour = 0;
                    day = day + 1;
                }

                return (remainingHour > 9) ?
                        String.format(Locale.getDefault(), "%dd %dh", day, remainingHour) :
                        String.format(Locale.getDefault(), "%dd 0%dh", day, remainingHour);
            }else {
                return (minutes > 9) ?
                        String.format(Locale.getDefault(), "%dh %dm", hour, minutes) :
                        String.format(Locale.getDefault(), "%dh 0%dm", hour, minutes);
            }
        }
    }

    /**
     * return the formatted string of the provided DateTime in the form of:
     *
     * "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"
     *
     */
    static public String getStringFromDateTime(DateTime dateTime) {
        // dateTime must not be null.
        return dateTime.toString(DATE_TIME_FORMATTER_ISO_8601);
    }
    /**
     * The text must contain milliseconds and an offset, or parseDateTime throws
     * IllegalArgumentException. The result is in the default zone, not the parsed offset.
     */
    static public DateTime getDateTimeFromString1(String dateTimeString) {
        return new DateTime(DATE_TIME_FORMATTER_ISO_8601.parseDateTime(dateTimeString));
    }

    /**
     * Text that includes milliseconds does not match this pattern and throws.
     */
    static public DateTime getDateTimeFromString2(String dateTimeString) {
        return new DateTime(DATE_TIME_FORMATTER.parseDateTime(dateTimeString));
    }
}
