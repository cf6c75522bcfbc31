/*
 * Static helpers for the vehicle-tracking screens. They turn vehicle events and headings into
 * marker drawables, captions and colours, format speed, distance, money and fuel figures in the
 * units from the current Configuration, and map enum values to localized strings. Geofence shapes
 * travel as text: serialieToPolygon writes it and parsePolygon reads it back, and getPolygonCenter
 * uses the point-in-polygon test to pick an interior point. Other helpers fill driving time and
 * distance from a distance matrix response, measure the screen, and launch calls, SMS and map
 * directions. No state is kept here; the formatters read the DataManager configuration on each
 * call, and the string formatters that read it return a single space when it is absent.
 */
package com.briratro.presentation.mobile.android.sprite.ui.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Address;
import android.location.LocationManager;
import android.net.Uri;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.briratro.presentation.mobile.android.sprite.ClassConstants;
import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.api.DestinationQuery;
import com.briratro.presentation.mobile.android.sprite.model.api.GoogleDistanceMatrix;
import com.briratro.presentation.mobile.android.sprite.model.api.GoogleDistanceMatrixRow;
import com.briratro.presentation.mobile.android.sprite.model.api.GoogleDistanceMatrixRowElement;
import com.briratro.presentation.mobile.android.sprite.model.api.OriginsQuery;
import com.briratro.presentation.mobile.android.sprite.model.api.SensorQuery;
import com.briratro.presentation.mobile.android.sprite.model.api.UnitsQuery;
import com.briratro.presentation.mobile.android.sprite.model.local.AlertType;
import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;
import com.briratro.presentation.mobile.android.sprite.model.local.CountryCode;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.model.local.MetricType;
import com.briratro.presentation.mobile.android.sprite.model.local.NearestVehicle;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceCategory;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceType;
import com.briratro.presentation.mobile.android.sprite.model.local.ReportPeriod;
import com.briratro.presentation.mobile.android.sprite.model.local.VehicleEvent;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.telmera.reportsmodule.utility.TypefaceSpan;
import com.telmera.vzcalerts.utils.DeviceToolBox;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static helpers and constants, so every call reads current values from DataManager or
 * from the Context it is given.
 */
public class AppUIUtils {
    /**
     * Package name used both to test whether the maps app is installed and to pin direction
     * intents to it in startGoogleMaps.
     */
    private final static String GOOGLE_MAPS_PKG_NAME = "com.google.android.apps.maps";

