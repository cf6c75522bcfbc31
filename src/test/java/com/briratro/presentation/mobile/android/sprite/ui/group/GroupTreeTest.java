/*
 * Opens the group tree from four screens, checks that each hosts its own tree fragment, and checks
 * that a chosen group gets back to two of those screens. open runs the screen's trigger, takes the
 * intent Robolectric recorded as started for a result, and builds AtvGroupTree from it. tap clicks
 * a row by the group's name. returnTo hands the tree's result to the screen, since Robolectric
 * does not deliver it on its own. The groups chosen are the first two subgroups of the fleet's
 * root.
 */
package com.briratro.presentation.mobile.android.sprite.ui.group;

import static com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.model.local.NavigationDeviceStop;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInTest;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.AtvDriverList;
import com.briratro.presentation.mobile.android.sprite.ui.garmin.AtvGarminVehicle;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.AtvLiveMapVehicleList;
import com.briratro.presentation.mobile.android.sprite.ui.scorecard.AtvScorecardSelectionList;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.stream.IntStream;

import stubserver.Fleet;

/** The group tree each caller opens, and the groups chosen there back at the caller. */
public class GroupTreeTest extends SignedInTest {

    @Test
    public void eachCallerGetsItsTreeAndTheChosenGroups() throws Exception {
        // The fleet's root must have at least two subgroups.
        Fleet.Group east = server.fleet.root.subGroups.get(0), west = server.fleet.root.subGroups.get(1);

        // The live map's list: groups are ticked, confirmed, and the list keeps their vehicles.
        AtvLiveMapVehicleList list = Robolectric.buildActivity(AtvLiveMapVehicleList.class).setup().get();
        ListView vehicles = list.findViewById(R.id.page_vehicle_center);
        // The adapter is checked for null first, because it may not be set until the vehicles have
        // loaded.
        await(() -> vehicles.getAdapter() != null && vehicles.getAdapter().getCount() == server.fleet.vehicles.size());
        AtvGroupTree tree = open(list, () -> shadowOf(list).clickMenuItem(R.id.actionbar_group), FragmentGroupTreeForLiveMap.class);
        tap(tree, east.name);
        // The live map's tree needs a confirm after the row is ticked.
        tree.findViewById(R.id.page_group_tree_bottom_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The result is delivered by hand. Without it the list would never hear of the chosen
        // group.
        returnTo(list, tree);
        // The list shrinks to exactly the chosen group's vehicles.
        await(() -> vehicles.getAdapter().getCount() == east.vehicleIds.size());
        assertEquals(east.name, ((TextView) list.findViewById(R.id.page_vehicle_group_text)).getText().toString());

        // The scorecard's list: one tap picks the group.
        AtvScorecardSelectionList scorecard = Robolectric.buildActivity(AtvScorecardSelectionList.class).setup().get();
        tree = open(scorecard, () -> shadowOf(scorecard).clickMenuItem(R.id.actionbar_group), FragmentGroupTreeForScoreCard.class);
        tap(tree, west.name);
        // The scorecard's tree sets its result on the tap itself, with no confirm. The chosen
        // group is read from AppUIShareData rather than from the result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(tree).getResultCode());
        assertEquals(west.name, AppUIShareData.getInstance().getSelectedGroup().getName());

        // The driver list (stops to send), and the send-stop vehicle picker (the tree as it is).
        AtvDriverList drivers = Robolectric.buildActivity(AtvDriverList.class).setup().get();
        // Only the hosted fragment is checked for the driver list.
        open(drivers, () -> shadowOf(drivers).clickMenuItem(R.id.actionbar_group), FragmentGroupTreeForSendStop.class);
        // A stop to send is placed in AppUIShareData before the picker is built.
        AppUIShareData.getInstance().setStopToSend(new NavigationDeviceStop());
        AtvGarminVehicle picker = Robolectric.buildActivity(AtvGarminVehicle.class).setup().get();
        // The picker hosts the base FragmentGroupTree.
        open(picker, () -> shadowOf(picker).clickMenuItem(R.id.actionbar_group), FragmentGroupTree.class);
    }

    /** Opens the caller's group tree (its menu item or its button) and checks which tree it hosts. */
    private static AtvGroupTree open(Activity caller, Runnable trigger, Class<?> tree) {
        // The trigger is a menu click or a button, so the same helper serves every caller.
        trigger.run();
        shadowOf(Looper.getMainLooper()).idle();
        // Throws if the trigger started nothing for a result.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        AtvGroupTree screen = Robolectric.buildActivity(AtvGroupTree.class, intent).setup().get();
        // The class is compared exactly, so a subclass of the expected fragment fails.
        assertEquals(tree, screen.getSupportFragmentManager().findFragmentById(R.id.fragment_group_tree_container).getClass());
        return screen;
    }

    /** Taps the tree's row of the group with this name. */
    private static void tap(AtvGroupTree tree, String name) {
        ListView groups = tree.findViewById(R.id.page_group_tree_center);
        // getAsInt throws if no row has that name.
        int row = IntStream.range(0, groups.getAdapter().getCount())
                .filter(i -> name.equals(((Group) groups.getAdapter().getItem(i)).getName())).findFirst().getAsInt();
        shadowOf(groups).performItemClick(row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tree's result, handed to the caller that started it. */
    private static void returnTo(Activity caller, AtvGroupTree tree) {
        // The tree's own intent goes with the result, standing for the request the caller made.
        shadowOf(caller).receiveResult(tree.getIntent(), shadowOf(tree).getResultCode(), shadowOf(tree).getResultIntent());
    }
}
