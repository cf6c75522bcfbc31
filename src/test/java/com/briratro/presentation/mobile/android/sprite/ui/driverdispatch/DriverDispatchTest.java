/*
 * Drives the driver dispatch screens against the fleet server that SignedInTest signs each test in
 * to, and checks both what the screens show and what the server records. The screens are chained
 * by hand: each activity's started intent is read from Robolectric and used to build the next
 * activity, from the driver list to the stops list, then the work order form and the stop details.
 * Expected counts come from server.fleet at the moment they are taken, through orders and
 * isGarminDriver, so they must be read before the test changes anything. tap and await keep the
 * main looper running, so results the app posts there arrive before the next assertion.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch;

import static com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Driver;
import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrder;
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences;
import com.briratro.presentation.mobile.android.sprite.ui.ScheduledWork;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInTest;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.onboarding.AtvOnboardingSlides;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops.AtvStopDetails;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops.AtvStopsList;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.workorder.AtvWorkOrderCreation;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Fleet;

/** A driver's work orders from the server (kept when a refresh fails), a work order added for that driver and shown on the map, one updated and removed, and the onboarding slides. */
public class DriverDispatchTest extends SignedInTest {

    @Before
    @Override
    public void signIn() throws Exception {
        super.signIn();
        // The account info is awaited only after this work has run.
        ScheduledWork.run();
        await(() -> AppPreferences.get().getUserAccountInfo() != null);
    }

    /**
     * Creates a work order through the form's address, customer and job steps. It checks the
     * record the server receives, then that the stops list reloads with the new order and that the
     * stop details show it.
     */
    @Test
    public void addsAWorkOrderForTheChosenDriver() throws Exception {
        AtvDriverList drivers = Robolectric.buildActivity(AtvDriverList.class).setup().get();
        ListView driverList = drivers.findViewById(R.id.page_driver_list_center);
        // The list is complete only when it shows as many rows as the server holds drivers. If the
        // screen filters drivers, the count never matches and await fails after its ten seconds.
        await(() -> driverList.getAdapter().getCount() == server.fleet.drivers.size());
        // A driver whose vehicle has no navigation device: the new stop goes to the field app.
        int position = 0;
        while (isGarminDriver((Driver) driverList.getAdapter().getItem(position))) position++;
        // The scan above needs at least one driver without a navigation vehicle in the fleet.
        // Otherwise getItem runs past the last row.
        Driver driver = (Driver) driverList.getAdapter().getItem(position);
        // Robolectric only records the activity the click starts. The intent is read back here and
        // the stops list is built from it below.
        shadowOf(driverList).performItemClick(position);
        Intent stopsIntent = shadowOf(drivers).getNextStartedActivity();
        assertEquals(AtvStopsList.class.getName(), stopsIntent.getComponent().getClassName());

        // Building from the recorded intent gives the stops list the extras the driver list
        // attached to it.
        AtvStopsList stops = Robolectric.buildActivity(AtvStopsList.class, stopsIntent).setup().get();
        ListView stopList = stops.findViewById(android.R.id.list);
        // Taken before the new order exists, so the later checks compare against orders and orders
        // + 1.
        long orders = orders(driver);
        // Waits until the list shows all of this driver's orders that the server has not removed.
        await(() -> stopList.getAdapter().getCount() == orders);
        tap(stops.findViewById(R.id.btn_new_work_order));
        Intent creationIntent = shadowOf(stops).getNextStartedActivity();
        assertEquals(AtvWorkOrderCreation.class.getName(), creationIntent.getComponent().getClassName());

        // The form is built from the intent the stops list started, so it gets whatever the stops
        // list attached to it.
        AtvWorkOrderCreation creation = Robolectric.buildActivity(AtvWorkOrderCreation.class, creationIntent).setup().get();
        EditText search = creation.findViewById(R.id.page_work_order_creation_search_text);
        search.setText("Main Street, Cork");
        // Simulates the keyboard's search key. This starts the address lookup whose single result
        // is awaited next.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView results = creation.findViewById(R.id.page_work_order_creation_search_result);
        await(() -> results.getAdapter().getCount() == 1);
        shadowOf(results).performItemClick(0);
        // Each confirm button moves the form to its next stage, so the address, customer and job
        // details are entered in this order.
        tap(creation.findViewById(R.id.btn_confirm_address));
        ((EditText) creation.findViewById(R.id.page_work_order_creation_customer)).setText("Acme Ltd");
        tap(creation.findViewById(R.id.btn_confirm_customer));
        ((EditText) creation.findViewById(R.id.page_work_order_creation_instructions)).setText("Leave at reception");
        // Without a work order number the order is not sent.
        assertFalse(creation.findViewById(R.id.btn_confirm_job_details).isEnabled());
        ((EditText) creation.findViewById(R.id.page_work_order_creation_work_order_id)).setText("WO-77");

        // The new record is read at index before. That holds only because the server appends new
        // orders to the end of workOrders.
        int before = server.fleet.workOrders.size();
        tap(creation.findViewById(R.id.btn_confirm_job_details));
        await(() -> server.fleet.workOrders.size() == before + 1);
        // The server's own record is checked, so this tests what was sent rather than what the
        // screen shows.
        Fleet.WorkOrder added = server.fleet.workOrders.get(before);
        assertEquals(driver.getId(), added.driverId);
        assertEquals("WO-77", added.clientId);
        assertEquals("Acme Ltd", added.customer);
        // Once the form is finishing, the latest toast must be the creation message.
        await(creation::isFinishing);
        assertEquals(creation.getString(R.string.work_order_created), ShadowToast.getTextOfLatestToast());

        // The stops list reloads, and a tap on the new stop shows it on the stop details map.
        await(() -> stopList.getAdapter().getCount() == orders + 1);
        // The new order is found by its client id rather than by position, because its place in
        // the reloaded list is not fixed. The reload awaited above guarantees it is there.
        int stop = 0;
        while (!"WO-77".equals(((WorkOrder) stopList.getAdapter().getItem(stop)).getClientWorkOrderId())) stop++;
        shadowOf(stopList).performItemClick(stop);
        // The details screen is built from the intent the stops list started for the clicked row.
        AtvStopDetails details = Robolectric.buildActivity(AtvStopDetails.class, shadowOf(stops).getNextStartedActivity()).setup().get();
        // Lets posted work run before the title and fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(details.getString(R.string.stops_details_title), details.getSupportActionBar().getTitle().toString());
        assertEquals("WO-77", ((TextView) details.findViewById(R.id.stopId)).getText().toString());
        assertEquals("Main Street, Cork", ((TextView) details.findViewById(R.id.stopAddress)).getText().toString());
    }

