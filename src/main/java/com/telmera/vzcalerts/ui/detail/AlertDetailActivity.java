/*
 * Detail screen for alerts: onCreate adds a new AlertDetailFragment, and the navigation row is the
 * position of the alerts title in getTitles().
 */
package com.telmera.vzcalerts.ui.detail;

import android.os.Bundle;

import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.base.FmAbstractDetailActivity;

public class AlertDetailActivity extends FmAbstractDetailActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AlertDetailFragment detailFragment = new AlertDetailFragment();
    addDetailFragment(detailFragment);
  }

  @Override
  protected int getNavigationRowIndex() {
    return getTitles().indexOf(R.string.module_title_alerts);
  }
}
