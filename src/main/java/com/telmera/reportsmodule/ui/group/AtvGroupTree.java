/*
 * Hosts FragmentGroupTree and passes its own intent extras on as the fragment's arguments, so the
 * tree mode and source view name set by newIntent reach the fragment. Pressing back logs an
 * analytics event and deselects all groups in the fragment before the usual back handling runs.
 */
package com.telmera.reportsmodule.ui.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.telmera.reportsmodule.R;
import com.telmera.reportsmodule.analytics.AnalyticsAdapter;
import com.telmera.reportsmodule.ui.FmAbstractActivity;

import java.util.HashMap;
import java.util.Map;

public class AtvGroupTree extends FmAbstractActivity {

    public static final String CALLING_FRAGMENT = "callingFragment";
    private FragmentGroupTree fragGroupTree;

    public static Intent newIntent(Context context, String fromViewName) {
        Intent i = new Intent(context, AtvGroupTree.class);
        // Intents built here always carry GROUP_TREE_VIEW_SINGLE_MODE as the tree mode.
        i.putExtra("TREE_VIEW_MODE", FragmentGroupTree.GROUP_TREE_VIEW_SINGLE_MODE);
        i.putExtra("TREE_FROM_VIEW", fromViewName);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_group_tree);

        // fragGroupTree is assigned here, and onBackPressed relies on it.
        addGroupTreeFragment();
    }

    @Override
    public void onBackPressed() {
        Map<String, String> map = new HashMap<>();
        // The fragment supplies the source view name, which it reads from the TREE_FROM_VIEW extra
        // passed in as its arguments.
        map.put("from " , fragGroupTree.getFromView());
        AnalyticsAdapter.instance.logEvent("Group Tree Back Button Tapped", map);
        // Unselect all groups for this fragment
        fragGroupTree.deselectAllGroups();
        super.onBackPressed();
    }

    private void addGroupTreeFragment() {
        fragGroupTree = new FragmentGroupTree();
        fragGroupTree.setArguments(getIntent().getExtras());
        FragmentTransaction fragTrans = getSupportFragmentManager().beginTransaction();
        fragTrans.replace(R.id.fragment_group_tree_container, fragGroupTree);
        fragTrans.commit();
    }
}
