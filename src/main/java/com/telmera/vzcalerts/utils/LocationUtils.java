/*
 * Checks the fine location permission directly or after a permission request, and defines the
 * request code used for that request.
 */
package com.telmera.vzcalerts.utils;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class LocationUtils {
  /**
   * Request code for the location permission request, to be matched against the code passed back
   * with the result.
   */
  public static final int ENABLE_LOCATION_PERMISSION_REQUEST = 10001;

  public static boolean hasLocationPermissionBeenGranted(Context context) {
    return ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Reads only the first result, so fine location must be the first permission requested. An empty
   * array gives false, and the live permission check must also pass.
   */
  public static boolean hasLocationPermissionBeenGranted(Context context, final int[] grantResults) {
    return grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED
        && hasLocationPermissionBeenGranted(context);
  }
}
