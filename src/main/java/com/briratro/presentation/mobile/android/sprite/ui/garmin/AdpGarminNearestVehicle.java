/*
 * Feeds a list view with the controller's nearest-vehicle results, one row per NearestVehicle. The
 * count and items are read from AtvGarminVehicleController each time they are asked for, so the
 * list shows whatever the controller holds when the view refreshes. getView reuses the holder
 * stored in a recycled row's tag. It fills in the status icon, vehicle and driver names, driving
 * duration and distance, the speed when the configuration allows it, and the first address line.
 */
package com.briratro.presentation.mobile.android.sprite.ui.garmin;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;
import com.briratro.presentation.mobile.android.sprite.model.local.NearestVehicle;
import com.briratro.presentation.mobile.android.sprite.ui.ButterKnifeBaseAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;

public class AdpGarminNearestVehicle extends ButterKnifeBaseAdapter{

    private AtvGarminVehicleController controller;
    private Configuration configuration;
    private Activity activity;

    /**
     * The activity also serves as the context for the layout inflater.
     */
    private Context getContext() {
        return activity;
    }

    private AtvGarminVehicleController getController() {
        return controller;
    }

    class ViewHolder extends BaseViewHolder{
        @BindView(R.id.page_find_nearest_vehicle_item_status) ImageView vehicleStatus;
        @BindView(R.id.page_find_nearest_vehicle_item_vehicle) TextView vehicle;
        @BindView(R.id.page_find_nearest_vehicle_item_driver) TextView driver;
        @BindView(R.id.page_find_nearest_vehicle_item_duration) TextView duration;
        @BindView(R.id.page_find_nearest_vehicle_item_distance) TextView distance;
        @BindView(R.id.page_find_nearest_vehicle_item_speed) TextView speed;
        @BindView(R.id.page_find_nearest_vehicle_item_speed_indicator) View speedIndicator;
        @BindView(R.id.page_find_nearest_vehicle_item_address) TextView address;
        public ViewHolder(View view) {
            super(view);
        }
    }
    /**
     * Configuration is read from DataManager once, here, and every getView checks it for the speed
     * switch.
     */
    public AdpGarminNearestVehicle(Activity activity, AtvGarminVehicleController controller) {
        this.controller = controller;
        this.activity = activity;
        configuration = DataManager.getInstance().getConfiguration();
    }

    public int getCount() {
        return getController().getNearestListViewCount();
    }

    public NearestVehicle getItem(int positionInListView) {
        return getController().getNearestListViewItem(positionInListView);
    }

    /**
     * The row index is used as the id, so an id is not tied to a particular vehicle.
     */
    public long getItemId(int positionInListView) {
        return positionInListView;
    }


    public View getView(int positionInListView, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating against parent without attaching lets the row take the parent's layout
            // parameters, while the list view attaches it itself.
            convertView = inflater.inflate(R.layout.page_find_nearest_vehicle_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An index at or beyond the count leaves a recycled row unchanged.
        if (positionInListView < getCount()){
            NearestVehicle vehicle = getItem(positionInListView);

            holder.vehicleStatus.setImageResource(AppUIUtils.getVehiclePositionIcoResIDByStatusAndDirection(vehicle.getVehicleEvent(),vehicle.getDirection()));

            holder.vehicle.setText(vehicle.getVehicleDisplay());
            // The driver line is hidden when the name is null or empty, which also resets it on
            // recycled rows.
            if (vehicle.getDriverDisplay() != null&&!vehicle.getDriverDisplay().equals("")){

                holder.driver.setVisibility(View.VISIBLE);
                holder.driver.setText(vehicle.getDriverDisplay());
            }else{
                holder.driver.setVisibility(View.GONE);
            }
            // A zero or negative duration shows as N/A instead of a formatted value. Distance
            // below follows the same rule.
            if (vehicle.getDrivingDurationMin()>0){
                holder.duration.setText(DateUtility.absoluteMinutesToFormattedString(vehicle.getDrivingDurationMin()));
            }else{
                holder.duration.setText("N/A");
            }
            if (vehicle.getDrivingDistanceKM() > 0) {
                holder.distance.setText(AppUIUtils.distanceToString(vehicle.getDrivingDistanceKM()));
            }else{
                holder.distance.setText("N/A");
            }
            // Speed and its indicator are shown or hidden together. The speed is narrowed to float
            // for the one-decimal formatter.
            if (configuration.isShowVehicleSpeedEnabled()) {
                holder.speed.setVisibility(View.VISIBLE);
                holder.speedIndicator.setVisibility(View.VISIBLE);
                holder.speed.setText(AppUIUtils.roundedSpeedToStringOneDecimal((float) vehicle.getSpeed()));
            }
            else {
                holder.speed.setVisibility(View.GONE);
                holder.speedIndicator.setVisibility(View.GONE);
            }
            holder.address.setText(vehicle.getAddressLine1());
        }
        return convertView;
    }


}