    /**
     * Opens the form directly with an existing order, changes its customer, then deletes the order
     * from a second form built from the same intent.
     */
    @Test
    public void updatesThenRemovesAWorkOrder() throws Exception {
        // served is the server's own object. The update check reads served.customer directly, so
        // it relies on the server changing this record in place.
        Fleet.WorkOrder served = server.fleet.workOrders.get(0);
        Driver driver = DataManager.getInstance().getEntity().getDrivers().stream()
                .filter(d -> d.getId() == served.driverId).findFirst().get();
        // The stops list takes its driver from the selected_driver extra, just as when the driver
        // list starts it.
        Intent stopsIntent = new Intent(RuntimeEnvironment.getApplication(), AtvStopsList.class).putExtra("selected_driver", driver);
        AtvStopsList stops = Robolectric.buildActivity(AtvStopsList.class, stopsIntent).setup().get();
        ListView stopList = stops.findViewById(android.R.id.list);
        long orders = orders(driver);
        await(() -> stopList.getAdapter().getCount() == orders);
        int stop = 0;
        while (!served.clientId.equals(((WorkOrder) stopList.getAdapter().getItem(stop)).getClientWorkOrderId())) stop++;
        // The form edits the order it is handed, which nothing in the app hands it yet.
        Intent edit = new Intent(stopsIntent).setClass(stops, AtvWorkOrderCreation.class)
                .putExtra("selected_work_order", (WorkOrder) stopList.getAdapter().getItem(stop));

        AtvWorkOrderCreation creation = Robolectric.buildActivity(AtvWorkOrderCreation.class, edit).setup().get();
        EditText customer = creation.findViewById(R.id.page_work_order_creation_customer);
        // The form is filled in from the order it was handed, so it starts with the server's
        // customer.
        assertEquals(served.customer, customer.getText().toString());
        customer.setText("Acme Ltd");
        // Only the job details step is confirmed, because the other fields are already filled in
        // from the handed order.
        tap(creation.findViewById(R.id.btn_confirm_job_details));
        await(creation::isFinishing);
        assertEquals(creation.getString(R.string.work_order_updated), ShadowToast.getTextOfLatestToast());
        assertEquals("Acme Ltd", served.customer);

        // A fresh form from the same intent, because the first one has finished.
        AtvWorkOrderCreation removal = Robolectric.buildActivity(AtvWorkOrderCreation.class, edit).setup().get();
        // The delete item in the action bar removes the order; no field needs changing first.
        shadowOf(removal).clickMenuItem(R.id.actionbar_delete);
        await(removal::isFinishing);
        assertEquals(removal.getString(R.string.work_order_deleted), ShadowToast.getTextOfLatestToast());
        // The list reloads without it.
        await(() -> stopList.getAdapter().getCount() == orders - 1);
    }

