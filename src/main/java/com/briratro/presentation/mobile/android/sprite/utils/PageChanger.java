/*
 * Starts the scorecard, replay journey list and group tree screens for a driver, a vehicle or a
 * fragment. Before launching, it converts core Driver and Vehicle models to the app's local ones
 * and stores them on the AppUIShareData application object rather than in the intent. Group
 * choice, flags and calling-fragment names go in extras. Group tree screens are started through
 * the calling fragment, so the result returns to that fragment under the request code used.
 */
package com.briratro.presentation.mobile.android.sprite.utils;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.briratro.manager.core.model.Driver;
import com.briratro.manager.core.model.Vehicle;
import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.mapper.ModelMapper;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.group.AtvGroupTree;
import com.briratro.presentation.mobile.android.sprite.ui.group.FragmentGroupTree;
import com.briratro.presentation.mobile.android.sprite.ui.replay.AtvReplayJourneyList;
import com.briratro.presentation.mobile.android.sprite.ui.replay.FragmentReplayJourneyList;
import com.briratro.presentation.mobile.android.sprite.ui.scorecard.AtvScorecard;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;

import java.util.Locale;

public class PageChanger {

    /**
     * Used only for the group tree opened from a scorecard; it differs from
     * GROUP_TREE_REQUEST_CODE, so onActivityResult can distinguish the two launches.
     */
    private static final int VEHICLE_GROUP_REQUEST_CODE = 101;
    /**
     * Public so callers can match it when the result of goToGroupTreeActivity arrives.
     */
    public static final int GROUP_TREE_REQUEST_CODE = 102;

    private final Context context;
    private final AppUIShareData application;


    public PageChanger(Context context) {
        this.context = context;
        // The context's application must be an AppUIShareData, or this cast throws
        // ClassCastException.
        this.application = (AppUIShareData) context.getApplicationContext();
    }


    public void goToGroupTreeActivity(Fragment fragment) {
        fragment.startActivityForResult(getGroupTreeActivityIntent(fragment), GROUP_TREE_REQUEST_CODE);
    }

    public void goToScorecardActivity(Driver driver) {
        com.briratro.presentation.mobile.android.sprite.model.local.Driver localDriver = ModelMapper
                .aDeprecatedDriverMapper().from(driver);

        application.setDriver(localDriver);

        Intent scoreCardIntent = new Intent(context, AtvScorecard.class);
        scoreCardIntent.putExtra("SCORECARD_IS_VEHICLE", false);

        // When a group was picked inside the scorecard, the application's selected group wins;
        // otherwise the group of the current DataManager entity is used.
        boolean groupSelectedInScorecard = AppUIShareData.getInstance().scorecardGroupSelected;
        Integer selectedGroupId = groupSelectedInScorecard ? getSelectedGroupIdFromApp() : getSelectedGroupId();
        String selectedGroupText = groupSelectedInScorecard ? getSelectedGroupTextFromApp() : getSelectedGroupText();

        // The Integer is passed as a Serializable extra, so a missing group travels as null rather
        // than failing on unboxing, and its text is then the empty string.
        scoreCardIntent.putExtra("DASHBOARD_GROUP_SELECTION", selectedGroupId);
        scoreCardIntent.putExtra("DASHBOARD_GROUP_SELECTION_STRING", selectedGroupText);

        context.startActivity(scoreCardIntent);
    }

    public void goToScorecardActivity(Vehicle vehicle) {
        com.briratro.presentation.mobile.android.sprite.model.local.Vehicle localVehicle
                = ModelMapper.aDeprecatedVehicle().from(vehicle);

        application.setVehicle(localVehicle);

        Intent scoreCardIntent = new Intent(context, AtvScorecard.class);
        // True marks the scorecard as showing a vehicle; the driver overload passes false.
        scoreCardIntent.putExtra("SCORECARD_IS_VEHICLE", true);

        boolean groupSelectedInScorecard = AppUIShareData.getInstance().scorecardGroupSelected;
        Integer selectedGroupId = groupSelectedInScorecard ? getSelectedGroupIdFromApp() : getSelectedGroupId();
        String selectedGroupText = groupSelectedInScorecard ? getSelectedGroupTextFromApp() : getSelectedGroupText();

        scoreCardIntent.putExtra("DASHBOARD_GROUP_SELECTION", selectedGroupId);
        scoreCardIntent.putExtra("DASHBOARD_GROUP_SELECTION_STRING", selectedGroupText);

        context.startActivity(scoreCardIntent);
    }


