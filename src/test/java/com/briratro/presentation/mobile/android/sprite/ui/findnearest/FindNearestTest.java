package com.briratro.presentation.mobile.android.sprite.ui.findnearest;

import static com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.NearestVehicle;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInTest;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet;

import org.junit.Test;
import org.robolectric.Robolectric;

/** M11: a vehicle searched for, then the vehicles nearest to it from the server, nearest first. */
public class FindNearestTest extends SignedInTest {

    @Test
    public void listsTheVehiclesNearestToTheSearchedOne() throws Exception {
        AtvFindNearest screen = Robolectric.buildActivity(AtvFindNearest.class).setup().get();
        EditText search = screen.findViewById(R.id.page_find_nearest_search_text);
        search.setText(server.fleet.vehicles.get(0).label);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView results = screen.findViewById(R.id.page_find_nearest_search_result);
        await(() -> results.getAdapter().getCount() > 3);
        shadowOf(results).performItemClick(1);

        ListView nearest = screen.findViewById(R.id.page_find_nearest_vehicle_list);
        await(() -> nearest.getAdapter().getCount() > 0);
        NearestVehicle first = (NearestVehicle) nearest.getAdapter().getItem(0);
        assertEquals(server.fleet.vehicles.get(0).id, first.getVehicleId());
        shadowOf(nearest).performItemClick(0);
        assertEquals(first.getVehicleDisplay(), ((TextView) screen.findViewById(R.id.page_find_nearest_vehicle_name)).getText().toString());
    }
}
