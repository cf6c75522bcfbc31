/*
 * Checks the scorecard flow. A group picked in the group tree narrows the vehicle list, and a
 * vehicle from it opens its scorecard. The chart's series are then compared with daily journey
 * counts worked out from the test server's fleet. The group tree and metric list are started for a
 * result; the test builds each from the started intent and hands its result back with
 * receiveResult, as the framework would. A second test counts the receivers registered for the
 * sync action, to check that the selection screen drops its listener while stopped and registers
 * again on restart, with the refresh item's action view cleared.
 */
package com.briratro.presentation.mobile.android.sprite.ui.scorecard;

import static com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.manager.core.model.Vehicle;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.model.local.MetricType;
import com.briratro.presentation.mobile.android.sprite.ui.ScheduledWork;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInTest;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.VehicleListFragment;
import com.briratro.presentation.mobile.android.sprite.ui.group.AtvGroupTree;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.core.HIChartView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.Fleet;

/**
 * A vehicle's scorecard, the chosen metric over the chosen period charted against the average of the group chosen in
 * the Groups menu, and next/previous through the group's ranks.
 */
public class ScorecardTest extends SignedInTest {

    @Test
    public void chartsTheChosenMetricOverTheChosenPeriod() throws Exception {
        AtvScorecardSelectionList selection = Robolectric.buildActivity(AtvScorecardSelectionList.class).setup().get();
        // The list lives inside the VehicleListFragment, so it is reached through the fragment
        // manager rather than the activity's layout.
        ListView vehicles = selection.getSupportFragmentManager().getFragments().stream()
                .filter(VehicleListFragment.class::isInstance).findFirst().get().getView().findViewById(android.R.id.list);
        await(() -> vehicles.getAdapter().getCount() > 0);

        // The group West, chosen through the Groups menu, narrows the list to its vehicles.
        Fleet.Group west = server.fleet.root.subGroups.get(1);
        // West is the root's second subgroup; this menu item starts the group tree for a result.
        shadowOf(selection).clickMenuItem(R.id.actionbar_group);
        Intent treeIntent = shadowOf(selection).getNextStartedActivityForResult().intent;
        AtvGroupTree tree = Robolectric.buildActivity(AtvGroupTree.class, treeIntent).setup().get();
        ListView groups = tree.findViewById(R.id.page_group_tree_center);
        // The row is found by group name; a name that is not in the tree runs past the adapter's
        // end and throws.
        int westRow = 0;
        while (!west.name.equals(((Group) groups.getAdapter().getItem(westRow)).getName())) westRow++;
        shadowOf(groups).performItemClick(westRow);
        // The tree's own result code and intent are passed back, so whatever the click set reaches
        // the selection screen.
        shadowOf(selection).receiveResult(treeIntent, shadowOf(tree).getResultCode(), shadowOf(tree).getResultIntent());
        // The list counts as narrowed once its count equals West's number of vehicles.
        await(() -> vehicles.getAdapter().getCount() == west.vehicleIds.size());
        int vehicleId = (int) ((Vehicle) vehicles.getAdapter().getItem(0)).getId();
        shadowOf(vehicles).performItemClick(0);
        Intent next = shadowOf(selection).getNextStartedActivity();
        assertEquals(AtvScorecard.class.getName(), next.getComponent().getClassName());

        // The last seven days, then the number of stops from the metric list.
        AtvScorecard scorecard = Robolectric.buildActivity(AtvScorecard.class, next).setup().get();
        tap(scorecard.findViewById(R.id.page_scorecard_date_button));
        AlertDialog periods = ShadowAlertDialog.getLatestAlertDialog();
        // Item 2 of the period dialog is the one whose label is later read back as last seven
        // days, and choosing it closes the dialog.
        shadowOf(periods).clickOnItem(2);
        assertFalse(periods.isShowing());
        shadowOf(scorecard).clickMenuItem(R.id.actionbar_metric);
        ShadowActivity.IntentForResult pick = shadowOf(scorecard).getNextStartedActivityForResult();
        AtvScorecardMetricList metrics = Robolectric.buildActivity(AtvScorecardMetricList.class, pick.intent).setup().get();
        ListView metricList = metrics.findViewById(R.id.page_scorecard_metric_listview);
        // The metric rows hold MetricType values, so an identity comparison finds the stops row.
        int stops = 0;
        while (metricList.getAdapter().getItem(stops) != MetricType.NUMBER_OF_STOPS) stops++;
        shadowOf(metricList).performItemClick(stops);
        // RESULT_OK and the metric screen's result intent tell the scorecard which metric was
        // picked.
        shadowOf(scorecard).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(metrics).getResultIntent());

