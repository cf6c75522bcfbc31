/*
 * Gives each weekday one bit, from SUNDAY = 1 to SATURDAY = 64, so days can be combined into a
 * mask.
 */
package com.telmera.vzcdashboard;

/**
 * Enumeration representing the days of the week as bit flag values.
 */
public enum  MetricWeekDay {
	SUNDAY(1),
	MONDAY(2) ,
	TUESDAY(4 )  ,
	WEDNESDAY(8 )  ,
	THURSDAY( 16 )  ,
	FRIDAY( 32 )  ,
	SATURDAY( 64 ) ,
	UNKNOWN(-1);

		private int value;

	MetricWeekDay(final int value) {
		this.value = value;
	}

	/**
	 * Matches one exact value only, so a combined mask such as 3, or 0, returns UNKNOWN.
	 */
	public static MetricWeekDay fromValue(final int value) {
		for (final MetricWeekDay metricWeekDay : MetricWeekDay.values()) {
			if (value == metricWeekDay.value) {
				return metricWeekDay;
			}
		}

		return MetricWeekDay.UNKNOWN;
	}

	public int getValue() {
		return value;
	}
}
