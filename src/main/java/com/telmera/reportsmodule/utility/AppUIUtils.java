/*
 * Formats report values for display and wraps small UI chores. Speed and distance inputs go
 * through Utils.Convert into the unit set in the DataManager configuration, then get a localized
 * unit label from Utils.L10N. Activity launches can be gated on DeviceToolBox's network check,
 * which falls back to a DialogUtils error dialog. Text is wrapped in TypefaceSpan, bitmaps are
 * rotated, and a driver name's first letter selects an avatar color resource.
 */
package com.telmera.reportsmodule.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.telmera.reportsmodule.DataManager;
import com.telmera.reportsmodule.R;
import com.telmera.reportsmodule.model.local.Configuration;
import com.telmera.reportsmodule.model.local.ReportPeriod;

import java.util.Locale;

public class AppUIUtils {

    /**
     * Takes a speed in km/h and converts it without rounding, so the only rounding is the one
     * decimal of the format. For example, 100 with the MILES unit gives 62.137..., shown as "62.1"
     * followed by the miles-per-hour label. The converted value is passed to the label lookup
     * because the knots label is a plural chosen by its integer part.
     */
    public static String roundedSpeedToStringOneDecimal(double value) {
        Configuration configuration = DataManager.getInstance().getConfiguration();

        if (configuration != null) {
            double speed = Utils.Convert.toSpeed(
                    value,
                    configuration.getSpeedUnit(),
                    Utils.Convert.RoundingType.NONE);

            return String.format(
                    Locale.getDefault(),
                    "%.1f %s",
                    speed,
                    Utils.L10N.getSpeedUnitAsString(DataManager.getContext(),
                            configuration.getSpeedUnit(),
                            speed));
        }
        // With no configuration there is no unit to convert to, so a single space is returned
        // rather than null.
        return " ";
    }

    /**
     * Takes a distance in kilometers. For example, 2.5 with METERS becomes 2500.0, shown as
     * "2500.0" with the meters plural chosen for quantity 2500.
     */
    public static String distanceToString(double value) {
        Configuration configuration = DataManager.getInstance().getConfiguration();

        if (configuration != null) {
            final double distance = Utils.Convert.toDistance(
                    value,
                    configuration.getDistanceUnit(),
                    Utils.Convert.RoundingType.NONE);

            // The sign is tested on the raw input. Any negative value shows "--" instead of a
            // number, with the label for quantity 1.
            if (value < 0) {
                return String.format(Locale.getDefault(),
                        "-- %s",
                        Utils.L10N.getDistanceUnitAsString(DataManager.getContext(),
                                configuration.getDistanceUnit(),
                                1));
            }

            return String.format(Locale.getDefault(),
                    "%.1f %s",
                    distance,
                    Utils.L10N.getDistanceUnitAsString(DataManager.getContext(),
                            configuration.getDistanceUnit(),
                            distance));
        }
        return " ";
    }

    /**
     * Today's user-formatted date is the default. Only LAST_WEEK (a fixed string resource) and
     * YESTERDAY (yesterday's formatted date) replace it, so any other period, including null,
     * shows today.
     */
    public static String getReportPeriodDisplay(Context context, ReportPeriod reportPeriod) {
        String reportPeriodText = DateUtility.todayToUserFormattedDateString();

        if (reportPeriod == ReportPeriod.LAST_WEEK) {
            reportPeriodText =   context.getString(R.string.report_period_last_week);
        } else if (reportPeriod == ReportPeriod.YESTERDAY) {
            reportPeriodText =  DateUtility.yesterdayToUserFormattedDateString();
        }

        return reportPeriodText;
    }