        // A column a day for the vehicle, a line for West's average (a stop ends each journey).
        long[] period = server.fleet.period(12);
        // period holds a start and an end in epoch milliseconds; the loop below counts from the
        // start inclusive, one day of 86,400,000 ms at a time.
        List<Object> counts = new ArrayList<>(), average = new ArrayList<>();
        for (long day = period[0]; day < period[1]; day += 86_400_000L) {
            // This is an effectively final copy of day, since the lambdas below cannot capture the
            // changing loop variable.
            long from = day;
            // The counts are boxed as Double, because list equality would not match an Integer
            // against a Double of the same value.
            counts.add((double) server.fleet.journeys(vehicleId, false, from, from + 86_400_000L).size());
            // West's line is the mean of its vehicles' counts for the day, rounded by Fleet.round,
            // e.g. 2, 0 and 1 journeys give 1.0.
            average.add(Fleet.round(west.vehicleIds.stream()
                    .mapToInt(id -> server.fleet.journeys(id, false, from, from + 86_400_000L).size()).average().getAsDouble()));
        }
        HIOptions chart = ((HIChartView) scorecard.findViewById(R.id.hi_chart_view)).getOptions();
        // Series 1 holds the vehicle's columns and series 0 West's average; the wait is on series
        // 1, and series 0 is checked once that has matched.
        await(() -> counts.equals(chart.getSeries().get(1).getData()));
        assertEquals(average, chart.getSeries().get(0).getData());
        // The first point starts at the period's start.
        assertEquals(period[0], chart.getPlotOptions().getSeries().getPointStart().longValue());
        assertEquals(scorecard.getString(R.string.fuzzy_date_last_seven_days),
                ((TextView) scorecard.findViewById(R.id.page_scorecard_date_button)).getText().toString());

        // Previous back to the first rank, then next through every rank of West's vehicles; the ends hold.
        assertEquals(String.valueOf(west.vehicleIds.size()),
                ((TextView) scorecard.findViewById(R.id.page_scorecard_group_number_2)).getText().toString());
        View previous = scorecard.findViewById(R.id.page_scorecard_left_arrow);
        View forward = scorecard.findViewById(R.id.page_scorecard_right_arrow);
        TextView rank = scorecard.findViewById(R.id.page_scorecard_group_number_1);
        TextView name = scorecard.findViewById(R.id.page_scorecard_vehicle_name);
        // Since previous stops at rank 1, n taps reach rank 1 from any starting rank, e.g. with 4
        // vehicles starting at rank 3, two taps get there and two more change nothing.
        for (int i = 0; i < west.vehicleIds.size(); i++) tap(previous);
        List<String> walked = new ArrayList<>();
        // Ranks 1 to n are read in turn, with a forward tap after every rank including the last,
        // which must leave rank n in place.
        for (int i = 1; i <= west.vehicleIds.size(); i++) {
            assertEquals(String.valueOf(i), rank.getText().toString());
            walked.add(name.getText().toString());
            tap(forward);
        }
        assertEquals(String.valueOf(west.vehicleIds.size()), rank.getText().toString());
        // The labels are compared sorted, so each West vehicle must show exactly once, in any
        // order.
        assertEquals(west.vehicleIds.stream().map(id -> server.fleet.vehicle(id).label).sorted().collect(Collectors.toList()),
                walked.stream().sorted().collect(Collectors.toList()));
        tap(previous);
        // From the last rank, one previous tap goes to n - 1.
        assertEquals(String.valueOf(west.vehicleIds.size() - 1), rank.getText().toString());
    }

    @Test
    public void aStoppedListHearsNoSyncUntilItStartsAgain() throws Exception {
        // The controller is kept so that the same activity can be paused, stopped, restarted and
        // resumed.
        ActivityController<AtvScorecardSelectionList> selection = Robolectric.buildActivity(AtvScorecardSelectionList.class).setup();
        // Exactly one sync receiver is registered while the screen is resumed.
        assertEquals(1, syncListeners());
        // A sync asked for, then the screen left while it runs and ends.
        shadowOf(selection.get()).clickMenuItem(R.id.actionbar_refresh);
        MenuItem refresh = shadowOf(selection.get()).getOptionsMenu().findItem(R.id.actionbar_refresh);
        // The refresh item carries an action view while the sync is running.
        assertNotNull(refresh.getActionView());
        selection.pause().stop();
        // Stopping the screen unregisters its receiver.
        assertEquals(0, syncListeners());
        // The scheduled work runs while the screen is stopped, so this screen is not listening
        // while it runs.
        ScheduledWork.run();
        selection.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, syncListeners());
        // After the restart the action view is gone, even though the screen was not registered
        // while the work ran.
        assertNull(refresh.getActionView());
    }

    /** Receivers registered for the end of a data sync. */
    private static long syncListeners() {
        // Counts the application's registered receivers whose filter includes the sync action
        // string.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(receiver -> receiver.intentFilter.hasAction("com.briratro.android.service.SvcUpdateEntity")).count();
    }

    /** A tap, then what it posts runs (ButterKnife takes the next tap only after that). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