    /**
     * Loads a driver's stops, then makes the refresh fail and checks that the rows already shown
     * stay.
     */
    @Test
    public void aFailedRefreshKeepsTheDriversStops() throws Exception {
        Fleet.WorkOrder served = server.fleet.workOrders.get(0);
        Driver driver = DataManager.getInstance().getEntity().getDrivers().stream()
                .filter(d -> d.getId() == served.driverId).findFirst().get();
        AtvStopsList stops = Robolectric.buildActivity(AtvStopsList.class,
                new Intent(RuntimeEnvironment.getApplication(), AtvStopsList.class).putExtra("selected_driver", driver)).setup().get();
        ListView stopList = stops.findViewById(android.R.id.list);
        long orders = orders(driver);
        await(() -> stopList.getAdapter().getCount() == orders);

        // The server out of reach: the refresh fails, and the stops already shown stay.
        Dialog loaded = ShadowDialog.getLatestDialog();
        // Points the tracker URL at port 1 on the loopback address, so the refresh cannot reach
        // the fleet server. The next test's sign-in sets the URL again.
        DataManager.getInstance().setTrackerServerSelectedByUser("http://127.0.0.1:1");
        shadowOf(stops).clickMenuItem(R.id.actionbar_refresh);
        // Waits for a dialog newer than the one from the first load to be shown and then
        // dismissed. That marks the refresh as over, whatever its outcome.
        await(() -> ShadowDialog.getLatestDialog() != loaded && !ShadowDialog.getLatestDialog().isShowing());
        // The count taken before the failed refresh must still hold.
        assertEquals(orders, stopList.getAdapter().getCount());
    }

    /**
     * Pages through the onboarding pager. The pager has one more page than there are titles: each
     * page but the last shows a title, and the last shows the steps view.
     */
    @Test
    public void onboardingSlidesPageThrough() {
        // As the home menu's onboarding item starts it.
        AtvOnboardingSlides slides = Robolectric.buildActivity(AtvOnboardingSlides.class).setup().get();
        ViewPager pager = slides.findViewById(R.id.pager);
        int[] titles = {R.string.onboarding_first_page_title, R.string.onboarding_second_page_title, R.string.onboarding_third_page_title};
        // For example, three titles give four pages.
        assertEquals(titles.length + 1, pager.getAdapter().getCount());
        for (int page = 0; page <= titles.length; page++) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            // instantiateItem hands back the fragment for that position, so its view can be read.
            // The idle above lets the page change finish first.
            View shown = ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView();
            if (page < titles.length) {
                assertEquals(slides.getString(titles[page]), ((TextView) shown.findViewById(R.id.onboarding_titleTxt)).getText().toString());
            } else {
                assertNotNull(shown.findViewById(R.id.onboarding_step1Title));
            }
        }
        // The continue button closes the slides.
        tap(slides.findViewById(R.id.btn_onboarding_continue));
        assertTrue(slides.isFinishing());
    }

    /** The driver's work orders that the server has not removed. */
    private static long orders(Driver driver) {
        // The count is taken from the server's list when called. For example, a driver with three
        // orders, one of them with rowState 4, gives 2.
        return server.fleet.workOrders.stream().filter(o -> o.driverId == driver.getId() && o.rowState != 4).count();
    }

    /**
     * True if any vehicle assigned to this driver carries the flag. A driver with no vehicle gives
     * false.
     */
    private static boolean isGarminDriver(Driver driver) {
        return server.fleet.vehicles.stream().anyMatch(v -> v.driverId == driver.getId() && v.garmin);
    }

    /** A tap, then what it posts runs (ButterKnife takes the next tap only after that). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
