/*
 * Walks the replay screens from a vehicle or driver list to a day's journeys and then to one
 * journey's map. What the screens show is checked against the journeys the test server's fleet
 * holds for the same UTC day. Each screen is built from the intent the one before it started, days
 * change through the left arrow, and loaded() waits for a dialog to be shown and closed again
 * after each fetch. journeysOn() rebuilds the server's answer for a one-day window, and sped()
 * picks out journeys with a plot above Fleet.SPEED_LIMIT, which the map part needs to open a
 * violation.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import static com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.briratro.manager.core.model.Driver;
import com.briratro.manager.core.model.Vehicle;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInTest;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.DriverListFragment;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.VehicleListFragment;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.stream.Collectors;

import stubgoogle.MapDrawsNothing;
import stubserver.Fleet;

/** A vehicle's journeys of a chosen day, one replayed on the map with its violations; a driver's day without any. */
public class ReplayTest extends SignedInTest {

    @Test
    public void replaysAJourneyOfTheChosenDayWithItsViolations() throws Exception {
        AtvReplayVehicleList vehicles = Robolectric.buildActivity(AtvReplayVehicleList.class).setup().get();
        ListView list = list(vehicles, VehicleListFragment.class);
        await(() -> list.getAdapter().getCount() > 0);
        // The vehicle's id is kept to ask the server for its journeys and is narrowed to int for
        // journeysOn.
        long vehicleId = ((Vehicle) list.getAdapter().getItem(0)).getId();
        shadowOf(list).performItemClick(0);
        Intent next = shadowOf(vehicles).getNextStartedActivity();
        assertEquals(AtvReplayJourneyList.class.getName(), next.getComponent().getClassName());

        // Back a day at a time to a day on which the vehicle sped.
        AtvReplayJourneyList journeys = Robolectric.buildActivity(AtvReplayJourneyList.class, next).setup().get();
        // Today's load must finish before the arrow is tapped.
        loaded();
        List<Fleet.Journey> day;
        int daysBack = 0;
        do {
            tap(journeys.findViewById(R.id.page_replay_list_left_arrow));
            loaded();
            // daysBack is incremented before use, so the first pass checks yesterday, the day the
            // first tap moved to; on the third pass the day is three days before today at UTC
            // midnight.
            day = journeysOn(LocalDate.now(ZoneOffset.UTC).minusDays(++daysBack), (int) vehicleId, false);
        } while (day.stream().noneMatch(ReplayTest::sped) && daysBack < 21);
        ListView rows = journeys.findViewById(R.id.page_journey_list_center);
        // The screen must list exactly the server's journeys for that day.
        assertEquals(day.size(), rows.getAdapter().getCount());

        Fleet.Journey journey = day.stream().filter(ReplayTest::sped).findFirst().get();
        // The row is fetched at the journey's index in the server's list, so the rows must come in
        // the server's order.
        View journeyRow = rows.getAdapter().getView(day.indexOf(journey), null, rows);
        // The duration is end minus start in milliseconds divided by 60,000, e.g. 5,400,000 ms
        // gives 90.0 minutes, formatted by DateUtility as the row shows it.
        assertEquals(DateUtility.absoluteMinutesToFormattedString((journey.end - journey.start) / 60_000.0),
                ((TextView) journeyRow.findViewById(R.id.page_journey_list_item_duration)).getText().toString());
        shadowOf(rows).performItemClick(day.indexOf(journey));
        next = shadowOf(journeys).getNextStartedActivity();
        assertEquals(AtvReplayMap.class.getName(), next.getComponent().getClassName());

        // The journey's plots, a marker each on the map and a row each under it; a speeding plot's icon opens its
        // violation. Frames come at the display's pace, as on a device: the screen lays its buttons out every frame.
        ShadowChoreographer.setPaused(true);
        AtvReplayMap map = Robolectric.buildActivity(AtvReplayMap.class, next).setup().get();
        // Advancing the paused clock by 100 ms lets the frames due in that time run before the
        // markers and rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The comparison is ordered: the markers must match the journey's plots one for one and in
        // the same order.
        assertEquals(journey.points.stream().map(p -> new LatLng(p.lat, p.lon)).collect(Collectors.toList()),
                MapDrawsNothing.markers.keySet().stream().map(MarkerOptions::getPosition).collect(Collectors.toList()));
        ListView plots = map.findViewById(R.id.page_journey_map_footer_list);
        assertEquals(journey.points.size(), plots.getAdapter().getCount());
        // This finds the first plot strictly above the limit, so a plot exactly at SPEED_LIMIT
        // would not count; indexOf gives its row.
        int speeding = journey.points.indexOf(journey.points.stream().filter(p -> p.speed > Fleet.SPEED_LIMIT).findFirst().get());
        View row = plots.getAdapter().getView(speeding, null, plots);
        tap(row.findViewById(R.id.page_history_info_item_speed_limit_control));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog violation = ShadowDialog.getLatestDialog();
        // The dialog's second row shows the label, then ": ", then the limit itself rounded to one
        // decimal, not the plot's own speed.
        assertEquals(map.getString(R.string.speed_limit_us) + ": " + AppUIUtils.roundedSpeedToStringOneDecimal(Fleet.SPEED_LIMIT),
                ((TextView) violation.findViewById(R.id.violation_second_row)).getText().toString());

        // The bar moved to its end reaches the last plot: every plot's marker shows.
        SeekBar bar = map.findViewById(R.id.page_journey_map_progress_progress);
        bar.setProgress(bar.getMax());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(MapDrawsNothing.markers.keySet().stream().allMatch(MarkerOptions::isVisible));
    }

