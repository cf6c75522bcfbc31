package com.briratro.presentation.mobile.android.sprite.ui.replay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;
import com.briratro.presentation.mobile.android.sprite.model.local.GeoPlot;
import com.briratro.presentation.mobile.android.sprite.model.local.Journey;
import com.briratro.presentation.mobile.android.sprite.model.local.VehicleEvent;
import com.briratro.presentation.mobile.android.sprite.ui.ButterKnifeBaseAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;
import com.briratro.presentation.mobile.android.sprite.ui.NewAbstractAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;

/**
 * Adapter for the journey list. Each row shows an event icon, the time, the duration as text and
 * as a bar scaled to the window width, the distance and a violation button.
 */
public class AdpReplayJourney extends NewAbstractAdapter {


    /**
     * the parent activity
     */
    private FmAbstractActivity fmAbstractActivity;

    /**
     * the configuration
     */
    private Configuration configuration;

    /**
     * @param control {@link IListController}
     * @param context the context
     */
    public AdpReplayJourney(IListController control,
                            FmAbstractActivity context) {
        super(control, context);

        this.fmAbstractActivity = context;
        // The configuration is fetched once here. Every row uses this reference for the violation
        // toggles.
        this.configuration = DataManager.getInstance().getConfiguration();


    }

    @Override
    public IReplayJourneyListController getControl() {
        // The controller passed in must implement IReplayJourneyListController, or this cast
        // throws.
        return (IReplayJourneyListController) super.getControl();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.page_journey_list_item, parent, false);

            holder = new ViewHolder(convertView);

            // set the new holder to view
            convertView.setTag(holder);

        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        // get the item in position to bind the data.
        if (this.getControl().getListViewCount() > position) {

            final Journey journey = (Journey) this.getControl().getListViewItem(position);

            int iconResId = AppUIUtils.getVehiclePositionIcoResIDByEventIdAndDirection(journey.getEvent(), journey.getDirection(), getActivity());

            // icon
            holder.journeyItemIcon.setImageResource(iconResId);

            // get the width of the current device
            int windowWidth = AppUIUtils.getWindowWidth(getActivity());
            // get the max duration of journeys
            double maxDuration = getControl().getMaxDuration();
            // get the layout parameters of duration bar
            FrameLayout.LayoutParams durationBarLayoutParams = (FrameLayout.LayoutParams)
                    holder.durationBar.getLayoutParams();

            // recalculate duration bar width
            if (journey.getDuration() <= 0) {
                durationBarLayoutParams.width = 0;
            }
            else {
                if (journey.getDuration() > this.getControl().getMinDuration()) {
                    // set the layout parameters a proportion of the duration

                    // percentage = (duration of this journey) / (max duration), capped at 1.
                    double percentage = journey.getDuration() > maxDuration ? 1.0 :
                            (journey.getDuration() / maxDuration);

                    // calculate the percentage of device width and multiply it by percentage.
                    durationBarLayoutParams.width = (int) (windowWidth * (percentage));

                }
                else {
                    // The fixed width keeps short journeys visible as a stub.
                    durationBarLayoutParams.width = 20;
                }

            }

            String hhmm = DateUtility.getFormattedHourMinutesStringFromUtcDateTime(journey.getTimeStamp());

            boolean violation = false;

            holder.journeyItemViolation.setOnClickListener(null);

            // Only startup and idling-end rows show the distance and check for violations.
            // Shutdown and idling-start rows hide the distance and show the inactive button.
            if (journey.getEvent() == VehicleEvent.STARTUP || journey.getEvent() == VehicleEvent.IDLING_END) {

                holder.durationBar.setBackgroundResource(R.drawable.replay_duration_fg_green);

                holder.journeyItemDistance.setVisibility(View.VISIBLE);

                // check if there is a violation to set for the active icon
                for (final GeoPlot geoPlot : journey.getGeoPlots()) {
                    if (geoPlot.isViolation()) {

                        // && binds tighter than ||. Harsh driving counts only when driving style
                        // is enabled, and speeding only when the speed limit is shown.
                        if (geoPlot.isHarshDriving() && configuration.isDrivingStyleEnabled() || (geoPlot.isSpeedViolation() && configuration.isShowSpeedLimitEnabled())) {
                            violation = true;
                        }
                        else {
                            violation = false;
                        }

                        // The loop stops at the first violation that counts.
                        if (violation) {
                            break;
                        }

                    }
                }

                // there is a violation
                if (violation) {

                    holder.journeyItemViolation.setImageResource(R.drawable.btn_violation_selector);

                    // dialog to show
                    final ViolationDetailsDialog violationDetailsDialog;

                    // A dialog is made for this journey on every bind. The click listener replaces
                    // any earlier one on a recycled button.
                    violationDetailsDialog = ViolationDetailsDialog.getInstance(journey);

                    holder.journeyItemViolation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            violationDetailsDialog.show(fmAbstractActivity.getSupportFragmentManager(), "violation_details");
                        }
                    });

                }
                else {
                    holder.journeyItemViolation.setImageResource(R.drawable.btn_violation_inactive);
                }

            }
            else if (journey.getEvent() == VehicleEvent.SHUTDOWN) {

                holder.durationBar.setBackgroundResource(R.drawable.replay_duration_fg_red);

                holder.journeyItemDistance.setVisibility(View.GONE);

                holder.journeyItemViolation.setImageResource(R.drawable.btn_violation_inactive);

            }
            else if (journey.getEvent() == VehicleEvent.IDLING_START) {

                holder.durationBar.setBackgroundResource(R.drawable.replay_duration_fg_orange);

                holder.journeyItemDistance.setVisibility(View.GONE);

                holder.journeyItemViolation.setImageResource(R.drawable.btn_violation_inactive);

            }

            // set data to its appropriate element

            // time
            holder.journeyItemTime.setText(hhmm);

            // duration
            holder.journeyItemDuration.setText(DateUtility.absoluteMinutesToFormattedString((int) Math.round(journey.getDuration())));

            // sometimes the gps does not return the right distance and the user wants to be known that there was a journey in that places
            if ((journey.getEvent() == VehicleEvent.STARTUP || journey.getEvent() == VehicleEvent.IDLING_END) && journey.getDistance() == 0) {
                // the distance is forced to -1 to mark that the journey happened although no distance was reported
                journey.setDistance(-1);
            }

            holder.journeyItemDistance.setText(AppUIUtils.distanceToString(journey.getDistance()));

        }

        return convertView;

    }


    /**
     * View Holder
     */
    class ViewHolder extends ButterKnifeBaseAdapter.BaseViewHolder {

        /**
         * @param durationBar view of its duration
         */
        @BindView(R.id.page_journey_list_item_duration_bar)
        View durationBar;
        /**
         * @param journeyItemIcon icon image
         */
        @BindView(R.id.page_journey_list_item_icon)
        ImageView journeyItemIcon;
        /**
         * @param journeyItemViolation control of dialog of violations
         */
        @BindView(R.id.page_journey_list_item_violation)
        ImageButton journeyItemViolation;
        /**
         * @param journeyItemDuration duration of the journey
         */
        @BindView(R.id.page_journey_list_item_duration)
        TextView journeyItemDuration;
        /**
         * @param journeyItemTime time of the journey
         */
        @BindView(R.id.page_journey_list_item_time)
        TextView journeyItemTime;
        /**
         * @param journeyItemDistance distance of the journey
         */
        @BindView(R.id.page_journey_list_item_distance)
        TextView journeyItemDistance;

        /**
         * constructor
         *
         * @param view the current view
         */
        public ViewHolder(View view) {
            super(view);
        }

    } // Class ViewHolder ends

}
