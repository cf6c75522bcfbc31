/*
 * Turns one VehicleEvent into the values a vehicle event row or map card shows: sensor texts, icon
 * and colour resources, vehicle and driver names, time, speed and address. The constructor builds
 * vehicle and driver presentations only when the event has them, and the name getters fall back
 * when they are missing. Speed visibility and the red limit styling read the shared configuration
 * from DataManager on every call. Address lookups go through an Observable that checks a static
 * coordinate-keyed map, shared by all instances, before asking DataManager.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presentation;

import android.text.Html;

import androidx.core.content.ContextCompat;

import com.briratro.manager.core.model.VehicleEvent;
import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.Feature;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StringUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.DateTime;

import rx.Observable;

public class VehicleEventPresentation implements Presentable {

    public VehicleEvent vehicleEvent;
    private DriverPresentation driverPresentation;
    private VehiclePresentation vehiclePresentation;

    /**
     * Shared by every instance and thread. LatLng compares exact latitude and longitude, so two
     * events share an entry only when both coordinates match exactly.
     */
    static ConcurrentHashMap<LatLng, String> addressesMap = new ConcurrentHashMap<>();

    public VehicleEventPresentation(VehicleEvent vehicleEvent) {
        this.vehicleEvent = vehicleEvent;
        if (vehicleEvent.getVehicle() != null) {
            vehiclePresentation = new VehiclePresentation(vehicleEvent.getVehicle());
        }
        if (vehicleEvent.getDriver() != null) {
            driverPresentation = new DriverPresentation(vehicleEvent.getDriver());
        }
    }

    public VehicleEvent getVehicleEvent() {
        return vehicleEvent;
    }

    /**
     * True when the on-sensor list has at least one entry. A list holding only one empty string
     * counts as none: [""] gives false, ["A", ""] gives true.
     */
    public boolean hasOnSensors() {
        boolean hasOnSensors = vehicleEvent.getOnSensors() != null && !vehicleEvent.getOnSensors().isEmpty();
        if (vehicleEvent.getOnSensors() != null && vehicleEvent.getOnSensors().size() == 1 && StringUtils.isEmpty(vehicleEvent.getOnSensors().get(0))) {
            return false;
        }
        return hasOnSensors;
    }

    public String getOnSensorsText() {
        // Returns "" when hasOnSensors is false, so the formatter never sees a null, empty or
        // single-blank list.
        return hasOnSensors() ? AppUIUtils.formatSensors(vehicleEvent.getOnSensors()) : "";
    }

    /**
     * Same rule as hasOnSensors, applied to the off-sensor list.
     */
    public boolean hasOffSensors() {
        boolean hasOffSensors = vehicleEvent.getOffSensors() != null && !vehicleEvent.getOffSensors().isEmpty();
        if (vehicleEvent.getOffSensors() != null && vehicleEvent.getOffSensors().size() == 1 && StringUtils.isEmpty(vehicleEvent.getOffSensors().get(0))) {
            return false;
        }
        return hasOffSensors;
    }

    public String getOffSensorsText() {
        return hasOffSensors() ? AppUIUtils.formatSensors(vehicleEvent.getOffSensors()) : "";
    }

    public int getVehicleIconResource() {
        return showNewStatusIcon() ? AppUIUtils.getVehiclePositionIcoResIDByStatusAndDirection(getVehicleEventType(), vehicleEvent.getDirection()) : AppUIUtils.getVehiclePositionIcoResIDByStatusAndDirection(getVehicleEventType(), vehicleEvent.getDirection());

    }

    public boolean isSensorsLayoutVisible() {
        return hasOnSensors() || hasOffSensors();
    }

    public String getVehicleDisplayName() {
        return vehiclePresentation != null ? vehiclePresentation.getDisplayName() : null;
    }

    /**
     * Tries the driver presentation name first, then the non-empty raw driver name on the event,
     * and last the "no driver assigned" resource string wrapped in parentheses.
     */
    public String getVehicleDriverName() {
        if (driverPresentation != null) {
            return driverPresentation.getDisplayName();
        } else {
            if (StringUtils.isNotEmpty(vehicleEvent.getDriverName())) {
                return vehicleEvent.getDriverName();
            } else {
                return "(" + AppUIShareData.getContext().getString(R.string.livemap_map_no_driver_assigned) + ")";
            }
        }
    }

    public String getVehicleTime() {
        DateTime dt = new DateTime(vehicleEvent.getDate());
        return DateUtility.getFormattedDateTimeStringFromUtcDateTime(dt);
    }

    /**
     * A null configuration returns false before anything else. Otherwise all three must hold: the
     * speed feature is enabled for the user, the configuration shows vehicle speed, and the event
     * type maps to MOVING.
     */
    public boolean isVehicleSpeedVisible() {
        Configuration configuration = getConfiguration();
        if (configuration == null) {
            return false;
        }
        boolean isSpeedDisplayable = Feature.VEHICLE_SPEED.isEnabledForUser(getConfiguration());
        return getConfiguration().isShowVehicleSpeedEnabled() && isSpeedDisplayable && getVehicleEventType() == com.briratro.presentation.mobile.android.sprite.model.local.VehicleEvent.MOVING;
    }

    public String getSpeed() {
        return AppUIUtils.roundedSpeedToString(vehicleEvent.getSpeed());
    }

    public String getAddress() {
        return vehicleEvent.getAddressText();
    }

    public String getResolvingString() {
        return AppUIShareData.getContext().getString(R.string.address_resolving);
    }

    /**
     * Only LOSS_OF_SIGNAL events read the app setting, and they show the new icon unless the
     * lost-signal icon is disabled. Every other type returns true.
     */
    public boolean showNewStatusIcon() {
        AppUIShareData context = (AppUIShareData) AppUIShareData.getContext();

        if (getVehicleEventType() == com.briratro.presentation.mobile.android.sprite.model.local.VehicleEvent.LOSS_OF_SIGNAL) {
            return !context.isDisableLostSignalIcon();
        }

        return true;
    }

    /**
     * Uses the same showLimitControl test as getTextColor, so the background and the colour turn
     * red together.
     */
    public int getBackgroundResource() {
        int backgroundResource = R.drawable.page_vehicle_map_grey_rounded_rectangle;
        if (showLimitControl()) {
            backgroundResource = R.drawable.page_vehicle_map_red_rounded_rectangle;
        }
        return backgroundResource;
    }

    /**
     * Returns a resolved colour int, not a resource id: medium grey by default, red when
     * showLimitControl is true.
     */
    public int getTextColor() {
        AppUIShareData context = (AppUIShareData) AppUIShareData.getContext();
        int defaultBackgroundColor = ContextCompat.getColor(context, R.color.reveal_medium_grey);
        int redBackgroundColor = ContextCompat.getColor(context, R.color.reveal_red);

        int backgroundColor = defaultBackgroundColor;
        if (showLimitControl()) {
            backgroundColor = redBackgroundColor;
        }
        return backgroundColor;
    }

    /**
     * A non-blank near place becomes a red "[place]" followed by two spaces, and a non-blank
     * address follows in grey. For example, "Depot" and "Main St" render as "[Depot]  Main St".
     * When both are blank the result is empty.
     */
    public CharSequence getFormattedAddress(String address) {
        String fontNearPlace = "";
        if (vehicleEvent.getNearPlace() != null && !vehicleEvent.getNearPlace().trim().equals("")) {
            fontNearPlace = "<font color=#FF0000>" + "[" + vehicleEvent.getNearPlace() + "]" + "</font>" +  "  ";
        }
        String fontAddress = "";
        if (address != null && !address.trim().equals("")) {
            fontAddress = fontNearPlace + "<font color=#666666>" + address + "</font>";
        } else {
            fontAddress = fontNearPlace;
        }
        return Html.fromHtml(fontAddress);
    }

    /**
     * A zero or negative limit type or speed limit hides the control even when the setting is on.
     */
    public boolean showLimitControl() {
        return getConfiguration() != null && getConfiguration().isShowSpeedLimitEnabled() && vehicleEvent.getSpeedLimitType() > 0 && vehicleEvent.getSpeedLimit() > 0;
    }

    private com.briratro.presentation.mobile.android.sprite.model.local.VehicleEvent getVehicleEventType() {
        return com.briratro.presentation.mobile.android.sprite.model.local.VehicleEvent.fromValue(vehicleEvent.getEventType());
    }

    private Configuration getConfiguration() {
        return DataManager.getInstance().getConfiguration();
    }

    /**
     * Runs its lookup on each subscription and emits one address, then completes. A map hit also
     * writes the text onto the event. A miss calls DataManager.getAddress on the subscribing
     * thread and emits the result without setting it on the event. It caches the result unless it
     * equals the "address unknown" string, so unknown places are looked up again next time.
     */
    public Observable<String> resolveAddressObservable() {
        return Observable.create(subscriber -> {
            LatLng latLng = new LatLng(vehicleEvent.getLatitude(), vehicleEvent.getLongitude());
            String outputAddress = addressesMap.get(latLng);
            if (outputAddress != null) {
                vehicleEvent.setAddressText(outputAddress);
                subscriber.onNext(outputAddress);
            } else {
                outputAddress = DataManager.getInstance().getAddress(vehicleEvent.getLatitude(), vehicleEvent.getLongitude());
                if (!outputAddress.equals(AppUIShareData.getInstance().getString(R.string.address_unknown))) {
                    addressesMap.put(latLng, outputAddress);
                }
                subscriber.onNext(outputAddress);
            }
            subscriber.onCompleted();
        });
    }

    public int getCheckboxResourceOff() {
        return R.drawable.check_mark_off;
    }

    public int getCheckboxResourceOn() {
        return R.drawable.check_mark_on;
    }

    public boolean hasPosition() {
        return true;
    }
}
