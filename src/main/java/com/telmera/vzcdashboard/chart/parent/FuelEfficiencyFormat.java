/*
 * Formats chart labels as a fuel efficiency figure. FuelEfficiencyHelper converts the value into
 * the configured unit, and the result is written with two decimals followed by the unit's acronym.
 */
package com.telmera.vzcdashboard.chart.parent;

import com.telmera.vzcdashboard.chart.fuelefficiency.FuelEfficiencyHelper;
import com.telmera.vzcdashboard.data.local.FuelEfficiencyUnit;

import java.text.DecimalFormat;
import java.text.FieldPosition;

public class FuelEfficiencyFormat extends DecimalFormat {

    private static final long serialVersionUID = 1L;
    private FuelEfficiencyUnit efficiencyUnit;

    public FuelEfficiencyFormat(FuelEfficiencyUnit efficiencyUnit) {
        this.efficiencyUnit = efficiencyUnit;
    }

    @Override
    public StringBuffer format(double value, StringBuffer buffer, FieldPosition position) {
        String convertedString = formatWithAcronym(value);
        buffer.append(convertedString);
        return buffer;
    }

    @Override
    public StringBuffer format(long value, StringBuffer buffer, FieldPosition position) {
        // The long is widened to double when passed to formatWithAcronym, so both overloads share
        // one path.
        String convertedString = formatWithAcronym(value);
        buffer.append(convertedString);
        return buffer;
    }

    private String formatWithAcronym(double value) {
        double convertedValue = FuelEfficiencyHelper.INSTANCE.fuelEfficiencyConvertTo(value, efficiencyUnit, 2);
        String acronym = FuelEfficiencyHelper.INSTANCE.fuelUnitToFuelUnitAcronym(efficiencyUnit);
        // String.format without a Locale uses the default locale, so the decimal separator follows
        // the device setting; %.2f always prints two decimals, e.g. 7.5 becomes "7.50".
        return String.format("%.2f %s", convertedValue, acronym);
    }
}
