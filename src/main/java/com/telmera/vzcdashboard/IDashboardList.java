/*
 * View-side callback that the list controller calls after replacing its dashboards.
 */
package com.telmera.vzcdashboard;

public interface IDashboardList {
  void refreshDashboards();
}
