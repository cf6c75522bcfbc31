/*
 * Chart label format for durations in seconds. Both overloads pass whole seconds to
 * DateUtility.absoluteSecondsToFormattedString.
 */
package com.briratro.presentation.mobile.android.sprite.ui.dashboard.chart.parent;

import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;

import java.text.DecimalFormat;
import java.text.FieldPosition;

/**
 * Class that represents a format for durations given in seconds.
 * 
 */
public class TimeFormat extends DecimalFormat {

    private static final long serialVersionUID = 1L;

    public TimeFormat() {

    }

    /**
     * Returns a fixed run of underscores rather than a formatted duration.
     */
    public String getExpectedLongestLabel() {
	return "________";
    }

    @Override
    public StringBuffer format(double value, StringBuffer buffer, FieldPosition position) {
	// The cast drops the fraction toward zero, so 90.9 seconds is formatted as 90.
	buffer.append(DateUtility.absoluteSecondsToFormattedString((long) value));
	return buffer;
    }

    @Override
    public StringBuffer format(long value, StringBuffer buffer, FieldPosition position) {
	buffer.append(DateUtility.absoluteSecondsToFormattedString(value));
	return buffer;
    }
}
