/*
 * Shows the dashboards fetched from the remote data source in a list and reports choices to the
 * host activity. onAttach injects dependencies and picks up the host as the selection listener.
 * onActivityCreated builds the controller, which holds the dashboard list, and the adapter that
 * reads from it. Every onResume and every refresh tap fetches again; each response becomes a
 * Dashboard handed to the controller. refreshDashboards redraws the list and tells the host which
 * dashboard is the default, and taps and refreshes are refused with a dialog when there is no
 * network.
 */
package com.telmera.vzcdashboard.ui.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;

import com.telmera.vzcdashboard.DashboardListController;
import com.telmera.vzcdashboard.DashboardSelectionListener;
import com.telmera.vzcdashboard.IDashboardList;
import com.telmera.vzcdashboard.IDashboardListController;
import com.telmera.vzcdashboard.R;
import com.telmera.vzcdashboard.VZCDashboardCoordinator;
import com.telmera.vzcdashboard.dashboardmetricdata.NonVoidCallback;
import com.telmera.vzcdashboard.dashboardmetricdata.remote.DashboardMetricDataRemoteDataSource;
import com.telmera.vzcdashboard.data.local.Dashboard;
import com.telmera.vzcdashboard.data.remote.DashboardResponse;
import com.telmera.vzcdashboard.utils.DeviceConnection;
import com.telmera.vzcdashboard.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentDashboardList extends Fragment implements IDashboardList {

    @Inject DeviceConnection deviceConnection;
    @Inject DashboardMetricDataRemoteDataSource dataSource;
    @Inject Context appContext;

    /**
     * Becomes true after the first default dashboard is sent and is never reset to false
     * afterwards.
     */
    private boolean isDashboardLoaded = false;
    private ListView dashboardListView;
    private AdpNewDashboardList dashboardListAdapter;
    private MenuItem refreshMenuItem;
    private IDashboardListController dashboardListController;
    private DashboardSelectionListener dashboardSelectionListener;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dashboard_list, container, false);
        this.dashboardListView = (ListView) view.findViewById(R.id.page_dashboard_dashboard_list);

        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a selection listener a tap is ignored, and without a network connection a dialog
        // is shown instead of selecting.
        dashboardListView.setOnItemClickListener((parent, itemView, position, id) -> {
            if (deviceConnection.hasNetworkConnection()) {
                if (dashboardSelectionListener != null) {
                    Dashboard d = dashboardListController.getDashboard(position);
                    dashboardSelectionListener.onDashboardSelected(d);
                }
            } else {
                DialogUtils.showNoInternetConnectionDialog(getActivity());
            }
        });
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        VZCDashboardCoordinator.getInstance().getAppComponent().inject(this);
        // A host that does not implement the listener leaves it null, and taps and
        // default-dashboard updates are then dropped.
        if (context instanceof DashboardSelectionListener) {
            dashboardSelectionListener = (DashboardSelectionListener) context;
        }
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // Built here, before onResume runs the first fetch; the controller gets this fragment as
        // its list view and the injected data source.
        dashboardListController = new DashboardListController(this, dataSource);
        dashboardListAdapter = new AdpNewDashboardList(dashboardListController, dashboardSelectionListener);
        dashboardListView.setAdapter(dashboardListAdapter);
    }

    @Override public void refreshDashboards() {
        // Redraws first so the list shows the controller's current data before the default is
        // chosen.
        dashboardListAdapter.notifyDataSetChanged();
        // Select the first dashboard as default
        if (dashboardSelectionListener != null) {
            // Only the first non-empty list sends a default. For example, fetches of 3, 3 and then
            // 0 dashboards send dashboard 0, then nothing, then null.
            if (!isDashboardLoaded && dashboardListController.getListViewCount() > 0) {
                isDashboardLoaded = true;
                dashboardSelectionListener.onSetDefaultDashboard(dashboardListController.getDashboard(0));
            } else if (isDashboardLoaded && dashboardListController.getListViewCount() == 0) {
                dashboardSelectionListener.onSetDefaultDashboard(null);
            }
        }
    }

    @Override public void onResume() {
        super.onResume();
        fetchDashboardData();
    }

    private void fetchDashboardData() {
        ((DashboardListController) dashboardListController).loadDashboardList(new NonVoidCallback<List<DashboardResponse>>() {
            @Override public void success(List<DashboardResponse> data) {
                List<Dashboard> dashboards = new ArrayList<>();
                if (data != null) {
                    for (DashboardResponse responseDashboard : data) {
                        Dashboard d = new Dashboard(responseDashboard);
                        dashboards.add(d);
                    }
                    dashboardListController.updateDashboard(dashboards);
                }

                // Restores the refresh icon that the progress view replaced; null data skips the
                // update and keeps the old list.
                if (refreshMenuItem != null) MenuItemCompat.setActionView(refreshMenuItem, null);
            }

            @Override public void failed(String error) {
                if (refreshMenuItem != null) MenuItemCompat.setActionView(refreshMenuItem, null);
                // The callback can arrive after the fragment is detached, when getActivity returns
                // null.
                if (getActivity() != null) {
                    DialogUtils.showErrorDialog(getActivity(), R.string.dashboard_download_error);
                }
            }
        });
    }

    // -------------------------------------------------------------
    // Refresh menu creation
    // -------------------------------------------------------------

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_refresh, menu);
        // The first entry of menu_refresh is kept so that the fetch callbacks can clear its
        // progress view.
        refreshMenuItem = menu.getItem(0);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.actionbar_refresh) {

            if (deviceConnection.hasNetworkConnection()) {
                // The progress view replaces the refresh icon until the fetch completes and clears it.
                MenuItemCompat.setActionView(item, R.layout.actionbar_indeterminate_progress);
                fetchDashboardData();
            } else {
                DialogUtils.showNoInternetConnectionDialog(getActivity());
            }
        }
        // The superclass result is returned even for refresh; Fragment's default is false, so the
        // item is not marked as consumed.
        return super.onOptionsItemSelected(item);
    }
}
