/*
 * Converts kilometre-based distances and km/h speeds into other units, optionally rounding to a
 * whole number, and looks up localized unit labels from app resources. Convert and L10N hold no
 * shared state, so a caller can convert a value with Convert and then pass the same unit and
 * converted value to L10N, letting the plural form match the number shown.
 */
package com.briratro.presentation.mobile.android.sprite.ui.utility;

import android.content.Context;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.DistanceUnit;
import com.briratro.presentation.mobile.android.sprite.model.local.SpeedUnit;

public class Utils {

	public static class Convert {

		private final static double KM_TO_METERS = 1000.0;
		private final static double KM_TO_MILES = 0.62137097120285034;
		private final static double KMPH_TO_KNOTS = 0.53996002674102783;
		private final static double KMPH_TO_CMPS = 27.777778625488281;

		public enum RoundingType {
			NONE,
			INTEGER
		}

		private Convert() {
		}

		public static double toSpeed(double speedKmph, SpeedUnit newUnit) {
			return toSpeed(speedKmph, newUnit, RoundingType.INTEGER);
		}

		public static double toDistance(double distanceKm, DistanceUnit newUnit) {
			return toDistance(distanceKm, newUnit, RoundingType.INTEGER);
		}

		/**
		 * Any unit not matched below keeps the input unchanged, so kilometres pass through; for
		 * example 10 km to MILES gives 6.2137..., which the default INTEGER rounding turns into
		 * 6.0.
		 */
		public static double toDistance(double distanceKm, DistanceUnit newUnit, RoundingType roundingType) {
			double newDistance = distanceKm;
			switch (newUnit) {
				case MILES:
					newDistance = distanceKm * KM_TO_MILES;
					break;
				case METERS:
					newDistance = distanceKm * KM_TO_METERS;
					break;
				default:
					break;
			}

			return round(newDistance, roundingType);
		}

		/**
		 * Same scheme for speed: MILES reuses the kilometre-to-mile factor, and any unit not
		 * matched returns the km/h value as given.
		 */
		public static double toSpeed(double speedKmph, SpeedUnit newUnit, RoundingType roundingType) {
			double newSpeed = speedKmph;
			switch (newUnit) {
				case MILES:
					newSpeed = speedKmph * KM_TO_MILES;
					break;
				case KNOTS:
					newSpeed = speedKmph * KMPH_TO_KNOTS;
					break;
				case CMS:
					newSpeed = speedKmph * KMPH_TO_CMPS;
					break;
				default:
					break;
			}
			return round(newSpeed, roundingType);
		}

		private static double round(double value, RoundingType roundingType) {
			// Math.round rounds half up and returns a long that is widened back to double, so 2.5
			// gives 3.0 and -2.5 gives -2.0.
			return roundingType != RoundingType.NONE ? Math.round(value) : value;
		}

	}

	public static class L10N {

		private L10N() {
		}

		/**
		 * The quantity is truncated to int to choose the plural form, so 1.9 miles picks the same
		 * form as 1; kilometres ignore the quantity. A null unit makes the switch throw
		 * NullPointerException.
		 */
		public static String getDistanceUnitAsString(Context context, DistanceUnit unit, double quantity) {
			switch (unit) {
				case MILES:
					return context.getResources().getQuantityString(R.plurals.distance_unit_miles, (int) quantity);
				case METERS:
					return context.getResources().getQuantityString(R.plurals.distance_unit_meters, (int) quantity);
				default:
					return context.getResources().getString(R.string.distance_unit_kilometers);
			}
		}

		public static String getSpeedUnitAsString(Context context, SpeedUnit unit, double quantity) {
			switch (unit) {
				case MILES:
					return context.getResources().getString(R.string.speed_unit_miles_per_hour);
				case CMS:
					return context.getResources().getString(R.string.speed_units_centimeters_per_second);
				case KNOTS:
					return context.getResources().getQuantityString(R.plurals.speed_unit_knots, (int) quantity);
				default:
					return context.getResources().getString(R.string.speed_unit_kilometers_per_hour);
			}
		}

	}



}
