/*
 * Formats chart labels as money by passing the value, the currency symbol given at construction
 * and a fixed argument of 2 to Utils.cashToString. The FieldPosition is ignored.
 */
package com.telmera.vzcdashboard.chart.parent;

import com.telmera.vzcdashboard.chart.utils.Utils;

import java.text.DecimalFormat;
import java.text.FieldPosition;

public class CurrencyFormat extends DecimalFormat {

    private static final long serialVersionUID = 1L;
    private String currencySymbol;

    /**
     * The symbol is stored as given; AbstractChartController passes an empty string when it has no
     * metric graph controller.
     */
    public CurrencyFormat(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    @Override
    public StringBuffer format(double value, StringBuffer buffer, FieldPosition position) {
        String cash = Utils.cashToString(value, getCurrencySymbol(), 2);
        buffer.append(cash);
        return buffer;
    }

    @Override
    public StringBuffer format(long value, StringBuffer buffer, FieldPosition position) {
        String cash = Utils.cashToString(value, getCurrencySymbol(), 2);
        buffer.append(cash);
        return buffer;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    /**
     * Returns a fixed string that does not depend on the symbol or on any value.
     */
    public String getExpectedLongestLabel() {
        return "___________";
    }
}
