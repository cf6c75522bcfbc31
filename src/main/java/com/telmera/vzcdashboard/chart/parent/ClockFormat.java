/*
 * Formats a label value given in seconds as an hour string. It converts the value to whole minutes
 * and delegates to DateUtils, ignoring the FieldPosition argument.
 */
package com.telmera.vzcdashboard.chart.parent;

import com.telmera.vzcdashboard.chart.utils.DateUtils;

import java.text.DecimalFormat;
import java.text.FieldPosition;

public class ClockFormat extends DecimalFormat {

    private static final long serialVersionUID = 4680246031309810368L;
    private static final int SEC_IN_MINUTE = 60;


    @Override
    public StringBuffer format(double value, StringBuffer buffer, FieldPosition position) {
        // Division followed by the int cast truncates toward zero, e.g. 3725 seconds becomes 62
        // minutes.
        buffer.append(DateUtils.Companion.absoluteMinutesToFormattedHourString((int) (value / SEC_IN_MINUTE)));
        return buffer;
    }

    @Override
    public StringBuffer format(long value, StringBuffer buffer, FieldPosition position) {
        buffer.append(DateUtils.Companion.absoluteMinutesToFormattedHourString((int) (value / SEC_IN_MINUTE)));
        return buffer;
    }
}
