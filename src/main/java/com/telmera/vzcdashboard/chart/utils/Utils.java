/*
 * Formats money, and converts distances in kilometres and speeds in kilometres per hour into a
 * chosen unit with a localized label. Convert does the arithmetic and rounds to a whole number by
 * default. L10N reads the label from Android resources and uses the value to pick a plural form.
 * distanceToStringWithoutDecimal converts first and then labels the converted value.
 */
package com.telmera.vzcdashboard.chart.utils;

import android.content.Context;

import com.telmera.vzcdashboard.R;
import com.telmera.vzcdashboard.data.local.DistanceUnit;
import com.telmera.vzcdashboard.data.local.SpeedUnit;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class Utils {

    /**
     * Uses the default locale's number format, so grouping and decimal marks follow the device.
     * maxDigits only caps the fraction digits, and the format rounds half-even: 1234.567 with 2
     * becomes "1,234.57" in a US locale, followed by a space and the symbol.
     */
    public static String cashToString(double cash, String currencySymbol, int maxDigits) {
        NumberFormat cashFormat = DecimalFormat.getInstance();
        cashFormat.setMaximumFractionDigits(maxDigits);
        return cashFormat.format(cash) + " " + currencySymbol;
    }

    public static class L10N {

        private L10N() {
        }

        /**
         * The value is cast to int before the plural form is chosen, so fractions are dropped and
         * 1.7 miles uses the form for quantity 1. Every other unit, kilometres included, gets one
         * fixed label. A null unit makes the switch throw NullPointerException.
         */
        public static String getDistanceUnitAsString(Context con, DistanceUnit distanceUnit,
                                                     double input) {
            String result;
            switch (distanceUnit) {
                case MILES:
                    result = con.getResources().getQuantityString(R.plurals.distance_unit_miles,
                            (int) input);
                    break;
                case METERS:
                    result = con.getResources().getQuantityString(R.plurals.distance_unit_meters,
                            (int) input);
                    break;
                default:
                    result = con.getResources().getString(R.string.distance_unit_kilometers);
            }
            return result;
        }

        /**
         * Only knots get a plural form, again taken from the truncated value. Miles, centimetres
         * per second and the default kilometres per hour each map to a fixed string.
         */
        public static String getSpeedUnitAsString(Context con, SpeedUnit speedUnit,
                                                  double input) {
            String result;
            switch (speedUnit) {
                case KNOTS:
                    result = con.getResources().getQuantityString(R.plurals.speed_unit_knots,
                            (int) input);
                    break;
                case MILES:
                    result = con.getResources().getString(R.string.speed_unit_miles_per_hour);
                    break;
                case CMS:
                    result = con.getResources().getString(R.string.speed_units_centimeters_per_second);
                    break;
                default:
                    result = con.getResources().getString(R.string.speed_unit_kilometers_per_hour);
            }
            return result;
        }
    }

    public static class Convert {

        public enum RoundingType {NONE, INTEGER}

        // Distance
        private static final double KM_TO_MILES = 0.6213709712028503d;

        private static final double KM_TO_METERS = 1000d;

        // Speed
        private static final double KMPH_TO_KNOTS = 0.5399600267410278d;

        private static final double KMPH_TO_CMPS = 27.77777862548828d;

        private Convert() {
        }

        /**
         * Defaults to INTEGER rounding, so callers that need fractions must use the three-argument
         * form.
         */
        public static double toSpeed(double input, SpeedUnit output) {
            return toSpeed(input, output, RoundingType.INTEGER);
        }

        public static double toDistance(double inDistance, DistanceUnit outDistance) {
            return toDistance(inDistance, outDistance, RoundingType.INTEGER);
        }

        /**
         * Input is in kilometres, since the default case leaves it unchanged. Example: 1.2345 to
         * METERS gives 1234.5, which INTEGER rounding turns into 1235.0.
         */
        public static double toDistance(double inDistance, DistanceUnit outDistance,
                                        RoundingType rounding) {
            switch (outDistance) {
                case MILES:
                    inDistance = inDistance * KM_TO_MILES;
                    break;
                case METERS:
                    inDistance = inDistance * KM_TO_METERS;
                    break;
                default:
                    break;
            }
            return round(inDistance, rounding);
        }

        /**
         * Input is in kilometres per hour. MILES reuses the distance factor because the per-hour
         * part is unchanged: 100 becomes about 62.137 and rounds to 62.0.
         */
        public static double toSpeed(double input, SpeedUnit output, RoundingType rounding) {
            switch (output) {
                case KNOTS:
                    input = input * KMPH_TO_KNOTS;
                    break;
                case MILES:
                    input = input * KM_TO_MILES;
                    break;
                case CMS:
                    input = input * KMPH_TO_CMPS;
                    break;
                default:
                    break;
            }
            return round(input, rounding);
        }

        /**
         * Math.round rounds half up and returns a long, which widens back to double, so 2.5 gives
         * 3.0 and -2.5 gives -2.0.
         */
        private static double round(double input, RoundingType rounding) {
            if (rounding == RoundingType.NONE)
                return input;
            else
                return Math.round(input);
        }

    }

    /**
     * The converted value is already rounded by the default INTEGER mode, so the second Math.round
     * only narrows it for %d. For example, 1.6 km in miles is about 0.994, which rounds to 1.0 and
     * prints "1" with the label for quantity 1. A null unit yields a single space.
     */
    public static String distanceToStringWithoutDecimal(Context context,
                                                        DistanceUnit distanceUnit,
                                                        double distance) {
        if (distanceUnit != null) {
            final double converted = Utils.Convert.toDistance(distance,
                    distanceUnit);
            return String.format(Locale.getDefault(), "%d %s", (int) (Math.round
                    (converted)),
                    Utils.L10N.getDistanceUnitAsString(context,
                            distanceUnit, converted));
        }
        return " ";
    }

    /**
     * Plain strings compared by value, so senders and receivers must use these fields rather than
     * retyped literals.
     */
    public static final String INTENT_GET_DASHBOARD = "dashboard_intent_filter_fetch_ all";
    public static final String ACTION_GET_DASHBOARD_SUCCESS = "dashboard_get_success";
    public static final String INTENT_UPDATE_ENTITY = "dashboard_update_all";
    public static final String ACTION_UPDATE_ENTITY_SUCCESS = "dashboard_update_all_success";
}