    private Integer getSelectedGroupId() {
        Group group = DataManager.getInstance().getEntity().getGroup();
        // No selected group gives a null id, matched by an empty name in getSelectedGroupText.
        return group != null ? group.getId() : null;
    }

    private String getSelectedGroupText() {
        Group group = DataManager.getInstance().getEntity().getGroup();
        return group != null ? group.getName() : "";
    }

    private Integer getSelectedGroupIdFromApp() {
        Group group = application.getSelectedGroup();
        return group != null ? group.getId() : null;
    }

    private String getSelectedGroupTextFromApp() {
        Group group = application.getSelectedGroup();
        return group != null ? group.getName() : "";
    }

    public void goToReplayJourneyListActivity(Driver driver) {
        com.briratro.presentation.mobile.android.sprite.model.local.Driver localDriver = ModelMapper
                .aDeprecatedDriverMapper().from(driver);

        application.setDriver(localDriver);
        // The replay list starts from the current date and time, converted to a Calendar with the
        // default locale.
        application.setCalendar(DateUtility.getCurrentUserDateTime().toCalendar(Locale.getDefault()));

        Intent replayIntent = new Intent(context, AtvReplayJourneyList.class);
        replayIntent.putExtra(FragmentReplayJourneyList.JOURNEY_LIST_TYPE, false);

        context.startActivity(replayIntent);
    }

    public void goToReplayJourneyListActivity(Vehicle vehicle) {
        com.briratro.presentation.mobile.android.sprite.model.local.Vehicle localVehicle
                = ModelMapper.aDeprecatedVehicle().from(vehicle);

        // A vehicle is stored both as the journey vehicle and as the current vehicle, whereas the
        // driver overload sets only the driver.
        application.setVehicleForJourney(localVehicle);
        application.setVehicle(localVehicle);
        application.setCalendar(DateUtility.getCurrentUserDateTime().toCalendar(Locale.getDefault()));

        Intent replayIntent = new Intent(context, AtvReplayJourneyList.class);
        replayIntent.putExtra(FragmentReplayJourneyList.JOURNEY_LIST_TYPE, true);

        context.startActivity(replayIntent);
    }


    public void goToGroupTreeActivityFromScorecard(Fragment parentFragment, boolean isEnterprise) {
        Intent groupTreeActivity = getGroupTreeActivityIntent(parentFragment);

        groupTreeActivity.putExtra("isEnterprise", isEnterprise);
        // This overrides the fragment name set by getGroupTreeActivityIntent, since a repeated
        // putExtra replaces the earlier value.
        groupTreeActivity.putExtra("TREE_FROM_VIEW", "Scorecard Selection List");

        // The result returns to parentFragment under VEHICLE_GROUP_REQUEST_CODE, not
        // GROUP_TREE_REQUEST_CODE.
        parentFragment.startActivityForResult(groupTreeActivity, VEHICLE_GROUP_REQUEST_CODE);
    }

    private Intent getGroupTreeActivityIntent(Fragment fragment) {
        Intent intent = new Intent(context, AtvGroupTree.class);
        // Both launch paths open the tree in single-selection mode.
        intent.putExtra("TREE_VIEW_MODE", FragmentGroupTree.GROUP_TREE_VIEW_SINGLE_MODE);
        // TREE_FROM_VIEW holds the fragment's simple name, callingFragment its full class name.
        intent.putExtra("TREE_FROM_VIEW", fragment.getClass().getSimpleName());
        intent.putExtra("callingFragment", fragment.getClass().getName());
        return intent;
    }


}
