/*
 * Hosts the group-tree screen that leads into the summary report, with the group tree fragment as
 * the master pane and, on a tablet, a report fragment as the detail pane. Once groups are
 * confirmed, the tree fragment opens a context menu. onCreateContextMenu answers with an
 * FmContextMenu listing the report modes. The chosen position is logged, and for vehicle or driver
 * it is passed to showSummaryReport as a boolean under SUMMARY_REPORT_TYPE. On a phone that
 * boolean starts a new AtvSummaryReport activity; on a tablet it goes into a new detail fragment.
 */
package com.telmera.reportsmodule.summary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.telmera.reportsmodule.R;
import com.telmera.reportsmodule.analytics.AnalyticsAdapter;
import com.telmera.reportsmodule.ui.FmAbstractMasterActivity;
import com.telmera.reportsmodule.ui.FmContextMenu;
import com.telmera.reportsmodule.ui.group.FragmentGroupTree;

import java.util.HashMap;
import java.util.Map;

public class AtvSummaryReportGroupTree extends FmAbstractMasterActivity implements
        FmContextMenu.FmContextMenuListener {

    /**
     * Bundle key shared with FragmentSummaryReport, which reads it with true as the default, so a
     * bundle without it gives a vehicle report.
     */
    public static String SUMMARY_REPORT_TYPE = "SUMMARY_REPORT_TYPE";
    private FragmentSummaryReport fragmentSummaryReport;
    private FragmentSummaryReportGroupTree fragmentSummaryReportGroupTree;

    /**
     * The extras name the two-pane tree view mode and the calling screen; onCreate forwards all
     * extras as the tree fragment's arguments.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, AtvSummaryReportGroupTree.class);
        intent.putExtra("TREE_VIEW_MODE", FragmentGroupTree.GROUP_TREE_VIEW_TWO_MODE);
        intent.putExtra("TREE_FROM_VIEW", "Summary Report");

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragmentSummaryReportGroupTree = new FragmentSummaryReportGroupTree();
        fragmentSummaryReportGroupTree.setArguments(getIntent().getExtras());
        addMasterFragment(fragmentSummaryReportGroupTree);
        // On a tablet the detail pane starts with a report fragment that has no arguments.
        // FragmentSummaryReport returns early from onActivityCreated in that case, so nothing
        // loads until a mode is picked.
        if (isTablet()) {
            fragmentSummaryReport = new FragmentSummaryReport();
            addDetailFragment(fragmentSummaryReport);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only tablets get the summary report menu; on a phone this adds nothing before the
        // superclass call.
        if (isTablet()) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_summary_report_tablet, menu);
        }
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public void onContextMenuItemSelected(int position) {
        // 0 logs and opens a vehicle report, 1 logs and opens a driver report, and 2 only logs the
        // cancel.
        switch (position) {
            case 0:
                Map<String, String> selectVehicle = new HashMap<>();
                selectVehicle.put("select", "vehicle");
                AnalyticsAdapter.instance.logEvent("Summary Report Select Group Page", selectVehicle);
                showSummaryReport(true);
                break;
            case 1:
                Map<String, String> selectDriver = new HashMap<>();
                selectDriver.put("select", "driver");
                AnalyticsAdapter.instance.logEvent("Summary Report Select Group Page", selectDriver);
                showSummaryReport(false);
                break;
            case 2:
                Map<String, String> selectCancel = new HashMap<>();
                selectCancel.put("select", "cancel");
                AnalyticsAdapter.instance.logEvent("Summary Report Select Group Page", selectCancel);
                break;
            default:
                // do nothing
                break;
        }
    }

    private void showSummaryReport(boolean isVehicle) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SUMMARY_REPORT_TYPE, isVehicle);
        if (!isTablet()) {
            Intent intent = new Intent(this, AtvSummaryReport.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            // Each pick on a tablet builds a fresh fragment with the new arguments instead of
            // reusing the one made in onCreate.
            fragmentSummaryReport = new FragmentSummaryReport();
            fragmentSummaryReport.setArguments(bundle);
            addDetailFragment(fragmentSummaryReport);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The mode picker is shown as a dialog fragment tagged "context_menu" each time a context
        // menu is requested; the platform ContextMenu passed in is not filled.
        FmContextMenu.getInstance(R.string.summary_report_select_mode, getResources()
                        .getStringArray(R.array.summary_report_modes)).
                show(getSupportFragmentManager(), "context_menu");
    }

    @Override
    public void onBackPressed() {
        Map<String, String> backPressed = new HashMap<>();
        // The tree fragment is assigned in onCreate, so it is set by the time back is pressed.
        backPressed.put("from ", fragmentSummaryReportGroupTree.getFromView());
        AnalyticsAdapter.instance.logEvent("Group Tree Back Button Tapped", backPressed);
        super.onBackPressed();
    }
}
