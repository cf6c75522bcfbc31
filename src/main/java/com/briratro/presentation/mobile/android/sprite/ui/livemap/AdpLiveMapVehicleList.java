/*
 * List adapter for the live-map vehicle list: each row shows one vehicle from the control with its
 * sensors, driver, status icon, time, speed and address, and rows are recycled through a
 * ViewHolder kept in the row's tag. Addresses are resolved in batches: the first time a vehicle
 * not yet queued is drawn, it and up to four following vehicles are queued with the control, empty
 * addresses get a placeholder, and the control is asked to resolve them. Multi-selection mode
 * reveals a selection panel and shifts the info layout's margin. The options button focuses the
 * row, stores that vehicle as the shared selection and opens the context menu.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;
import com.briratro.presentation.mobile.android.sprite.model.local.Position;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.model.local.VehicleEvent;
import com.briratro.presentation.mobile.android.sprite.ui.AbstractAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.ButterKnifeBaseAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AdpLiveMapVehicleList extends AbstractAdapter {
    private Activity activity;
    private Configuration configuration;

    public AdpLiveMapVehicleList(IListController controller, Activity activity) {
        super(controller);
        this.activity = activity;
        // Read once here, so configuration changes made later are not seen by this adapter.
        this.configuration = DataManager.getInstance().getConfiguration();
    }

    private Activity getActivity() {
        return this.activity;
    }

    @Override
    protected AtvLiveMapVehicleListControl getControl() {
        // The cast fails if the adapter was given a controller of another type.
        return (AtvLiveMapVehicleListControl) super.getControl();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        // A recycled row keeps its old content, so every branch below sets each view it uses,
        // including visibility, colour and margin.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.page_live_map_vehicle_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A position beyond the control's count returns the row untouched, either freshly inflated
        // or showing a recycled vehicle.
        if (getControl().getListViewCount() > position) {
            final Vehicle vehicle = (Vehicle) getControl().getListViewItem(position);

            ImageButton accessOptions = holder.vehicleAccessOptions;
            // The vehicle rides on the button's tag so context-menu handling can tell which
            // vehicle was chosen.
            accessOptions.setTag(vehicle);
            getActivity().registerForContextMenu(accessOptions);
            accessOptions.setOnClickListener(view -> {
                // The control is told which row is focused before setSelectedVehicles reads the
                // control's focused vehicle and before the menu opens.
                getControl().listViewItemOnFocused(position);
                setSelectedVehicles();
                getActivity().openContextMenu(accessOptions);
            });

            holder.vehicleLabel.setText(vehicle.getVehicleDisplay());

            if (vehicle.getPosition() != null) {
                Position curPosition = vehicle.getPosition();

                holder.vehicleIcon.setVisibility(View.VISIBLE);

                // get ON sensors
                List<String> onSensors = curPosition.getOnSensors();
                if (onSensors != null && !onSensors.isEmpty()) {
                    holder.vehicleSensorsOn.setVisibility(View.VISIBLE);
                    holder.vehicleSensorsOn.setText(AppUIUtils.formatSensors(onSensors));
                } else {
                    holder.vehicleSensorsOn.setVisibility(View.GONE);
                }

                // get OFF sensors
                List<String> offSensors = curPosition.getOffSensors();
                if (offSensors != null && !offSensors.isEmpty()) {
                    holder.vehicleSensorsOff.setVisibility(View.VISIBLE);
                    holder.vehicleSensorsOff.setText(AppUIUtils.formatSensors(offSensors));
                } else {
                    holder.vehicleSensorsOff.setVisibility(View.GONE);
                }

                // The sensor container stays visible if either line has content, and collapses
                // only when both are gone.
                boolean layoutVisible = holder.vehicleSensorsOn.getVisibility() == View.VISIBLE || holder.vehicleSensorsOff.getVisibility() == View.VISIBLE;
                holder.vehicleSensorsLayout.setVisibility(layoutVisible ? View.VISIBLE : View.GONE);

                // Display driver's information.
                if (!StringUtils.isNullOrEmpty(curPosition.getDriverDisplay())) {
                    holder.vehicleDriver.setText(curPosition.getDriverDisplay());
                } else {
                    // Without a driver the row shows the no-driver text wrapped in parentheses.
                    holder.vehicleDriver.setText(("(" + activity.getString(R.string.livemap_map_no_driver_assigned) + ")"));
                }

                // get vehicle icon by vehicle status and direction.
                int iconId = AppUIUtils.getVehiclePositionIcoResIDByStatusAndDirection(curPosition.getVehicleEvent(), curPosition.getDirection());
                holder.vehicleIcon.setImageResource(iconId);

                // time string
                holder.vehicleTime.setText(DateUtility.getFormattedDateTimeStringFromUtcDateTime(curPosition.getTime()));

                // speed string
                if (this.configuration.isShowVehicleSpeedEnabled()
                        && curPosition.getVehicleEvent() == VehicleEvent.MOVING) {
                    // Speed shows only when the setting is on and the vehicle's event is MOVING.
                    holder.vehicleSpeed.setVisibility(View.VISIBLE);
                    holder.vehicleSpeed.setText(AppUIUtils.roundedSpeedToString(curPosition.getSpeed()));

                    // Red marks a violation, which needs the setting on and both limit type and
                    // violation speed above zero; the grey branch resets both background and
                    // colour for recycled rows.
                    if (this.configuration.isShowSpeedLimitEnabled()
                            && (vehicle.getPosition().getSpeedLimitType() > 0 && vehicle.getPosition().getViolationSpeed() > 0)) {
                        holder.vehicleSpeed.setBackgroundResource(R.drawable.page_vehicle_map_red_rounded_rectangle);
                        holder.vehicleSpeed.setTextColor(ContextCompat.getColor(this.getActivity(), R.color.reveal_red));
                    } else {
                        holder.vehicleSpeed.setBackgroundResource(R.drawable.page_vehicle_map_grey_rounded_rectangle);
                        holder.vehicleSpeed.setTextColor(ContextCompat.getColor(this.getActivity(), R.color.reveal_medium_grey));
                    }
                } else {
                    // INVISIBLE keeps the speed's space in the layout, unlike GONE.
                    holder.vehicleSpeed.setVisibility(View.INVISIBLE);//vehicle not on move.
                }

                // load vehicle position address async.
                List<Position> lstResolvePositions = new ArrayList<>();
                // Every vehicle visited is queued, even one without a position or with an address
                // already set, so binding any of them later skips this batch. For position 10:
                // with 12 items the loop visits 10 and 11; with 100 items it visits 10 through 14.
                if (!this.getControl().getVehiclesToBeResolved().contains(vehicle)) {
                    for (int i = position; i < this.getControl().getListViewCount() && i < position + 5; i++) {
                        Vehicle nextVehicle = (Vehicle) getControl().getListViewItem(i);
                        Position nextPosition = nextVehicle.getPosition();
                        if (nextPosition != null) {
                            if (StringUtils.isNullOrEmpty(nextPosition.getAddress())) {
                                lstResolvePositions.add(nextPosition);
                                // The placeholder makes the address non-empty, so the same
                                // position is not requested again, and the row shows it until the
                                // control fills in the address.
                                nextPosition.setAddress(this.getActivity().getString(R.string.address_resolving));
                            }
                        }

                        this.getControl().getVehiclesToBeResolved().add(nextVehicle);
                    }
                }
                // No request is made when every visited address is already set.
                if (lstResolvePositions.size() > 0) {
                    this.getControl().resolvePositionAddress(lstResolvePositions);
                }

                // location string
                String location = "";
                // The near-place name comes first in red brackets followed by two spaces, then the
                // address in grey, and the combined string is parsed as HTML: a near place "A"
                // with address "B" gives a red "[A]" followed by a grey "B".
                if (vehicle.getPosition().getNearPlace() != null && !vehicle.getPosition().getNearPlace().trim().equals("")) {
                    location = "<font color=#FF0000>" + "[" + vehicle.getPosition().getNearPlace() + "]</font>" + "  ";
                }
                if (vehicle.getPosition().getAddress() != null && !vehicle.getPosition().getAddress().trim().equals("")) {
                    location += "<font color=#666666>" + vehicle.getPosition().getAddress() + "</font>";
                }
                holder.vehicleLocation.setText(Html.fromHtml(location));
            } else {
                // No position: clears the driver, time, speed and location text, and hides the icon,
                // the speed and the sensor container.
                holder.vehicleDriver.setText("");
                holder.vehicleTime.setText("");
                holder.vehicleSpeed.setText("");
                holder.vehicleLocation.setText("");
                holder.vehicleIcon.setVisibility(View.INVISIBLE);
                holder.vehicleSpeed.setVisibility(View.INVISIBLE);
                holder.vehicleSensorsLayout.setVisibility(View.GONE);
            }

            // Adjust the layout of multi-selection.
            RelativeLayout.LayoutParams lpInfoLayout = (RelativeLayout.LayoutParams) holder.vehicleLayoutInfo.getLayoutParams();
            // The info layout gets a negative right margin as wide as the selection panel.
            // getWidth is 0 until the panel has been laid out, so it is then measured
            // unconstrained from its own layout params; a panel measuring 48 pixels gives a margin
            // of -48.
            if (this.getControl().isMultSelectionEnabled()) {
                // A negative right margin as wide as the selection panel. getWidth is 0 until the
                // panel has been laid out, so the panel is measured then.
                int width = holder.vehicleLayoutMultiSelection.getWidth();
                if (width == 0) {
                    int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    ViewGroup.LayoutParams lp = holder.vehicleLayoutMultiSelection.getLayoutParams();
                    holder.vehicleLayoutMultiSelection.measure(ViewGroup.getChildMeasureSpec(spec, 0, lp.width), ViewGroup.getChildMeasureSpec(spec, 0, lp.height));
                    width = holder.vehicleLayoutMultiSelection.getMeasuredWidth();
                }
                lpInfoLayout.rightMargin = -width;
                holder.vehicleLayoutMultiSelection.setVisibility(View.VISIBLE);

                // A selected vehicle shows a checked mark on a light blue panel, otherwise an
                // unchecked mark on light grey.
                if (this.getControl().getSelectedVehicles().contains(vehicle)) {
                    holder.vehicleCheckbox.setImageResource(R.drawable.check_mark_on);
                    holder.vehicleLayoutMultiSelection.setBackgroundResource(R.color.reveal_light_blue);
                } else {
                    holder.vehicleCheckbox.setImageResource(R.drawable.check_mark_off);
                    holder.vehicleLayoutMultiSelection.setBackgroundResource(R.color.reveal_light_grey);
                }
            } else {
                // Reset for rows recycled from multi-selection mode.
                lpInfoLayout.rightMargin = 0;
                holder.vehicleLayoutMultiSelection.setVisibility(View.GONE);
            }
            // Reapplying the params makes the changed margin take effect.
            holder.vehicleLayoutInfo.setLayoutParams(lpInfoLayout);
        }
        return convertView;
    }

    /**
     * The shared selection is replaced by a one-item list holding the control's focused vehicle;
     * the application context must be an AppUIShareData or the cast fails.
     */
    private void setSelectedVehicles() {
        List<Vehicle> selectedVehicles = new ArrayList<>();
        selectedVehicles.add(this.getControl().getFocusedVehicle());

        AppUIShareData shareData = (AppUIShareData) this.getActivity().getApplicationContext();
        shareData.setSelectedVehicles(selectedVehicles);
    }

    /**
     * The fields are package-private so the generated binding class in this package can assign and
     * clear them.
     */
    class ViewHolder extends ButterKnifeBaseAdapter.BaseViewHolder {
        @BindView(R.id.page_vehicle_item_label)
        TextView vehicleLabel;
        @BindView(R.id.page_vehicle_item_driver)
        TextView vehicleDriver;
        @BindView(R.id.page_vehicle_item_icon)
        ImageView vehicleIcon;
        @BindView(R.id.page_vehicle_item_time)
        TextView vehicleTime;
        @BindView(R.id.page_vehicle_item_speed)
        TextView vehicleSpeed;
        @BindView(R.id.page_vehicle_item_Location)
        TextView vehicleLocation;
        @BindView(R.id.page_vehicle_item_checkbox)
        ImageView vehicleCheckbox;
        @BindView(R.id.page_vehicle_button_access_options)
        ImageButton vehicleAccessOptions;
        @BindView(R.id.page_vehicle_layout_multi_selection)
        View vehicleLayoutMultiSelection;
        @BindView(R.id.page_vehicle_layout_info)
        RelativeLayout vehicleLayoutInfo;
        @BindView(R.id.page_vehicle_item_sensors_on)
        TextView vehicleSensorsOn;
        @BindView(R.id.page_vehicle_item_sensors_off)
        TextView vehicleSensorsOff;
        @BindView(R.id.page_vehicle_item_sensors_layout)
        View vehicleSensorsLayout;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
