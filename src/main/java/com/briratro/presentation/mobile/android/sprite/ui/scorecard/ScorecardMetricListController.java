/*
 * Builds the list of metric types offered on the scorecard, adding optional metrics from the
 * configuration, and serves that list to a list view by position.
 */
package com.briratro.presentation.mobile.android.sprite.ui.scorecard;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;
import com.briratro.presentation.mobile.android.sprite.model.local.MetricType;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ScorecardMetricListController implements IListController {

    private final DataManager dataManager = DataManager.getInstance();
    private final List< MetricType > metricTypesList = new ArrayList<>();
    /**
     * Metrics that are always offered; optional ones are added in pairs in the constructor.
     */
    private MetricType[] metricTypes = {
            MetricType.DISTANCE_TRAVELED,
            MetricType.ENGINE_ON_OFF,
            MetricType.FUEL_EFFICIENCY,
            MetricType.FUEL_PURCHASED,
            MetricType.IDLING_DURATION,
            MetricType.NUMBER_OF_STOPS,
            MetricType.ON_TIME_ARRIVALS,
            MetricType.PAYROLL_EXPENSE_MODELED,
            MetricType.SENSOR_ON_DURATION,
            MetricType.START_TIME,
            MetricType.STOP_DURATION,
            MetricType.VEHICLE_ACTIVITY,
            MetricType.VEHICLE_MAINTENANCE_EXPENSE,
            MetricType.WASTED_FUEL,
            MetricType.WORK_ORDER_ON_SITE_TIME
    };

    public ScorecardMetricListController() {
        metricTypesList.addAll( Arrays.asList( metricTypes ) );

        Configuration config = dataManager.getConfiguration();

        // With no configuration, only the fifteen base metrics are listed.
        if(config != null) {
            if (config.isDrivingStyleEnabled()) {
                metricTypesList.add(MetricType.HARSH_DRIVING);
                metricTypesList.add(MetricType.SAFETY_SCORE);
            }

            if (config.isShowVehicleSpeedEnabled()) {
                metricTypesList.add(MetricType.AVERAGE_SPEED);
                metricTypesList.add(MetricType.HIGH_SPEED);
            }

            if(config.isShowSpeedLimitEnabled()) {
                metricTypesList.add(MetricType.SPEEDING_SEVERITY);
                metricTypesList.add(MetricType.SPEEDING_VIOLATIONS);
            }
        }

        // Enums sort by declaration order in MetricType, so the shown order comes from that enum,
        // not from the array above.
        Collections.sort(metricTypesList);
    }

    @Override
    public void listViewItemOnFocused( int position ) {

    }

    @Override
    public int getListViewCount() {
        return  metricTypesList.size();
    }

    @Override
    public Object getListViewItem( int position ) {
        // Position must be between 0 and getListViewCount() - 1; each item is a MetricType value.
        return metricTypesList.get( position );
    }
}
