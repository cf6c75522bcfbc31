/*
 * Formats chart labels as a distance in the unit chosen at construction, using
 * Utils.distanceToStringWithoutDecimal with the stored context.
 */
package com.telmera.vzcdashboard.chart.parent;

import android.content.Context;

import com.telmera.vzcdashboard.chart.utils.Utils;
import com.telmera.vzcdashboard.data.local.DistanceUnit;

import java.text.DecimalFormat;
import java.text.FieldPosition;

public class DistanceFormat extends DecimalFormat {

    private static final long serialVersionUID = 1L;
    private DistanceUnit distanceUnit;
    private Context appContext;

    public DistanceFormat(Context appContext, DistanceUnit distanceUnit) {
        this.appContext = appContext;
        this.distanceUnit = distanceUnit;
    }

    @Override
    public StringBuffer format(double value, StringBuffer buffer, FieldPosition position) {
        String distance = Utils.distanceToStringWithoutDecimal(appContext, distanceUnit, value);
        buffer.append(distance);
        return buffer;
    }

    @Override
    public StringBuffer format(long value, StringBuffer buffer, FieldPosition position) {
        // Long values are widened to double and sent through the double overload, so both paths
        // share one conversion. Longs beyond 2^53 can lose precision in the widening.
        return format((double) value, buffer, position);
    }
}
