/*
 * Chart label format that writes values through AppUIUtils.distanceToStringWithoutDecimal,
 * replacing DecimalFormat's own pattern formatting for both double and long inputs.
 */
package com.briratro.presentation.mobile.android.sprite.ui.dashboard.chart.parent;

import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

import java.text.DecimalFormat;
import java.text.FieldPosition;

/**
 * Class that represents a format for distances.
 * 
 */
public class DistanceFormat extends DecimalFormat {

    private static final long serialVersionUID = 1L;

    public DistanceFormat() {

    }

    @Override
    public StringBuffer format(double value, StringBuffer buffer, FieldPosition position) {
	// Appends to the caller's buffer instead of replacing its contents, as the NumberFormat
	// contract expects.
	buffer.append(AppUIUtils.distanceToStringWithoutDecimal(value));
	return buffer;
    }

    @Override
    public StringBuffer format(long value, StringBuffer buffer, FieldPosition position) {
	buffer.append(AppUIUtils.distanceToStringWithoutDecimal(value));
	return buffer;
    }
}
