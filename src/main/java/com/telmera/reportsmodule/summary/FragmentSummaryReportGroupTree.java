/*
 * Adapts the group tree for the summary report. It sets the toolbar title and registers its root
 * view for a context menu. On confirm it checks for a network connection and at least one selected
 * group. With both, it stores the selection in the shared UI data and opens the host activity's
 * context menu, where vehicle or driver mode is chosen. Without a network it shows a no-connection
 * dialog, and with no selection a short toast.
 */
package com.telmera.reportsmodule.summary;

import android.os.Bundle;
import android.widget.Toast;

import com.telmera.reportsmodule.R;
import com.telmera.reportsmodule.ui.ReportsAppComponent;
import com.telmera.reportsmodule.ui.group.FragmentGroupTree;
import com.telmera.reportsmodule.utility.DeviceToolBox;

public class FragmentSummaryReportGroupTree extends FragmentGroupTree {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportsAppComponent.getComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getFmActivity().getSupportActionBar().setTitle(R.string.report_selection_list_summary_report);

        // openContextMenu in showSummaryReportMode works only on a view registered here.
        registerForContextMenu(getView());
    }

    @Override
    protected void groupTreeConfirm() {
        // Confirm does nothing once the fragment is detached, since every branch needs the
        // application context or the host activity.
        if (isAdded()) {
            DeviceToolBox toolBox = DeviceToolBox.createDeviceToolBox(getApplicationContext());
            if (toolBox.hasNetworkConnection()) {
                if (groupTreeController.getSelectedGroups().size() > 0) {
                    // The selection is stored before the menu opens, so it is in the shared
                    // UiShareData when the report screen picked from the menu starts.
                    uiShareData.setSelectedGroups(groupTreeController.getSelectedGroups());
                    showSummaryReportMode();
                } else {
                    Toast.makeText(getApplicationContext(), getApplicationContext().
                            getString(R.string.toast_message_select_a_group), Toast.LENGTH_SHORT).show();
                }
            } else {
                getFmActivity().showNoInternetConnectionDialog();
            }
        }
    }

    private void showSummaryReportMode() {
        getFmActivity().openContextMenu(getView());
    }
}
