/*
 * Callbacks for picking a dashboard, picking a group, or setting a dashboard as the default.
 */
package com.telmera.vzcdashboard;

import com.telmera.vzcdashboard.core.local.data.model.Group;
import com.telmera.vzcdashboard.data.local.Dashboard;

public interface DashboardSelectionListener {
  void onDashboardSelected(Dashboard dashboard);

  void onGroupsSelected(Group group);

  void onSetDefaultDashboard(Dashboard dashboard);
}
