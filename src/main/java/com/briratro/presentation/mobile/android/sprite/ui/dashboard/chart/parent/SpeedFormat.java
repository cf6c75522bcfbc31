/*
 * Chart label format that writes speeds through AppUIUtils.roundedSpeedToStringOneDecimal for
 * double and long values alike, ignoring the field position.
 */
package com.briratro.presentation.mobile.android.sprite.ui.dashboard.chart.parent;

import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

import java.text.DecimalFormat;
import java.text.FieldPosition;

/**
 * Class that represents a format for speeds with one decimal.
 * 
 */
public class SpeedFormat extends DecimalFormat {
    private static final long serialVersionUID = 1L;

    public SpeedFormat() {

    }

    @Override
    public StringBuffer format(double value, StringBuffer buffer, FieldPosition position) {
	buffer.append(AppUIUtils.roundedSpeedToStringOneDecimal(value));
	return buffer;
    }

    @Override
    public StringBuffer format(long value, StringBuffer buffer, FieldPosition position) {
	buffer.append(AppUIUtils.roundedSpeedToStringOneDecimal(value));
	return buffer;
    }

    /**
     * Returns null, unlike CurrencyFormat and TimeFormat, so any caller reading a longest label
     * must handle a missing value.
     */
    public String getExpectedLongestLabel() {
	return null;
    }
}
