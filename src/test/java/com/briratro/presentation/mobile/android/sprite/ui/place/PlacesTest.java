/*
 * Drives the place screens of a signed-in app under Robolectric and checks them against the test
 * server's fleet. Each test first waits for the place data the app downloads: a places.db file and
 * a non-empty category list in DataManager. Screens are chained by taking the next started intent
 * from a shadow and handing it to Robolectric.buildActivity, as the system would. Places added on
 * the server side are matched against the list adapter row by row. Clicks go through tap(), which
 * idles the main looper so that the work each click posts has run before the next assertion.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import static com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.api.CreatePlaceRequest;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceType;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.ScheduledWork;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInTest;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;

import stubgoogle.MapDrawsNothing;

/** The stored places from the server, one's details and map, and a new place refused without a name, then created. */
public class PlacesTest extends SignedInTest {

    @Before
    @Override
    public void signIn() throws Exception {
        super.signIn();
        ScheduledWork.run();
    }

    @Test
    public void placeListShowsTheStoredPlaces() throws Exception {
        // The home tile's check starts the download of the place directory.
        assertFalse(DataManager.getInstance().isPlaceReadyToAccess());
        // Both the places.db file and a non-empty category list are waited for, and only then is
        // the ready flag expected to have turned true.
        await(() -> AppUIShareData.getInstance().getDatabasePath("places.db").exists()
                && !DataManager.getInstance().getPlaceCategories().isEmpty());
        assertTrue(DataManager.getInstance().isPlaceReadyToAccess());
        AtvPlaceList list = Robolectric.buildActivity(AtvPlaceList.class).setup().get();
        ListView places = list.findViewById(R.id.page_place_list_center);
        // The adapter is null until the list screen has loaded its rows, so the null check has to
        // come before getCount().
        await(() -> places.getAdapter() != null && places.getAdapter().getCount() > 0);
        // There must be one row per place the server holds, so nothing is filtered or merged on
        // the way to the list.
        assertEquals(server.fleet.places.size(), places.getAdapter().getCount());

        // A place's details and its metric from the server, then its map.
        Place chosen = (Place) places.getAdapter().getItem(1);
        // Row 1 is clicked, which needs the fleet to hold at least two places; the Place read from
        // that position just before is what the detail screen is checked against.
        shadowOf(places).performItemClick(1);
        // peekNextStartedActivity leaves the intent where it is, so the await can look at it again
        // on every poll; the next line then takes it with getNextStartedActivity.
        await(() -> shadowOf(list).peekNextStartedActivity().getComponent().getClassName().equals(AtvPlaceDetail.class.getName()));
        AtvPlaceDetail detail = Robolectric.buildActivity(AtvPlaceDetail.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Idling runs what the detail screen posted while starting, before the name and visit
        // count are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chosen.getPlaceName(), text(detail, R.id.page_place_detail_place_name));
        // The visit count shown is the total stops of the shared place metric, turned into text
        // with String.valueOf, e.g. 7 becomes "7".
        assertEquals(String.valueOf(AppUIShareData.getInstance().getPlaceMetric().getTotalStops()),
                text(detail, R.id.page_place_detail_number_of_visits));
        // Tapping the map at the place's centre opens the map screen; the started intent carries
        // the Place under FragmentPlaceMap.PLACE_EXTRA, and only its id is compared.
        MapDrawsNothing.tap(new LatLng(chosen.getGeoShapeCenterLatitude(), chosen.getGeoShapeCenterLongitude()));
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(chosen.getPlaceId(), ((Place) map.getSerializableExtra(FragmentPlaceMap.PLACE_EXTRA)).getPlaceId());
        AtvPlaceMap placeMap = Robolectric.buildActivity(AtvPlaceMap.class, map).setup().get();
        // The map screen built from that intent must title its action bar with the
        // place_detail_map string.
        assertEquals(placeMap.getString(R.string.place_detail_map), placeMap.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void placesAddedOnTheServerShowAfterEachRefresh() throws Exception {
        // The home tile's check starts the download.
        assertFalse(DataManager.getInstance().isPlaceReadyToAccess());
        await(() -> AppUIShareData.getInstance().getDatabasePath("places.db").exists()
                && !DataManager.getInstance().getPlaceCategories().isEmpty());
        AtvPlaceList list = Robolectric.buildActivity(AtvPlaceList.class).setup().get();
        ListView places = list.findViewById(R.id.page_place_list_center);
        // Unlike the first test, this waits for an exact match with the server's count, so the
        // loop below starts from a list that already holds every stored place.
        await(() -> places.getAdapter() != null && places.getAdapter().getCount() == server.fleet.places.size());

        // Two places added one after the other, the list refreshed after each (as after each save).
        String[][] added = {{"Quayside Yard Cork", "51.905", "-8.465", "POLYGON ((-8.47 51.90, -8.46 51.90, -8.46 51.91, -8.47 51.90))"},
                {"Claddagh Bakery", "53.2707", "-9.0568", "POINT(-9.0568 53.2707)"}};
        for (String[] place : added) {
            // The place is added and given its shape inside one block synchronized on the fleet,
            // so other code locking the fleet sees both or neither.
            synchronized (server.fleet) {
                // Each entry is name, latitude, longitude and WKT shape; the coordinates are
                // parsed from text, e.g. "51.905" becomes 51.905.
                server.fleet.addPlace(place[0], 1, Double.parseDouble(place[1]), Double.parseDouble(place[2]), "Main Street", "")
                        .shape = place[3];
            }
            // The refresh item is clicked and the new size awaited after each addition, so the
            // second place has to arrive through a second refresh.
            shadowOf(list).clickMenuItem(R.id.actionbar_refresh);
            await(() -> places.getAdapter().getCount() == server.fleet.places.size());
        }
        for (String[] place : added) {
            Place shown = null;
            // Rows are searched by exact name; if two rows share a name, the last one is kept.
            for (int i = 0; i < places.getAdapter().getCount(); i++) {
                Place row = (Place) places.getAdapter().getItem(i);
                if (row.getPlaceName().equals(place[0])) shown = row;
            }
            // The stored shape must equal the WKT text exactly, for the polygon and the point
            // alike.
            assertEquals(place[3], shown.getGeoShape());
        }
    }

    @Test
    public void newPlaceNeedsANameThenIsCreatedOnTheServer() throws Exception {
        // The category picker below clicks row 0, so at least one category has to be loaded first.
        await(() -> !DataManager.getInstance().getPlaceCategories().isEmpty());
        // What the drawing screen hands on (Google's map draws nothing here).
        Place drawn = new Place();
        drawn.setPlaceId(-1);
        drawn.setGeoShapeCenterLatitude(53.35);
        drawn.setGeoShapeCenterLongitude(-6.26);
        drawn.setGeoShape("POLYGON ((-6.27 53.34, -6.25 53.34, -6.25 53.36, -6.27 53.34))");
        drawn.setPlaceType(PlaceType.GEOFENCE);
        drawn.setVisibility(Place.Visibility.VISIBLE);
        // The request is set before the form is built, because the form gets the drawn place from
        // AppUIShareData.
        AppUIShareData.getInstance().setPlaceToCreate(new CreatePlaceRequest(drawn));
        // The server count is taken before saving; a successful save must add exactly one place
        // and append it at this index.
        int before = server.fleet.places.size();

        AtvPlaceAddDetail form = Robolectric.buildActivity(AtvPlaceAddDetail.class).setup().get();
        // Saving with the name still empty must stop at an alert carrying place_name_not_provided;
        // the count checked at the end shows this attempt added no place.
        tap(form.findViewById(R.id.page_place_add_detail_save));
        assertEquals(form.getString(R.string.place_name_not_provided),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        tap(form.findViewById(R.id.page_place_add_detail_category));
        // The category screen is started for a result; its intent is used both to build the picker
        // and to match the result handed back.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        AtvPlaceCategory categories = Robolectric.buildActivity(AtvPlaceCategory.class, pick).setup().get();
        // Row 0 of the categories is clicked, and the picker's result intent then goes back to the
        // form with RESULT_OK.
        shadowOf((ListView) categories.findViewById(R.id.page_place_category_center)).performItemClick(0);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(categories).getResultIntent());
        // The group tree returns its choice through the application.
        tap(form.findViewById(R.id.page_place_add_detail_group));
        Intent groups = shadowOf(form).getNextStartedActivityForResult().intent;
        // The signed-in entity's own group is chosen, as a mutable one-item list.
        AppUIShareData.getInstance().setSelectedGroups(new ArrayList<>(Collections.singletonList(DataManager.getInstance().getEntity().getGroup())));
        shadowOf(form).receiveResult(groups, Activity.RESULT_OK, null);

        ((EditText) form.findViewById(R.id.page_place_add_detail_name)).setText("North depot");
        tap(form.findViewById(R.id.page_place_add_detail_save));
        // The form finishing is the sign that the save went through; the server is checked only
        // after that.
        await(form::isFinishing);
        assertEquals(before + 1, server.fleet.places.size());
        // The new place is last in the server's list and keeps the typed name.
        assertEquals("North depot", server.fleet.places.get(before).name);
    }

    @Test
    public void aPlaceDrawnOnTheMapTakesTheAddressFoundAtItsCentre() throws Exception {
        await(() -> !DataManager.getInstance().getPlaceCategories().isEmpty());
        AtvPlaceAdd draw = Robolectric.buildActivity(AtvPlaceAdd.class).setup().get();
        // Idling lets the drawing screen finish setting up before the map taps arrive.
        shadowOf(Looper.getMainLooper()).idle();
        // Three taps give a triangle with the same corners as the polygon in the previous test,
        // and the Next button then turns it into the place to create.
        MapDrawsNothing.tap(new LatLng(53.34, -6.27));
        MapDrawsNothing.tap(new LatLng(53.34, -6.25));
        MapDrawsNothing.tap(new LatLng(53.36, -6.25));
        tap(draw.findViewById(R.id.page_place_add_next));
        // The stand-in geocoder gives one address line, as Google's mostly does.
        String address = AppUIShareData.getInstance().getPlaceToCreate().getAddress();
        // The address must end with ", IE" and must not contain the text "null", so no missing
        // part was written in as that word; the address itself is the failure message.
        assertTrue(address, address.endsWith(", IE") && !address.contains("null"));
    }

    /**
     * Returns the text of the view with this id on the screen; a view that is not a TextView
     * throws ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A tap, then what it posts runs (ButterKnife takes the next tap only after that). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
