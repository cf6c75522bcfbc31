/*
 * Lists vehicle events on the live map, one row per event, and ties each row to the vehicle the
 * controller holds at the same position. createViewHolder builds a row's holder once and wires its
 * options button to a context menu and analytics. On every call, getView refreshes the button tag,
 * the selection checkbox and multi-selection visibility from the controller, and records which
 * position the holder now shows. The options click handler reads that record, so focus follows the
 * row even after its view is recycled for another position.
 */
package com.briratro.presentation.mobile.android.sprite.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.briratro.manager.core.model.Vehicle;
import com.briratro.manager.core.model.VehicleEvent;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.liveMap.LiveMapTracker;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.LiveMapVehicleListController;
import com.briratro.presentation.mobile.android.sprite.ui.presentation.Presentable;
import com.briratro.presentation.mobile.android.sprite.ui.presentation.VehicleEventPresentation;
import com.briratro.presentation.mobile.android.sprite.ui.viewholder.BaseViewHolder;
import com.briratro.presentation.mobile.android.sprite.ui.viewholder.VehicleEventViewHolder;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import java.util.Map;
import java.util.WeakHashMap;

public class LiveVehicleListAdapter extends CollectionAdapter<VehicleEvent> {
    private static final String TAG = "LiveVehicleListAdapter";
    private final LiveMapTracker liveMapTracker;
    private final Logger logger;
    /**
     * Last position each holder was bound to; weak keys let holders of discarded rows drop out
     * without explicit removal.
     */
    private final Map<VehicleEventViewHolder, Integer> holderPositions = new WeakHashMap<>();
    private LiveMapVehicleListController controller;
    private Activity activity;

    public LiveVehicleListAdapter(
            final Context context,
            final LiveMapVehicleListController controller,
            final LiveMapTracker liveMapTracker,
            final Logger logger
    ) {
        super(context);

        this.controller = controller;
        // The context must be an Activity, since the cast fails otherwise and the context menu
        // calls below need one.
        this.activity = (Activity) context;
        this.liveMapTracker = liveMapTracker;
        this.logger = logger;
    }

    @Override
    protected int getItemLayout(final VehicleEvent obj, final int position) {
        return R.layout.page_live_map_vehicle_item;
    }

    @Override
    protected Presentable getPresentable(final VehicleEvent obj, final int position) {
        return new VehicleEventPresentation(obj);
    }

    @Override
    protected BaseViewHolder createViewHolder(
            final View itemView,
            final int position
    ) {
        // The controller is indexed with the same position as the event list, and its item there
        // is cast to Vehicle.
        Vehicle vehicle = (Vehicle) controller.getListViewItem(position);
        final VehicleEventViewHolder holder = new VehicleEventViewHolder(itemView);

        holder.vehicleLocation.setText("");

        ImageButton optionsImageButton = holder.vehicleAccessOptions;
        optionsImageButton.setTag(vehicle);
        // Registering the button lets openContextMenu in the click handler show the activity's
        // context menu for it.
        activity.registerForContextMenu(optionsImageButton);

        holder.optionsClickObservable().subscribe(vehicleEvent -> {
            // For analytics:
            liveMapTracker.onClickedMoreFromVehicleList();

            // This will focus on this listitem:
            final Integer boundPosition = holderPositions.get(holder);
            // The position captured at creation is only a fallback, because a recycled holder
            // shows another row; for example, a holder built for position 0 and later rebound to 7
            // focuses item 7.
            controller.listViewItemOnFocused(boundPosition != null ? boundPosition : position);

            // Tag the button with the tapped vehicle so the context menu knows which item it is for
            holder.vehicleAccessOptions.setTag(vehicleEvent);

            activity.openContextMenu(holder.vehicleAccessOptions);
        }, e -> logger.e(TAG, "LiveVehicleListAdapter optionsClickObservable. Error: " + e.getMessage()));

        // The first display happens here, and the base getView displays the row again right after
        // this returns.
        holder.display((VehicleEventPresentation) getPresentable(getItem(position), position));

        holder.setCheckboxOn(controller.getSelectedVehicles().contains(vehicle));

        holder.setMultiSelectionVisible(controller.isMultiSelectionEnabled());

        return holder;
    }

    @Override
    public View getView(
            final int position,
            final View convertView,
            final ViewGroup parent
    ) {
        final View view = super.getView(position, convertView, parent);
        if (null != view) {
            final Vehicle vehicle = (Vehicle) controller.getListViewItem(position);
            final VehicleEventViewHolder holder = (VehicleEventViewHolder) view.getTag();
            if (holder != null) {
                // Recorded on every bind, new or recycled, so the click handler can find the row's
                // current position.
                holderPositions.put(holder, position);
                // Reset on each bind because the click handler overwrites this tag with the
                // clicked event.
                holder.vehicleAccessOptions.setTag(vehicle);
                holder.setCheckboxOn(controller.getSelectedVehicles().contains(vehicle));
                holder.setMultiSelectionVisible(controller.isMultiSelectionEnabled());
            }
        }

        return view;
    }

    public LiveMapVehicleListController getController() {
        return controller;
    }

    public void setController(LiveMapVehicleListController controller) {
        this.controller = controller;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public long getItemId(final int position) {
        return getItem(position).getId();
    }
}
