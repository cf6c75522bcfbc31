/*
 * Hosts the group tree screen and picks which tree fragment to show from the calling screen's
 * class name passed in the intent. The chosen fragment receives the intent extras as its
 * arguments. In enterprise mode, entering the screen clears a single-group selection held in the
 * application-wide share data. Back then returns to the home screen and clears the activity stack
 * above it; otherwise Back behaves normally. In both cases Back first calls deselectAllGroups on
 * the fragment.
 */
package com.briratro.presentation.mobile.android.sprite.ui.group;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.FragmentDriverList;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.ScorecardFragment;
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvHome;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.LiveVehicleListFragment;

/**
 * Activity class is used for tree view structure display.
 */
public class AtvGroupTree extends FmAbstractActivity {

    /**
     * These are the intent extra keys: the fully qualified class name of the screen that opened
     * the tree, and whether the tree runs in enterprise mode.
     */
    public static final String CALLING_FRAGMENT = "callingFragment";
    public static final String IS_ENTERPRISE = "isEnterprise";
    private boolean isEnterprise;
    private FragmentGroupTree fragmentGroupTree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.page_group_tree);

        addGroupTreeFragment();

        isEnterprise = getIntent().getBooleanExtra(IS_ENTERPRISE, false);
        if (isEnterprise) {
            // The application object is cast to AppUIShareData, so the app's Application class
            // must be that type.
            AppUIShareData appUIShareData = (AppUIShareData) getApplicationContext();
            if (appUIShareData.selectedSingleGroupMode) {
                appUIShareData.clearSelectedGroups();
            }
        }
    }

    @Override
    public void onBackPressed() {
        fragmentGroupTree.deselectAllGroups();
        if (isEnterprise) {
            Intent intent = new Intent(this, AtvHome.class);
            // CLEAR_TOP brings an existing home activity forward and finishes the activities above
            // it, including this one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else{
            super.onBackPressed();
        }

    }

    private void addGroupTreeFragment() {
        // An absent or unknown name falls back to the plain FragmentGroupTree; calling equals on
        // the known class name keeps a null extra from throwing.
        String fragmentName = getIntent().getStringExtra(CALLING_FRAGMENT);
        if (LiveVehicleListFragment.class.getName().equals(fragmentName)) {
            fragmentGroupTree = new FragmentGroupTreeForLiveMap();
        }
        else if (ScorecardFragment.class.getName().equals(fragmentName)) {
            fragmentGroupTree = new FragmentGroupTreeForScoreCard();
        }
        else if (FragmentDriverList.class.getName().equals(fragmentName)) {
            fragmentGroupTree = new FragmentGroupTreeForSendStop();
        }
        else {
            fragmentGroupTree = new FragmentGroupTree();
        }
        fragmentGroupTree.setArguments(getIntent().getExtras());

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_group_tree_container, fragmentGroupTree);
        fragmentTransaction.commit();
    }
}
