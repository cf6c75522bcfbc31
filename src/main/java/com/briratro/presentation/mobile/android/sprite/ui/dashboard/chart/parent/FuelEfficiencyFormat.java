/*
 * Chart label format that writes values through AppUIUtils.fuelEfficencyToString for both double
 * and long inputs, in place of the inherited pattern formatting.
 */
package com.briratro.presentation.mobile.android.sprite.ui.dashboard.chart.parent;

import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

import java.text.DecimalFormat;
import java.text.FieldPosition;

/**
 * Class that represents a format for fuel efficiency.
 * 
 */
public class FuelEfficiencyFormat extends DecimalFormat {

    private static final long serialVersionUID = 1L;

    public FuelEfficiencyFormat() {

    }

    @Override
    public StringBuffer format(double value, StringBuffer buffer, FieldPosition position) {
	buffer.append(AppUIUtils.fuelEfficencyToString(value));
	return buffer;
    }

    @Override
    public StringBuffer format(long value, StringBuffer buffer, FieldPosition position) {
	// Covers whole-number callers such as NumberFormat.format(long), which would otherwise fall
	// back to the inherited DecimalFormat pattern.
	buffer.append(AppUIUtils.fuelEfficencyToString(value));
	return buffer;
    }
}
