package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch;

import static com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.briratro.presentation.mobile.android.sprite.AppTestRunner;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Driver;
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences;
import com.briratro.presentation.mobile.android.sprite.ui.MapDrawsNothing;
import com.briratro.presentation.mobile.android.sprite.ui.OneAddressGeocoder;
import com.briratro.presentation.mobile.android.sprite.ui.ScheduledWork;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops.AtvStopsList;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.workorder.AtvWorkOrderCreation;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import stubserver.Fleet;
import stubserver.FleetServer;

/** M10: a driver's work orders from the server, and a work order added for that driver. */
@RunWith(AppTestRunner.class)
@Config(shadows = {OneAddressGeocoder.class, MapDrawsNothing.class})
public class DriverDispatchTest {

    private static FleetServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SignedInFleet.startServer();
    }

    @After
    public void signOut() {
        SignedInFleet.signOut();
    }

    @Before
    public void signIn() throws Exception {
        SignedInFleet.signIn(server);
        ScheduledWork.run();
        await(() -> AppPreferences.get().getUserAccountInfo() != null);
    }

    @Test
    public void addsAWorkOrderForTheChosenDriver() throws Exception {
        AtvDriverList drivers = Robolectric.buildActivity(AtvDriverList.class).setup().get();
        ListView driverList = drivers.findViewById(R.id.page_driver_list_center);
        await(() -> driverList.getAdapter().getCount() == server.fleet.drivers.size());
        // A driver whose vehicle has no navigation device: the new stop goes to the field app.
        int position = 0;
        while (isGarminDriver((Driver) driverList.getAdapter().getItem(position))) position++;
        Driver driver = (Driver) driverList.getAdapter().getItem(position);
        shadowOf(driverList).performItemClick(position);
        Intent stopsIntent = shadowOf(drivers).getNextStartedActivity();
        assertEquals(AtvStopsList.class.getName(), stopsIntent.getComponent().getClassName());

        AtvStopsList stops = Robolectric.buildActivity(AtvStopsList.class, stopsIntent).setup().get();
        ListView stopList = stops.findViewById(android.R.id.list);
        long orders = server.fleet.workOrders.stream().filter(o -> o.driverId == driver.getId()).count();
        await(() -> stopList.getAdapter().getCount() == orders);
        tap(stops.findViewById(R.id.btn_new_work_order));
        Intent creationIntent = shadowOf(stops).getNextStartedActivity();
        assertEquals(AtvWorkOrderCreation.class.getName(), creationIntent.getComponent().getClassName());

        AtvWorkOrderCreation creation = Robolectric.buildActivity(AtvWorkOrderCreation.class, creationIntent).setup().get();
        EditText search = creation.findViewById(R.id.page_work_order_creation_search_text);
        search.setText("1 Market Street");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView results = creation.findViewById(R.id.page_work_order_creation_search_result);
        await(() -> results.getAdapter().getCount() == 1);
        shadowOf(results).performItemClick(0);
        tap(creation.findViewById(R.id.btn_confirm_address));
        ((EditText) creation.findViewById(R.id.page_work_order_creation_customer)).setText("Acme Ltd");
        tap(creation.findViewById(R.id.btn_confirm_customer));
        ((EditText) creation.findViewById(R.id.page_work_order_creation_instructions)).setText("Leave at reception");
        // Without a work order number the order is not sent.
        assertFalse(creation.findViewById(R.id.btn_confirm_job_details).isEnabled());
        ((EditText) creation.findViewById(R.id.page_work_order_creation_work_order_id)).setText("WO-77");

        int before = server.fleet.workOrders.size();
        tap(creation.findViewById(R.id.btn_confirm_job_details));
        await(() -> server.fleet.workOrders.size() == before + 1);
        Fleet.WorkOrder added = server.fleet.workOrders.get(before);
        assertEquals(driver.getId(), added.driverId);
        assertEquals("WO-77", added.clientId);
        assertEquals("Acme Ltd", added.customer);
    }

    private static boolean isGarminDriver(Driver driver) {
        return server.fleet.vehicles.stream().anyMatch(v -> v.driverId == driver.getId() && v.garmin);
    }

    /** A tap, then what it posts runs (ButterKnife takes the next tap only after that). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
