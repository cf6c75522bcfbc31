/*
 * Checks whether fine location permission is held, either directly or right after a permission
 * request returns, and defines request codes that tell those requests apart.
 */
package com.briratro.presentation.mobile.android.sprite.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class LocationUtils {

    public static final int ENABLE_LOCATION_PERMISSION_REQUEST = 10001;
    public static final int MOVE_TO_LOCATION_PERMISSION_REQUEST = 10002;

    public static boolean hasLocationPermissionBeenGranted(@NonNull Context context) {
        return ContextCompat.checkSelfPermission(context,android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasLocationPermissionBeenGranted(@NonNull Context context, int[] grantResults) {
        // An empty result array, as from a cancelled request, gives false; otherwise both the
        // first result and the live permission state must be granted.
        return grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && hasLocationPermissionBeenGranted(context);
    }

}
