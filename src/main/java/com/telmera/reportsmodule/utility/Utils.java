package com.telmera.reportsmodule.utility;

import android.content.Context;

import com.telmera.reportsmodule.R;
import com.telmera.reportsmodule.model.local.DistanceUnit;
import com.telmera.reportsmodule.model.local.SpeedUnit;

public class Utils {

    /**
     * Localized unit labels.
     */
    public static class L10N {

        /**
         * To avoid accidently instantiation
         */
        private L10N() {

        }

        /**
         * @param context a valid context
         * @param distanceUnit {@link DistanceUnit}
         * @param value current value of the unit
         * @return the translated text form distance unit enum
         */
        public static String getDistanceUnitAsString(Context context, DistanceUnit distanceUnit, double value) {
            // The plural form uses the value truncated to int, so 1.9 selects the form for 1 and
            // 0.5 the form for 0. Kilometers and any other unit use one fixed string, and a null
            // unit throws.
            switch (distanceUnit) {
                case MILES:
                    return context.getResources().getQuantityString(R.plurals.distance_unit_miles, (int) value);
                case METERS:
                    return context.getResources().getQuantityString(R.plurals.distance_unit_meters, (int) value);
                default:
                    return context.getResources().getString(R.string.distance_unit_kilometers);
            }

        }

        /**
         * @param context a valid context
         * @param speedUnit {@link SpeedUnit}
         * @param value current value of the unit
         * @return the translated text form speed unit enum
         */
        public static String getSpeedUnitAsString(Context context, SpeedUnit speedUnit, double value) {
            // Only knots is pluralized; every other speed unit is a fixed string.
            switch (speedUnit) {
                case KNOTS:
                    return context.getResources().getQuantityString(R.plurals.speed_unit_knots, (int) value);
                case MILES:
                    return context.getResources().getString(R.string.speed_unit_miles_per_hour);
                case CMS:
                    return context.getResources().getString(R.string.speed_units_centimeters_per_second);
                default:
                    return context.getResources().getString(R.string.speed_unit_kilometers_per_hour);
            }
        }

    }

    /**
     * Inputs are always kilometers or kilometers per hour; the conversion picks the target unit.
     */
    public static class Convert {

        /**
         * Kilometer to Miles factor
         */
        private static final double KM_TO_MILES = 0.6213709712028503d;

        /**
         * Kilometers to meters factor
         */
        private static final double KM_TO_METERS = 1000d;

        /**
         * Kilometerper hour to knots factor
         */
        private static final double KMPH_TO_KNOTS = 0.5399600267410278d;

        /**
         * Kilometerper hour to centimeters per second factor
         */
        private static final double KMPH_TO_CMPS = 27.77777862548828d;


        public enum RoundingType {
            /**
             * Defines no rounding will take place
             */
            NONE,
            /**
             * Defines round to an integer value
             */
            INTEGER,
        }

        /**
         * To avoid accidently instantiation
         */
        private Convert() {

        }

        /**
         * Converts a distance value from Kilometers to the target DistanceUnit.
         * @param value the value to be converted in Kilometers
         * @param distanceUnit the target DistanceUnit to be converted
         * @param roundingType the desired rounding type of the returned value after the conversion to apply
         * @return the converted distance value from Kilometers to target distance unit
         */
        public static double toDistance(double value, DistanceUnit distanceUnit, RoundingType roundingType) {
            // Units without a case pass through unchanged. 10 km gives 6.2137 with MILES and 10000
            // with METERS.
            switch (distanceUnit) {
                case MILES:
                    value = value * KM_TO_MILES;
                    break;
                case METERS:
                    value = value * KM_TO_METERS;
                    break;
                default:
                    break;
            }
            return round(value, roundingType);
        }

        /**
         * Converts a speed value from Kilometer per hour to the target SpeedUnit.
         * @param value the value to be converted in Kilometer per hour
         * @param speedUnit the target SpeedUnit to be converted
         * @param roundingType the desired rounding type of the returned value after the conversion to apply
         * @return the converted speed value from Kilometer per hour to target speed unit
         */
        public static double toSpeed(double value, SpeedUnit speedUnit, RoundingType roundingType) {
            switch (speedUnit) {
                case KNOTS:
                    value = value * KMPH_TO_KNOTS;
                    break;
                case MILES:
                    // Miles per hour reuses the km-to-miles factor because the hour cancels: 100
                    // km/h gives about 62.14 mph. CMS gives about 27.78 per km/h.
                    value = value * KM_TO_MILES;
                    break;
                case CMS:
                    value = value * KMPH_TO_CMPS;
                    break;
                default:
                    break;
            }
            return round(value, roundingType);
        }

        /**
         * Creates a copy of the provided value according to the provided RoundingType
         * @param value The value to be rounded
         * @param roundingType The desired RoundingType to apply
         * @return The rounded value
         */
        private static double round(double value, RoundingType roundingType) {
            // Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2. The result stays
            // a double.
            if (roundingType != RoundingType.NONE) {
                value = Math.round(value);
            }
            return value;
        }
    }
}
