/*
 * Builds one row per item from the controller, each inflated from page_scorecard_metric_list_item
 * or taken from a recycled row. The text is the metric type as AppUIUtils.metricTypeToString names
 * it.
 */
package com.briratro.presentation.mobile.android.sprite.ui.scorecard;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.MetricType;
import com.briratro.presentation.mobile.android.sprite.ui.NewAbstractAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

/**
 * Adapter for the scorecard metric picker: one row a metric type, labelled with its name.
 */
public class AdpMetricList extends NewAbstractAdapter {

    public AdpMetricList(ScorecardMetricListController controller, Activity activity) {
        super(controller, activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused and only their text is replaced; passing false with the parent
        // lets the parent's layout params apply without attaching the row.
        if (convertView == null) {
            convertView = LayoutInflater.from(getActivity()).inflate(R.layout.page_scorecard_metric_list_item, parent, false);
        }
        // The controller's items must be MetricType values, or this cast throws
        // ClassCastException.
        MetricType metricType = (MetricType) getItem(position);
        ((TextView) convertView.findViewById(R.id.page_scorecard_metric_list_item))
                .setText(AppUIUtils.metricTypeToString(getApplicationContext(), metricType));
        return convertView;
    }
}
