/*
 * Converts between instants, the user's configured time zone and display strings for dates, times
 * and durations. The date and time formatters read the shared Configuration from the DataManager
 * singleton on each call and pick a pattern and zone from it. When the account turns daylight
 * saving off while the zone is in DST, they move the instant back by the zone's DST savings so
 * standard time is shown. Without a usable configuration they fall back to fixed patterns in UTC
 * or the device zone. DateTime and Calendar entry points mostly unwrap to Date and delegate, while
 * getCurrentUserDateTime, convertUserDateTimeToUTC and convertUtcDateTimeToUser apply and remove
 * the same DST shift.
 */
package com.briratro.presentation.mobile.android.sprite.ui.utility;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Every member is static and there are no mutable fields; helpers that consult the configuration
 * fetch it anew on each call, so a changed configuration takes effect on the next call with no
 * cache to clear.
 */
public class DateUtility {
    public static final String DATE_FORMATTER_NORTH_AMERICA_STRING = "MM/dd/yyyy";
    public static final String MONTH_DAY_PATTERN = "MM/dd";
    public static final String DAY_MONTH_PATTERN = "dd/MM";

    /**
     * ZZ prints and parses the zone offset with a colon, such as +02:00; this pattern requires
     * three fractional-second digits while the one below has none, so each string shape needs its
     * matching parser.
     */
    private static final DateTimeFormatter DATE_TIME_FORMATTER_ISO_8601 = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ");
    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ");

    /**
     * Six zero-padded fields giving a 14-digit yyyyMMddHHmmss stamp for four-digit years.
     */
    private static final String TIME_STAMP_FORMAT = "%04d%02d%02d%02d%02d%02d";

