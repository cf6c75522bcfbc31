/*
 * Lists the actions a user can run on a vehicle, each with a title string and an icon resource,
 * and decides which of them to show. valuesForLiveMap and valuesForVehicleList give the candidate
 * lists for two screens. getEnabledValues filters a list for one vehicle through
 * isEnabledForVehicle and the Zaltavia request state, and getTitles turns that filtered list into
 * strings. Feature flags are read from DataManager's configuration on every call, so results can
 * change between calls.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import android.content.Context;

import com.briratro.manager.core.utils.StringUtils;
import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.Feature;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.util.RequestStatusHelper;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum VehicleAction {
    LIVE_MAP(R.string.module_title_livemap, R.drawable.ico_map),
    REPLAY(R.string.module_title_replay, R.drawable.ico_replay),
    DAILY_REPORT(R.string.report_selection_list_journey_report, R.drawable.ico_report),
    GARMIN(R.string.module_title_garmin, R.drawable.ico_garmin),
    SCORECARD(R.string.module_title_scorecard, R.drawable.ico_scorecard),
    CONTACT_DRIVER(R.string.menu_contact_driver, R.drawable.ico_numberpad),
    CALL_DRIVER(R.string.menu_call_driver, R.drawable.ico_phone),
    MESSAGE_DRIVER(R.string.menu_message_driver, R.drawable.ico_messaging),
    DIRECTIONS(R.string.menu_get_directions, R.drawable.ico_directions),
    LEGACY_ZALTAVIA(R.string.zaltavia_title, R.drawable.ic_immobilise_icon),
    /**
     * IMMOBILIZE_ENABLED and REMOBILIZE_ENABLED are the entries placed in candidate lists. The
     * _DISABLED variants only come out of getEnabledValues; they share titles with those entries
     * but use a different icon.
     */
    IMMOBILIZE_ENABLED(R.string.zaltavia_title, R.drawable.ic_immobilise_icon),
    IMMOBILIZE_DISABLED(R.string.zaltavia_title, R.drawable.ic_immobilise_icon_disabled),
    REMOBILIZE_ENABLED(R.string.re_mobilization_title, R.drawable.ic_immobilise_icon),
    REMOBILIZE_DISABLED(R.string.re_mobilization_title, R.drawable.ic_immobilise_icon_disabled);

    private int titleResId;
    private int imageResId;

    VehicleAction(int titleResId, int imageResId) {
        this.titleResId = titleResId;
        this.imageResId = imageResId;
    }

    /**
     * Builds a new array on each call from feature flags read at call time. Its order sets the ids
     * from getItemIdForLiveMap. For example, LEGACY_ZALTAVIA is index 8 with
     * ZALTAVIA_NEW on, index 7 with only the legacy flag, and absent otherwise.
     */
    public static VehicleAction[] valuesForLiveMap() {
        if (Feature.ZALTAVIA_NEW.isEnabledForUser(DataManager.getInstance().getConfiguration())) {
            return new VehicleAction[]{CALL_DRIVER, MESSAGE_DRIVER, REPLAY, DAILY_REPORT, GARMIN,
                    DIRECTIONS, IMMOBILIZE_ENABLED, REMOBILIZE_ENABLED, LEGACY_ZALTAVIA};
        } else if (Feature.ZALTAVIA_LEGACY.isEnabledForUser(DataManager.getInstance().getConfiguration())) {
            return new VehicleAction[]{CALL_DRIVER, MESSAGE_DRIVER, REPLAY, DAILY_REPORT, GARMIN,
                    DIRECTIONS, IMMOBILIZE_ENABLED, LEGACY_ZALTAVIA};
        }
        return new VehicleAction[]{CALL_DRIVER, MESSAGE_DRIVER, REPLAY, DAILY_REPORT, GARMIN,
                DIRECTIONS};
    }

    /**
     * Builds a fresh array on each call, independent of flags: LIVE_MAP 0, REPLAY 1, DAILY_REPORT
     * 2, CONTACT_DRIVER 3. These are the ids getItemIdForVehicleList returns.
     */
    public static VehicleAction[] valuesForVehicleList() {
        return new VehicleAction[]{LIVE_MAP, REPLAY, DAILY_REPORT, CONTACT_DRIVER};
    }

    /**
     * Keeps the input order and drops actions that fail isEnabledForVehicle. Zaltavia
     * actions can be swapped for their _DISABLED variant or left out. An empty input gives an
     * empty array, and vehicle must be non-null.
     */
    public static VehicleAction[] getEnabledValues(VehicleAction[] actions, Context context, Vehicle vehicle) {
        List<VehicleAction> enabledVehicleActions = new ArrayList<>();

        for (VehicleAction action : actions) {
            // isEnabledForVehicle runs first, so the switch below only sees actions that already
            // passed the flag and vehicle checks.
            if (action.isEnabledForVehicle(context, vehicle)) {
                switch (action) {
                    case IMMOBILIZE_ENABLED:
                        if (Feature.ZALTAVIA_NEW.isEnabledForUser(DataManager.getInstance().getConfiguration())) {
                            // With ZALTAVIA_NEW on, the vehicle's immobilized state picks one of
                            // the pair. An immobilized vehicle gets no IMMOBILIZE entry here, and
                            // the REMOBILIZE case below adds one instead. A request in progress
                            // swaps in the _DISABLED variant, so an immobilized vehicle with a
                            // pending request yields REMOBILIZE_DISABLED and no immobilize entry.
                            if (!RequestStatusHelper.vehicleIsImmobilized(vehicle.getId())) {
                                enabledVehicleActions.add(RequestStatusHelper.vehicleHasRequestInProgress(vehicle.getId()) ? IMMOBILIZE_DISABLED : IMMOBILIZE_ENABLED);
                            }
                        } else if (Feature.ZALTAVIA_LEGACY.isEnabledForUser(DataManager.getInstance().getConfiguration())) {
                            enabledVehicleActions.add(action);
                        }
                        break;
                    case REMOBILIZE_ENABLED:
                        if (Feature.ZALTAVIA_NEW.isEnabledForUser(DataManager.getInstance().getConfiguration())) {
                            if (RequestStatusHelper.vehicleIsImmobilized(vehicle.getId())) {
                                enabledVehicleActions.add(RequestStatusHelper.vehicleHasRequestInProgress(vehicle.getId()) ? REMOBILIZE_DISABLED : REMOBILIZE_ENABLED);
                            }
                        } else {
                            enabledVehicleActions.add(action);
                        }
                        break;
                    case LEGACY_ZALTAVIA:
                        if (Feature.ZALTAVIA_LEGACY.isEnabledForUser(DataManager.getInstance().getConfiguration())) {
                            enabledVehicleActions.add(action);
                        }
                        break;
                    // All other actions pass through unchanged once enabled.
                    default:
                        enabledVehicleActions.add(action);
                }
            }
        }
        return enabledVehicleActions.toArray(new VehicleAction[enabledVehicleActions.size()]);
    }

    /**
     * Gives a fixed English label, independent of the device locale. LEGACY_ZALTAVIA,
     * REMOBILIZE_ENABLED and both _DISABLED entries fall to the default text.
     */
    public static String getEnglishActionName(VehicleAction action) {
        switch (action) {
            case LIVE_MAP:
                return "Live map";
            case REPLAY:
                return "Replay";
            case DAILY_REPORT:
                return "Daily report";
            case GARMIN:
                return "Garmin";
            case SCORECARD:
                return "Scorecard";
            case CONTACT_DRIVER:
                return "Contact driver";
            case CALL_DRIVER:
                return "Call driver";
            case MESSAGE_DRIVER:
                return "Message driver";
            case DIRECTIONS:
                return "Directions";
            case IMMOBILIZE_ENABLED:
                return "Immobilizer";
            default:
                return "Unknow action";
        }
    }

    public static String[] getTitles(VehicleAction[] actions, Context context, Vehicle vehicle) {
        // Titles follow the filtered list, so titles[i] matches getEnabledValues(actions, ...)[i],
        // not actions[i]. An index picked from the titles maps to that filtered array.
        VehicleAction[] enabledVehicleActions = getEnabledValues(actions, context, vehicle);
        String[] titles = new String[enabledVehicleActions.length];
        for (int i = 0; i < enabledVehicleActions.length; i++) {
            titles[i] = context.getString(enabledVehicleActions[i].getTitleResId());
        }
        return titles;
    }

    /**
     * Looks this action up in a freshly built live map list, so the id depends on the flags at
     * call time. List.indexOf gives -1 for an action absent from that list, such as LIVE_MAP or
     * any _DISABLED variant.
     */
    public int getItemIdForLiveMap() {
        return Arrays.asList(VehicleAction.valuesForLiveMap()).indexOf(this);
    }

    /**
     * Does the same lookup on the vehicle list array; for example, REPLAY gives 1 and CALL_DRIVER
     * gives -1.
     */
    public int getItemIdForVehicleList() {
        return Arrays.asList(VehicleAction.valuesForVehicleList()).indexOf(this);
    }

    public boolean isEnabledForVehicle(Context context, Vehicle vehicle) {
        // The three phone actions need a non-blank driver contact number from the vehicle's
        // position and telephony on the device. A null position passes a null number to
        // isNotBlank.
        if (this == CONTACT_DRIVER || this == CALL_DRIVER || this == MESSAGE_DRIVER) {
            String mobileNumber = vehicle.getPosition() != null ? vehicle.getPosition().getDriverContactNumber() : null;
            return StringUtils.isNotBlank(mobileNumber) && AppUIUtils.isTelephonyEnabled(context);
        } else if (this == GARMIN) {
            return vehicle.isGarmin();
        } else if (this == REPLAY) {
            return Feature.REPLAY.isEnabledForUser(DataManager.getInstance().getConfiguration());
        } else if (this == DAILY_REPORT) {
            return Feature.DAILY_REPORT.isEnabledForUser(DataManager.getInstance().getConfiguration());
        } else if (this == IMMOBILIZE_ENABLED || this == REMOBILIZE_ENABLED) {
            return Feature.ZALTAVIA_NEW.isEnabledForUser(DataManager.getInstance().getConfiguration()) && vehicle.supportsZaltaviaNewBiz();
        } else if (this == LEGACY_ZALTAVIA) {
            return Feature.ZALTAVIA_LEGACY.isEnabledForUser(DataManager.getInstance().getConfiguration()) && vehicle.supportsZaltaviaLegacy();
        }

        // LIVE_MAP, SCORECARD, DIRECTIONS and the _DISABLED variants have no check and are always
        // enabled here.
        return true;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getImageResId() {
        return imageResId;
    }

    /**
     * Callback for a chosen action, which also receives the vehicle the action applies to.
     */
    public interface VehicleActionListener {
        void onVehicleActionSelected(VehicleAction action, Vehicle vehicle);
    }
}
