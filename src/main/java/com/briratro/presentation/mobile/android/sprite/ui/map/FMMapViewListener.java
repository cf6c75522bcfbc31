package com.briratro.presentation.mobile.android.sprite.ui.map;

/**
 * Callbacks from the map view, each passing the new state, where true means shown or enabled.
 */
public interface FMMapViewListener {

    /**
     * Invoked when places have been toggled on the map.
     */
    void onPlaceShown(boolean isShown);

    /**
     * Invoked when labels have been toggled on the map.
     */
    void onLabelShown(boolean isShown);

    /**
     * Invoked when the fit-to-map state changes.
     */
    void onFitmap(boolean isEnabled);

    /**
     * Invoked when the fit-to-map state is reset.
     */
    void onFitmapReset(boolean isEnabled);

}
