/*
 * Builds a horizontal row of vehicle action buttons for the live map. populateMenu must run first,
 * because it stores the activity, vehicle and tracker that the click listeners read later. It
 * filters the live-map actions by what the vehicle allows, by the immobilize feature flags and by
 * request status, then lays out buttons against the layout's weight sum. When there are more
 * actions than slots, the last slot becomes a "more" button that opens the activity's context
 * menu. A tapped action is passed to the activity when it implements the listener interface, and
 * it is also reported to the tracker.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.Feature;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.liveMap.LiveMapTracker;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.util.RequestStatusHelper;

import java.util.ArrayList;
import java.util.List;

public class VehicleActionMenu extends LinearLayout {

    /**
     * Filtered actions for the current vehicle, rebuilt from scratch on every populateMenu call.
     */
    private List<VehicleAction> actionValues;
    private Activity activity;
    private Vehicle vehicle;
    private LiveMapTracker liveMapTracker;
    private boolean isShowMoreButton;

    public VehicleActionMenu(Context context) {
        super(context);
    }

    /**
     * defStyle is dropped here, so only the context and attributes reach the superclass.
     */
    public VehicleActionMenu(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);

    }

    public VehicleActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    /**
     * Calling this again replaces all buttons and rebinds them to the new activity, vehicle and
     * tracker.
     */
    public void populateMenu(Activity activity, Vehicle vehicle, LiveMapTracker liveMapTracker) {
        actionValues = new ArrayList<VehicleAction>();
        this.activity = activity;
        this.vehicle = vehicle;
        this.liveMapTracker = liveMapTracker;
        
        for(VehicleAction action : VehicleAction.valuesForLiveMap()) {
            if (action.isEnabledForVehicle(activity, vehicle)) {
            	switch (action) {
				// With the new zaltavia feature, immobilize is offered only while the
				// vehicle is not immobilized, as a non-clickable variant while a request is
				// pending. Otherwise it appears only under the legacy feature.
				case IMMOBILIZE_ENABLED:
					if (Feature.ZALTAVIA_NEW.isEnabledForUser(DataManager.getInstance()
	                        .getConfiguration())) {
						if (!RequestStatusHelper.vehicleIsImmobilized(vehicle.getId())) {
							if (RequestStatusHelper.vehicleHasRequestInProgress(vehicle.getId())) {
								actionValues.add(VehicleAction.IMMOBILIZE_DISABLED);
							}else {
								actionValues.add(VehicleAction.IMMOBILIZE_ENABLED);
							}
						}						
					}else {
						if (Feature.ZALTAVIA_LEGACY.isEnabledForUser(DataManager.getInstance()
		                        .getConfiguration())) {
							actionValues.add(action);
						}
					}
					break;
				case LEGACY_ZALTAVIA:
					if (Feature.ZALTAVIA_LEGACY.isEnabledForUser(DataManager.getInstance()
	                        .getConfiguration())) {
						actionValues.add(action);
					}				
					break;
				// Under the new feature, remobilize is offered only while the vehicle is
				// immobilized, and as the non-clickable variant while a request is pending.
				// Without the new feature it is always added, with no legacy-feature check, unlike
				// immobilize.
				case REMOBILIZE_ENABLED:
					if (Feature.ZALTAVIA_NEW.isEnabledForUser(DataManager.getInstance()
	                        .getConfiguration())) {
						if (RequestStatusHelper.vehicleIsImmobilized(vehicle.getId())) {
							if (RequestStatusHelper.vehicleHasRequestInProgress(vehicle.getId())) {
								actionValues.add(VehicleAction.REMOBILIZE_DISABLED);
							}else {
								actionValues.add(VehicleAction.REMOBILIZE_ENABLED);
							}
						}
					}else {
						actionValues.add(action);
					}
					break;
				// Every other enabled action is kept unconditionally.
				default:
					actionValues.add(action);
					break;
				}         
                
            }
        }

        removeAllViews();
        
        // True only when the actions exceed the slot count. With a weight sum of 4, five actions
        // need the more button, while four fit exactly.
        isShowMoreButton = (actionValues.size() > getWeightSum());
        
        for (final VehicleAction action : actionValues) {
            // Trace with a weight sum of 4 and six actions: children 0 to 2 get action buttons,
            // the fourth slot gets the more button, and the loop stops, so the last three actions
            // get no button of their own.
            if (getChildCount() < getWeightSum() - 1 || !isShowMoreButton) {
                addButton(getActionButton(action));
            } else if (getChildCount() == (int)(getWeightSum() - 1)) {
                addButton(getMoreButton());
                break;
            }
        }
    }

    private VehicleActionButton getActionButton(final VehicleAction action) {
        VehicleActionButton item = new VehicleActionButton(activity, action.getImageResId(), action.getTitleResId());

        // The disabled variants get no listener, so tapping them does nothing.
        if ((action != VehicleAction.IMMOBILIZE_DISABLED) && (action != VehicleAction.REMOBILIZE_DISABLED)) {
            item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the activity does not implement the listener, the tap is ignored and nothing
                // is tracked.
                if (activity instanceof VehicleAction.VehicleActionListener) {
                    ((VehicleAction.VehicleActionListener)activity).onVehicleActionSelected(action, vehicle);

                    // Actions without a case here, such as the remobilize and legacy actions, are
                    // forwarded but not tracked.
                    switch (action) {
                    case LIVE_MAP:
                        liveMapTracker.onClickedLiveMapFromMap();
                        break;
                    case SCORECARD:
                        liveMapTracker.onClickedScorecardFromMap();
                        break;
                    case DAILY_REPORT:
                        liveMapTracker.onClickedDailyReportFromMap();
                        break;
                    case GARMIN:
                        liveMapTracker.onClickedGarminFromMap();
                        break;
                    case REPLAY:
                        liveMapTracker.onClickedReplayFromMap();
                        break;
                    case CONTACT_DRIVER:
                        liveMapTracker.onClickedContactDriverFromMap();
                        break;
                    case CALL_DRIVER:
                        liveMapTracker.onClickedCallDriverFromMap();
                        break;
                    case MESSAGE_DRIVER:
                        liveMapTracker.onClickedMessageDriverFromMap();
                        break;
                    case DIRECTIONS:
                        liveMapTracker.onClickedDirectionsFromMap();
                        break;
                    case IMMOBILIZE_ENABLED:
                        liveMapTracker.onClickedImmobilizeFromMap();
                        break;
                    }
                }
            }
        });
        }

        return item;
    }

    private VehicleActionButton getMoreButton() {
        VehicleActionButton item = new VehicleActionButton(activity, R.drawable.ico_more, R.string.menu_more);
        activity.registerForContextMenu(item);

        // Puts the vehicle on the view itself, so the view handed to the context menu carries it.
        item.setTag(vehicle);

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.openContextMenu(v);
            }
        });

        return item;
    }

    private void addButton(VehicleActionButton button) {
        // Zero width with weight 1 gives every button an equal share of the row.
        addView(button, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }
}