    /**
     * Reads the fields in the calendar's own zone, so the stamp is that zone's wall clock;
     * Calendar.MONTH is zero-based, hence the +1 that turns index 0 into "01".
     */
    public static String getTimeStampFromCalendar(Calendar cal){

        return String.format(TIME_STAMP_FORMAT, cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH),
                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE),
                cal.get(Calendar.SECOND));
    }

    /**
     * Starts from the current user DateTime, so the zone and any DST shift come from
     * getCurrentUserDateTime. It copies only year, month and day from cal, which leaves the
     * current time of day in place until the adds below remove it, and returns midnight at the
     * start of that day in the user zone.
     */
    public static Calendar getStandardUserStartOfDayTimeStampFromCalendar(Calendar cal){
        Calendar userCalendar = DateUtility.getCurrentUserDateTime().toCalendar(Locale.getDefault());
        userCalendar.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        // Subtracting each field's own value zeroes it: 14:37:12.500 loses 14 h, 37 min, 12 s and
        // 500 ms in turn and ends at 00:00:00.000.
        userCalendar.add(Calendar.HOUR_OF_DAY, -userCalendar.get(Calendar.HOUR_OF_DAY));
        userCalendar.add(Calendar.MINUTE, -userCalendar.get(Calendar.MINUTE));
        userCalendar.add(Calendar.SECOND, -userCalendar.get(Calendar.SECOND));
        userCalendar.add(Calendar.MILLISECOND, -userCalendar.get(Calendar.MILLISECOND));
        return userCalendar;
    }

    /**
     * Same steps as the start-of-day method with one day added first, so the result is the
     * following midnight, an exclusive end bound; the two methods together bracket one calendar
     * day.
     */
    public static Calendar getStandardUserEndOfDayTimeStampFromCalendar(Calendar cal){
        Calendar userCalendar = DateUtility.getCurrentUserDateTime().toCalendar(Locale.getDefault());
        userCalendar.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        // Adding the day before clearing the time means any moment of day N, even 23:59, returns
        // 00:00 of day N+1.
        userCalendar.add(Calendar.DAY_OF_MONTH, 1);
        userCalendar.add(Calendar.HOUR_OF_DAY, -userCalendar.get(Calendar.HOUR_OF_DAY));
        userCalendar.add(Calendar.MINUTE, -userCalendar.get(Calendar.MINUTE));
        userCalendar.add(Calendar.SECOND, -userCalendar.get(Calendar.SECOND));
        userCalendar.add(Calendar.MILLISECOND, -userCalendar.get(Calendar.MILLISECOND));
        return userCalendar;
    }

    /**
     * Narrowed with a plain int cast, so values beyond the int range wrap before formatting.
     */
    public static String absoluteMinutesToFormattedString(long absoluteMinutes) {
        return absoluteMinutesToFormattedString((int) absoluteMinutes);
    }

    /**
     * Rounds to the nearest whole minute first, e.g. 59.6 becomes 60 and formats as "1h 00m".
     */
    public static String absoluteMinutesToFormattedString(double absoluteMinutes) {
        return absoluteMinutesToFormattedString((int) Math.round(absoluteMinutes));
    }

    /**
     * Splits the count into whole hours and leftover minutes, padding minutes under 10 with a
     * literal zero: 7 gives "07 m", 45 gives "45 m", and 125 gives hours 2, minutes 5 and "2h
     * 05m". The minutes-only form has a space before m; the hours form does not.
     */
    public static String absoluteMinutesToFormattedString(int absoluteMinutes) {

        int hours = absoluteMinutes / 60;
        int minutes = absoluteMinutes - (hours * 60);
        if(hours == 0){
            if(minutes > 9){
                return String.format(Locale.getDefault(), "%d m", minutes);
            }else{
                return String.format(Locale.getDefault(),"0%d m", minutes);
            }
        }else{
            if(minutes > 9){
                return String.format(Locale.getDefault(),"%dh %dm", hours, minutes);
            }else{
                return String.format(Locale.getDefault(),"%dh 0%dm", hours, minutes);
            }
        }
    }

    /**
     * Hours are not wrapped at 24, so 125 gives "02:05" and 1500 gives "25:00".
     */
    public static String absoluteMinutesToFormattedHourString(int absoluteMinutes) {

        int hours = absoluteMinutes / 60;
        int minutes = absoluteMinutes - (hours * 60);

        return String.format(Locale.getDefault(), "%02d:%02d", hours, minutes);
    }

    /**
     * Shows only whole minutes and drops leftover seconds: 3725 gives hours 1, remainder 125,
     * minutes 2 and "01:02". Padding comes from the literal 0 in each branch rather than from
     * %02d.
     */
    public static String absoluteSecondsTo24HourString(int absoluteSeconds) {

        int hours;
        int minutes;
        hours = (absoluteSeconds / 3600);
        absoluteSeconds -= (hours * 3600);
        minutes = (absoluteSeconds / 60);

        if(hours < 10) {
            if(minutes < 10){
                return String.format(Locale.getDefault(), "0%d:0%d", hours, minutes);
            }else{
                return String.format(Locale.getDefault(), "0%d:%d", hours, minutes);
            }
        } else if(hours < 24) {
            if(minutes < 10){
                return String.format(Locale.getDefault(), "%d:0%d", hours, minutes);
            }else{
                return String.format(Locale.getDefault(), "%d:%d", hours, minutes);
            }
        } else {
            // Any count of a full day or more, 86400 seconds and above, yields "N/A" instead of a
            // clock time.
            return String.format("N/A");
        }
    }

    /**
     * <p>Converts <code>today date</code> to the user account format.</p>
     */
    public static String todayToUserFormattedDateString() {
        // DateTime.now() is in the device zone, but only its instant reaches the formatter, which
        // renders it in the configured user zone.
        final DateTime todayUtcDate = DateTime.now();
        return getFormattedDayMonthYearStringFromUtcDateTime(todayUtcDate);
    }

    /**
     * <p>Converts <code>yesterday date</code> to the user account format.</p>
     */
    public static String yesterdayToUserFormattedDateString() {
        // minusDays works on the device-zone calendar, so this is the same time of day one date
        // earlier, which is not always exactly 24 hours before across a DST change.
        final DateTime yesterdayUtcDate = DateTime.now().minusDays(1);
        return getFormattedDayMonthYearStringFromUtcDateTime(yesterdayUtcDate);
    }

    /**
     * Uses the device's default calendar and zone, not the configured user zone, and returns
     * midnight on day 1 of the current month.
     */
    public static DateTime getFirstDayOfCurrentMonth() {
        Calendar today = Calendar.getInstance();
        // Bring to first day of current month
        today.add(Calendar.DAY_OF_MONTH, 1 - today.get(Calendar.DAY_OF_MONTH)); // today - (today day of month) + 1
        // Bring to midnight (00:00:00 for start of day)
        today.add(Calendar.HOUR_OF_DAY, 0 - today.get(Calendar.HOUR_OF_DAY));
        today.add(Calendar.MINUTE, 0 - today.get(Calendar.MINUTE));
        today.add(Calendar.SECOND, 0 - today.get(Calendar.SECOND));
        today.add(Calendar.MILLISECOND, 0 - today.get(Calendar.MILLISECOND));

        return new DateTime(today);
    }

    /**
     * Null yields an empty string; otherwise only the instant is passed on, so the DateTime's own
     * zone has no effect on the output.
     */
    public static String getFormattedDayMonthYearStringFromUtcDateTime(DateTime utcDate) {
        if (utcDate != null) {
            return DateUtility.getFormattedDayMonthYearStringFromUtcDate(utcDate.toDate());
        }
        return "";
    }

    /**
     * Same null rule as the DateTime variant; only the calendar's instant is used, not its zone.
     */
    public static String getFormattedDayMonthYearStringFromUtcCalendar(Calendar utcCalendar) {
        if (utcCalendar != null) {
            return DateUtility.getFormattedDayMonthYearStringFromUtcDate(utcCalendar.getTime());
        }
        return "";
    }

    /**
     * The user settings apply only when the configuration, its date format and its zone id are all
     * present; otherwise the date prints as MM/dd/yyyy in UTC.
     */
    public static String getFormattedDayMonthYearStringFromUtcDate(Date utcDate) {

        if (utcDate == null) return "";

        SimpleDateFormat sdf;
        TimeZone timeZone;
        int offset = 0;

        Configuration config = DataManager.getInstance().getConfiguration();
        if (config != null && config.getDateFormat() != null && config.getAndroidTimeZoneId() != null) {

            sdf = new SimpleDateFormat(config.getDateFormat(), Locale.getDefault());

            timeZone = TimeZone.getTimeZone(config.getAndroidTimeZoneId());

            // With daylight saving off for the account and the zone in DST at this instant, the
            // savings are subtracted so standard time is shown: for a standard offset of +1 h and
            // 1 h of savings, 12:00 UTC would print as 14:00 but prints as 13:00.
            boolean isInDst = timeZone.inDaylightTime(utcDate);
            if (!config.isUseDaylightSavings() && isInDst) {
                offset = timeZone.getDSTSavings();
            }
        } else {
            sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            timeZone = TimeZone.getTimeZone("UTC");
        }
        // offset stays 0 outside that case, so the instant is formatted unchanged.
        final Date date = new Date(utcDate.getTime() - offset);
        sdf.setTimeZone(timeZone);
        return sdf.format(date);
    }

    /**
     * Same as getFormattedDayMonthYearStringFromUtcDate except that the fallback sets no zone, so
     * without configuration SimpleDateFormat renders in the device's default zone instead of UTC,
     * and near midnight the two can give different days.
     */
    public static String getFormattedDayMonthYearString(Date utcDate) {

        if (utcDate == null) return "";

        SimpleDateFormat sdf;
        TimeZone timeZone;
        int offset = 0;

        Configuration config = DataManager.getInstance().getConfiguration();
        if (config != null && config.getDateFormat() != null && config.getAndroidTimeZoneId() != null) {

            sdf = new SimpleDateFormat(config.getDateFormat(), Locale.getDefault());

            timeZone = TimeZone.getTimeZone(config.getAndroidTimeZoneId());

            boolean isInDst = timeZone.inDaylightTime(utcDate);
            if (!config.isUseDaylightSavings() && isInDst) {
                offset = timeZone.getDSTSavings();
            }
            sdf.setTimeZone(timeZone);
        } else {
            sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        }
        final Date date = new Date(utcDate.getTime() - offset);
        return sdf.format(date);
    }

    /**
     * Null gives "00:00" rather than the empty string the date helpers return.
     */
    public static String getFormattedHourMinutesStringFromUtcDateTime(DateTime utcDate) {
        if (utcDate == null) {
            return "00:00";
        }
        return DateUtility.getFormattedHourMinutesStringFromUtcDate(utcDate.toDate());
    }

    /**
     * The user branch is gated on the configured date format and zone id, like the date helpers,
     * and takes its pattern from the configured time format; the fallback is 24-hour HH:mm in UTC.
     */
    public static String getFormattedHourMinutesStringFromUtcDate(Date utcDate) {

        if (utcDate == null) return "00:00";

        SimpleDateFormat sdf;
        TimeZone timeZone;
        int offset = 0;

        Configuration config = DataManager.getInstance().getConfiguration();
        if (config != null && config.getDateFormat() != null && config.getAndroidTimeZoneId() != null) {

            sdf = new SimpleDateFormat(config.getTimeFormat(), Locale.getDefault());

            timeZone = TimeZone.getTimeZone(config.getAndroidTimeZoneId());

            boolean isInDst = timeZone.inDaylightTime(utcDate);
            if (!config.isUseDaylightSavings() && isInDst) {
                offset = timeZone.getDSTSavings();
            }
        } else {
            sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            timeZone = TimeZone.getTimeZone("UTC");
        }
        final Date date = new Date(utcDate.getTime() - offset);
        sdf.setTimeZone(timeZone);
        return sdf.format(date);
    }

    /**
     * Joins the two parts with one space; a null argument gives " 00:00", since the date part is
     * empty and the time part defaults.
     */
    public static String getFormattedDateTimeStringFromUtcDateTime(DateTime utcDate) {
        return DateUtility.getFormattedDayMonthYearStringFromUtcDateTime(utcDate) + " " + DateUtility.getFormattedHourMinutesStringFromUtcDateTime(utcDate);
    }

    /**
     * Calls toDate directly, so the argument must be non-null; both parts use the device zone
     * instead of the configured zone id.
     */
    public static String getFormattedLocalDateTimeStringFromUtcDateTime(DateTime utcDate) {
        return DateUtility.getFormattedLocalDayMonthYearStringFromUtcDate(utcDate.toDate()) + " " + DateUtility.getFormattedLocalHourMinutesStringFromUtcDate(utcDate.toDate());
    }

    /**
     * Needs only the configured date format, not a zone id, and formats in the device default zone
     * with the same DST shift; the fallback is MM/dd/yyyy in UTC.
     */
    private static String getFormattedLocalDayMonthYearStringFromUtcDate(Date utcDate) {

        if (utcDate == null) return "";

        SimpleDateFormat sdf;
        TimeZone timeZone;
        int offset = 0;

        Configuration config = DataManager.getInstance().getConfiguration();
        if (config != null && config.getDateFormat() != null) {

            sdf = new SimpleDateFormat(config.getDateFormat(), Locale.getDefault());
            timeZone = TimeZone.getDefault();
            boolean isInDst = timeZone.inDaylightTime(utcDate);
            if (!config.isUseDaylightSavings() && isInDst) {
                offset = timeZone.getDSTSavings();
            }
        } else {
            sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            timeZone = TimeZone.getTimeZone("UTC");
        }
        final Date date = new Date(utcDate.getTime() - offset);
        sdf.setTimeZone(timeZone);
        return sdf.format(date);
    }

    /**
     * Time counterpart of the local date helper: the configured time format in the device zone, or
     * HH:mm in UTC when no date format is configured.
     */
    private static String getFormattedLocalHourMinutesStringFromUtcDate(Date utcDate) {

        if (utcDate == null) return "00:00";

        SimpleDateFormat sdf;
        TimeZone timeZone;
        int offset = 0;

        Configuration config = DataManager.getInstance().getConfiguration();
        if (config != null && config.getDateFormat() != null) {

            sdf = new SimpleDateFormat(config.getTimeFormat(), Locale.getDefault());

            timeZone = TimeZone.getDefault();

            boolean isInDst = timeZone.inDaylightTime(utcDate);
            if (!config.isUseDaylightSavings() && isInDst) {
                offset = timeZone.getDSTSavings();
            }
        } else {
            sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            timeZone = TimeZone.getTimeZone("UTC");
        }

        final Date date = new Date(utcDate.getTime() - offset);
        sdf.setTimeZone(timeZone);
        return sdf.format(date);
    }

    /**
     * Null gives an empty string before delegating.
     */
    public static String getFormattedMonthYearStringFromUtcDateTime(DateTime utcDate) {
        if(utcDate == null) return "";
        return getFormattedMonthYearStringFromUtcDate(utcDate.toDate());
    }

    /**
     * Prints the full month name and four-digit year in the order the configured date format uses.
     */
    public static String getFormattedMonthYearStringFromUtcDate(Date utcDate) {

        if (utcDate == null) return "";

        SimpleDateFormat sdf;
        TimeZone timeZone;
        int offset = 0;

        Configuration config = DataManager.getInstance().getConfiguration();
        if (config != null && config.getDateFormat() != null && config.getAndroidTimeZoneId() != null) {

            String dateFormat = config.getDateFormat();

            timeZone = TimeZone.getTimeZone(config.getAndroidTimeZoneId());

            boolean isInDst = timeZone.inDaylightTime(utcDate);
            if (!config.isUseDaylightSavings() && isInDst) {
                offset = timeZone.getDSTSavings();
            }

            // Compares where the month and year letters first appear in the configured pattern,
            // using lowercase only when uppercase is absent. "dd/MM/yyyy" has month at 3 and year
            // at 6, giving "MMMM yyyy"; "yyyy-MM-dd" has year at 0 and month at 5, giving "yyyy
            // MMMM".
            if ((dateFormat.contains("M") || dateFormat.contains("m"))
                    && (dateFormat.contains("Y") || dateFormat.contains("y"))) {
                int month = dateFormat.indexOf("M");
                if (month < 0) {
                    month = dateFormat.indexOf("m");
                }
                int year = dateFormat.indexOf("Y");
                if (year < 0) {
                    year = dateFormat.indexOf("y");
                }
                if (month > year) {
                    sdf = new SimpleDateFormat("yyyy MMMM", Locale.getDefault());
                } else {
                    sdf = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
                }
            } else {
                // A pattern lacking either letter gets month-first order.
                sdf = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
            }

        } else {
            sdf = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
            timeZone = TimeZone.getTimeZone("UTC");
        }
        final Date date = new Date(utcDate.getTime() - offset);

        sdf.setTimeZone(timeZone);
        return sdf.format(date);
    }

    /**
     * returns day and month like 25/08
     */
    public static String getFormattedDayMonthStringFromUtcDateTime(DateTime utcDate) {
        if(utcDate == null) return "";
        return getFormattedDayMonthStringFromUtcDate(utcDate.toDate());
    }

    /**
     * <p>Returns day and month like 25/08, ordered by the user day-date format</p>
     */
    public static String getFormattedDayMonthStringFromUtcDate(Date utcDate) {

        if (utcDate == null) return "";

        SimpleDateFormat sdf;
        TimeZone timeZone;
        int offset = 0;

        Configuration config = DataManager.getInstance().getConfiguration();
        if (config != null && config.getDateFormat() != null && config.getAndroidTimeZoneId() != null) {

            String dateFormat = config.getDateFormat();

            timeZone = TimeZone.getTimeZone(config.getAndroidTimeZoneId());

            boolean isInDst = timeZone.inDaylightTime(utcDate);
            if (!config.isUseDaylightSavings() && isInDst) {
                offset = timeZone.getDSTSavings();
            }

            // Same index test between day and month: "MM/dd/yyyy" has month at 0 and day at 3, so
            // day > month picks MONTH_DAY_PATTERN, while "dd/MM/yyyy" picks DAY_MONTH_PATTERN,
            // which is also the default when either letter is missing.
            if ((dateFormat.contains("M") || dateFormat.contains("m"))
                    && (dateFormat.contains("D") || dateFormat.contains("d"))) {
                int month = dateFormat.indexOf("M");
                if (month < 0) {
                    month = dateFormat.indexOf("m");
                }
                int day = dateFormat.indexOf("D");
                if (day < 0) {
                    day = dateFormat.indexOf("d");
                }
                if (day > month) {
                    sdf = new SimpleDateFormat(MONTH_DAY_PATTERN, Locale.getDefault());
                } else {
                    sdf = new SimpleDateFormat(DAY_MONTH_PATTERN, Locale.getDefault());
                }
            } else {
                sdf = new SimpleDateFormat(DAY_MONTH_PATTERN, Locale.getDefault());
            }

        } else {
            sdf = new SimpleDateFormat(DAY_MONTH_PATTERN, Locale.getDefault());
            timeZone = TimeZone.getTimeZone("UTC");
        }
        final Date date = new Date(utcDate.getTime() - offset);

        sdf.setTimeZone(timeZone);
        return sdf.format(date);
    }

    /**
     * <p>Returns the simple date format based on user day-date format</p>
     */
    public static SimpleDateFormat getDateFormat(Date date) {

        // Only this null check reads the argument, so the chosen pattern depends on the
        // configuration alone, and a null date returns null instead of a formatter. The formatter
        // is returned with no zone set, so it formats in the device default zone.
        if (date == null) return null;

        SimpleDateFormat sdf;

        Configuration config = DataManager.getInstance().getConfiguration();
        if (config != null && config.getDateFormat() != null) {

            String dateFormat = config.getDateFormat();

            // Chooses between hyphenated "MM-dd" and "dd-MM" with the day-versus-month index test;
            // a format missing either letter, or no configuration, gives "dd-MM".
            if ((dateFormat.contains("M") || dateFormat.contains("m"))
                    && (dateFormat.contains("D") || dateFormat.contains("d"))) {
                int month = dateFormat.indexOf("M");
                if (month < 0) {
                    month = dateFormat.indexOf("m");
                }
                int day = dateFormat.indexOf("D");
                if (day < 0) {
                    day = dateFormat.indexOf("d");
                }
                if (day > month) {
                    sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
                } else {
                    sdf = new SimpleDateFormat("dd-MM", Locale.getDefault());
                }
            } else {
                sdf = new SimpleDateFormat("dd-MM", Locale.getDefault());
            }

        } else {
            sdf = new SimpleDateFormat("dd-MM", Locale.getDefault());
        }
        return sdf;
    }

    /**
     * <p>Returns the simple date format with 3 letter Month name based on user day-date format</p>
     */
    public static SimpleDateFormat getDateFormatMonthName(Date date){
        // Same null rule, ordering test and unset zone as getDateFormat, but with a three-letter
        // month name from the default locale, such as "dd MMM" for day-first formats.
        if (date == null) return null;

        SimpleDateFormat sdf;

        Configuration config = DataManager.getInstance().getConfiguration();
        if (config != null && config.getDateFormat() != null) {

            String dateFormat = config.getDateFormat();

            if ((dateFormat.contains("M") || dateFormat.contains("m"))
                    && (dateFormat.contains("D") || dateFormat.contains("d"))) {
                int month = dateFormat.indexOf("M");
                if (month < 0) {
                    month = dateFormat.indexOf("m");
                }
                int day = dateFormat.indexOf("D");
                if (day < 0) {
                    day = dateFormat.indexOf("d");
                }
                if (day > month) {
                    sdf = new SimpleDateFormat("MMM dd", Locale.getDefault());
                } else {
                    sdf = new SimpleDateFormat("dd MMM", Locale.getDefault());
                }
            } else {
                sdf = new SimpleDateFormat("dd MMM", Locale.getDefault());
            }

        } else {
            sdf = new SimpleDateFormat("dd MMM", Locale.getDefault());
        }
        return sdf;
    }

    /**
     * <p>Get current date and time as UTC.</p>
     */
    public static DateTime getCurrentUtcDateTime() {
        // For instants away from a DST transition, the shift that getCurrentUserDateTime subtracts
        // is added back by convertUserDateTimeToUTC, so the result is the current instant in the
        // UTC zone.
        return convertUserDateTimeToUTC(getCurrentUserDateTime());
    }

    /**
     * Returns now in the configured zone, or in UTC without a zone id. When the account disables
     * daylight saving and the zone is in DST now, the instant is moved back by the savings, so the
     * fields read as standard time; with 1 h of savings, a 14:00 wall clock comes back as 13:00.
     */
    public static DateTime getCurrentUserDateTime() {

        int offset = 0;
        TimeZone timeZone;
        Calendar userCalendar;

        Configuration config = DataManager.getInstance().getConfiguration();
        if (config != null && config.getAndroidTimeZoneId() != null) {
            timeZone = TimeZone.getTimeZone(config.getAndroidTimeZoneId());
            userCalendar = Calendar.getInstance(timeZone);
            boolean isInDst = timeZone.inDaylightTime(userCalendar.getTime());
            if(!config.isUseDaylightSavings() && isInDst){
                offset = timeZone.getDSTSavings();
            }
        } else {
            timeZone = TimeZone.getTimeZone("UTC");
            userCalendar = Calendar.getInstance(timeZone);
        }

        // The subtraction changes the instant itself, not just its zone label, so this value
        // differs from a true current timestamp by the savings while the shift applies.
        return new DateTime(userCalendar.getTimeInMillis() - offset, DateTimeZone.forTimeZone(timeZone));
    }

    /**
     * Reverses the user-side shift. withZone keeps the instant and only relabels it as UTC, then
     * the DST savings are added back when the account disables daylight saving and the value falls
     * in DST. Without a configured zone id no shift is made. Joda DateTime is immutable, so the
     * caller's object is unchanged.
     */
    public static DateTime convertUserDateTimeToUTC(DateTime userCalendar) {

        int offset = 0;

        Configuration config = DataManager.getInstance().getConfiguration();
        if(config != null && config.getAndroidTimeZoneId() != null){
            TimeZone userTimeZone = TimeZone.getTimeZone(config.getAndroidTimeZoneId());
            boolean isInDst = userTimeZone.inDaylightTime(userCalendar.toDate());
            if(!config.isUseDaylightSavings() && isInDst){
                offset = userTimeZone.getDSTSavings();
            }
        }else{
            TimeZone.getTimeZone("UTC");
        }

        userCalendar = userCalendar.withZone(DateTimeZone.forID("UTC"));
        userCalendar = userCalendar.withMillis(userCalendar.getMillis()+offset);
        return userCalendar;
    }

    /**
     * Calendar variant of the same reversal, but it changes the passed calendar: its zone is set
     * to UTC and its time moved by the offset before the DateTime is built from it.
     */
    public static DateTime convertUserDateTimeToUTC(Calendar userCalendar) {

        int offset = 0;

        Configuration config = DataManager.getInstance().getConfiguration();
        if(config != null && config.getAndroidTimeZoneId() != null){
            TimeZone userTimeZone = TimeZone.getTimeZone(config.getAndroidTimeZoneId());
            boolean isInDst = userTimeZone.inDaylightTime(userCalendar.getTime());
            if(!config.isUseDaylightSavings() && isInDst){
                offset = userTimeZone.getDSTSavings();
            }
        }else{
            TimeZone.getTimeZone("UTC");
        }

        userCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        userCalendar.setTime(new Date(userCalendar.getTime().getTime()+offset));

        return new DateTime(userCalendar);
    }

    /**
     * Relabels the instant in the configured zone, or UTC, then subtracts the DST savings under
     * the same rule, making it the inverse of convertUserDateTimeToUTC; the DST test uses the
     * unshifted instant.
     */
    public static DateTime convertUtcDateTimeToUser(DateTime dateTime) {

        int offset = 0;
        TimeZone userCalendarTimeZone;

        Configuration config = DataManager.getInstance().getConfiguration();
        if(config != null && config.getAndroidTimeZoneId() != null){
            userCalendarTimeZone = TimeZone.getTimeZone(config.getAndroidTimeZoneId());
            boolean isInDst = userCalendarTimeZone.inDaylightTime(dateTime.toDate());
            if(!config.isUseDaylightSavings() && isInDst){
                offset = userCalendarTimeZone.getDSTSavings();
            }
        }else{
            userCalendarTimeZone = TimeZone.getTimeZone("UTC");
        }

        dateTime = dateTime.withZone(DateTimeZone.forTimeZone(userCalendarTimeZone));
        dateTime = dateTime.withMillis(dateTime.getMillis() - offset);

        return dateTime;
    }

    /**
     * Rounds to the nearest minute, where leftover seconds above 30 add a minute and exactly 30
     * does not. 3631 gives 1 h, 0 min and 31 s left, so "1h 01m"; 3599 gives 59 min plus 59 s,
     * which rounds to 60 and carries to "1h 00m".
     */
    public static String absoluteSecondsToFormattedHourMinutesString(long absoluteSeconds) {
        long hours;
        long minutes;
        hours = TimeUnit.SECONDS.toHours(absoluteSeconds);
        minutes = TimeUnit.SECONDS.toMinutes(absoluteSeconds) - TimeUnit.HOURS.toMinutes(hours);
        // TimeUnit.HOURS.toMinutes(1) is 60, so this is the seconds left after whole minutes.
        if ((absoluteSeconds - (TimeUnit.SECONDS.toMinutes(absoluteSeconds) * TimeUnit.HOURS.toMinutes(1))) > 30) {
            minutes += 1;
            if (minutes == 60) {
                hours += 1;
                minutes = 0;
            }
        }
        // Under an hour, zero prints as "0 m" and 1 to 9 get a leading zero, as in "05 m".
        if(hours == 0){
            if(minutes != 0 && minutes <= 9){
                return String.format(Locale.getDefault(), "0%d m", minutes);
            }else{
                return String.format(Locale.getDefault(), "%d m", minutes);
            }
        }else{
            if(minutes > 9){
                return String.format(Locale.getDefault(), "%dh %dm", hours, minutes);
            }else{
                return String.format(Locale.getDefault(), "%dh 0%dm", hours, minutes);
            }
        }
    }

    /**
     * Applies the same rounding as absoluteSecondsToFormattedHourMinutesString, then switches to
     * days and hours above 100 hours.
     */
    public static String absoluteSecondsToFormattedString(long absoluteSeconds) {

        long days;
        long hours;
        long minutes;

        hours = absoluteSeconds / 3600L;
        minutes = (absoluteSeconds - (hours * 3600L)) / 60L;
        // Round up when the leftover seconds exceed half a minute
        if ((absoluteSeconds - (hours * 3600L) - (minutes * 60L)) > 30) {
            minutes += 1;
            if (minutes == 60) {
                hours += 1;
                minutes = 0;
            }
        }

        if(hours == 0){
            if(minutes != 0 && minutes <= 9){
                return String.format(Locale.getDefault(), "0%d m", minutes);
            }else{
                return String.format(Locale.getDefault(), "%d m", minutes);
            }
        } else if(hours > 100) {
            long remainingHours;
            days = hours / 24;
            remainingHours = hours % 24;
            if(minutes > 30){
                remainingHours += 1;
                if(remainingHours == 24){
                    days += 1;
                    remainingHours = 0;
                }
            }
            if(remainingHours > 9){
                return String.format(Locale.getDefault(), "%dd %dh", days, remainingHours);
            }else{
                return String.format(Locale.getDefault(), "%dd 0%dh", days, remainingHours);
            }
        }else {
            if(minutes > 9){
                return String.format(Locale.getDefault(), "%dh %dm", hours, minutes);
            }else{
                return String.format(Locale.getDefault(), "%dh 0%dm", hours, minutes);
            }
        }
    }

    /**
     * <p>Returns one day minus date of the input date.</p>
     *
     * @param date the date for which you want to get the one day before date.
     * @return the one day before date.
     */
    public static DateTime getDayBefore(Date date) {
        // Joda minusDays moves the calendar date in the default zone and keeps the local time, so
        // across a DST change the gap can be 23 or 25 hours.
        return new DateTime(date).minusDays(1);
    }

    /**
     * <p>Returns one day plus date of the input date.</p>
     *
     * @param date the date for which you want to get the one day after date.
     * @return the one day after date.
     */
    public static DateTime getDayAfter(Date date) {
        // Same calendar-day rule as getDayBefore, in the opposite direction.
        return new DateTime(date).plusDays(1);
    }

    /**
     * <p>Returns a date representing the day after today.</p>
     *
     * @return day after the current day.
     */
    public static DateTime getTomorrowDate() {
        // Uses the device's default zone, not the configured user zone.
        final DateTime currentDay = DateTime.now();
        return currentDay.plusDays(1);
    }

    public static String getStringFromDateTime(DateTime cal1) {
        // Prints with milliseconds and a colon offset, the shape getDateTimeFromString1 parses
        // back.
        return cal1.toString(DATE_TIME_FORMATTER_ISO_8601);
    }

    public static DateTime getCurrentDateTimeUtc() {
        // Gives the real current instant in UTC with no DST shift, unlike getCurrentUtcDateTime,
        // which goes through the user-zone helpers.
        return new DateTime(DateTimeZone.UTC);
    }

    /**
     * <p>Parses a date String to DateTime using a specific ISO 8601 date format.</p>
     *
     * @param dateString  the date string in the format 'yyyy-MM-dd'T'HH:mm:ss.SSSZZ'
     * @return DateTime
     */
    public static DateTime getDateTimeFromString1(String dateString) {
        // Joda throws IllegalArgumentException when the text does not match, such as when the
        // milliseconds are absent; getDateTimeFromString2 handles that shape.
        return new DateTime(DATE_TIME_FORMATTER_ISO_8601.parseDateTime(dateString));
    }

    /**
     * <p>Parses a date String to DateTime using a specific ISO 8601 date format.</p>
     *
     * @param dateString  the date string in the format 'yyyy-MM-dd'T'HH:mm:ssZZ'
     * @return DateTime
     */
    public static DateTime getDateTimeFromString2(String dateString) {
        // Rejects text that carries fractional seconds, in the same way.
        return new DateTime(DATE_TIME_FORMATTER.parseDateTime(dateString));
    }

    /**
     * Reads a UTC timestamp with a fractional-second field and prints it as dd/MM/yyyy HH:mm in
     * the configured zone, or in UTC when the date format or zone id is missing; the configured
     * date and time patterns are not used.
     */
    public static String getUTCTimeInUsersTimeZone(String dateString) {
        DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S", Locale.getDefault());
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date utcDate;
        try {
            utcDate = utcFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        TimeZone userTimeZone = TimeZone.getTimeZone("UTC");

        Configuration config = DataManager.getInstance().getConfiguration();
        if(config != null && config.getDateFormat() != null && config.getAndroidTimeZoneId() != null){
            userTimeZone = TimeZone.getTimeZone(config.getAndroidTimeZoneId());
        }

        DateFormat userDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        userDateFormat.setTimeZone(TimeZone.getTimeZone(userTimeZone.getID()));

        return userDateFormat.format(utcDate);
    }

    /**
     * Formats the instant with the given pattern in the device default zone; a blank or
     * whitespace-only pattern gives an empty string.
     */
    public static String parseDateTime(DateTime dateTime, String format) {
        if (format.trim().length() > 0) {
            return new SimpleDateFormat(format, Locale.getDefault()).format(dateTime.toDate());
        }
        return "";
    }
}