    @Test
    public void aDriversDayWithoutJourneysShowsNone() throws Exception {
        AtvReplayVehicleList screen = Robolectric.buildActivity(AtvReplayVehicleList.class).setup().get();
        // The driver list is looked up only after the driver-mode button has been tapped.
        tap(screen.findViewById(R.id.button_vehicle_list_mode_driver));
        ListView list = list(screen, DriverListFragment.class);
        await(() -> list.getAdapter().getCount() > 0);
        Driver driver = (Driver) list.getAdapter().getItem(0);
        shadowOf(list).performItemClick(0);

        // Back to the last Sunday, when nobody drives.
        AtvReplayJourneyList journeys = Robolectric.buildActivity(AtvReplayJourneyList.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        loaded();
        // If today is Sunday no tap is made; otherwise each pass goes back one day and waits for
        // the load, e.g. three taps from a Wednesday.
        LocalDate day = LocalDate.now(ZoneOffset.UTC);
        while (day.getDayOfWeek() != DayOfWeek.SUNDAY) {
            tap(journeys.findViewById(R.id.page_replay_list_left_arrow));
            loaded();
            day = day.minusDays(1);
        }
        // The server must agree the driver has no journeys that Sunday, so the empty screen below
        // matches the data rather than a failed load.
        assertTrue(journeysOn(day, (int) driver.getId(), true).isEmpty());
        assertEquals(View.VISIBLE, journeys.findViewById(R.id.page_journey_replay_list_blank).getVisibility());
        assertEquals(0, ((ListView) journeys.findViewById(R.id.page_journey_list_center)).getAdapter().getCount());
        // The header names the driver rather than a vehicle.
        assertEquals(driver.getFullName(), ((TextView) journeys.findViewById(R.id.report_header_vehicle_text)).getText().toString());
    }

    private static List<Fleet.Journey> journeysOn(LocalDate day, int id, boolean byDriver) {
        // The window runs from UTC midnight for 86,400,000 ms (24 hours); for 1970-01-02 that is
        // 86,400,000 to 172,800,000. The test passes true with driver ids and false with vehicle
        // ids.
        long start = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        return server.fleet.journeys(id, byDriver, start, start + 86_400_000L);
    }

    private static boolean sped(Fleet.Journey journey) {
        // One plot over the limit is enough to mark the journey.
        return journey.points.stream().anyMatch(p -> p.speed > Fleet.SPEED_LIMIT);
    }

    private static void loaded() throws InterruptedException {
        // This passes once a dialog exists and is no longer showing, that is once the latest
        // dialog has been dismissed.
        await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    private static ListView list(FragmentActivity activity, Class<? extends Fragment> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the android.R.id.list view of the first fragment of that class; if there is
            // none, the test fails with the class's simple name.
            if (page.isInstance(f)) return f.getView().findViewById(android.R.id.list);
        }
        throw new AssertionError(page.getSimpleName());
    }

    /** A tap, then what it posts runs (ButterKnife takes the next tap only after that). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
