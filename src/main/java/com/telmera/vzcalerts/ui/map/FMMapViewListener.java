/*
 * Callbacks reporting setting changes made through FMMapView's drawer.
 */
package com.telmera.vzcalerts.ui.map;

public interface FMMapViewListener {

    void onLabelShown(boolean isLabelShown);

    void onPlaceShown(boolean isPlaceShown);

    void onFitmapReset(boolean isFitmapReset);
}
