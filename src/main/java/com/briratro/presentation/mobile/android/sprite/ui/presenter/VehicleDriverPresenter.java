/*
 * Drives a screen with vehicle and driver tabs by turning keyword and group choices into
 * VehicleDriverSearchParams and pushing each combination onto an injected BehaviorSubject. start()
 * registers a receiver for entity-update results and stop() removes it. Between those calls,
 * syncButtonClicked() may start a sync, and the receiver ends it, publishing the current search
 * parameters again when the update succeeded. keyword, groupIds and syncInProgress are the state
 * these paths share, and most methods use view directly, so they expect it to be set.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.briratro.manager.core.model.Group;
import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.telmera.vzcalerts.utils.DeviceToolBox;
import com.briratro.presentation.mobile.android.sprite.ui.view.VehicleDriverView;
import com.briratro.presentation.mobile.android.sprite.utils.VehicleDriverSearchParams;

import java.util.List;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

public class VehicleDriverPresenter extends Presenter<VehicleDriverView> {
    private static final int UPDATE_ENTITY_SUCCESS = 0;
    private static final int UPDATE_ENTITY_FAIL = 1;

    /**
     * Both the keyword path and the group path publish here; as a BehaviorSubject it also hands
     * the latest parameters to any later subscriber.
     */
    @Inject
    BehaviorSubject<VehicleDriverSearchParams> subject;
    private String keyword;
    /**
     * Null means no group filter; otherwise it holds the ids of the selected groups in list order.
     */
    private Long[] groupIds;
    /**
     * True from an accepted sync until the update broadcast arrives or stop() runs; while true,
     * button taps are ignored.
     */
    private boolean syncInProgress;

    @Inject
    public VehicleDriverPresenter() {
    }

    private final BroadcastReceiver refreshEntity = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            // Ignores a delivery whose context is not, by identity, the one the view's fragment
            // reports.
            if (ctx != view.asFragment().getContext()) {
                return;
            }

            // A missing extra counts as a failure, because the default passed is false.
            boolean failed = !intent.getBooleanExtra("com.briratro.android.service.SvcUpdateEntity.IsSuccess", false);
            // Cleared on success and on failure alike, so the sync button works again either way.
            syncInProgress = false;
            if (!failed) {
                // Only a successful update sends the unchanged keyword and groups again, so
                // subscribers receive them after the update.
                notifySearchParamsChanged();
            }
            // The indicator goes off with no delay, unlike the 250 and 1000 delays used in
            // syncButtonClicked().
            view.turnOffSyncIndicatorAfter(0L);
        }
    };

    @Override
    public void start(VehicleDriverView view) {
        super.start(view);
        // From API 33 (TIRAMISU) the receiver is registered with RECEIVER_NOT_EXPORTED so other
        // apps cannot send it broadcasts; older releases have no such flag and use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            view.asFragment().getContext().registerReceiver(refreshEntity, refreshEntityFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            view.asFragment().getContext().registerReceiver(refreshEntity, refreshEntityFilter);
        }
    }

    /**
     * Unregisters the receiver that start() registered, so a stopped screen neither handles update
     * broadcasts nor stays referenced by its context. A pending sync is dropped with it, as its
     * broadcast may now go unheard, so the sync button works again once the screen is back.
     */
    @Override
    public void stop() {
        super.stop();
        view.asFragment().getContext().unregisterReceiver(refreshEntity);
        if (syncInProgress) {
            syncInProgress = false;
            view.turnOffSyncIndicatorAfter(0L);
        }
    }

    /**
     * Field initializers run during construction, so this filter is already set when start() reads
     * it, even though it is declared below.
     */
    private IntentFilter refreshEntityFilter = new IntentFilter("com.briratro.android.service.SvcUpdateEntity");

    public void searchKeywordChanged(String keyword) {
        this.keyword = keyword;
        notifySearchParamsChanged();
    }

    /**
     * Builds a new params object from the current keyword and groupIds each time, so a change to
     * either one sends both values again.
     */
    private void notifySearchParamsChanged() {
        subject.onNext(new VehicleDriverSearchParams.Builder().withKeyword(keyword)
                .withGroups(groupIds).build());
    }

    public void selectedGroupsChanged(List<Group> selectedGroups) {
        // An empty selection is treated like null: groupIds becomes null rather than an empty
        // array, the box is hidden and the shared scorecard-group flag is reset.
        if (selectedGroups == null || selectedGroups.isEmpty()) {
            groupIds = null;
            view.hideGroupsBox();
            AppUIShareData.getInstance().scorecardGroupSelected = false;
        } else {
            // For example, groups with ids 4 and 9 give groupIds {4, 9} and the number_of_groups
            // text formatted with 2; a single group shows its own name instead.
            resolveGroupIds(selectedGroups);
            String text = resolveGroupsText(selectedGroups);
            view.showGroupsBoxWithText(text);
        }
        notifySearchParamsChanged();
    }

    private String resolveGroupsText(List<Group> selectedGroups) {
        if (selectedGroups.size() == 1) {
            return selectedGroups.get(0).getName();
        } else {
            return view.asFragment().getString(R.string.number_of_groups, selectedGroups.size());
        }
    }

    private void resolveGroupIds(List<Group> selectedGroups) {
        // A new array replaces the old one rather than refilling it, so the previous array is
        // never modified.
        groupIds = new Long[selectedGroups.size()];
        for (int i = 0; i < selectedGroups.size(); ++i) {
            groupIds[i] = selectedGroups.get(i).getId();
        }
    }

    public void pageChangedTo(int position) {
        // Position 0 is the vehicle tab; every other position, such as 1, shows the driver list.
        if (position == 0) {
            vehicleTabClicked();
        } else {
            driverTabClicked();
        }
    }

    public void driverTabClicked() {
        // With no view attached, the call does nothing.
        if (view != null) {
            view.displayDriverList();
        }
    }

    public void vehicleTabClicked() {
        view.displayVehicleList();
    }

    public void syncButtonClicked() {
        // Taps are ignored until the update broadcast reports the pending sync or the screen stops.
        if (syncInProgress) return;
        final DeviceToolBox deviceToolBox = DeviceToolBox.createDeviceToolBox(view.asFragment().getContext());
        // Without a network the indicator is turned off after 250; with one, the result of
        // syncEntity() decides.
        if (deviceToolBox.hasNetworkConnection()) {
            // Only an accepted sync sets the flag and leaves the indicator on until the receiver
            // or stop() turns it off; a refused sync turns it off after 1000.
            if (DataManager.getInstance().syncEntity()) {
                syncInProgress = true;
                view.turnOnSyncIndicator();
            } else {
                view.turnOffSyncIndicatorAfter(1000L);
            }
        } else {
            view.turnOffSyncIndicatorAfter(250L);
        }
    }
}
