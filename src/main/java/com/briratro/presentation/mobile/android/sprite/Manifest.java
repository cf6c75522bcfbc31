/*
 * Holds the fully qualified name of the app's MAPS_RECEIVE permission as a string constant.
 */
package com.briratro.presentation.mobile.android.sprite;

public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE="com.briratro.presentation.mobile.android.sprite.permission.MAPS_RECEIVE";
  }
}
