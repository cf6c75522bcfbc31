package com.telmera.vzcdashboard;

import com.telmera.vzcdashboard.data.local.Dashboard;

import java.util.List;

/**
 * Interface to specify the functionality to be adhered by the Dashboard List controller.
 */
public interface IDashboardListController extends IListController {
	/**
	 * Replaces the dashboards shown by the list.
	 */
	void updateDashboard(final List<Dashboard> dashboards);
	Dashboard getDashboard(final int position);
	/**
	 * Tells whether the dashboards have been delivered to the list yet.
	 */
	boolean isDataLoaded();
}
