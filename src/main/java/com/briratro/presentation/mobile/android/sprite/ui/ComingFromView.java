/*
 * Holds five screen-label string constants and fromScreen, an empty annotation type with no
 * members or declared retention.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

public abstract class ComingFromView {
    public static final String LIVE_MAP_LIST = "Vehicle List";
    public static final String LIVE_MAP_MAP = "Live Map";
    public static final String REPLAY_FRAGMENT = "ReplayFragment";
    public static final String PLACE_MAP = "Place Map";
    public static final String PLACE_ADD = "Place Add";

    public @interface fromScreen {}
}
