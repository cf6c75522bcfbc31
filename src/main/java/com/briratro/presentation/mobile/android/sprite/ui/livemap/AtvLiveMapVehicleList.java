/*
 * Hosts the live-map vehicle list screen. It injects its analytics tracker, places a
 * LiveVehicleListFragment in the master container, and turns long-press context menus on list rows
 * into vehicle actions. The row view's tag carries the vehicle, which is mapped to the local model
 * and offered the list's action set. A chosen action goes to the inherited
 * onVehicleActionSelected, and then a matching tracker event is logged. The back key first gives
 * the fragment a chance to leave multi-selection.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.liveMap.LiveMapTracker;
import com.briratro.presentation.mobile.android.sprite.mapper.DeprecatedVehicleMapper;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractMasterActivity;
import com.briratro.presentation.mobile.android.sprite.ui.FmContextItemMenu;

import javax.inject.Inject;

public class AtvLiveMapVehicleList extends FmAbstractMasterActivity implements FmContextItemMenu.FmContextItemMenuListener<Vehicle> {

    /**
     * Set only on a fresh start; after a restore from saved state it stays null, which the
     * back-key check guards against.
     */
    private LiveVehicleListFragment fragmentVehicle;

    @Inject LiveMapTracker liveMapTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before any handler below uses liveMapTracker.
        AppUIShareData.getApplicationComponent().liveMapComponent().create().inject(this);
        // After recreation the fragment manager restores the earlier fragment itself, so a new one
        // is added only when there is no saved state.
        if (savedInstanceState == null) {
            fragmentVehicle = new LiveVehicleListFragment();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fragment_master_container, fragmentVehicle);
            ft.commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press (repeat count 0) is considered; when disableMultiSelection
        // returns true the key is consumed and the activity stays open, otherwise default back
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && fragmentVehicle != null && fragmentVehicle.disableMultiSelection()) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The row view's tag must hold a core-model Vehicle; any other non-null type throws
        // ClassCastException.
        com.briratro.manager.core.model.Vehicle coreVehicle = (com.briratro.manager.core.model.Vehicle) v.getTag();
        Vehicle vehicle = new DeprecatedVehicleMapper().from(coreVehicle);

        // Titles come from the list action set evaluated for this vehicle, so their order must
        // line up with getEnabledValues in onContextMenuItemSelected.
        FmContextItemMenu.getInstance(R.string.menu_choose_vehicle_option,
                vehicle,
                VehicleAction.getTitles(VehicleAction.valuesForVehicleList(),
                        this,
                        vehicle),
                true).show(getSupportFragmentManager(), "context_menu");
    }

    @Override
    public void onContextMenuItemSelected(int which, Vehicle vehicle) {
        // which is the tapped menu position and indexes the enabled actions recomputed for this
        // vehicle, so it relies on them matching the titles shown by onCreateContextMenu.
        VehicleAction action = VehicleAction.getEnabledValues(VehicleAction.valuesForVehicleList(), this, vehicle)[which];
        // The action runs first; the switch below only records the analytics event, and actions
        // not listed are not tracked.
        onVehicleActionSelected(action, vehicle);
        switch (action) {
            case LIVE_MAP:
                liveMapTracker.onClickedLiveMapFromVehicleList();
                break;
            case CALL_DRIVER:
                liveMapTracker.onClickedCallDriverFromVehicleList();
                break;
            case MESSAGE_DRIVER:
                liveMapTracker.onClickedMessageDriverFromVehicleList();
                break;
            case REPLAY:
                liveMapTracker.onClickedReplayFromVehicleList();
                break;
            case DAILY_REPORT:
                liveMapTracker.onClickedDailyReportFromVehicleList();
                break;
            case SCORECARD:
                liveMapTracker.onClickedScorecardFromVehicleList();
                break;
            case GARMIN:
                liveMapTracker.onClickedGarminFromVehicleList();
                break;
            case CONTACT_DRIVER:
                liveMapTracker.onClickedContactDriverFromVehicleList();
                break;
            case DIRECTIONS:
                liveMapTracker.onClickedDirectionsFromVehicleList();
                break;
            case IMMOBILIZE_ENABLED:
                liveMapTracker.onClickedImmobilizeFromVehicleList();
                break;
            default:
                //DO NOTHING
                break;
        }
    }

    @Override
    protected int getNavigationRowIndex() {
        // Marks the live map entry by its position among the navigation titles.
        return getTitles().indexOf(R.string.module_title_livemap);
    }
}
