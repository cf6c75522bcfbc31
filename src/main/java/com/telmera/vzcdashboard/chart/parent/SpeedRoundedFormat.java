/*
 * Formats chart labels as a whole-number speed in the unit given at construction. The unit text
 * comes from Utils.L10N for the converted value.
 */
package com.telmera.vzcdashboard.chart.parent;

import android.content.Context;

import com.telmera.vzcdashboard.chart.utils.Utils;
import com.telmera.vzcdashboard.data.local.SpeedUnit;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.util.Locale;

public class SpeedRoundedFormat extends DecimalFormat {

    private static final long serialVersionUID = 1L;
    private SpeedUnit speedUnit;
    private Context appContext;

    public SpeedRoundedFormat(Context appContext, SpeedUnit speedUnit) {
        this.appContext = appContext;
        this.speedUnit = speedUnit;
    }

    @Override
    public StringBuffer format(double value, StringBuffer buffer, FieldPosition position) {
        // The cast truncates toward zero, e.g. a converted 59.9 becomes 59.
        int convertedValue = (int) Utils.Convert.toSpeed(value, speedUnit);
        // The default locale is used, so the digits follow the device setting; the same truncated
        // value is passed to the unit text lookup.
        buffer.append(String.format(Locale.getDefault(), "%d %s",
                Math.round(convertedValue),
                Utils.L10N.getSpeedUnitAsString(appContext, speedUnit, convertedValue)));
        return buffer;
    }

    @Override
    public StringBuffer format(long value, StringBuffer buffer, FieldPosition position) {
        // Long input is widened to double and reuses the double path.
        return format((double) value, buffer, position);
    }
}
