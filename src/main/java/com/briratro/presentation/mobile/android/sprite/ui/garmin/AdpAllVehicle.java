/*
 * Adapts the controller's vehicle list into rows showing each vehicle's label, driver, status
 * icon, last time, speed, speed-limit badge and location. getView reuses a row's ViewHolder from
 * the view tag and reads the vehicle at that index from the controller. It then sets each widget
 * according to whether the vehicle has a position, whether it is moving, and what the shared
 * Configuration enables. Drawing a row also drives address lookup. When a vehicle is not yet in
 * the controller's resolve set, it and the following rows are added to it, and their positions
 * that lack an address are handed to the controller to resolve.
 */
package com.briratro.presentation.mobile.android.sprite.ui.garmin;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;
import com.briratro.presentation.mobile.android.sprite.model.local.CountryCode;
import com.briratro.presentation.mobile.android.sprite.model.local.DistanceUnit;
import com.briratro.presentation.mobile.android.sprite.model.local.Position;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.model.local.VehicleEvent;
import com.briratro.presentation.mobile.android.sprite.ui.AbstractAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.ButterKnifeBaseAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StringUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class AdpAllVehicle extends AbstractAdapter {

    private Activity activity;
    /**
     * Taken from DataManager when the adapter is built and read on every getView call for the
     * speed and speed-limit switches.
     */
    private Configuration configuration;

    /**
     * Row widgets looked up by id. The field names must match those assigned in
     * AdpAllVehicle$ViewHolder_ViewBinding.
     */
    class ViewHolder extends ButterKnifeBaseAdapter.BaseViewHolder {
        @BindView(R.id.page_vehicle_item_label) TextView vehicleLabel;
        @BindView(R.id.page_vehicle_item_driver) TextView vehicleDriver;
        @BindView(R.id.page_vehicle_item_icon) ImageView vehicleIcon;
        @BindView(R.id.page_vehicle_item_time) TextView vehicleTime;
        @BindView(R.id.page_vehicle_item_speed) TextView vehicleSpeed;
        @BindView(R.id.page_vehicle_item_Location) TextView vehicleLocation;
        @BindView(R.id.page_vehicle_item_speed_control) LinearLayout vehicleSpeedControl;
        @BindView(R.id.page_vehicle_item_checkbox) ImageView vehicleCheckbox;
        @BindView(R.id.page_vehicle_item_speed_limit_control) View vehicleLimitControl;
        @BindView(R.id.page_vehicle_item_speed_limit_uk_value) TextView vehicleSpeedLimitUkValue;
        @BindView(R.id.page_vehicle_item_speed_limit_uk) View vehicleSpeedLimitUk;
        @BindView(R.id.page_vehicle_item_speed_limit_us_value) TextView vehicleSpeedLimitUsValue;
        @BindView(R.id.page_vehicle_item_speed_limit_us) View vehicleSpeedLimitUs;
        @BindView(R.id.page_vehicle_button_access_options) ImageButton vehicleAccessOptions;


        public ViewHolder(View view) {
            super(view);
        }
    }

    public AdpAllVehicle(IListController control, Activity activity) {
        super(control);
        this.activity = activity;
        configuration = DataManager.getInstance().getConfiguration();

    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Narrows the base controller to AtvGarminVehicleController. An adapter built with any other
     * IListController fails with ClassCastException on the first getView.
     */
    @Override
    protected AtvGarminVehicleController getControl() {
        return (AtvGarminVehicleController) super.getControl();

    }

    public View getView(int positionInListView, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated only when no recycled view is offered. The holder is stored as the
        // tag, so later calls get the widgets without another lookup.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.page_garmin_vehicle_item, null);
            holder = new ViewHolder(convertView);
            // The access-options button is hidden once, at creation, and this adapter never shows
            // it, so recycled rows keep it hidden.
            holder.vehicleAccessOptions.setVisibility(View.GONE);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Guards against an index at or past the controller's current count. In that case the
        // recycled row is returned with its old contents.
        if (getControl().getListViewCount() > positionInListView) {
            Vehicle vehicle = (Vehicle) getControl().getListViewItem(positionInListView);
            holder.vehicleLabel.setText(vehicle.getVehicleDisplay());
            // The driver is hidden first on every call so a recycled row does not keep a previous
            // vehicle's driver. It is shown again only when a driver name exists.
            holder.vehicleDriver.setVisibility(View.GONE);
            if (vehicle.getPosition() != null) {
                holder.vehicleIcon.setVisibility(View.VISIBLE);
                if (!StringUtils.isNullOrEmpty(vehicle.getPosition().getDriverDisplay())) {
                    holder.vehicleDriver.setVisibility(View.VISIBLE);
                    holder.vehicleDriver.setText("(" + vehicle.getPosition().getDriverDisplay() + ")");
                }

                holder.vehicleIcon.setImageResource(AppUIUtils
                        .getVehiclePositionIcoResIDByStatusAndDirection(vehicle.getPosition()
                                .getVehicleEvent(), vehicle.getPosition().getDirection()));
                holder.vehicleTime.setText(DateUtility
                        .getFormattedDateTimeStringFromUtcDateTime(vehicle.getPosition().getTime()));
                // The speed row is shown only for moving vehicles. Any other event hides it.
                if (vehicle.getPosition().getVehicleEvent() == VehicleEvent.MOVING) {
                    holder.vehicleSpeedControl.setVisibility(View.VISIBLE);
                    if (configuration.isShowVehicleSpeedEnabled()) {
                        holder.vehicleSpeed.setVisibility(View.VISIBLE);
                        holder.vehicleSpeed.setText(AppUIUtils
                                .roundedSpeedToStringOneDecimal(vehicle.getPosition().getSpeed()));
                    }
                    else {
                        holder.vehicleSpeed.setVisibility(View.GONE);
                    }
                    // The badge needs the setting plus a positive limit type and a positive
                    // violation speed. Otherwise it is made INVISIBLE, which keeps its space in
                    // the layout.
                    if (configuration.isShowSpeedLimitEnabled()
                            && vehicle.getPosition().getSpeedLimitType() > 0
                            && vehicle.getPosition().getViolationSpeed() > 0) {
                        holder.vehicleLimitControl.setVisibility(View.VISIBLE);
                        CountryCode countryCode = configuration.getCountryCode();
                        // Ireland and Great Britain get the UK-style badge and every other country
                        // the US-style one, with the unused badge set to INVISIBLE. Both branches
                        // multiply the violation speed by DistanceUnit.KM_TO_MILE and format it
                        // with no fraction digits, so a converted 49.7 shows as 50, in the device
                        // locale's number format.
                        if (countryCode == CountryCode.IRL || countryCode == CountryCode.GBR) {
                            holder.vehicleSpeedLimitUs.setVisibility(View.INVISIBLE);
                            holder.vehicleSpeedLimitUk.setVisibility(View.VISIBLE);
                            double speedLimit = vehicle.getPosition().getViolationSpeed() * DistanceUnit.KM_TO_MILE;
                            NumberFormat df = DecimalFormat.getInstance();
                            df.setMaximumFractionDigits(0);
                            String format = df.format(speedLimit);
                            holder.vehicleSpeedLimitUkValue.setText(format);
                        } else {
                            holder.vehicleSpeedLimitUk.setVisibility(View.INVISIBLE);
                            holder.vehicleSpeedLimitUs.setVisibility(View.VISIBLE);
                            double speedLimit = vehicle.getPosition().getViolationSpeed() * DistanceUnit.KM_TO_MILE;
                            NumberFormat df = DecimalFormat.getInstance();
                            df.setMaximumFractionDigits(0);
                            String format = df.format(speedLimit);
                            holder.vehicleSpeedLimitUsValue.setText(format);
                        }
                    }
                    else {
                        holder.vehicleLimitControl.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.vehicleSpeedControl.setVisibility(View.GONE);
                }

                // lazy update location
                List<Position> addressToBeResolved = new ArrayList<Position>();
                // Visits up to five rows, from this index onward and bounded by the list count: at
                // index 3 of 6 rows it visits 3, 4 and 5. Every visited vehicle is added to the
                // resolve set, even one without a position, so redrawing any of them does not
                // start another batch. Only positions with an empty address are queued.
                if (!getControl().getVehiclesToBeResolved().contains(vehicle)) {
                    // load location
                    for (int i = positionInListView;
                         i < getControl().getListViewCount() && i < (positionInListView + 5);
                         i++) {
                        if (((Vehicle) getControl().getListViewItem(i)).getPosition() != null &&
                                StringUtils.isNullOrEmpty(((Vehicle) getControl().getListViewItem(i))
                                        .getPosition().getAddress())) {
                            // The placeholder is set right away, so this row and the later rows in
                            // the window show it. Their addresses are then no longer empty to the
                            // checks in this method.
                            addressToBeResolved.add(
                                    ((Vehicle) getControl().getListViewItem(i)).getPosition());
                            ((Vehicle) getControl().getListViewItem(i)).getPosition()
                                    .setAddress(getActivity().getString(R.string.address_resolving));
                        }
                        getControl().getVehiclesToBeResolved().add((Vehicle) getControl().getListViewItem(i));
                    }

                }

                // load locations
                if (addressToBeResolved.size() > 0) {
                    // The whole window goes to the controller in one call, rather than one call
                    // per position.
                    getControl().resolvePositionAddress(addressToBeResolved);
                }


                // Location text is built as HTML. It holds a bracketed near-place name in one
                // colour, then the address in another, each only when non-blank; with neither, the
                // row shows empty text.
                String html = "";
                if (vehicle.getPosition().getNearPlace() != null &&
                        !vehicle.getPosition().getNearPlace().trim().equals("")) {
                    html += "<font color=#009999>["+vehicle.getPosition().getNearPlace() + "]</font>  ";
                }

                if (vehicle.getPosition().getAddress() != null &&
                        !vehicle.getPosition().getAddress().trim().equals("")) {
                    html += "<font color=#666666>" + vehicle.getPosition().getAddress() + "</font>";
                }

                holder.vehicleLocation.setText(Html.fromHtml(html));
            } else {
                // don't have position
                holder.vehicleTime.setText("");
                // Time and speed are cleared and the icon and speed row hidden because a recycled
                // view may still hold another vehicle's values.
                holder.vehicleSpeed.setText("");
                holder.vehicleLocation.setText(R.string.address_unknown);
                holder.vehicleIcon.setVisibility(View.INVISIBLE);
                holder.vehicleSpeedControl.setVisibility(View.GONE);

            }
            // The checkbox is hidden for every row drawn within range.
            holder.vehicleCheckbox.setVisibility(View.GONE);


        }

        return convertView;
    }
}
