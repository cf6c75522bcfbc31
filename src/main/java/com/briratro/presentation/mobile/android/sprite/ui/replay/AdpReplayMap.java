/*
 * Builds the rows of a journey's position list for the replay map. Each row shows the position's
 * time, address, status or speed, and a violation button. Rows read their GeoPlot from the
 * controller returned by getControl. Positions with an empty address are sent in batches to a
 * background task, which resolves them through DataManager and then refreshes the list. The
 * unresolvedPositions list, shared across row binds, records every position queued so far. A
 * placeholder address is written into each queued position so later binds neither resend it nor
 * show it blank.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;
import com.briratro.presentation.mobile.android.sprite.model.local.GeoPlot;
import com.briratro.presentation.mobile.android.sprite.model.local.VehicleEvent;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;
import com.briratro.presentation.mobile.android.sprite.ui.NewAbstractAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AdpReplayMap extends NewAbstractAdapter {
    /**
     * Holds the row's child views in the row's tag, so a recycled row skips the findViewById
     * lookups.
     */
    class ViewHolder {
        TextView historyInfoTime;
        TextView historyInfoAddress;
        TextView historyInfoStatusSpeed;
        ImageButton historyInfoSpeedLimitControl;
    }

    /**
     * Every position this adapter has queued for address lookup; entries are only ever added here.
     */
    private List<GeoPlot> unresolvedPositions = new ArrayList<>();
    /**
     * Fetched once in the constructor and read on every bind for the speed, speed-limit and
     * driving-style switches.
     */
    private Configuration configuration;
    private FmAbstractActivity fmAbstractActivity;

    public AdpReplayMap(IListController control, FmAbstractActivity fmAbstractActivity) {
        super(control, fmAbstractActivity);
        this.fmAbstractActivity = fmAbstractActivity;
        configuration = DataManager.getInstance().getConfiguration();
    }

    /**
     * Narrows the base controller; the cast throws ClassCastException unless the controller given
     * to the constructor implements IReplayMapController.
     */
    @Override
    public IReplayMapController getControl() {
        return (IReplayMapController) super.getControl();
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View vi = convertView;
        // A null convertView means there is no recycled row, so a new one is inflated and its
        // holder stored in the tag; otherwise the holder saved earlier is reused.
        if (vi == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi = inflater.inflate(R.layout.page_journey_detail_item, null);
            holder.historyInfoTime = (TextView) vi.findViewById(R.id.page_history_info_item_time);
            holder.historyInfoAddress = (TextView) vi.findViewById(R.id.page_history_info_item_address);
            holder.historyInfoStatusSpeed = (TextView) vi.findViewById(R.id.page_history_info_item_status_speed);
            holder.historyInfoSpeedLimitControl = (ImageButton) vi
                    .findViewById(R.id.page_history_info_item_speed_limit_control);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        final GeoPlot geoPlotItem = getControl().getListViewItem(pos);
        holder.historyInfoTime
                .setText(DateUtility.getFormattedHourMinutesStringFromUtcDateTime(geoPlotItem.getTimeStamp()));
        
        // Positions queued by this bind; only these are handed to the task started below.
        List<GeoPlot> unresolvedDisplayPositions = new ArrayList<>();
        // The lookup window is skipped when this row's position was already queued by an earlier
        // bind.
        if(!unresolvedPositions.contains(geoPlotItem)){
            // Queue address lookups for this position and the next four that have no address yet
            for(int geoPlotIndex=pos; (geoPlotIndex < getControl().getJourney().getGeoPlots().size())&& (geoPlotIndex < pos+5); geoPlotIndex++){
                // The window stops at the end of the list: for pos 3 in a journey of 6 plots, only
                // indices 3, 4 and 5 are checked. Each empty address gets the resolving
                // placeholder at once, which makes it non-empty, so the overlapping window of a
                // nearby row will not queue it again.
                if(this.getControl().getJourney().getGeoPlots().get(geoPlotIndex) != null &&
                        StringUtils.isNullOrEmpty(this.getControl().getJourney().getGeoPlots().get(geoPlotIndex).getAddress())){
                    unresolvedDisplayPositions.add(this.getControl().getJourney().getGeoPlots().get(geoPlotIndex));
                    unresolvedPositions.add(this.getControl().getJourney().getGeoPlots().get(geoPlotIndex));
                    this.getControl().getJourney().getGeoPlots().get(geoPlotIndex).setAddress(getActivity().getString(R.string.address_resolving));
                }
            }
        }
        
        if (unresolvedDisplayPositions.size() > 0)
        {
            // toArray yields Object[], which is why the task takes Object parameters and casts
            // each one back to GeoPlot.
            new ResolvePositionAddressTask().execute(unresolvedDisplayPositions.toArray());
        }

        // Only a non-null, non-empty address is written to the row, so a queued position shows the
        // placeholder until its lookup finishes.
        if (this.getControl().getJourney().getGeoPlots().get(pos) != null &&
                this.getControl().getJourney().getGeoPlots().get(pos).getAddress() != null &&
                !this.getControl().getJourney().getGeoPlots().get(pos).getAddress().equals("")) {
            holder.historyInfoAddress.setText(geoPlotItem.getAddress());
        }

        holder.historyInfoStatusSpeed
                .setTextColor(AppUIUtils.getVehiclePositionStatusColorByStatusID(geoPlotItem.getEvent()));

        // Idling and stopped positions show their status text instead of a speed and never offer
        // the violation button.
        if (geoPlotItem.getEvent() == VehicleEvent.IDLING
				|| geoPlotItem.getEvent() == VehicleEvent.STOPPED) {
            holder.historyInfoStatusSpeed
                    .setText(AppUIUtils.getVehiclePositionStatusDisplayByStatusID(getActivity().getApplicationContext(),
                            geoPlotItem.getEvent()));
            holder.historyInfoSpeedLimitControl.setVisibility(View.GONE);
        } else {
            // With speed display off the text is cleared, because a recycled row may still hold
            // the speed of another position.
            if (configuration.isShowVehicleSpeedEnabled()) {
                holder.historyInfoStatusSpeed.setText(AppUIUtils.roundedSpeedToStringOneDecimal(geoPlotItem.getSpeed()));
            } else {
                holder.historyInfoStatusSpeed.setText("");
            }

            boolean showViolationIcon = checkJourneyPointViolationStatus(geoPlotItem);
            if (showViolationIcon) {
                final ViolationDetailsDialog violationDetailsDialog = ViolationDetailsDialog.getInstance(geoPlotItem);
                holder.historyInfoSpeedLimitControl.setVisibility(View.VISIBLE);
                // The listener captures the dialog obtained for this position, so a recycled row's
                // button opens the dialog for the position it now shows.
                holder.historyInfoSpeedLimitControl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View button) {
                        violationDetailsDialog.show(fmAbstractActivity.getSupportFragmentManager(), "violation_details");
                    }
                });
            } else {
                holder.historyInfoSpeedLimitControl.setVisibility(View.GONE);
            }
        }

        return vi;
    }

    /**
     * Check if Journey point should display speed violation or harsh driving icon
     * based on journey point violation status and user configuration check status
     * 
     * @param geoPlotItem
     *            the journey point to check
     * @return true if the journey point should display icon with clickable popup
     *         display or false if it shouldn't
     */
    private boolean checkJourneyPointViolationStatus(GeoPlot geoPlotItem) {
        // Requires the general violation flag plus at least one enabled kind. For example, a
        // harsh-driving point with driving style disabled and no speed violation returns false
        // even though isViolation is true.
        boolean showSpeedViolationIcon = geoPlotItem.isViolation() && ((geoPlotItem.isHarshDriving() && configuration.isDrivingStyleEnabled())
                || (geoPlotItem.isSpeedViolation() && configuration.isShowSpeedLimitEnabled()));
        return showSpeedViolationIcon;
    }

    /**
     * Resolves addresses off the UI thread. AsyncTask runs onPostExecute on the UI thread, where
     * notifyDataSetChanged rebinds the rows with whatever addresses the lookups stored.
     */
    private class ResolvePositionAddressTask extends AsyncTask<Object, Void, Void> {

        @Override
        protected Void doInBackground(Object... positions){
            // Positions are resolved one after another in the order they were queued, and the list
            // is refreshed once after the whole batch.
            for(Object position : positions){
                DataManager.getInstance().resolveGeoPlotAddress((GeoPlot)position);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void param){
            notifyDataSetChanged();
        }
    }
}
