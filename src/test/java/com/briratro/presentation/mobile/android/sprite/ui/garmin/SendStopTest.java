package com.briratro.presentation.mobile.android.sprite.ui.garmin;

import static com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.NavigationDeviceStop;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Fleet;

/** M9: a stop chosen on the send-stop map goes to the nearest vehicle with a navigation device. */
public class SendStopTest extends SignedInTest {

    @Test
    public void sendsTheStopToTheNearestNavigationVehicle() throws Exception {
        // What the map's send button hands on (Google's map draws nothing here).
        NavigationDeviceStop stop = new NavigationDeviceStop();
        Fleet.Vehicle van = server.fleet.vehicles.stream().filter(v -> v.garmin).findFirst().get();
        stop.setLatitude(van.lat);
        stop.setLongitude(van.lon);
        AppUIShareData.getInstance().setStopToSend(stop);

        AtvGarminVehicle picker = Robolectric.buildActivity(AtvGarminVehicle.class).setup().get();
        tap(picker.findViewById(R.id.page_garmin_vehicle_list_mode_nearest));
        ListView nearest = picker.findViewById(R.id.page_garmin_vehicle_nearest_list);
        await(() -> nearest.getAdapter().getCount() > 0);
        shadowOf(nearest).performItemClick(0);
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(AtvGarminStop.class.getName(), next.getComponent().getClassName());

        AtvGarminStop send = Robolectric.buildActivity(AtvGarminStop.class, next).setup().get();
        ((EditText) send.findViewById(R.id.page_garmin_stop_description)).setText("Deliver to gate 4");
        tap(send.findViewById(R.id.page_garmin_stop_send));
        await(() -> !server.fleet.sentStops.isEmpty());
        assertTrue(server.fleet.sentStops.get(0).contains("Deliver to gate 4"));
    }

    /** A tap, then what it posts runs (ButterKnife takes the next tap only after that). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
