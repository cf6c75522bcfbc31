/*
 * Chart label format that treats the value as seconds, truncates it to whole minutes and passes
 * those minutes to DateUtility to build an hour string.
 */
package com.briratro.presentation.mobile.android.sprite.ui.dashboard.chart.parent;

import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;

import java.text.DecimalFormat;
import java.text.FieldPosition;

/**
 * Class that represents a clock format for chart labels.
 * 
 */
public class ClockFormat extends DecimalFormat {
    private static final long serialVersionUID = 4680246031309810368L;

    public ClockFormat() {

    }

    @Override
    public StringBuffer format(double value, StringBuffer buffer, FieldPosition position) {
	// Dividing by 60.0 and then casting truncates toward zero; for example, 3725 seconds is 62.08
	// minutes and becomes 62.
	buffer.append(DateUtility.absoluteMinutesToFormattedHourString((int) (value / 60.0)));
	return buffer;
    }

    @Override
    public StringBuffer format(long value, StringBuffer buffer, FieldPosition position) {
	// Long division truncates the same way, so both overloads label equal values alike.
	buffer.append(DateUtility.absoluteMinutesToFormattedHourString((int) (value / 60L)));
	return buffer;
    }
}
