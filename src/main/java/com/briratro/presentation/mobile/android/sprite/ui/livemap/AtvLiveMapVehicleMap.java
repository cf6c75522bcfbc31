/*
 * Detail screen showing the live map for vehicles through FragmentLiveMapVehicleMap, with its
 * analytics tracker injected. Long-press menus offer the live-map action set for the vehicle in
 * the view's tag, and the chosen action goes to the inherited onVehicleActionSelected. The
 * inherited hooks for directions, immobilize, remobilize and legacy immobilize are forwarded to
 * the fragment, and back presses reach the fragment first.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.View;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.liveMap.LiveMapTracker;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractDetailActivity;
import com.briratro.presentation.mobile.android.sprite.ui.FmContextItemMenu;

import javax.inject.Inject;

public class AtvLiveMapVehicleMap extends FmAbstractDetailActivity implements FmContextItemMenu.FmContextItemMenuListener<Vehicle> {

    private FragmentLiveMapVehicleMap fragmentVehicleMap;

    @Inject LiveMapTracker liveMapTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUIShareData.getApplicationComponent().liveMapComponent().create().inject(this);
        fragmentVehicleMap = new FragmentLiveMapVehicleMap();
        // A new fragment is created and added on every onCreate, including after recreation.
        addDetailFragment(fragmentVehicleMap);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Here the tag must already hold a local-model Vehicle; unlike the list screen, no mapping
        // is done.
        String[] menuItems = VehicleAction.getTitles(VehicleAction.valuesForLiveMap(), this, (Vehicle) v.getTag());
        FmContextItemMenu.getInstance(R.string.menu_choose_vehicle_option, (Vehicle) v.getTag(), menuItems).show(getSupportFragmentManager(), "context_menu");
    }

    @Override
    public void onContextMenuItemSelected(int which, Vehicle vehicle) {
        // which indexes the enabled live-map actions recomputed for this vehicle, matching the
        // titles built in onCreateContextMenu.
        VehicleAction action = VehicleAction.getEnabledValues(VehicleAction.valuesForLiveMap(), this, vehicle)[which];
        onVehicleActionSelected(action, vehicle);
    }

    @Override
    public void onBackPressed() {
        // The activity handles back only when the fragment reports it did not.
        if (!fragmentVehicleMap.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void showDirections(Vehicle selectedVehicle) {
        // The analytics event is logged before the fragment shows directions.
        liveMapTracker.onClickedShowDirectionsFromLiveMap();
        fragmentVehicleMap.showDirections(selectedVehicle);
    }

    @Override
    protected void immobilize() {
        fragmentVehicleMap.immobilize();
    }

    @Override
    protected void remmobilize()
    {
        fragmentVehicleMap.remobilize();
    }

    @Override
    protected void legacyImmobilize() {
        fragmentVehicleMap.legacyImmobilize();
    }

    @Override
    protected int getNavigationRowIndex() {
        return getTitles().indexOf(R.string.module_title_livemap);
    }
}
