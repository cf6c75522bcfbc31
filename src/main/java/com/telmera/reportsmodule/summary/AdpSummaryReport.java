/*
 * Binds each summary report row to a recycled list-item view. getView inflates the item layout
 * only for a new view, caches its child views in a ViewHolder stored as the view's tag, and reads
 * the holder back from the tag on reuse. Row data comes by position from the list controller given
 * to the constructor. Durations are formatted with DateUtility, and distance and speed with
 * AppUIUtils. A configuration read once, when the adapter is built, decides whether the max-speed
 * column shows.
 */
package com.telmera.reportsmodule.summary;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmera.reportsmodule.DataManager;
import com.telmera.reportsmodule.R;
import com.telmera.reportsmodule.model.local.Configuration;
import com.telmera.reportsmodule.model.local.SummaryReportDataRow;
import com.telmera.reportsmodule.ui.IListController;
import com.telmera.reportsmodule.ui.NewAbstractAdapter;
import com.telmera.reportsmodule.utility.AppUIUtils;
import com.telmera.reportsmodule.utility.DateUtility;

public class AdpSummaryReport extends NewAbstractAdapter {

    /**
     * Read once when the adapter is created, so a later change to the vehicle-speed setting
     * reaches the rows only after a new adapter is built.
     */
    private Configuration configuration
            = DataManager.getInstance().getConfiguration();

    public AdpSummaryReport(IListController control, Activity activity) {
        super(control, activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflation and the findViewById calls run only for a fresh view; a recycled view already
        // carries its holder in its tag, set below.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.page_summary_report_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            viewHolder.summaryReportVehicle = convertView.findViewById(R.id.page_summary_report_item_vehicle);
            viewHolder.summaryReportIdling = convertView.findViewById(R.id.page_summary_report_item_idling);
            viewHolder.summaryReportMaxSpeed = convertView.findViewById(R.id.page_summary_report_item_max_speed);
            viewHolder.summaryReportMaxSpeedLabel = convertView.findViewById(R.id.page_summary_report_item_max_speed_lbl);
            viewHolder.summaryReportDistance = convertView.findViewById(R.id.page_summary_report_item_distance);
            viewHolder.summaryReportStanding = convertView.findViewById(R.id.page_summary_report_item_standing);
            viewHolder.summaryReportStops = convertView.findViewById(R.id.page_summary_report_item_stops);
            viewHolder.summaryReportActive = convertView.findViewById(R.id.page_summary_report_item_active);
            viewHolder.summaryReportDriving = convertView.findViewById(R.id.page_summary_report_item_driving);
            viewHolder.summaryReportEngineOn = convertView.findViewById(R.id.page_summary_report_item_engine_on);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The cast assumes the controller returns a SummaryReportDataRow for each position; any
        // other item type throws ClassCastException here.
        SummaryReportDataRow summaryReportRow = (SummaryReportDataRow)
                getControl().getListViewItem(position);
        viewHolder.summaryReportVehicle.setText(summaryReportRow.getItemDisplay());
        viewHolder.summaryReportIdling.setText(DateUtility.absoluteSecondsToFormattedString(
                summaryReportRow.getIdlingDuration()));
        // When the speed setting is off, both value and label are set to GONE, so they take no
        // space in the row.
        if (configuration.isShowVehicleSpeedEnabled()) {
            viewHolder.summaryReportMaxSpeed.setText(
                    AppUIUtils.roundedSpeedToStringOneDecimal((float) summaryReportRow.getMaxSpeed()));
            viewHolder.summaryReportMaxSpeedLabel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.summaryReportMaxSpeed.setVisibility(View.GONE);
            viewHolder.summaryReportMaxSpeedLabel.setVisibility(View.GONE);
        }
        viewHolder.summaryReportDistance.setText(AppUIUtils.distanceToString(
                summaryReportRow.getDistance()));
        viewHolder.summaryReportStanding.setText(DateUtility.absoluteSecondsToFormattedString(
                summaryReportRow.getEngineOff()));
        viewHolder.summaryReportStops.setText(String.valueOf(summaryReportRow.getNumberOfStops()));
        viewHolder.summaryReportActive.setText(String.valueOf(summaryReportRow.getActiveDays()));
        viewHolder.summaryReportDriving.setText(DateUtility.absoluteSecondsToFormattedString
                (summaryReportRow.getDrivingDuration()));
        viewHolder.summaryReportEngineOn.setText(DateUtility.absoluteSecondsToFormattedString(
                summaryReportRow.getEngineOn()));

        return convertView;
    }

    /**
     * Holds the row's child views, found once per inflated item, so rebinding a recycled view
     * needs no findViewById lookups.
     */
    class ViewHolder {

        private View view;

        TextView summaryReportVehicle;
        TextView summaryReportIdling;
        TextView summaryReportMaxSpeed;
        View summaryReportMaxSpeedLabel;
        TextView summaryReportDistance;
        TextView summaryReportStanding;
        TextView summaryReportStops;
        TextView summaryReportActive;
        TextView summaryReportDriving;
        TextView summaryReportEngineOn;

        public ViewHolder(View view) {
            this.view = view;
        }
    }
}
