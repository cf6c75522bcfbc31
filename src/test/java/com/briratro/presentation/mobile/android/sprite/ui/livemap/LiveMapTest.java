package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import static com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.manager.core.model.VehicleEvent;
import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.MapDrawsNothing;
import com.briratro.presentation.mobile.android.sprite.ui.ScheduledWork;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInTest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.telmera.mobilization.ui.immobilizationinformation.ZaltaviaInformationActivity;
import com.telmera.reportsmodule.feature.travelandstops.journeyreport.JourneyReportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import stubserver.Fleet;

/** M5: the live map's vehicle list, searched, then the chosen vehicle on the map with its details and actions. */
@Config(shadows = MapDrawsNothing.class)
public class LiveMapTest extends SignedInTest {

    @Test
    public void searchedVehicleShowsOnTheMapWithItsDetailsAndActions() throws Exception {
        // Renamed on the server since sign-in: the list's refresh brings it through the entity-update worker.
        Fleet.Vehicle van = server.fleet.vehicle(102);
        van.label = "Van 2 Dundrum";
        van.tick = server.fleet.nextTick();
        AtvLiveMapVehicleList list = Robolectric.buildActivity(AtvLiveMapVehicleList.class).setup().get();
        ScheduledWork.run();
        deliverToTheScreen(list, "com.briratro.android.service.SvcUpdateEntity");
        ListView vehicles = list.findViewById(R.id.page_vehicle_center);
        await(() -> vehicles.getAdapter() != null && vehicles.getAdapter().getCount() == server.fleet.vehicles.size()
                && IntStream.range(0, vehicles.getAdapter().getCount()).anyMatch(i -> ((VehicleEvent) vehicles.getAdapter().getItem(i)).getVehicle().getLabel().equals(van.label)));
        EditText search = list.findViewById(R.id.page_list_search_keyword);
        search.setText("no such vehicle");
        await(() -> vehicles.getAdapter().getCount() == 0);
        search.setText("dundrum");
        await(() -> vehicles.getAdapter().getCount() == 1);

        shadowOf(vehicles).performItemClick(0);
        AtvLiveMapVehicleMap map = Robolectric.buildActivity(AtvLiveMapVehicleMap.class, shadowOf(list).getNextStartedActivity()).setup().get();
        await(() -> !MapDrawsNothing.markers.isEmpty());
        MarkerOptions marker = MapDrawsNothing.markers.keySet().iterator().next();
        assertEquals(van.label, marker.getTitle());
        assertEquals(new LatLng((float) van.lat, (float) van.lon), marker.getPosition());
        MapDrawsNothing.tapMarker(van.label);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(van.label, text(map, R.id.page_vehicle_map_vehicle_name));
        assertEquals(server.fleet.driver(van.driverId).name, text(map, R.id.page_vehicle_map_driver_name));
        assertEquals(van.address, text(map, R.id.page_vehicle_map_address));

        ViewGroup actions = map.findViewById(R.id.page_vehicle_map_action_menu);
        action(actions, map.getString(R.string.report_selection_list_journey_report)).performClick();
        Intent report = shadowOf(map).getNextStartedActivity();
        assertEquals(JourneyReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(van.id, report.getLongExtra(JourneyReportActivity.EXTRA_KEY_OBJECT_ID, 0));

        // The vehicle's old immobiliser, commanded through the legacy worker.
        chooseMore(map, actions, map.getString(R.string.zaltavia_title));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ScheduledWork.run();
        await(() -> van.immobilised);
        await(() -> map.getString(R.string.immobilizer_request_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void immobilisedVehicleAmongTheChosenOnesOffersReMobilisation() throws Exception {
        Fleet.Vehicle car = server.fleet.vehicle(105), van = server.fleet.vehicle(101);
        car.immobilised = true;
        // What the vehicle list hands on when two vehicles are chosen there, in the order chosen.
        List<Vehicle> stored = DataManager.getInstance().getEntity().getVehicles();
        AppUIShareData.getInstance().setSelectedVehicles(Stream.of(car, van)
                .map(chosen -> stored.stream().filter(v -> v.getId() == chosen.id).findFirst().get()).collect(Collectors.toList()));
        AtvLiveMapVehicleMap map = Robolectric.buildActivity(AtvLiveMapVehicleMap.class).setup().get();
        await(() -> MapDrawsNothing.markers.size() == 2);
        assertEquals(Arrays.asList(car.label, van.label),
                MapDrawsNothing.markers.keySet().stream().map(MarkerOptions::getTitle).collect(Collectors.toList()));

        // The immobiliser's state comes from the mobilisation service, and the vehicle's actions follow it.
        MapDrawsNothing.tapMarker(car.label);
        View progress = map.findViewById(R.id.immobilisation_progress_view);
        await(() -> progress.getVisibility() == View.VISIBLE);
        action(map.findViewById(R.id.page_vehicle_map_action_menu), map.getString(R.string.re_mobilization_title)).performClick();
        Intent flow = shadowOf(map).getNextStartedActivity();
        assertEquals(ZaltaviaInformationActivity.class.getName(), flow.getComponent().getClassName());
        assertEquals(car.id, flow.getIntExtra("VEHICLE_ID_KEY", 0));
        assertEquals(2, flow.getIntExtra("MOBILIZATION_EVENT_KEY", 0));
    }

    /** Picks an action from the vehicle's full list, which the "more" button opens. */
    private static void chooseMore(Activity screen, ViewGroup actions, String title) {
        action(actions, screen.getString(R.string.menu_more)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog more = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        more.clickOnItem(Arrays.asList(more.getItems()).indexOf(title));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The broadcast the worker sent, delivered to the screen's receivers with the screen as context, as a device
     * does (Robolectric hands them the screen's base context, which the screen's check refuses).
     */
    private static void deliverToTheScreen(Activity screen, String action) throws InterruptedException {
        ShadowApplication app = shadowOf(screen.getApplication());
        await(() -> app.getBroadcastIntents().stream().anyMatch(intent -> action.equals(intent.getAction())));
        Intent sent = app.getBroadcastIntents().stream().filter(intent -> action.equals(intent.getAction())).findFirst().get();
        for (ShadowApplication.Wrapper receiver : app.getRegisteredReceivers()) {
            if (receiver.intentFilter.hasAction(action)) receiver.broadcastReceiver.onReceive(screen, sent);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The action button with this label. */
    private static View action(ViewGroup actions, String label) {
        for (int i = 0; i < actions.getChildCount(); i++) {
            if (label.equals(((TextView) actions.getChildAt(i).findViewById(R.id.vehicle_action_button_label)).getText().toString())) {
                return actions.getChildAt(i).findViewById(R.id.page_vehicle_action_button);
            }
        }
        throw new AssertionError("no action " + label);
    }
}
