package com.telmera.vzcalerts.utils;

import com.telmera.vzcalerts.VZCAlertsHelper;
import com.telmera.vzcalerts.model.Configuration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtility {
	/**
	 * North America date formatter.
	 */
	private static final String DATE_FORMATTER_NORTH_AMERICA_STRING = "MM/dd/yyyy";

	/**
	 * All internal date storage uses UTC time.  These are the formatters used to parse and write date strings for server communication.
	 */
	private static final DateTimeFormatter DATE_TIME_FORMATTER_ISO_8601 = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ"); // ISO 8601
	/**
	 * Same as the ISO 8601 formatter but without milliseconds. getDateTimeFromString2 parses this
	 * shape.
	 */
	private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ");   // ISO 8601 without milliseconds

	/**
     * Converts JodaTime UTC DateTime to a String of the local date, formatted according to user's configuration settings.
     */
    private static String getFormattedDayMonthYearStringFromUtcDateTime(DateTime utcDateTime) {
    	if (utcDateTime != null) {
    		return getFormattedDayMonthYearStringFromUtcDate(utcDateTime.toDate());
    	}
    	return "";
    }
    
    /**
     * Converts a UTC Date to a String of the local date, formatted according to user's configuration settings.
     */
    private static String getFormattedDayMonthYearStringFromUtcDate(Date utcDate) {
    	if (utcDate == null) {
    		return "";
    	}

		// Use configuration settings if retrieved, otherwise default
		Configuration config = VZCAlertsHelper.dataManager.getConfiguration();
		SimpleDateFormat sdf;
		TimeZone sdfTimeZone;
		int adjustForDaylightSavingsAsMilliseconds = 0;
		// If first sync yet to be completed then use default standard config settings of date format and timezone
		if (config == null || config.getDateFormat() == null || config.getAndroidTimeZoneId() == null) {
			sdf = new SimpleDateFormat(DATE_FORMATTER_NORTH_AMERICA_STRING, Locale.getDefault());
			sdfTimeZone = TimeZone.getTimeZone("UTC");
		}
		else {
			// A new SimpleDateFormat is made per call because instances are not thread-safe.
			sdf = new SimpleDateFormat(config.getDateFormat(), Locale.getDefault());
			sdfTimeZone = TimeZone.getTimeZone(config.getAndroidTimeZoneId());

			// Daylight savings check, if not expected into DST, reduce formatted time according to DST
			boolean timeZoneInDaylightSavingsForUtcDate = sdfTimeZone.inDaylightTime(utcDate);
			if (!config.isUseDaylightSavings() && timeZoneInDaylightSavingsForUtcDate) {
				adjustForDaylightSavingsAsMilliseconds = sdfTimeZone.getDSTSavings();
			}
		}

		Date adjustDate = new Date(utcDate.getTime() - adjustForDaylightSavingsAsMilliseconds);
		// Set the timezone found above
		sdf.setTimeZone(sdfTimeZone);
		// Format the date according to the chosen pattern
		return sdf.format(adjustDate);
    }
    
    /**
     * Get the Date Time as UTC local time, using user's format preference set in the Config.
     * @return HH:mm according to configured 24-hr or AM/PM clock time format. Returns 00:00 if time is null.
     */
    private static String getFormattedHourMinutesStringFromUtcDateTime(DateTime utcDateTime) {
    	String formattedTime;
    	
    	if (utcDateTime == null) {
    		formattedTime = "00:00";
    	}
    	else {
    		formattedTime = getFormattedHourMinutesStringFromUtcDate(utcDateTime.toDate()); 
    	}
    	
    	return formattedTime;
    }

	/**
	 * Converts a UTC Date to a String of the local time, formatted according to user's configuration settings.
	 */
	private static String getFormattedHourMinutesStringFromUtcDate(Date utcDate) {
		if (utcDate == null) {
			return "00:00";
		}

		// Use configuration settings if retrieved, otherwise default
		Configuration config = VZCAlertsHelper.dataManager.getConfiguration();
		SimpleDateFormat sdf;
		TimeZone sdfTimeZone;
		int adjustForDaylightSavingsAsMilliseconds = 0;
		// If first sync yet to be completed then use default standard config settings of date format and timezone
		if (config == null || config.getDateFormat() == null || config.getAndroidTimeZoneId() == null) {
			sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
			sdfTimeZone = TimeZone.getTimeZone("UTC");
		}
		else {
			sdf = new SimpleDateFormat(config.getTimeFormat(), Locale.getDefault());
			sdfTimeZone = TimeZone.getTimeZone(config.getAndroidTimeZoneId());

			// Daylight savings check, if not expected into DST, reduce formatted time according to DST
			boolean timeZoneInDaylightSavingsForUtcDate = sdfTimeZone.inDaylightTime(utcDate);
			if (!config.isUseDaylightSavings() && timeZoneInDaylightSavingsForUtcDate) {
				adjustForDaylightSavingsAsMilliseconds = sdfTimeZone.getDSTSavings();
			}
		}

		Date adjustDate = new Date(utcDate.getTime() - adjustForDaylightSavingsAsMilliseconds);
		// Set HH:mm with timezone found above
		sdf.setTimeZone(sdfTimeZone);
		// Format HH:mm to have correct 24h/AMPM
		return sdf.format(adjustDate);
	}
    
    /**
     * Converts JodaTime UTC DateTime to a String of the local date and time, formatted according to user's configuration settings.
     */
    public static String getFormattedDateTimeStringFromUtcDateTime(DateTime utcDateTime) {
    	// Date and time are joined by a space, so a null DateTime gives " 00:00".
    	return getFormattedDayMonthYearStringFromUtcDateTime(utcDateTime) + " " + getFormattedHourMinutesStringFromUtcDateTime(utcDateTime);
    }
    
    /**
     * Formats the JodaTime DateTime as a String.
     * Note: the String is written in ISO 8601 format
     * 'yyyy-MM-dd'T'HH:mm:ss.SSSZZ' - ex 2014-02-07T00:00:00.000+00:00
     */
    public static String getStringFromDateTime(DateTime dateTime) {
    	// A null dateTime throws NullPointerException.
    	return dateTime.toString(DATE_TIME_FORMATTER_ISO_8601);
    }
    
    /**
     * Get as JodaTime UTC DateTime object.
     * Note: Getting date time String is expected to be in ISO 8601 format
     * 'yyyy-MM-dd'T'HH:mm:ss.SSSZZ' - ex 2014-02-07T00:00:00.000+00:00
     */
    public static DateTime getDateTimeFromString1(String dateTimeString) {
        // Text must include milliseconds. Joda throws IllegalArgumentException on text not
        // matching the pattern, e.g. "2014-02-07T00:00:00+00:00", which getDateTimeFromString2
        // accepts.
        return new DateTime(DATE_TIME_FORMATTER_ISO_8601.parseDateTime(dateTimeString));
    }

    public static DateTime getDateTimeFromString2(String dateTimeString) {
        return new DateTime(DATE_TIME_FORMATTER.parseDateTime(dateTimeString));
    }
}