    /**
     * Hides the soft keyboard
     */
    public static void hideSoftKeyboard(Activity activity) {
        // Each step from service to window token can yield null, and the method returns quietly at
        // the first one. hideSoftInputFromWindow needs the token of an attached window, and flags
        // 0 requests no special hide behavior.
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) return;
        Window window = activity.getWindow();
        if (window == null) return;
        View decorView = window.getDecorView();
        if (decorView == null) return;
        IBinder binder = decorView.getWindowToken();
        if (binder == null) return;
        inputMethodManager.hideSoftInputFromWindow(binder, 0);
    }

    /**
     * This method triggers the transition to a new activity
     *
     * @param resetProfileData if true, the activity is only started when a network connection is available;
     *                         otherwise a "no internet connection" dialog is shown
     */
    public static void startActivity(final Context context, Intent intent, boolean resetProfileData) {
        if (resetProfileData) {
            // The application context is passed because DeviceToolBox keeps the first instance it
            // builds for later calls.
            DeviceToolBox deviceToolBox =
                    DeviceToolBox.createDeviceToolBox(context.getApplicationContext());
            if (deviceToolBox.hasNetworkConnection()) {
                context.startActivity(intent);
            } else {
                DialogUtils.showNoInternetConnectionDialog(context);
            }
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * The span covers the whole string. It only turns on subpixel rendering. With
     * SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either end is not covered by it.
     */
    public static SpannableString applyTypeface(Context context, String content) {
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new TypefaceSpan(context), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Returns an array of the same length in which each string is wrapped separately and stays at
     * its index.
     */
    public static SpannableString[] applyTypeface(Context context, String[] contents) {
        SpannableString[] contentsSpannable = new SpannableString[contents.length];
        for (int index = 0; index < contents.length; index++) {
            contentsSpannable[index] = applyTypeface(context, contents[index]);
        }
        return contentsSpannable;
    }

    /**
     * A null source returns null. The matrix rotates about the origin, and createBitmap sizes the
     * result to the rotated bounds, so a 200x100 bitmap turned by 90 degrees comes back 100x200.
     * The final true enables filtering, which smooths non-right angles.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        if (null == source) return null;
        final Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Returns a color resource id, not a color value. A null or empty name gets the placeholder
     * color. Otherwise the first character is lowercased in the default locale, so "Maria" and
     * "maria" both select driver_avatar_m.
     */
    public static int generateAvatarColor(String driverName) {
        int color;
        if(TextUtils.isEmpty(driverName)) {
            return R.color.driver_avatar_ph;
        }
        switch (driverName.toLowerCase(Locale.getDefault()).charAt(0)) {
            case 'a':
                color = R.color.driver_avatar_a;
                break;
            case 'b':
                color = R.color.driver_avatar_b;
                break;
            case 'c':
                color = R.color.driver_avatar_c;
                break;
            case 'd':
                color = R.color.driver_avatar_d;
                break;
            case 'e':
                color = R.color.driver_avatar_e;
                break;
            case 'f':
                color = R.color.driver_avatar_f;
                break;
            case 'g':
                color = R.color.driver_avatar_g;
                break;
            case 'h':
                color = R.color.driver_avatar_h;
                break;
            case 'i':
                color = R.color.driver_avatar_i;
                break;
            case 'j':
                color = R.color.driver_avatar_j;
                break;
            case 'k':
                color = R.color.driver_avatar_k;
                break;
            case 'l':
                color = R.color.driver_avatar_l;
                break;
            case 'm':
                color = R.color.driver_avatar_m;
                break;
            case 'n':
                color = R.color.driver_avatar_n;
                break;
            case 'o':
                color = R.color.driver_avatar_o;
                break;
            case 'p':
                color = R.color.driver_avatar_p;
                break;
            case 'q':
                color = R.color.driver_avatar_q;
                break;
            case 'r':
                color = R.color.driver_avatar_r;
                break;
            case 's':
                color = R.color.driver_avatar_s;
                break;
            case 't':
                color = R.color.driver_avatar_t;
                break;
            case 'u':
                color = R.color.driver_avatar_u;
                break;
            case 'v':
                color = R.color.driver_avatar_v;
                break;
            case 'w':
                color = R.color.driver_avatar_w;
                break;
            case 'x':
                color = R.color.driver_avatar_x;
                break;
            case 'y':
                color = R.color.driver_avatar_y;
                break;
            case 'z':
                color = R.color.driver_avatar_z;
                break;
            // Digits, punctuation and any letter outside a–z after lowercasing fall back to the
            // placeholder color.
            default:
                color = R.color.driver_avatar_ph;
        }
        return color;
    }
}
