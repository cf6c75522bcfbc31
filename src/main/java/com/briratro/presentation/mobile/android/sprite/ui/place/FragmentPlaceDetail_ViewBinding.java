/*
 * Connects the views of the place-detail layout to the fields of a FragmentPlaceDetail and routes
 * its direction clicks. The constructor looks up each required view in source by id, casts it
 * where a class is given, and stores it on the target. Both direction views get debouncing
 * listeners that call target.onDirectionsClick. The fields are usable only after the constructor
 * returns. unbind nulls them and detaches the listeners. It may run once only: it clears target
 * first, so a second call throws IllegalStateException.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;

public class FragmentPlaceDetail_ViewBinding implements Unbinder {
    /**
     * Holds the fragment whose fields are filled; null after unbind, which is how a repeated
     * unbind is detected.
     */
    private FragmentPlaceDetail target;

    /**
     * Kept apart from the target's field so unbind can still reach this view's listener after
     * target.viewDirectionText has been nulled.
     */
    private View view7f0a04b4;
    private View view7f0a04b2;

    public FragmentPlaceDetail_ViewBinding(final FragmentPlaceDetail target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent or the view is not of the given
        // class; the quoted description names the field in that error.
        target.fmMapView = Utils.findRequiredViewAsType(source, R.id.page_place_detail_mapview, "field 'fmMapView'", FMMapView.class);
        target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.page_place_detail_place_name, "field 'tvPlaceName'", TextView.class);
        target.tvPlaceAddress = Utils.findRequiredViewAsType(source, R.id.page_place_detail_place_address, "field 'tvPlaceAddress'", TextView.class);
        // Looked up without a class, so it is stored as a plain View with no cast.
        target.viewContactNameNumber = Utils.findRequiredView(source, R.id.page_place_detail_contact_name_number_area, "field 'viewContactNameNumber'");
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.page_place_detail_contact_name, "field 'tvContactName'", TextView.class);
        target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.page_place_detail_contact_number, "field 'tvContactNumber'", TextView.class);
        target.viewContactNumber = Utils.findRequiredView(source, R.id.page_place_detail_contact_number_area, "field 'viewContactNumber'");
        target.viewCategoryPlaceId = Utils.findRequiredView(source, R.id.page_place_detail_category_place_id_area, "field 'viewCategoryPlaceId'");
        target.dividerCategoryPlace = Utils.findRequiredView(source, R.id.divider_category_place, "field 'dividerCategoryPlace'");
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.page_place_detail_category, "field 'tvCategory'", TextView.class);
        target.viewClientPlaceId = Utils.findRequiredView(source, R.id.page_place_detail_client_place_id_area, "field 'viewClientPlaceId'");
        target.tvClientPlaceId = Utils.findRequiredViewAsType(source, R.id.page_place_detail_client_place_id, "field 'tvClientPlaceId'", TextView.class);
        target.dividerDescription = Utils.findRequiredView(source, R.id.divider_description, "field 'dividerDescription'");
        target.viewDescription = Utils.findRequiredView(source, R.id.page_place_detail_description_area, "field 'viewDescription'");
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.page_place_detail_description, "field 'tvDescription'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.page_place_detail_date, "field 'tvDate'", TextView.class);
        target.tvNumberOfVisits = Utils.findRequiredViewAsType(source, R.id.page_place_detail_number_of_visits, "field 'tvNumberOfVisits'", TextView.class);
        target.tvTotalVehiclesVisited = Utils.findRequiredViewAsType(source, R.id.page_place_detail_total_vehicles_visited, "field 'tvTotalVehiclesVisited'", TextView.class);
        target.tvStopDuration = Utils.findRequiredViewAsType(source, R.id.page_place_detail_stop_duration, "field 'tvStopDuration'", TextView.class);
        target.tvTravelDuration = Utils.findRequiredViewAsType(source, R.id.page_place_detail_travel_duration, "field 'tvTravelDuration'", TextView.class);
        target.tvDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.page_place_detail_distance_travelled, "field 'tvDistanceTravelled'", TextView.class);
        target.tvArrivalTime = Utils.findRequiredViewAsType(source, R.id.page_place_detail_arrival_time, "field 'tvArrivalTime'", TextView.class);
        // The description names both a field and a method because this one view is assigned to
        // viewDirectionText and also carries the click handler.
        view = Utils.findRequiredView(source, R.id.page_place_detail_direction_text, "field 'viewDirectionText' and method 'onDirectionsClick'");
        target.viewDirectionText = view;
        view7f0a04b4 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap results in a single
        // onDirectionsClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDirectionsClick();
            }
        });
        // The second direction view calls the same handler, so a tap on either view has the same
        // effect.
        view = Utils.findRequiredView(source, R.id.page_place_detail_direction, "field 'viewDirection' and method 'onDirectionsClick'");
        target.viewDirection = view;
        view7f0a04b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDirectionsClick();
            }
        });
        target.ivStreetView = Utils.findRequiredViewAsType(source, R.id.page_place_detail_streetview_snapshot, "field 'ivStreetView'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the target's fields are nulled
        // through the local.
        FragmentPlaceDetail target = this.target;
        // Rejects a second unbind, because the target reference was already dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fmMapView = null;
        target.tvPlaceName = null;
        target.tvPlaceAddress = null;
        target.viewContactNameNumber = null;
        target.tvContactName = null;
        target.tvContactNumber = null;
        target.viewContactNumber = null;
        target.viewCategoryPlaceId = null;
        target.dividerCategoryPlace = null;
        target.tvCategory = null;
        target.viewClientPlaceId = null;
        target.tvClientPlaceId = null;
        target.dividerDescription = null;
        target.viewDescription = null;
        target.tvDescription = null;
        target.tvDate = null;
        target.tvNumberOfVisits = null;
        target.tvTotalVehiclesVisited = null;
        target.tvStopDuration = null;
        target.tvTravelDuration = null;
        target.tvDistanceTravelled = null;
        target.tvArrivalTime = null;
        target.viewDirectionText = null;
        target.viewDirection = null;
        target.ivStreetView = null;

        // Listeners are removed through the kept references, since the target's own fields were
        // nulled above.
        view7f0a04b4.setOnClickListener(null);
        view7f0a04b4 = null;
        view7f0a04b2.setOnClickListener(null);
        view7f0a04b2 = null;
    }
}
