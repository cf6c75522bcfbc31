/*
 * Fills a list of nearest vehicles, one row per entry. Count and items are asked of the
 * FindNearestController on each call, so the list shows whatever the controller holds at that
 * moment. getView inflates a row only when no recycled view is given, and keeps a ViewHolder in
 * the view's tag. It then writes icon, names, duration, distance, speed and address from the
 * NearestVehicle. Configuration is read once in the constructor, so a later change to the speed
 * setting is seen only by a new adapter.
 */
package com.briratro.presentation.mobile.android.sprite.ui.findnearest;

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

public class AdpFindNearestNearestVehicle extends ButterKnifeBaseAdapter {


    private FindNearestController controller;

    private Activity activity;

    private Configuration configuration;

    public AdpFindNearestNearestVehicle(Activity activity, FindNearestController controller) {
        super();
        this.controller = controller;
        this.activity = activity;
        configuration = DataManager.getInstance().getConfiguration();
    }

    private Context getContext() {
        // The activity's base context, used to reach the layout inflater service.
        return activity.getBaseContext();
    }

    private FindNearestController getController() {
        return controller;
    }

    @Override
    public int getCount() {
        return getController().getNearestVehicleListViewCount();
    }

    @Override
    public NearestVehicle getItem(int position) {
        // The cast assumes the controller returns a NearestVehicle for every position; any other
        // type throws ClassCastException.
        return (NearestVehicle) getController().getNearestVehicleListViewItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the controller's list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder vh;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the root's layout parameters are not resolved
            // against the list.
            convertView = inflater.inflate(R.layout.page_find_nearest_vehicle_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // When position is past the controller's current count, binding is skipped and the
        // recycled view is returned with its old contents.
        if (position < getCount()) {
            NearestVehicle r = getItem(position);

            // vehicle icon
            vh.vehicleStatus.setImageResource(AppUIUtils.getVehiclePositionIcoResIDByStatusAndDirection(r.getVehicleEvent(), r.getDirection()));
            // vehicle display name
            vh.vehicle.setText(r.getVehicleDisplay());
            // driver display name
            if (r.getDriverDisplay() != null && !r.getDriverDisplay().equals("")) {
                // Visibility is set in both branches because rows are reused. Without this, a
                // driver line hidden for an earlier row would stay hidden.
                vh.driver.setVisibility(View.VISIBLE);
                vh.driver.setText(r.getDriverDisplay());
            } else {
                vh.driver.setVisibility(View.GONE);
            }
            // driving duration from vehicle to way point
            if (r.getDrivingDurationMin() != 0) {
                String dur = DateUtility.absoluteMinutesToFormattedString(r.getDrivingDurationMin());
                vh.duration.setText(dur);
            } else {
                vh.duration.setText("N/A");
            }
            // driving distance from vehicle to way point
            if (r.getDrivingDistanceKM() != 0) {
                String wpname = AppUIUtils.distanceToString(r.getDrivingDistanceKM());
                vh.distance.setText(wpname);
            } else {
                vh.distance.setText("N/A");
            }
            // vehicle speed
            if (configuration.isShowVehicleSpeedEnabled()) {
                vh.speed.setVisibility(View.VISIBLE);
                // The speed is cast to float before it is rounded to a one-decimal string.
                String speedStr = AppUIUtils.roundedSpeedToStringOneDecimal((float)r.getSpeed());
                vh.speed.setText(speedStr);
                vh.speedIndicator.setVisibility(View.VISIBLE);
            } else {
                vh.speed.setVisibility(View.GONE);
                vh.speedIndicator.setVisibility(View.GONE);
            }
            // vehicle location address
            vh.address.setText(r.getAddressLine1());
        }

        return convertView;
    }

    /**
     * Each annotation names the id that the binding class looks up for that field.
     */
    class ViewHolder extends ButterKnifeBaseAdapter.BaseViewHolder {
        @BindView(R.id.page_find_nearest_vehicle_item_status)
        ImageView vehicleStatus;
        @BindView(R.id.page_find_nearest_vehicle_item_vehicle)
        TextView vehicle;
        @BindView(R.id.page_find_nearest_vehicle_item_driver)
        TextView driver;
        @BindView(R.id.page_find_nearest_vehicle_item_duration)
        TextView duration;
        @BindView(R.id.page_find_nearest_vehicle_item_distance)
        TextView distance;
        @BindView(R.id.page_find_nearest_vehicle_item_speed)
        TextView speed;
        @BindView(R.id.page_find_nearest_vehicle_item_speed_indicator)
        View speedIndicator;
        @BindView(R.id.page_find_nearest_vehicle_item_address)
        TextView address;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
