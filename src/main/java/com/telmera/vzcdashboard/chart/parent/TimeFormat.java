/*
 * Formats chart labels given in seconds as a duration string via DateUtils, ignoring the
 * FieldPosition.
 */
package com.telmera.vzcdashboard.chart.parent;

import com.telmera.vzcdashboard.chart.utils.DateUtils;

import java.text.DecimalFormat;
import java.text.FieldPosition;

public class TimeFormat extends DecimalFormat {

    private static final long serialVersionUID = 1L;

    @Override
    public StringBuffer format(double value, StringBuffer buffer, FieldPosition position) {
        // The cast drops the fraction, e.g. 90.7 becomes 90 seconds.
        buffer.append(DateUtils.Companion.absoluteSecondsToFormattedString((long) value));
        return buffer;
    }

    @Override
    public StringBuffer format(long value, StringBuffer buffer, FieldPosition position) {
        buffer.append(DateUtils.Companion.absoluteSecondsToFormattedString(value));
        return buffer;
    }

    /**
     * Returns a fixed string that does not depend on any value.
     */
    public String getExpectedLongestLabel() {
        return "________";
    }
}
