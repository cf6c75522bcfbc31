package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.content.Context;

import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceMetric;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;

/**
 * Gives the place details screen the place chosen in the list and the metric fetched for it, both
 * kept in AppUIShareData by AtvPlaceListController.
 */
public class AtvPlaceDetailController {

    private final Context context;
    private final IPlaceDetail controlledView;

    public AtvPlaceDetailController(Context context, IPlaceDetail controlledView) {
        this.context = context;
        this.controlledView = controlledView;
    }

    public Place getPlace() {
        return ((AppUIShareData) context.getApplicationContext()).getPlace();
    }

    public PlaceMetric getPlaceMetric() {
        return ((AppUIShareData) context.getApplicationContext()).getPlaceMetric();
    }
}
