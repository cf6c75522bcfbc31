/*
 * Shows a fixed list of alert types to pick from and returns the user's choice to whoever started
 * this screen. The activity sets up the layout, action bar and list. The adapter does both jobs
 * after that: it draws each row's localized label, and on a tap it sets the result and finishes
 * this activity.
 */
package com.telmera.vzcalerts.ui.type;

import android.os.Bundle;
import android.widget.ListView;

import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.base.FmAbstractActivity;
import com.telmera.vzcalerts.model.AlertType;

import java.util.ArrayList;
import java.util.List;

public class AlertTypeActivity extends FmAbstractActivity {

    /**
     * Extra key under which the adapter stores the chosen type's value in the result intent; the
     * caller reads the result with the same key.
     */
    public final static String ALERT_TYPE_DATA = "ALERT_TYPE";
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithSliderNav(R.layout.page_alert_type);
        listView = findViewById(R.id.page_alert_type_center);

        //set action bar title/subtitle
        actionBar.setTitle(getString(R.string.module_title_alerts));
        actionBar.setSubtitle(getString(R.string.alert_filter_subtitle));

        // Insertion order is display order; FLEET_STATUS has a label in AppUIUtils but is not
        // offered here.
        List<AlertType> alertTypeList = new ArrayList<>();
        alertTypeList.add(AlertType.ACTIVITY);
        alertTypeList.add(AlertType.EXCESS_IDLE);
        alertTypeList.add(AlertType.GEOFENCE);
        alertTypeList.add(AlertType.HARSH_DRIVING);
        alertTypeList.add(AlertType.INACTIVITY);
        alertTypeList.add(AlertType.LATE_START);
        alertTypeList.add(AlertType.LONG_STOP);
        alertTypeList.add(AlertType.PANIC);
        alertTypeList.add(AlertType.SENSOR_ACTIVATION);
        alertTypeList.add(AlertType.SPEEDING);
        alertTypeList.add(AlertType.TOWING);
        alertTypeList.add(AlertType.IGNITION);
        AlertTypeAdapter adapter = new AlertTypeAdapter(this, alertTypeList);
        listView.setAdapter(adapter);
        // The adapter is also the click listener, which is why it is built with this activity: it
        // sets the result and finishes it.
        listView.setOnItemClickListener(adapter);
    }

    @Override
    protected int getNavigationRowIndex() {
        return getTitles().indexOf(R.string.module_title_alerts);
    }
}
