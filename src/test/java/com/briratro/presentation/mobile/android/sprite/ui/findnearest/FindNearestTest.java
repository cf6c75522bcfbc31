/*
 * Searches the find-nearest screen for the fleet's first vehicle and checks the nearest-vehicle
 * list it then shows. Expected distances are worked out again from the server's coordinates with
 * Fleet.distanceKm and formatted with AppUIUtils.distanceToString. The test can therefore check
 * the order of the rows, the exact distance text of each row, and the details shown for the
 * nearest other vehicle.
 */
package com.briratro.presentation.mobile.android.sprite.ui.findnearest;

import static com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.NearestVehicle;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInTest;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Fleet;

/** A vehicle searched for, then the vehicles nearest to it from the server, nearest first, with their distances. */
public class FindNearestTest extends SignedInTest {

    @Test
    public void listsTheVehiclesNearestToTheSearchedOne() throws Exception {
        AtvFindNearest screen = Robolectric.buildActivity(AtvFindNearest.class).setup().get();
        EditText search = screen.findViewById(R.id.page_find_nearest_search_text);
        search.setText(server.fleet.vehicles.get(0).label);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView results = screen.findViewById(R.id.page_find_nearest_search_result);
        // Waits for more than three results, then clicks row 1.
        await(() -> results.getAdapter().getCount() > 3);
        shadowOf(results).performItemClick(1);

        ListView nearest = screen.findViewById(R.id.page_find_nearest_vehicle_list);
        await(() -> nearest.getAdapter().getCount() > 1);
        Fleet.Vehicle searched = server.fleet.vehicles.get(0);
        // The first nearest entry is the searched vehicle itself. That is why the loop below
        // starts at 1 and distances[0] stays null.
        assertEquals(searched.id, ((NearestVehicle) nearest.getAdapter().getItem(0)).getVehicleId());
        // The others with their distances from it, nearest first.
        String[] distances = new String[nearest.getAdapter().getCount()];
        // Starting from 0 means the first comparison passes for any distance. After that each row
        // must be no closer than the one before; equal distances pass.
        double previous = 0;
        for (int i = 1; i < distances.length; i++) {
            Fleet.Vehicle v = server.fleet.vehicle(((NearestVehicle) nearest.getAdapter().getItem(i)).getVehicleId());
            double km = Fleet.distanceKm(searched.lat, searched.lon, v.lat, v.lon);
            assertTrue(km >= previous);
            previous = km;
            // Formatted as the app formats it, so the row's text can be compared exactly.
            distances[i] = AppUIUtils.distanceToString(km);
            assertEquals(distances[i], text(nearest.getAdapter().getView(i, null, nearest), R.id.page_find_nearest_vehicle_item_distance));
        }
        // The nearest other's details.
        NearestVehicle second = (NearestVehicle) nearest.getAdapter().getItem(1);
        shadowOf(nearest).performItemClick(1);
        // The details are looked up from the window's root view rather than from the list.
        View details = screen.getWindow().getDecorView();
        assertEquals(second.getVehicleDisplay(), text(details, R.id.page_find_nearest_vehicle_name));
        assertEquals(distances[1], text(details, R.id.page_find_nearest_distance));
    }

    /**
     * Throws if the view with that id is missing or is not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