    /**
     * Loads the shake animation anew on every call and starts it on the view, which replaces any
     * animation the view is already running.
     */
    public static void showShakeAnimation(Context context, View view) {
        Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake_animation);
        view.startAnimation(shakeAnimation);
    }

    public static CameraUpdate getDefaultMapLocation() {
        // Reads the country from the current configuration on each call. A null configuration
        // throws NullPointerException at the next line, and a null country code throws at the
        // switch.
        Configuration configuration = DataManager.getInstance().getConfiguration();
        CountryCode countryCode = configuration.getCountryCode();

        CameraUpdate location = null;
        // Each listed country gets a fixed centre and zoom, and the larger ones use zoom 3, which
        // shows a wider area than 4.5. For example USA yields centre (37.0625, -95.677068) at zoom
        // 3. Any other country code falls to the default centre at zoom 3.
        switch (countryCode) {
            case USA: // United States of America
                location = CameraUpdateFactory.newLatLngZoom(new LatLng(37.0625, -95.677068), 3);
                break;
            case GBR: // United Kingdom
                location = CameraUpdateFactory.newLatLngZoom(new LatLng(53.800651, -4.064941), 4.5F);
                break;
            case FRA: // France
                location = CameraUpdateFactory.newLatLngZoom(new LatLng(46.75984, 1.738281), 4.5F);
                break;
            case IRL: // Ireland
                location = CameraUpdateFactory.newLatLngZoom(new LatLng(53.3243201, -6.251695), 4.5F);
                break;
            case CAN: // Canada
                location = CameraUpdateFactory.newLatLngZoom(new LatLng(49.891235, -97.15369), 3);
                break;
            case MEX: // Mexico
                location = CameraUpdateFactory.newLatLngZoom(new LatLng(25.1138388, -102.2358701), 4.5F);
                break;
            case NLD: // Netherlands
                location = CameraUpdateFactory.newLatLngZoom(new LatLng(52.469397, 5.509644), 4.5F);
                break;
            case AUS: // Australia
                location = CameraUpdateFactory.newLatLngZoom(new LatLng(-25.335448, 135.745076), 3);
                break;
            default:
                location = CameraUpdateFactory.newLatLngZoom(new LatLng(6.0786031, 27.1500784), 3);
                break;
        }

        return location;
    }

    /**
     * Picks a replay marker drawable. Idle start, loss of signal and shutdown get fixed icons.
     * Every other event shows an arrow for the heading, so a heading of 100 degrees gives
     * replay_east.
     */
    public static int getVehiclePositionIcoResIDByEventIdAndDirection(VehicleEvent event, int direction, Context context) {
        // The heading is bucketed up front, even for events that ignore it.
        CompassDirections directions = getCompassDirection(direction);
        int positionIcoResID = R.drawable.livemap_stop;

        switch (event) {
            case IDLING_START:
                positionIcoResID = R.drawable.livemap_idle;
                break;
            case LOSS_OF_SIGNAL:
                // The application context must be an AppUIShareData, or the cast throws
                // ClassCastException. When that app-wide flag is on, a transparent colour resource
                // is returned in place of the loss-of-signal drawable, so no visible icon is
                // drawn.
                boolean disableLossOfSignal = ((AppUIShareData) context.getApplicationContext()).isDisableLostSignalIcon();
                positionIcoResID = disableLossOfSignal ? android.R.color.transparent : R.drawable.livemap_loss_signal;
                break;
            case SHUTDOWN:
                positionIcoResID = R.drawable.livemap_stop;
                break;
            default:
                // getCompassDirection always returns one of the eight values tested below, so in
                // this branch the stop icon is always overwritten by a heading arrow.
                positionIcoResID = R.drawable.livemap_stop;
                if (directions == AppUIUtils.CompassDirections.E) {
                    positionIcoResID = R.drawable.replay_east;
                } else if (directions == AppUIUtils.CompassDirections.N) {
                    positionIcoResID = R.drawable.replay_north;
                } else if (directions == AppUIUtils.CompassDirections.NE) {
                    positionIcoResID = R.drawable.replay_north_east;
                } else if (directions == AppUIUtils.CompassDirections.NW) {
                    positionIcoResID = R.drawable.replay_north_west;
                } else if (directions == AppUIUtils.CompassDirections.S) {
                    positionIcoResID = R.drawable.replay_south;
                } else if (directions == AppUIUtils.CompassDirections.SE) {
                    positionIcoResID = R.drawable.replay_south_east;
                } else if (directions == AppUIUtils.CompassDirections.SW) {
                    positionIcoResID = R.drawable.replay_south_west;
                } else if (directions == AppUIUtils.CompassDirections.W) {
                    positionIcoResID = R.drawable.replay_west;
                }
                break;
        }

        return positionIcoResID;
    }

    /**
     * Picks the live-map icon from the current vehicle status. Only MOVING uses the heading, so
     * 200 degrees gives ic_drive_icon_s.
     */
    public static int getVehiclePositionIcoResIDByStatusAndDirection(VehicleEvent eventId, int direction) {
        CompassDirections directions = getCompassDirection(direction);
        // A moving vehicle shows its heading. 0 is returned for any event not listed, so callers
        // must treat 0 as no resource.
        int positionIcoResID = 0;

        // A null status throws NullPointerException here, as it does in every enum switch in this
        // class.
        switch (eventId) {
            case MOVING:
                if (directions == AppUIUtils.CompassDirections.E) {
                    positionIcoResID = R.drawable.ic_drive_icon_e;
                } else if (directions == AppUIUtils.CompassDirections.N) {
                    positionIcoResID = R.drawable.ic_drive_icon_n;
                } else if (directions == AppUIUtils.CompassDirections.NE) {
                    positionIcoResID = R.drawable.ic_drive_icon_ne;
                } else if (directions == AppUIUtils.CompassDirections.NW) {
                    positionIcoResID = R.drawable.ic_drive_icon_nw;
                } else if (directions == AppUIUtils.CompassDirections.S) {
                    positionIcoResID = R.drawable.ic_drive_icon_s;
                } else if (directions == AppUIUtils.CompassDirections.SE) {
                    positionIcoResID = R.drawable.ic_drive_icon_se;
                } else if (directions == AppUIUtils.CompassDirections.SW) {
                    positionIcoResID = R.drawable.ic_drive_icon_sw;
                } else if (directions == AppUIUtils.CompassDirections.W) {
                    positionIcoResID = R.drawable.ic_drive_icon_w;
                }
                break;
            case IDLING:
                positionIcoResID = R.drawable.livemap_idle;
                break;
            case LOSS_OF_SIGNAL:
                positionIcoResID = R.drawable.livemap_loss_signal;
                break;
            case PANIC:
                positionIcoResID = R.drawable.livemap_panic;
                break;
            case PRIVATE:
                positionIcoResID = R.drawable.ic_privacy;
                break;
            case STOPPED:
                positionIcoResID = R.drawable.livemap_stop;
                break;
            case TOWING:
                positionIcoResID = R.drawable.livemap_towing;
                break;
            default:
                break;
        }

        return positionIcoResID;
    }

    /**
     * Splits the circle into eight 45-degree sectors centred on the compass points, with inclusive
     * upper bounds. Because the input is an int, 22 maps to N and 23 to NE, and 67 maps to NE and
     * 68 to E. Values from 338 to 360 wrap back to N. Any negative value, or any value above 360,
     * also yields N, so an out-of-range heading never fails.
     */
    private static CompassDirections getCompassDirection(int direction) {
        CompassDirections directions = CompassDirections.N;

        if (direction <= 22.5) {
            directions = CompassDirections.N;
        } else if (direction <= 67.5) {
            directions = CompassDirections.NE;
        } else if (direction <= 112.5) {
            directions = CompassDirections.E;
        } else if (direction <= 157.5) {
            directions = CompassDirections.SE;
        } else if (direction <= 202.5) {
            directions = CompassDirections.S;
        } else if (direction <= 247.5) {
            directions = CompassDirections.SW;
        } else if (direction <= 292.5) {
            directions = CompassDirections.W;
        } else if (direction <= 337.5) {
            directions = CompassDirections.NW;
        } else if (direction <= 360) {
            directions = CompassDirections.N;
        } else {
            directions = CompassDirections.N;
        }

        return directions;
    }

    /**
     * Maps a status to a caption. STOPPED uses the shutdown string and IDLING the startup string.
     * MOVING and every unlisted status use the position string, which is also the starting value.
     */
    public static String getVehiclePositionStatusDisplayByStatusID(Context context, VehicleEvent event) {
        String status = context.getString(R.string.vehicle_position_status_position);

        switch (event) {
            case MOVING:
                status = context.getString(R.string.vehicle_position_status_position);
                break;
            case STOPPED:
                status = context.getString(R.string.vehicle_position_status_shutdown);
                break;
            case IDLING:
                status = context.getString(R.string.vehicle_position_status_startup);
                break;
            default:
                break;
        }

        return status;
    }

    /**
     * Returns an ARGB colour int ready for drawing, not a colour resource id. Statuses other than
     * moving, stopped and idling stay grey.
     */
    public static int getVehiclePositionStatusColorByStatusID(VehicleEvent event) {
        int colorRes = Color.GRAY;

        switch (event) {
            case MOVING:
                colorRes = Color.rgb(0, 153, 255); // Blue
                break;
            case STOPPED:
                colorRes = Color.rgb(255, 0, 0); // Red
                break;
            case IDLING:
                colorRes = Color.rgb(0, 153, 51); // Green
                break;
            default:
                break;
        }

        return colorRes;
    }

    /**
     * Converts the raw speed to the configured unit and formats it with one decimal in the device
     * locale, followed by the unit label. The conversion runs twice: once for the number, and once
     * so the label can pick its wording for that amount. Without a configuration it returns a
     * single space, not an empty string.
     */
    public static String speedToString(double speed) {
        Configuration configuration = DataManager.getInstance().getConfiguration();

        return configuration != null ?
                String.format(
                        Locale.getDefault(),
                        "%.1f %s",
                        Utils.Convert.toSpeed(speed, configuration.getSpeedUnit()),
                        Utils.L10N.getSpeedUnitAsString(
                                DataManager.getContext(),
                                configuration.getSpeedUnit(),
                                Utils.Convert.toSpeed(speed, configuration.getSpeedUnit()))) : " ";
    }

    /**
     * Same layout as speedToString, but the conversion is asked for RoundingType.NONE, so the only
     * rounding is done by the %.1f format itself.
     */
    public static String roundedSpeedToStringOneDecimal(double speed) {
        Configuration configuration = DataManager.getInstance().getConfiguration();

        return configuration != null ?
                String.format(
                        Locale.getDefault(),
                        "%.1f %s",
                        Utils.Convert.toSpeed(speed, configuration.getSpeedUnit(), Utils.Convert.RoundingType.NONE),
                        Utils.L10N.getSpeedUnitAsString(
                                DataManager.getContext(),
                                configuration.getSpeedUnit(),
                                Utils.Convert.toSpeed(speed, configuration.getSpeedUnit(), Utils.Convert.RoundingType.NONE))) : " ";
    }

    /**
     * Shows a whole number. The converted speed goes through Math.round, so 54.5 becomes 55 and
     * 54.4 becomes 54, and is then cast to int for %d. The label is still chosen from the
     * unrounded converted value.
     */
    public static String roundedSpeedToString(double speed) {
        Configuration configuration = DataManager.getInstance().getConfiguration();

        return configuration != null ?
                String.format(
                        Locale.getDefault(),
                        "%d %s",
                        (int) Math.round(Utils.Convert.toSpeed(speed, configuration.getSpeedUnit())),
                        Utils.L10N.getSpeedUnitAsString(
                                DataManager.getContext(),
                                configuration.getSpeedUnit(),
                                Utils.Convert.toSpeed(speed, configuration.getSpeedUnit()))) : " ";
    }

    public static String distanceToString(double value) {
        Configuration configuration = DataManager.getInstance().getConfiguration();
        String msg;
        if (configuration != null) {
            // The conversion is done before the sign test, but its result is shown only for
            // non-negative input.
            double distance = Utils.Convert.toDistance(value, configuration.getDistanceUnit(), Utils.Convert.RoundingType.NONE);
            // A negative value marks an unknown distance. It prints "--" followed by the unit
            // label requested for an amount of 1.
            if (value < 0) {
                msg = String.format(Locale.getDefault(),
                        "-- %s",
                        Utils.L10N.getDistanceUnitAsString(
                                DataManager.getContext(),
                                configuration.getDistanceUnit(),
                                1));
            } else {
                // Non-negative values print the unrounded conversion with one decimal, so 0 prints
                // as 0.0 followed by the label.
                msg = String.format(Locale.getDefault(),
                        "%.1f %s",
                        distance,
                        Utils.L10N.getDistanceUnitAsString(
                                DataManager.getContext(),
                                configuration.getDistanceUnit(),
                                distance));
            }
        } else {
            msg = " ";
        }

        return msg;
    }

    /**
     * Rounds the converted distance to the nearest whole number before printing. Unlike
     * distanceToString, there is no special case for negative input, so negative values are
     * printed as numbers too.
     */
    public static String distanceToStringWithoutDecimal(double value) {
        Configuration configuration = DataManager.getInstance().getConfiguration();
        String msg;

        if (configuration != null) {
            msg = String.format(Locale.getDefault(),
                    "%d %s",
                    (int) Math.round(Utils.Convert.toDistance(value, configuration.getDistanceUnit())),
                    Utils.L10N.getDistanceUnitAsString(
                            DataManager.getContext(),
                            configuration.getDistanceUnit(),
                            Utils.Convert.toDistance(value, configuration.getDistanceUnit())));
        } else {
            msg = " ";
        }

        return msg;
    }

    /**
     * Return formatted money according to the language set in the device currently
     * @param value: money value to display
     * @param currencyCode: currency code (example EUR, USD, GBP).
     * @param fractionDigits: maximum number of fraction digits to display
     */
    public static String cashToString(double value, String currencyCode, int fractionDigits) {
        // getInstance returns a general number format for the default locale, so grouping and
        // decimal separators follow the device. For 1234.567 with two fraction digits in an
        // English locale the result is "1,234.57 EUR". The currency code is appended as given,
        // after a space.
        NumberFormat currencyFormat = DecimalFormat.getInstance();
        // Only the maximum is set, so trailing zeros are dropped: 12.5 with two digits prints
        // 12.5, not 12.50.
        currencyFormat.setMaximumFractionDigits(fractionDigits);

        return currencyFormat.format(value) + " " + currencyCode;
    }

    @Deprecated
    public static double fuelEfficiencyConversion(double value) {
        Configuration configuration = DataManager.getInstance().getConfiguration();
        // Without a configuration the result is 0 rather than a string, unlike the formatters.
        return configuration != null ? fuelEfficiencyConversion(value, configuration) : 0;
    }

    /**
     * Turns a stored figure into the configured efficiency unit. For the two MPG units a constant
     * is divided by the value, and for km per litre the result is 100 divided by the value. Litres
     * per 100 km pass through unchanged. For example, 20 with KILOMETERS_PER_LITRE gives 100 / 20
     * = 5.
     */
    private static double fuelEfficiencyConversion(double value, Configuration config) {
        double fuelEfficiency = 0;
        switch (config.getFuelEfficiencyUnit()) {
            case MILES_PER_GALLON_US:
                // Zero is guarded so the division cannot yield infinity. The result then stays 0,
                // as it does for any unlisted unit.
                if (value != 0)
                    fuelEfficiency = ClassConstants.MILES_PER_GALLON_US_TO_LITRES_PER_100_KM / value;
                break;
            case MILES_PER_GALLON_UK:
                if (value != 0)
                    fuelEfficiency = ClassConstants.MILES_PER_GALLON_UK_TO_LITRES_PER_100_KM / value;
                break;
            case KILOMETERS_PER_LITRE:
                if (value != 0)
                    fuelEfficiency = 100 / value;
                break;
            case LITERS_PER_100KM:
                fuelEfficiency = value;
                break;
            default:
                break;
        }
        return fuelEfficiency;
    }

    @Deprecated
    public static String fuelEfficencyToString(double value) {
        Configuration configuration = DataManager.getInstance().getConfiguration();

        String msg = configuration != null ? fuelEfficencyToString(value, configuration) : " ";

        return msg;
    }

    /**
     * Only adds a unit suffix with two decimals. The value is not converted here, so callers pass
     * an already converted figure. Both MPG variants print the same MPG label, and an unlisted
     * unit prints a single space.
     */
    private static String fuelEfficencyToString(double value, Configuration config) {
        String msg = "";
        switch (config.getFuelEfficiencyUnit()) {
            case MILES_PER_GALLON_US:
                msg = String.format(Locale.getDefault(), "%.2f MPG", value);
                break;
            case MILES_PER_GALLON_UK:
                msg = String.format(Locale.getDefault(), "%.2f MPG", value);
                break;
            case KILOMETERS_PER_LITRE:
                msg = String.format(Locale.getDefault(), "%.2f KM/L", value);
                break;
            case LITERS_PER_100KM:
                msg = String.format(Locale.getDefault(), "%.2f L/100km", value);
                break;
            default:
                msg = " ";
                break;
        }

        return msg;
    }

    public static String getReportPeriodDisplay(Context context, ReportPeriod period) {
        // Today's formatted date is the fallback, so any period other than last week or yesterday,
        // including null, shows today's date.
        String reportPeriod = DateUtility.todayToUserFormattedDateString();

        // LAST_WEEK shows a fixed label, while YESTERDAY shows the actual date.
        if (period == ReportPeriod.LAST_WEEK) {
            reportPeriod = context.getString(R.string.report_period_last_week);
        } else if (period == ReportPeriod.YESTERDAY) {
            reportPeriod = DateUtility.yesterdayToUserFormattedDateString();
        }

        return reportPeriod;
    }

    /**
     * Unlisted alert types yield an empty string.
     */
    public static String getAlertTypeDisplay(Context context, AlertType type) {
        String strType = "";

        switch (type) {
            case ACTIVITY:
                strType = context.getString(R.string.alert_type_activity);
                break;
            case EXCESS_IDLE:
                strType = context.getString(R.string.alert_type_idling);
                break;
            case FLEET_STATUS:
                strType = context.getString(R.string.alert_type_fleet_status);
                break;
            case GEOFENCE:
                strType = context.getString(R.string.alert_type_geofence);
                break;
            case HARSH_DRIVING:
                strType = context.getString(R.string.alert_type_harsh_driving);
                break;
            case INACTIVITY:
                strType = context.getString(R.string.alert_type_inactivity);
                break;
            case LATE_START:
                strType = context.getString(R.string.alert_type_late_start);
                break;
            case LONG_STOP:
                strType = context.getString(R.string.alert_type_long_stop);
                break;
            case PANIC:
                strType = context.getString(R.string.alert_type_panic);
                break;
            case SPEEDING:
                strType = context.getString(R.string.alert_type_speed);
                break;
            case TOWING:
                strType = context.getString(R.string.alert_type_towing);
                break;
            case SENSOR_ACTIVATION:
                strType = context.getString(R.string.alert_type_sensor_activitation);
                break;
            case IGNITION:
                strType = context.getString(R.string.alert_type_ignition);
                break;
            default:
                break;
        }

        return strType;
    }

    /**
     * Serial List format sample: 62.91709120472091,172.9833802580833|63.91709120472091,173.9833802580833|32,130|;20,150|;
     * One Polygon area has one string, separate by ;
     */
    public static List<PolygonOptions> parsePolygon(String serialedPolygon) {
        // Polygons are separated by ';', points by '|', and a point's latitude and longitude by
        // ','. String.split drops trailing empty strings, so "1,2|3,4|;5,6|;" splits into two
        // polygon segments, and the first segment splits into the points "1,2" and "3,4". A null
        // input throws NullPointerException.
        String[] polygons = serialedPolygon.split(";");
        List<PolygonOptions> polygonOptionList = new ArrayList<>();

        for (String polygon : polygons) {
            // Empty segments, such as the one between two adjacent ';', are skipped.
            if (!polygon.equals("")) {
                String[] points = polygon.split("\\|"); // escape the special character for java requirement
                PolygonOptions polygonOptions = new PolygonOptions();

                for (String point : points) {
                    if (!point.equals("")) {
                        String[] latlng = point.split(",");
                        // Points without exactly two comma-separated parts are skipped without an
                        // error, but non-numeric parts make Double.parseDouble throw
                        // NumberFormatException. A segment whose points are all skipped still adds
                        // an empty PolygonOptions.
                        if (latlng.length == 2) {
                            double latitude = Double.parseDouble(latlng[0]);
                            double longitude = Double.parseDouble(latlng[1]);
                            polygonOptions.add(new LatLng(latitude, longitude));
                        }
                    }
                }

                polygonOptionList.add(polygonOptions);
            }
        }

        return polygonOptionList;
    }

    // compose the polygon as per the list of markers
    public static String serialieToPolygon(List<Marker> markers) {
        // Writes one polygon in the format parsePolygon reads: each marker becomes "lat,lng|" and
        // a single ';' closes the polygon. An empty list yields just ";", which parsePolygon turns
        // into an empty list.
        StringBuilder polygonSb = new StringBuilder();

        for (Marker marker : markers) {
            // Locale.US keeps the decimal point a '.', because a locale that uses ',' would
            // collide with the coordinate separator. %f keeps six decimal places, so 51.5 becomes
            // 51.500000.
            polygonSb.append(String.format(Locale.US, "%f,%f|", marker.getPosition().latitude, marker.getPosition().longitude));
        }
        polygonSb.append(';');

        return polygonSb.toString();
    }

    //--------------------  Functions for polygem logic ------------------------------------
    private static boolean containLatLngInPolygon(LatLng latLng, PolygonOptions polygon) {
        boolean result = true;
        // A bounding-box test rejects points outside the polygon's extent before the full crossing
        // test runs.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (LatLng point : polygon.getPoints()) {
            builder.include(point);
        }
        LatLngBounds bounds = builder.build();

        if (bounds.contains(latLng)) {
            /* Then use the ray-casting algorithm to detect whether the point is within the polygon */
            int j = polygon.getPoints().size() - 1;
            result = false;
            for (int i = 0; i < polygon.getPoints().size(); i++) {
                LatLng pi = polygon.getPoints().get(i);
                LatLng pj = polygon.getPoints().get(j);

                // An edge counts when it straddles the point's longitude, with one end strictly
                // below it and the other at or above it. The edge's latitude at that longitude is
                // then interpolated, and if it lies below the point the inside flag flips. An odd
                // number of crossings leaves the flag true. The straddle test ensures the two
                // longitudes differ, so the division is never by zero.
                if (((pi.longitude < latLng.longitude && pj.longitude >= latLng.longitude) || (pj.longitude < latLng.longitude && pi.longitude >= latLng.longitude))
                        && (pi.latitude + (latLng.longitude - pi.longitude) / (pj.longitude - pi.longitude) * (pj.latitude - pi.latitude) < latLng.latitude)) {
                    result = !result;
                }
                j = i;
            }
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Finds a point inside the polygon. It uses the bounding-box centre when that lies inside, and
     * otherwise the first inside probe found on rays moving outward from it.
     */
    public static LatLng getPolygonCenter(PolygonOptions polygon) {
        LatLng center = null;
        // These trackers hold the latitude and longitude extremes. They start at plus or minus
        // 1000, outside any valid coordinate, so the first point always replaces them.
        double minAltitude = 1000, minLongitude = 1000;
        double maxAltitude = -1000, maxLongitude = -1000;

        for (LatLng point : polygon.getPoints()) {
            minAltitude = Math.min(point.latitude, minAltitude);
            minLongitude = Math.min(point.longitude, minLongitude);
            maxAltitude = Math.max(point.latitude, maxAltitude);
            maxLongitude = Math.max(point.longitude, maxLongitude);
        }

        // Midpoint of the bounding box: for latitudes 0 to 10 and longitudes 20 to 30 it is (5,
        // 25). For shapes such as an L or a ring, this point can fall outside the polygon.
        center = new LatLng(minAltitude + (maxAltitude - minAltitude) / 2, minLongitude + (maxLongitude - minLongitude) / 2);
        boolean contain = containLatLngInPolygon(center, polygon);

        if (!contain) {
            // The eight two-point polylines only hold rays from the centre to the box's edge
            // midpoints and corners; they are never drawn.
            List<PolylineOptions> polylineList = new ArrayList<PolylineOptions>();

            PolylineOptions polyline = new PolylineOptions();
            polyline.add(center);
            polyline.add(new LatLng(maxAltitude, center.longitude));
            polylineList.add(polyline);

            polyline = new PolylineOptions();
            polyline.add(center);
            polyline.add(new LatLng(center.latitude, maxLongitude));
            polylineList.add(polyline);

            polyline = new PolylineOptions();
            polyline.add(center);
            polyline.add(new LatLng(minAltitude, center.longitude));
            polylineList.add(polyline);

            polyline = new PolylineOptions();
            polyline.add(center);
            polyline.add(new LatLng(center.latitude, minLongitude));
            polylineList.add(polyline);

            polyline = new PolylineOptions();
            polyline.add(center);
            polyline.add(new LatLng(maxAltitude, maxLongitude));
            polylineList.add(polyline);

            polyline = new PolylineOptions();
            polyline.add(center);
            polyline.add(new LatLng(minAltitude, maxLongitude));
            polylineList.add(polyline);

            polyline = new PolylineOptions();
            polyline.add(center);
            polyline.add(new LatLng(minAltitude, minLongitude));
            polylineList.add(polyline);

            polyline = new PolylineOptions();
            polyline.add(center);
            polyline.add(new LatLng(maxAltitude, minLongitude));
            polylineList.add(polyline);

            boolean found = false;
            LatLng newCenter = null;

            // Probes move outward in tenths. Step i checks all eight rays at fraction 0.1 times i
            // before moving further out, so the first hit is among the closest probes. With centre
            // (5, 25) and box top 10, the first probe on the north ray is (6, 25). Fraction 1.0
            // reaches the box edge itself.
            for (int i = 1; i < 11; i++) {
                float step = 0.1f * i;
                for (PolylineOptions newPolyline : polylineList) {
                    double latitude = newPolyline.getPoints().get(0).latitude + (newPolyline.getPoints().get(1).latitude - newPolyline.getPoints().get(0).latitude) * step;
                    double longitude = newPolyline.getPoints().get(0).longitude + (newPolyline.getPoints().get(1).longitude - newPolyline.getPoints().get(0).longitude) * step;
                    newCenter = new LatLng(latitude, longitude);
                    if (containLatLngInPolygon(newCenter, polygon)) {
                        found = true;
                        break;
                    }
                }

                if (found)
                    break;
            }

            // If no probe lands inside, the bounding-box centre is returned even though it lies
            // outside the polygon.
            if (found) {
                center = newCenter;
            }
        }

        return center;
    }

    /**
     * Fills each vehicle's driving time and distance to a single destination. Origins are sent in
     * list order, so the results map back to the vehicles by position.
     */
    public static void updateNearestVehicleDistanceMatrix(Context context, List<NearestVehicle> nearestVehicles, LatLng destination) {
        List<LatLng> origins = new ArrayList<>();
        for (NearestVehicle nearestVehicle : nearestVehicles) {
            origins.add(new LatLng(nearestVehicle.getLatitude(), nearestVehicle.getLongitude()));
        }
        VolleyRestAdapter adapter = VolleyRestAdapter.getInstance(context);
        // The result is read straight from the call's return value. A null result, a missing
        // status or rows, or any status other than OK leaves every vehicle unchanged.
        GoogleDistanceMatrix googleDistanceMatrix = adapter.getDistanceMatrix(new UnitsQuery(), new SensorQuery(false), new OriginsQuery(origins), new DestinationQuery(destination));

        if (googleDistanceMatrix != null //
                && googleDistanceMatrix.getStatus() != null //
                && googleDistanceMatrix.getRows() != null //
                && googleDistanceMatrix.getStatus().equalsIgnoreCase("OK")) {
            // index counts elements across all rows. With one destination, each row holds one
            // element and element k belongs to vehicle k. If there are more elements than
            // vehicles, the code throws IndexOutOfBoundsException.
            int index = 0;
            for (GoogleDistanceMatrixRow row : googleDistanceMatrix.getRows()) {

                for (GoogleDistanceMatrixRowElement element : row.getElements()) {
                    NearestVehicle nv = nearestVehicles.get(index);
                    // Duration comes in seconds and is cut to whole minutes by the int cast, so
                    // 150 s becomes 2. Distance comes in metres and becomes kilometres, so 2500
                    // becomes 2.5.
                    nv.setDrivingDurationMin((int) (element.getDurationValue().getValue() / 60D));
                    nv.setDrivingDistanceKM(element.getDistanceValue().getValue() / 1000D);
                    index++;
                }
            }
        }
    }

    /**
     * Eight compass points in clockwise order from north, the only values getCompassDirection
     * returns.
     */
    public enum CompassDirections {
        N, NE, E, SE, S, SW, W, NW
    }

    // common valid string characters
    private final static String COMMON_VALID_CHARS = "abcdefghikljmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ\n.,%$\ufffd\ufffd!()@|[]{}+- \ufffd`':;_=^# 0123456789";

    /**
     * Returns true only when every character appears in COMMON_VALID_CHARS, checked by a linear
     * scan of that string, and the first character outside it ends the loop with false. An empty
     * string also returns false, because the flag starts false and the loop never runs. For
     * example, "Ab 1" is accepted and "a~" is rejected, since '~' is not listed.
     */
    public static boolean isStringValid(String str) {
        boolean flag = false;

        for (int i = 0; i < str.length(); i++) {
            flag = false;
            char c = str.charAt(i);
            for (int j = 0; j < COMMON_VALID_CHARS.length(); j++) {
                char valid = COMMON_VALID_CHARS.charAt(j);
                if (c == valid) {
                    flag = true;
                    break;
                }
            }
            if (!flag) break;
        }

        return flag;
    }

    /**
     * Geofences take their icon from their category, which is looked up by id through DataManager.
     * Hotspots use a fixed icon. Any other type, or a null place, gives 0, meaning no resource.
     */
    public static int getMapPlaceCategoryImage(Context context, Place place) {
        if (place == null)
            return 0;

        if (place.getPlaceType() == PlaceType.GEOFENCE) {
            return getMapPlaceCategoryImage(context, DataManager.getInstance().getPlaceCategory(place.getCategoryId()));
        } else if (place.getPlaceType() == PlaceType.HOTSPOT) {
            return R.drawable.ico_place_category_hotspot;
        }

        return 0;
    }

    /**
     * List-sized counterpart of getMapPlaceCategoryImage, with the same branches and 0 for no
     * resource.
     */
    public static int getListPlaceCategoryImage(Context context, Place place) {
        if (place == null)
            return 0;

        if (place.getPlaceType() == PlaceType.GEOFENCE) {
            return getListPlaceCategoryImage(context, DataManager.getInstance().getPlaceCategory(place.getCategoryId()));
        } else if (place.getPlaceType() == PlaceType.HOTSPOT) {
            return R.drawable.ico_place_category_list_hotspot;
        }

        return 0;
    }

    /**
     * Category images are numbered 0 to 58 inclusive and map to drawables by name, so image 7
     * becomes ico_place_category_7. A number outside that range gives 0, as does a name with no
     * matching drawable, since getIdentifier returns 0 when nothing matches.
     */
    private static int getMapPlaceCategoryImage(Context context, PlaceCategory placeCategory) {
        if (placeCategory == null)
            return 0;

        if (placeCategory.getImage() >= 0 && placeCategory.getImage() <= 58) {
            String resourceName = "ico_place_category_" + placeCategory.getImage();
            return context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
        } else {
            return 0;
        }
    }

    /**
     * Same lookup as the map version, but with the ico_place_category_list_ prefix, so image 7
     * becomes ico_place_category_list_7.
     */
    public static int getListPlaceCategoryImage(Context context, PlaceCategory placeCategory) {
        if (placeCategory == null)
            return 0;

        if (placeCategory.getImage() >= 0 && placeCategory.getImage() <= 58) {
            String resourceName = "ico_place_category_list_" + placeCategory.getImage();
            return context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
        } else {
            return 0;
        }
    }

    /**
     * The category key is treated as the name of a string resource, so categories with a matching
     * resource show localized text. When the key is null or names no resource, the category's own
     * name is used. A null category gives an empty string.
     */
    public static String getPlaceCategoryDisplay(Context context, PlaceCategory geofenceCategory) {
        String msg = "";
        if (geofenceCategory != null) {
            if (geofenceCategory.getKey() != null) {
                int resId = context.getResources().getIdentifier(geofenceCategory.getKey(), "string",
                        context.getPackageName());
                if (resId != 0) {
                    return context.getString(resId);
                }
            }
            msg = geofenceCategory.getCategoryName();
        }

        return msg;
    }

    /**
     * Unlisted metric types give an empty string, and a null type throws NullPointerException at
     * the switch.
     */
    public static String metricTypeToString(Context context, MetricType type) {
        String strMetric;

        switch (type) {
            case SENSOR_ON_DURATION:
                strMetric = context.getString(R.string.dashboard_metric_sensor_on_duration);
                break;
            case FUEL_EFFICIENCY:
                strMetric = context.getString(R.string.dashboard_metric_fuel_efficiency);
                break;
            case WORK_ORDER_ON_SITE_TIME:
                strMetric = context.getString(R.string.dashboard_metric_order_on_site_time);
                break;
            case AFTER_HOURS_DRIVING:
                strMetric = context.getString(R.string.dashboard_metric_after_hours_driving);
                break;
            case AVERAGE_SPEED:
                strMetric = context.getString(R.string.dashboard_metric_average_speed);
                break;
            case CAN_BUS_IDLE:
                strMetric = context.getString(R.string.dashboard_metric_can_bus_idle);
                break;
            case DISTANCE_TRAVELED:
                strMetric = context.getString(R.string.dashboard_metric_distance_travelled);
                break;
            case ENGINE_ON_OFF:
                strMetric = context.getString(R.string.dashboard_metric_engine_on_off);
                break;
            case FLEET_UTILIZATION:
                strMetric = context.getString(R.string.dashboard_metric_fleet_utilization);
                break;
            case FUEL_CONSUMED:
                strMetric = context.getString(R.string.dashboard_metric_fuel_consumed);
                break;
            case FUEL_PURCHASED:
                strMetric = context.getString(R.string.dashboard_metric_fuel_purchased);
                break;
            case HARSH_DRIVING:
                strMetric = context.getString(R.string.dashboard_metric_harsh_driving);
                break;
            case HIGH_SPEED:
                strMetric = context.getString(R.string.dashboard_metric_high_speed);
                break;
            case HOURS_WORKED:
                strMetric = context.getString(R.string.dashboard_metric_hours_worked);
                break;
            case IDLING_DURATION:
                strMetric = context.getString(R.string.dashboard_metric_idle_duration);
                break;
            case NUMBER_OF_STOPS:
                strMetric = context.getString(R.string.dashboard_metric_number_of_stops);
                break;
            case ON_TIME_ARRIVALS:
                strMetric = context.getString(R.string.dashboard_metric_on_time_arrivals);
                break;
            case PAYROLL_EXPENSE:
                strMetric = context.getString(R.string.dashboard_metric_payroll_expense);
                break;
            case PAYROLL_EXPENSE_MODELED:
                strMetric = context.getString(R.string.dashboard_metric_payroll_expense_modelled);
                break;
            case SAFETY_SCORE:
                strMetric = context.getString(R.string.dashboard_metric_safety_score);
                break;
            case SPEEDING_SEVERITY:
                strMetric = context.getString(R.string.dashboard_metric_speeding_severity);
                break;
            case SPEEDING_VIOLATIONS:
                strMetric = context.getString(R.string.dashboard_metric_speeding_violations);
                break;
            case START_TIME:
                strMetric = context.getString(R.string.dashboard_metric_start_time);
                break;
            case STOP_DURATION:
                strMetric = context.getString(R.string.dashboard_metric_stop_duration);
                break;
            case VEHICLE_ACTIVITY:
                strMetric = context.getString(R.string.dashboard_metric_vehicle_activity);
                break;
            case VEHICLE_MAINTENANCE_EXPENSE:
                strMetric = context.getString(R.string.dashboard_metric_maintenance_expense);
                break;
            case WASTED_FUEL:
                strMetric = context.getString(R.string.dashboard_metric_wasted_fuel);
                break;
            default:
                strMetric = "";
                break;
        }

        return strMetric;
    }

    /**
     * Any step here can come back missing; for example, a window that is not attached has no
     * token. In that case the method returns without doing anything, instead of calling
     * hideSoftInputFromWindow without a token.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) return;

        Window window = activity.getWindow();
        if (window == null) return;

        View decorView = window.getDecorView();
        if (decorView == null) return;

        IBinder windowToken = decorView.getWindowToken();
        if (windowToken == null) return;

        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * When the check is requested, the intent starts only if a network connection is reported.
     * Otherwise a no-connection dialog is shown and the intent is not started. With the check off,
     * the intent starts directly.
     */
    public static void startActivity(Context context, Intent actionIntent, boolean checkInternetConneciton) {
        if (checkInternetConneciton) {
            boolean hasNetworkConnection = DeviceToolBox.createDeviceToolBox(context.getApplicationContext()).hasNetworkConnection();
            if (hasNetworkConnection) {
                context.startActivity(actionIntent);
            } else {
                DialogUtils.showNoInternetConnectionDialog(context);
            }
        } else {
            context.startActivity(actionIntent);
        }

    }

    /**
     * Returns the group held by the current entity in DataManager. If there is no entity, this
     * throws NullPointerException.
     */
    public static Group getEntireFleetGroup() {
        return DataManager.getInstance().getEntity().getGroup();
    }

    public static void callNumber(Context context, String number) {
        // The number is appended without encoding, so characters such as '#' are read as URI
        // syntax. ACTION_CALL dials straight away instead of opening the dialer, and Android
        // allows it only when the CALL_PHONE permission has been granted.
        Uri call = Uri.parse("tel:" + number);
        Intent intent = new Intent(Intent.ACTION_CALL, call);
        AppUIUtils.startActivity(context, intent, false);
    }

    public static void sendSMS(Context context, String number) {
        // Uri.fromParts encodes the number as the scheme-specific part, so characters that plain
        // parsing would treat as URI syntax stay part of the number.
        Intent sendSMSIntent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", number, null));
        AppUIUtils.startActivity(context, sendSMSIntent, false);
    }

    /**
     * GSM phones count as able to call only when the SIM is ready. Other phone types fall back to
     * whether the device declares the telephony feature. A missing TelephonyManager gives false.
     */
    public static boolean isTelephonyEnabled(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean result = false;

        if (tm != null) {
            if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                result = tm.getSimState() == TelephonyManager.SIM_STATE_READY;
            } else {
                result = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
            }
        }

        return result;
    }

    /**
     * Joins the first three address lines and the country code with ", ", skipping empty parts.
     * The lines "1 Main St" and "Springfield" plus the code "US" give "1 Main St, Springfield,
     * US". A non-null address with nothing set gives an empty string, while a null address gives
     * the unknown-address text.
     */
    public static String getAddress(Context context, Address address) {
        String strAddress = "";

        if (address != null) {
            for (int i = 0; i < 3; i++) {
                if (!TextUtils.isEmpty(address.getAddressLine(i))) {
                    if (strAddress.equalsIgnoreCase("")) {
                        strAddress = address.getAddressLine(i);
                    } else {
                        strAddress += ", " + address.getAddressLine(i);
                    }
                }
            }

            if (!TextUtils.isEmpty(address.getCountryCode())) {
                if (TextUtils.isEmpty(strAddress)) {
                    strAddress = address.getCountryCode();
                } else {
                    strAddress += ", " + address.getCountryCode();
                }
            }
        } else {
            strAddress = context.getString(R.string.address_unknown);
        }

        return strAddress;
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp      A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @param context Context to get resources and device specific display metrics
     * @return A int value to represent px equivalent to dp depending on device density
     */
    public static int dpToPx(int dp, Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // applyDimension multiplies by the screen density and Math.round rounds the result. So 16
        // dp at density 2.0 is 32 px, and 10 dp at density 2.625 is 26.25, which rounds to 26.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));
    }

    public static SpannableString applyTypeface(Context context, String text) {
        SpannableString spannableString = new SpannableString(text);
        TypefaceSpan typefaceSpan = new TypefaceSpan(context);
        // The span covers the whole text. SPAN_EXCLUSIVE_EXCLUSIVE means text inserted later at
        // either end is not styled.
        spannableString.setSpan(typefaceSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public static SpannableString[] applyTypeface(Context context, String[] arrayString) {
        // Each element gets its own SpannableString and span through the single-string overload,
        // and an empty array yields an empty array.
        SpannableString[] arraySpannableString = new SpannableString[arrayString.length];
        for (int i = 0; i < arrayString.length; i++) {
            arraySpannableString[i] = applyTypeface(context, arrayString[i]);
        }

        return arraySpannableString;
    }

    /**
     * A disabled GPS provider takes priority and shows a dialog. Otherwise, an empty LOCATION_MODE
     * setting shows a short toast. If the location service is unavailable, only the setting check
     * runs.
     */
    public static void checkLocationServicesSettings(Activity activity) {
        String location = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.LOCATION_MODE);

        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            DialogUtils.showLocationServicesDisabledDialog(activity);
        } else if (StringUtils.isNullOrEmpty(location)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.toast_message_awaiting_location), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getRealSize reports the full display, including system decorations such as the navigation
     * bar, so this width can be larger than getWindowWidth, which uses getMetrics.
     */
    public static int getFullWindowWidth(Activity activity) {
        Point size = new Point();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRealSize(size);

        return size.x;
    }

    /**
     * Subtracts the top of the visible frame from the display height, so the result depends on the
     * window having been laid out when this is called.
     */
    public static int getWindowHeightWithoutStatusBar(Activity activity) {
        return getWindowHeight(activity) - getStatusBarHeight(activity);
    }

    /**
     * getMetrics reports the size available to apps, which can leave out system bars such as the
     * navigation bar.
     */
    private static int getWindowHeight(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getWindowWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Uses the top of the window's visible display frame as the status-bar height.
     */
    private static int getStatusBarHeight(Activity activity) {
        Rect rectangle = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        return rectangle.top;
    }

    /**
     * Joins the entries with newlines and returns an empty string for null or empty input. The
     * separator is skipped while the result is still empty, so ["", "A"] gives just "A", and ["A",
     * "B"] gives A, a newline, then B.
     */
    public static String formatSensors(List<String> sensors) {
        if (sensors == null || sensors.isEmpty()) return "";

        StringBuilder result = new StringBuilder();
        for (String line : sensors) {
            if (result.length() == 0) {
                result.append(line);
            } else {
                result.append("\n");
                result.append(line);
            }
        }

        return result.toString();
    }

    /**
     * Scaling x by -1 mirrors the image left to right. createBitmap moves the transformed result
     * back into view and returns a new bitmap with filtering on.
     */
    public static Bitmap flipImageHorizontally(Bitmap src) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1f, 1f);

        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    public static void openGoogleDirections(Context context, double latFrom, double lngFrom, double latTo, double lngTo) {
        // Coordinates are joined with Double.toString, which always uses '.' as the decimal point
        // whatever the locale, so the URL stays readable.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr=" + latFrom + "," + lngFrom + "&daddr=" + latTo + "," + lngTo));
        startGoogleMaps(context, intent);
    }

    /**
     * Omits the start point and leaves the choice of origin to the app that handles the URL.
     */
    public static void openGoogleDirections(Context context, double latTo, double lngTo) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + latTo + "," + lngTo));
        startGoogleMaps(context, intent);
    }

    /**
     * Pins the intent to the maps app only when that app is installed and can handle the intent.
     * Otherwise the package is cleared so that any app handling the URL, such as a browser, can
     * open it. Clearing is needed because a pinned intent that the maps app cannot take would
     * resolve to nothing. When nothing resolves at all, a long toast is shown instead.
     */
    private static void startGoogleMaps(Context context, Intent intent) {
        if (isApplicationInstalled(context, GOOGLE_MAPS_PKG_NAME)) {
            intent.setPackage(GOOGLE_MAPS_PKG_NAME);

            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent.setPackage(null);
            }
        }

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, context.getString(R.string.map_direction_not_working), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Looks the package up and treats NameNotFoundException as not installed. On Android 11 and
     * later, the lookup also fails for packages that are not visible to this app.
     */
    private static boolean isApplicationInstalled(Context context, String packagename) {
        boolean found = true;
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getApplicationInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }

        return found;
    }

    /**
     * Returns null for null input. The rotation turns about the origin, and createBitmap sizes the
     * result to the rotated bounds, so a 100 by 50 bitmap turned 90 degrees becomes 50 by 100.
     * Angles that are not multiples of 90 enlarge the result.
     */
    public static Bitmap rotateBitmap(Bitmap origin, float angle) {
        if (origin == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
    }

    /**
     * Returns a colour resource id, not a colour value, chosen by the first letter after
     * lowercasing in the default locale. Each letter from a to z has its own colour; digits, other
     * characters, and null or empty input get the placeholder. In a Turkish locale, a leading 'I'
     * lowercases to a dotless i, so it also gets the placeholder.
     */
    public static int generateAvatarColor(String str) {
        if (TextUtils.isEmpty(str)) {
            return R.color.driver_avatar_ph;
        }

        int colorId;
        char firstChar = str.toLowerCase(Locale.getDefault()).charAt(0);
        switch (firstChar) {
            case 'a': {
                colorId = R.color.driver_avatar_a;
                break;
            }
            case 'b': {

                colorId = R.color.driver_avatar_b;
                break;
            }
            case 'c': {
                colorId = R.color.driver_avatar_c;
                break;
            }
            case 'd': {
                colorId = R.color.driver_avatar_d;
                break;
            }
            case 'e': {
                colorId = R.color.driver_avatar_e;
                break;
            }
            case 'f': {
                colorId = R.color.driver_avatar_f;
                break;
            }
            case 'g': {
                colorId = R.color.driver_avatar_g;
                break;
            }
            case 'h': {
                colorId = R.color.driver_avatar_h;
                break;
            }
            case 'i': {
                colorId = R.color.driver_avatar_i;
                break;
            }
            case 'j': {
                colorId = R.color.driver_avatar_j;
                break;
            }
            case 'k': {
                colorId = R.color.driver_avatar_k;
                break;
            }
            case 'l': {
                colorId = R.color.driver_avatar_l;
                break;
            }
            case 'm': {
                colorId = R.color.driver_avatar_m;
                break;
            }
            case 'n': {
                colorId = R.color.driver_avatar_n;
                break;
            }
            case 'o': {
                colorId = R.color.driver_avatar_o;
                break;
            }
            case 'p': {
                colorId = R.color.driver_avatar_p;
                break;
            }
            case 'q': {
                colorId = R.color.driver_avatar_q;
                break;
            }
            case 'r': {
                colorId = R.color.driver_avatar_r;
                break;
            }
            case 's': {
                colorId = R.color.driver_avatar_s;
                break;
            }
            case 't': {
                colorId = R.color.driver_avatar_t;
                break;
            }
            case 'u': {
                colorId = R.color.driver_avatar_u;
                break;
            }
            case 'v': {
                colorId = R.color.driver_avatar_v;
                break;
            }
            case 'w': {
                colorId = R.color.driver_avatar_w;
                break;
            }
            case 'x': {
                colorId = R.color.driver_avatar_x;
                break;
            }
            case 'y': {
                colorId = R.color.driver_avatar_y;
                break;
            }
            case 'z': {
                colorId = R.color.driver_avatar_z;
                break;
            }
            default: {
                colorId = R.color.driver_avatar_ph;
                break;
            }
        }

        return colorId;
    }
}
