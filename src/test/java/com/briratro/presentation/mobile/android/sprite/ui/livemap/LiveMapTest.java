/*
 * Robolectric tests of the live map's vehicle list and vehicle map, using the stub server and
 * signed-in state inherited from SignedInTest. They change the stub fleet's vehicles and
 * mobilisation requests to stand for changes on the server, run scheduled work with
 * ScheduledWork.run, and hand worker broadcasts to the screen's receivers by hand. MapDrawsNothing
 * records the markers the map adds and can tap one by its title. The helpers check and build the
 * mobilisation flow, pick actions from the "more" dialog, find action buttons by label and read
 * text views.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import static com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.ScheduledWork;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInTest;
import com.briratro.presentation.mobile.android.sprite.ui.adapter.LiveVehicleListAdapter;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.telmera.mobilization.ui.immobilizationinformation.ZaltaviaInformationActivity;
import com.telmera.reportsmodule.feature.travelandstops.journeyreport.JourneyReportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import stubgoogle.MapDrawsNothing;
import stubserver.Fleet;

/** The live map's vehicle list, searched, then the chosen vehicle on the map with its details and actions. */
public class LiveMapTest extends SignedInTest {

    @Test
    public void searchedVehicleShowsOnTheMapWithItsDetailsAndActions() throws Exception {
        // Renamed on the server since sign-in: the list's refresh brings it through the entity-update worker.
        Fleet.Vehicle van = server.fleet.vehicle(102);
        // Setting the label and then a fresh tick from the fleet makes vehicle 102 count as
        // changed after sign-in.
        van.label = "Van 2 Dundrum";
        van.tick = server.fleet.nextTick();
        AtvLiveMapVehicleList list = Robolectric.buildActivity(AtvLiveMapVehicleList.class).setup().get();
        ScheduledWork.run();
        // The list only refreshes once the entity-update broadcast reaches its receivers with the
        // screen as context.
        deliverToTheScreen(list, "com.briratro.android.service.SvcUpdateEntity");
        ListView vehicles = list.findViewById(R.id.page_vehicle_center);
        // Waits until the adapter exists, holds one row per fleet vehicle and some row carries the
        // new label.
        await(() -> vehicles.getAdapter() != null && vehicles.getAdapter().getCount() == server.fleet.vehicles.size()
                && IntStream.range(0, vehicles.getAdapter().getCount()).anyMatch(i -> ((VehicleEvent) vehicles.getAdapter().getItem(i)).getVehicle().getLabel().equals(van.label)));
        // Every row, not only the renamed vehicle's, shows where the vehicle is and who drives it.
        Fleet.Vehicle first = server.fleet.vehicle(101);
        // Finds vehicle 101's row by id; get() fails the test if no row has that id.
        VehicleEvent row = (VehicleEvent) IntStream.range(0, vehicles.getAdapter().getCount()).mapToObj(vehicles.getAdapter()::getItem)
                .filter(event -> ((VehicleEvent) event).getVehicleId() == first.id).findFirst().get();
        assertFalse(row.isEmpty());
        assertEquals(first.address, row.getAddressText());
        assertEquals(server.fleet.driver(first.driverId).name, row.getDriverName());
        EditText search = list.findViewById(R.id.page_list_search_keyword);
        // A search matching no vehicle empties the list.
        search.setText("no such vehicle");
        await(() -> vehicles.getAdapter().getCount() == 0);
        // The lowercase "dundrum" must leave exactly the row labelled "Van 2 Dundrum", so the
        // filter is expected to match part of the label regardless of case.
        search.setText("dundrum");
        await(() -> vehicles.getAdapter().getCount() == 1);

        shadowOf(vehicles).performItemClick(0);
        // The map screen is built from the intent the row click started.
        AtvLiveMapVehicleMap map = Robolectric.buildActivity(AtvLiveMapVehicleMap.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Markers are added asynchronously.
        await(() -> !MapDrawsNothing.markers.isEmpty());
        MarkerOptions marker = MapDrawsNothing.markers.keySet().iterator().next();
        assertEquals(van.label, marker.getTitle());
        // The expected position casts the stored coordinates to float first, matching a position
        // built from float values.
        assertEquals(new LatLng((float) van.lat, (float) van.lon), marker.getPosition());
        MapDrawsNothing.tapMarker(van.label);
        // Tapping the marker and then idling fills in the detail panel checked below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(van.label, text(map, R.id.page_vehicle_map_vehicle_name));
        assertEquals(server.fleet.driver(van.driverId).name, text(map, R.id.page_vehicle_map_driver_name));
        assertEquals(van.address, text(map, R.id.page_vehicle_map_address));

        ViewGroup actions = map.findViewById(R.id.page_vehicle_map_action_menu);
        action(actions, map.getString(R.string.report_selection_list_journey_report)).performClick();
        Intent report = shadowOf(map).getNextStartedActivity();
        assertEquals(JourneyReportActivity.class.getName(), report.getComponent().getClassName());
        // The journey report is opened for this vehicle, with its id in a long extra.
        assertEquals(van.id, report.getLongExtra(JourneyReportActivity.EXTRA_KEY_OBJECT_ID, 0));

        // The vehicle's old immobiliser, commanded through the legacy worker.
        chooseMore(map, actions, map.getString(R.string.zaltavia_title));
        // Confirms the immobiliser command; the scheduled work run after the idle carries it to
        // the stub server, which then marks the van immobilised.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ScheduledWork.run();
        await(() -> van.immobilised);
        await(() -> map.getString(R.string.immobilizer_request_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Z1: a vehicle immobilised from its map with a reason, then re-mobilised, through the mobilisation module. */
    @Test
    public void vehicleImmobilisedFromItsMapThenReMobilised() throws Exception {
        Fleet.Vehicle truck = server.fleet.vehicle(103);
        // What the vehicle list hands on when the truck is chosen there.
        AppUIShareData.getInstance().setSelectedVehicles(DataManager.getInstance().getEntity().getVehicles().stream()
                .filter(v -> v.getId() == truck.id).collect(Collectors.toList()));
        ActivityController<AtvLiveMapVehicleMap> screen = Robolectric.buildActivity(AtvLiveMapVehicleMap.class).setup();
        AtvLiveMapVehicleMap map = screen.get();
        await(() -> MapDrawsNothing.markers.size() == 1);
        MapDrawsNothing.tapMarker(truck.label);
        // Looked up once and read again after every refresh below.
        View progress = map.findViewById(R.id.immobilisation_progress_view), pending = map.findViewById(R.id.pending_text);
        ViewGroup actions = map.findViewById(R.id.page_vehicle_map_action_menu);
        shadowOf(Looper.getMainLooper()).idle();
        // Never commanded: no request to show.
        assertEquals(View.GONE, progress.getVisibility());

        chooseMore(map, actions, map.getString(R.string.zaltavia_title));
        // Event 1 is the immobilise flow; its id and event extras are checked in flow.
        Activity flow = flow(map, truck.id, 1);
        flow.findViewById(R.id.continue_button).performClick();
        flow.findViewById(R.id.reason_1_radio_button).performClick();
        flow.findViewById(R.id.immobilise_button).performClick();
        await(flow::isFinishing);
        // The stub records each request in order, so the last one is the request just sent; reason
        // 1 matches the first reason button.
        Fleet.Mobilization sent = server.fleet.mobilizations.get(server.fleet.mobilizations.size() - 1);
        assertEquals(1, sent.reason);
        // Back on the map: the request is sent, to end in "Immobilised", and may still be cancelled.
        screen.pause().resume();
        await(() -> progress.getVisibility() == View.VISIBLE && pending.getVisibility() == View.VISIBLE);
        // Until the request is aged below, the truck is not yet immobilised.
        assertFalse(truck.immobilised);
        assertEquals(map.getString(R.string.immobilised), text(map, R.id.request_final_state_text));
        assertEquals(View.VISIBLE, map.findViewById(R.id.cancel_zaltavia_button).getVisibility());
        // The vehicle has reported in since.
        sent.time -= 60_000;
        screen.pause().resume();
        await(() -> pending.getVisibility() == View.GONE);
        assertTrue(truck.immobilised);
        // Once complete, the final-state text is the state name followed by a newline and more
        // text.
        assertTrue(text(map, R.id.request_final_state_text).startsWith(map.getString(R.string.immobilised) + "\n"));

        chooseMore(map, actions, map.getString(R.string.re_mobilization_title));
        // Event 2 is re-mobilisation, which needs no reason: continue alone finishes the flow.
        flow = flow(map, truck.id, 2);
        flow.findViewById(R.id.continue_button).performClick();
        await(flow::isFinishing);
        screen.pause().resume();
        await(() -> pending.getVisibility() == View.VISIBLE);
        // Ages the re-mobilisation request the same way as the immobilise request.
        server.fleet.mobilizations.get(server.fleet.mobilizations.size() - 1).time -= 60_000;
        screen.pause().resume();
        await(() -> pending.getVisibility() == View.GONE);
        assertFalse(truck.immobilised);
        assertTrue(text(map, R.id.request_final_state_text).startsWith(map.getString(R.string.remobilised) + "\n"));
    }

    /** The mobilisation flow the map started for the vehicle (event 1 immobilise, 2 re-mobilise), once it shows the vehicle. */
    private static Activity flow(Activity map, int vehicleId, int event) throws InterruptedException {
        // Any missing extra reads as 0 and fails the equality checks.
        Intent started = shadowOf(map).getNextStartedActivity();
        assertEquals(ZaltaviaInformationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(vehicleId, started.getIntExtra("VEHICLE_ID_KEY", 0));
        assertEquals(event, started.getIntExtra("MOBILIZATION_EVENT_KEY", 0));
        Activity flow = Robolectric.buildActivity(ZaltaviaInformationActivity.class, started).setup().get();
        await(() -> flow.findViewById(R.id.continue_button).isEnabled());
        return flow;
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
        // Waits for the worker's broadcast, takes the first one with this action, then calls
        // onReceive directly and synchronously on every registered receiver whose filter has that
        // action.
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
        // Each child of the action menu holds a label and a button; the button is returned, not
        // the child.
        for (int i = 0; i < actions.getChildCount(); i++) {
            if (label.equals(((TextView) actions.getChildAt(i).findViewById(R.id.vehicle_action_button_label)).getText().toString())) {
                return actions.getChildAt(i).findViewById(R.id.page_vehicle_action_button);
            }
        }
        throw new AssertionError("no action " + label);
    }

    @Test
    public void optionsOfARecycledRowAreForTheVehicleItShows() throws Exception {
        AtvLiveMapVehicleList list = Robolectric.buildActivity(AtvLiveMapVehicleList.class).setup().get();
        ScheduledWork.run();
        deliverToTheScreen(list, "com.briratro.android.service.SvcUpdateEntity");
        ListView vehicles = list.findViewById(R.id.page_vehicle_center);
        await(() -> vehicles.getAdapter() != null && vehicles.getAdapter().getCount() == server.fleet.vehicles.size());
        Fleet.Vehicle car = server.fleet.vehicle(105);
        // A row made for another vehicle, which the list hands back for the one row the search leaves.
        int other = ((VehicleEvent) vehicles.getAdapter().getItem(1)).getVehicleId() == car.id ? 2 : 1;
        // A null convertView makes the adapter build a new row.
        View row = vehicles.getAdapter().getView(other, null, vehicles);
        ((EditText) list.findViewById(R.id.page_list_search_keyword)).setText(car.label);
        await(() -> vehicles.getAdapter().getCount() == 1);
        // Passing the old row back as convertView stands for the list recycling it, so the options
        // button's tag must now hold the car.
        row = vehicles.getAdapter().getView(0, row, vehicles);
        View options = row.findViewById(R.id.page_vehicle_button_access_options);
        assertEquals(car.id, ((com.briratro.manager.core.model.Vehicle) options.getTag()).getId());
        options.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking options makes the car the controller's focused vehicle.
        assertEquals(car.id, ((LiveVehicleListAdapter) vehicles.getAdapter()).getController().getFocusedVehicle().getId());
    }
}
