/*
 * Callbacks for switching between the group page and the dashboard list page.
 */
package com.telmera.vzcdashboard;

public interface DashboardNavigationListener {
  void onShowGroupPage();

  void onShowDashboardListPage();
}
