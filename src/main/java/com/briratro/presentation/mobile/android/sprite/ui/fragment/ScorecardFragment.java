/*
 * Scorecard screen built on the vehicle/driver selection fragment. On every creation it clears the
 * shared group-selected flag, and it sends enterprise accounts straight to the group tree. The
 * flag is set again only when the group tree returns RESULT_OK with one of the two request codes.
 * It hides the close-group button for enterprise accounts, and its tab and group selection hooks
 * do nothing.
 */
package com.briratro.presentation.mobile.android.sprite.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.di.search.SearchableModule;
import com.briratro.presentation.mobile.android.sprite.model.local.Entity;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.utils.PageChanger;

public class ScorecardFragment extends VehicleDriverFragment {

    /**
     * Bound once the view exists, so it must not be used in onCreate.
     */
    @BindView(R.id.panel_selection_list_group_close) ImageView btnCloseGroup;
    public static final int VEHICLE_GROUP_REQUEST_CODE = 101;

    /**
     * Set in onCreate and read in onViewCreated. onCreate runs first, so the value is ready when
     * the button visibility is chosen.
     */
    boolean isEnterpriseAccount;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reset runs before the group tree opens, so only a result from this visit can set the
        // flag.
        AppUIShareData.getInstance().scorecardGroupSelected = false;
        final DataManager dataManager = DataManager.getInstance();
        final Entity entity = dataManager != null ? dataManager.getEntity() : null;
        // A null DataManager or entity counts as not enterprise, so the account then starts with
        // no group tree and a visible close button.
        isEnterpriseAccount = entity != null && entity.isEnterpriseAccount();
        if (isEnterpriseAccount) {
            pageChanger.goToGroupTreeActivityFromScorecard(this, isEnterpriseAccount);
        }
    }

    @Override
    public void onViewCreated(final android.view.View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // VISIBLE for non-enterprise accounts and GONE for enterprise ones.
        btnCloseGroup.setVisibility(isEnterpriseAccount ? View.GONE : View.VISIBLE);
    }

    @Override public void onVehicleTabSelected() {
    }

    @Override public void onDriverTabSelected() {
    }

    @Override public void onGroupTreeItemSelected() {
    }

    @Override protected SearchableModule.Source getSource() {
        return SearchableModule.Source.SCORECARD;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK from the group tree, opened for an enterprise account (101) or from the Groups
        // menu (102), marks a group as selected. A cancel leaves the flag false.
        if ((requestCode == VEHICLE_GROUP_REQUEST_CODE || requestCode == PageChanger.GROUP_TREE_REQUEST_CODE)
                && resultCode == Activity.RESULT_OK) {
            AppUIShareData.getInstance().scorecardGroupSelected = true;
        }
        // Passed to super for every code, so parent handling still runs after the flag is set.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getPageTitle() {
        return R.string.module_title_scorecard;
    }
}
