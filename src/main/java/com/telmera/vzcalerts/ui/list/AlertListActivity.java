/*
 * Hosts the alert list screen. On creation it builds the list fragment, passes it the launching
 * intent's extras as arguments, adds it as the master fragment and tags the analytics campaign
 * through the shared alerts helper.
 */
package com.telmera.vzcalerts.ui.list;

import android.os.Bundle;

import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.VZCAlertsHelper;
import com.telmera.vzcalerts.base.FmAbstractMasterActivity;

public class AlertListActivity
    extends FmAbstractMasterActivity
{

    private AlertListFragment alertListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        alertListFragment = new AlertListFragment();
        alertListFragment.setArguments(getIntent().getExtras());
        addMasterFragment(alertListFragment);
        tagUsabillaCampaign();
    }


    private void tagUsabillaCampaign()
    {
        VZCAlertsHelper.alertsAnalyticsProvider.tagUsabillaCampaign(getSupportFragmentManager());
    }

    @Override
    protected int getNavigationRowIndex()
    {
        // The navigation row is the position of the alerts module title within the base activity's
        // titles.
        return getTitles().indexOf(R.string.module_title_alerts);
    }
}
