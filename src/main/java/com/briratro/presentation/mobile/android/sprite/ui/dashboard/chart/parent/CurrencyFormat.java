/*
 * Chart label format that renders numbers as cash text, using a currency symbol fixed at
 * construction. Both format overloads hand off to AppUIUtils.cashToString with the constant 2.
 */
package com.briratro.presentation.mobile.android.sprite.ui.dashboard.chart.parent;

import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

import java.text.DecimalFormat;
import java.text.FieldPosition;

/**
 * Class that represents a currency format for any currency.
 * 
 */
public class CurrencyFormat extends DecimalFormat {

    private static final long serialVersionUID = 1L;

    /**
     * May be empty when the owning chart controller had no scorecard controller.
     */
    private String currencySymbol;

    public CurrencyFormat(String currencySymbol) {
	this.currencySymbol = currencySymbol;
    }

    /**
     * Returns a fixed run of underscores rather than a formatted value, whatever the symbol is.
     */
    public String getExpectedLongestLabel() {
	return "___________";
    }

    @Override
    public StringBuffer format(double value, StringBuffer buffer, FieldPosition position) {
	// The FieldPosition argument is ignored, so no field offsets are reported back to the caller.
	buffer.append(AppUIUtils.cashToString(value, getCurrencySymbol(), 2));
	return buffer;
    }

    @Override
    public StringBuffer format(long value, StringBuffer buffer, FieldPosition position) {
	buffer.append(AppUIUtils.cashToString(value, getCurrencySymbol(), 2));
	return buffer;
    }

    public String getCurrencySymbol() {
	return currencySymbol;
    }
}
