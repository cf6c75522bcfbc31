/*
 * Keeps the dashboard list behind a list view and answers count and item lookups from it. Fetching
 * is handed to the remote data source with a caller's callback. Results come back through
 * updateDashboard, which replaces the list and asks the view to refresh.
 */
package com.telmera.vzcdashboard;

import com.telmera.vzcdashboard.dashboardmetricdata.NonVoidCallback;
import com.telmera.vzcdashboard.dashboardmetricdata.remote.DashboardMetricDataRemoteDataSource;
import com.telmera.vzcdashboard.data.local.Dashboard;
import com.telmera.vzcdashboard.data.remote.DashboardResponse;

import java.util.ArrayList;
import java.util.List;

public class DashboardListController implements IDashboardListController {
  private DashboardMetricDataRemoteDataSource dataSource;

  /**
   * Starts empty. updateDashboard may store null, which getListViewCount and isDataLoaded
   * tolerate, but the index getters do not.
   */
  private List<Dashboard> dashboards = new ArrayList<>();

  private IDashboardList controlledView;

  public DashboardListController(IDashboardList controlledView, DashboardMetricDataRemoteDataSource dataSource) {
    this.controlledView = controlledView;
    this.dataSource = dataSource;
  }

  @Override
  public void listViewItemOnFocused(int itemIndex) {
    // no-op
  }

  @Override
  public int getListViewCount() {
    return dashboards != null ? dashboards.size() : 0;
  }

  @Override
  public Object getListViewItem(int index) {
    // The index must be between 0 and getListViewCount() - 1; returns the same element as
    // getDashboard.
    return dashboards.get(index);
  }

  @Override
  public Dashboard getDashboard(int index) {
    return dashboards.get(index);
  }

  @Override
  public void updateDashboard(List<Dashboard> model) {
    // The list is kept by reference; the view is refreshed after the swap, so its redraw reads the
    // new list.
    dashboards = model;
    controlledView.refreshDashboards();
  }

  @Override
  public boolean isDataLoaded() {
    return dashboards != null && dashboards.size() > 0;
  }

  public void loadDashboardList(NonVoidCallback<List<DashboardResponse>> callback) {
    // The result goes only to the callback; the list here changes only once someone calls
    // updateDashboard.
    dataSource.getDashboards(callback);
  }
}
