package com.briratro.presentation.mobile.android.sprite.ui.garmin;

import static com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.NavigationDeviceStop;
import com.briratro.presentation.mobile.android.sprite.model.local.NearestVehicle;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Locale;

import stubserver.Fleet;

/** A point chosen on the send-stop map goes as a stop to the nearest vehicle with a navigation device. */
public class SendStopTest extends SignedInTest {

    @Test
    public void sendsTheChosenPointToTheNearestNavigationVehicle() throws Exception {
        // The home tile's screen, laid out as Robolectric lays out frames by default; Send waits for a point.
        AtvGarminMap map = Robolectric.buildActivity(AtvGarminMap.class).setup().get();
        View send = map.findViewById(R.id.page_garmin_map_send);
        assertEquals(View.GONE, send.getVisibility());
        EditText search = map.findViewById(R.id.page_garmin_map_search_text);
        search.setText("Main Street, Dublin");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ListView results = map.findViewById(R.id.page_garmin_map_search_result);
        await(() -> results.getAdapter().getCount() > 3);
        // The address found, the last row.
        shadowOf(results).performItemClick(results.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, send.getVisibility());
        tap(send);
        await(() -> pickerStarted(map));
        Intent next = shadowOf(map).getNextStartedActivity();

        AtvGarminVehicle picker = Robolectric.buildActivity(AtvGarminVehicle.class, next).setup().get();
        tap(picker.findViewById(R.id.page_garmin_vehicle_list_mode_nearest));
        ListView nearest = picker.findViewById(R.id.page_garmin_vehicle_nearest_list);
        await(() -> nearest.getAdapter().getCount() > 0);
        NearestVehicle chosen = (NearestVehicle) nearest.getAdapter().getItem(0);
        shadowOf(nearest).performItemClick(0);
        next = shadowOf(picker).getNextStartedActivity();
        assertEquals(AtvGarminStop.class.getName(), next.getComponent().getClassName());

        AtvGarminStop stop = Robolectric.buildActivity(AtvGarminStop.class, next).setup().get();
        ((EditText) stop.findViewById(R.id.page_garmin_stop_description)).setText("Deliver to gate 4");
        tap(stop.findViewById(R.id.page_garmin_stop_send));
        await(() -> server.fleet.sentStops.containsKey(chosen.getVehicleId()));
        JsonObject sent = JsonParser.parseString(server.fleet.sentStops.get(chosen.getVehicleId()).get(0)).getAsJsonObject();
        assertEquals("Deliver to gate 4", sent.get("description").getAsString());
        // Where the geocoder stand-in puts Dublin's Main Street: the fleet's first vehicle's base, which has a navigation device.
        assertEquals(server.fleet.vehicles.get(0).lat, sent.get("latitude").getAsDouble(), 1e-9);
    }

    @Test
    public void aChosenVehicleIsLookedUpWithoutHoldingTheScreen() throws Exception {
        AtvGarminMap map = Robolectric.buildActivity(AtvGarminMap.class).setup().get();
        Fleet.Vehicle truck = server.fleet.vehicles.get(2);
        EditText search = map.findViewById(R.id.page_garmin_map_search_text);
        search.setText(truck.label);
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ListView results = map.findViewById(R.id.page_garmin_map_search_result);
        await(() -> results.getAdapter().getCount() > 3);
        // The vehicle found, the first row under its header: Send looks up its address, and the screen answers meanwhile.
        shadowOf(results).performItemClick(1);
        map.findViewById(R.id.page_garmin_map_send).performClick();
        assertFalse(pickerStarted(map));
        await(() -> pickerStarted(map));
        assertEquals(truck.address, AppUIShareData.getInstance().getStopToSend().getAddress().getAddressLine(0));
    }

    /** Whether the map has opened the vehicle picker, its last started screen. */
    private static boolean pickerStarted(AtvGarminMap map) {
        Intent next = shadowOf(map).peekNextStartedActivity();
        return next != null && AtvGarminVehicle.class.getName().equals(next.getComponent().getClassName());
    }

    /** A tap, then what it posts runs (ButterKnife takes the next tap only after that). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stopShowsOnlyTheAddressLinesFound() {
        // As the geocoder finds a named place: one address line and the country.
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, "Main Street, Dublin");
        address.setCountryCode("IE");
        NavigationDeviceStop point = new NavigationDeviceStop();
        point.setAddress(address);
        AppUIShareData.getInstance().setStopToSend(point);
        AtvGarminStop stop = Robolectric.buildActivity(AtvGarminStop.class).setup().get();
        assertEquals("Main Street, Dublin, IE", ((EditText) stop.findViewById(R.id.page_garmin_stop_address)).getText().toString());
        assertEquals("Main Street, Dublin, IE", ((EditText) stop.findViewById(R.id.page_garmin_stop_description)).getText().toString());
    }
}
