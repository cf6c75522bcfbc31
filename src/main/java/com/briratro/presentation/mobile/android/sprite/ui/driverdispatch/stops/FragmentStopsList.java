/*
 * Shows one driver's stops (work orders) with a current tab and a history tab, and opens the
 * screens for creating a stop, viewing one stop or viewing all current stops on a map. The driver
 * comes from the "selected_driver" argument. BaseStopsListController holds the list state and does
 * the loading: the fragment gives it the driver and the mode, asks it to update, and redraws when
 * it calls back through notifyFilterComplete. A manual refresh starts from the refresh menu item
 * or from a sticky Event.RefreshStopList on EventBus. isSync stops a second refresh from starting
 * until the first has reported back. Views exist only between onCreateView and onDestroyView.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.Feature;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.eventbus.Event;
import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;
import com.briratro.presentation.mobile.android.sprite.model.local.Driver;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrder;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractFragment;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.workorder.AtvWorkOrderCreation;
import com.briratro.presentation.mobile.android.sprite.ui.garmin.AtvGarminMap;
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvHome;
import com.telmera.vzcalerts.utils.DeviceToolBox;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DialogUtils;
import com.briratro.presentation.mobile.android.sprite.ui.vehicle.IBaseVehicleList;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Implements IBaseVehicleList so the controller can report a finished load through
 * notifyFilterComplete.
 */
public class FragmentStopsList extends FmAbstractFragment implements IBaseVehicleList {

    private Unbinder unbinder;
    /**
     * Used as an upper limit: the show-all-on-map button appears only for 1 to 100 current stops,
     * so 100 shows it and 101 hides it.
     */
    private static final int MIN_STOPS_COUNT_TO_SHOW_ON_MAP = 100;

    @BindView(R.id.btn_current_stops) TextView btnCurrentStops;
    @BindView(R.id.btn_history_stops) TextView btnHistoryStops;
    @BindView(R.id.btn_new_work_order) ImageView btnNewWorkOrder;
    @BindView(R.id.btn_dispatch_text) TextView btnDispatchText;
    @BindView(R.id.fieldAppIndicator) ImageView fieldAppIndicator;
    @BindView(R.id.btn_view_stops_map) RelativeLayout btnViewStopsOnMap;
    @BindView(R.id.page_stops_list_container) FrameLayout listContainer;
    @BindView(android.R.id.list) ListView listView;
    @BindView(android.R.id.empty) View listViewEmpty;
    @BindView(R.id.empty_message) TextView emptyMessage;
    @BindView(R.id.driverAvatar) TextView driverAvatar;
    @BindView(R.id.driverInfo) TextView driverInfo;

    /**
     * Created in onCreate before any view exists, and handed to the adapter, so the list and the
     * controller read the same data.
     */
    public BaseStopsListController stopsListController;
    private AdpWorkOrder adpWorkOrder;
    private MenuItem refreshMenuItem;
    private Handler progressHandler;
    private Driver driver;
    private Vehicle assignedVehicle;
    /**
     * Set when a manual refresh starts a load with a network connection, and cleared by the next
     * notifyFilterComplete; while it is true, refreshList starts no new load.
     */
    private boolean isSync;

    /**
     * Removes the progress action view so the refresh item shows its normal icon again; it is
     * always posted with a 250 ms delay.
     */
    private Runnable turnOffProgressIndicator = new Runnable() {
        public void run() {
            if (refreshMenuItem != null) {
                MenuItemCompat.setActionView(refreshMenuItem, null);
            }
        }
    };

    /**
     * These listeners are passed to dialogs; the back listener posts a sticky event, so a
     * subscriber that registers later still receives it.
     */
    private View.OnClickListener goToWorkOrderCreationListener = view -> goToWorkOrderCreationPage();

    private View.OnClickListener backToDriversListener = view -> EventBus.getDefault().postSticky(new Event.BackToDriverList());

    private View.OnClickListener sendToFieldListener = view -> checkFieldAppAndGo();

    private View.OnClickListener sendToGarminListener = view -> goToGarminPage();

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Without this call, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
        // The controller must exist before the adapter, which takes it in its constructor.
        stopsListController = new BaseStopsListController(getActivity(), this);
        adpWorkOrder = new AdpWorkOrder(stopsListController, getActivity());
        progressHandler = new Handler();
        getFmActivity().getSupportActionBar().setTitle(R.string.stops_list_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_stops_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    private void setupViews() {
        listView.setEmptyView(listViewEmpty);
        listView.setAdapter(adpWorkOrder);
        listView.setFocusable(true);
        // The list stays hidden until the first notifyFilterComplete, so the empty message is not
        // shown before any load has reported.
        listContainer.setVisibility(View.INVISIBLE);
        // toggleTabs also sets the controller to current mode and refilters, before displayDriver
        // has given it a driver.
        toggleTabs(btnCurrentStops);
        defineNewButtonVisibility();
        displayDriver();
    }

    /**
     * Visible only in current mode with 1 to 100 stops: 0 stops or 150 stops gives GONE, 42 gives
     * VISIBLE, and history mode always gives GONE.
     */
    private void defineShowAllButtonVisibility() {
        if (stopsListController.isCurrent() && stopsListController.getListViewCount() > 0 && stopsListController.getListViewCount() <=
                MIN_STOPS_COUNT_TO_SHOW_ON_MAP) {
            btnViewStopsOnMap.setVisibility(View.VISIBLE);
        }
        else {
            btnViewStopsOnMap.setVisibility(View.GONE);
        }
    }

    private void defineNewButtonVisibility() {
        Configuration configuration = DataManager.getInstance().getConfiguration();
        boolean hasFeature = Feature.MANAGE_STOP.isEnabledForUser(configuration);
        // Hidden unless the user's configuration enables MANAGE_STOP.
        btnNewWorkOrder.setVisibility(hasFeature ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the view fields are null, so no callback may touch views once this has
        // run.
        unbinder.unbind();
        stopsListController.cancelAsyncTasks();
    }

    private void displayDriver() {
        // getArguments() must not be null; if the driver is missing, the header and list are left
        // empty and no load starts.
        driver = (Driver) getArguments().getSerializable("selected_driver");
        if (driver != null) {
            driverInfo.setText(driver.getDriverDisplay());
            driverAvatar.setText(driver.getDriverInitials());
            int color = getResources().getColor(driver.getColorResource());
            ((GradientDrawable) driverAvatar.getBackground()).setColor(color);
            stopsListController.setSelectedDriver(driver);
            stopsListController.setIsCurrent(true);
            // The driver and current mode are set before updateList so that the load is for this
            // driver's current stops.
            stopsListController.updateList();

            assignedVehicle = DataManager.getInstance().findAssignedVehicleForDriver(driver.getId());
            if (assignedVehicle != null) {
                // Appended after setText, so the header reads as the driver display, then " - ",
                // then the vehicle display.
                driverInfo.append(" - " + assignedVehicle.getVehicleDisplay());
            }

            boolean hasFieldApp = DataManager.getInstance().driverHasFieldApp(driver.getId());
            fieldAppIndicator.setVisibility(hasFieldApp ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // registerSticky also delivers at once the last sticky event of each type this fragment
        // subscribes to, so a refresh posted while the fragment was stopped still runs.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public void onStop() {
        // Unregistered while stopped, so events are not delivered to a fragment that is not
        // started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // On tablets this menu is not inflated here, so the refresh item is the one the menu
        // already holds, if any.
        if (!isTablet()) {
            inflater.inflate(R.menu.menu_refresh, menu);
        }
        // May be null if the menu has no item with this id; every use checks for that.
        refreshMenuItem = menu.findItem(R.id.actionbar_refresh);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.actionbar_refresh) {
            refreshList();
        }
        // The super result is returned even after a refresh, so this method never reports the item
        // as handled by itself.
        return super.onOptionsItemSelected(item);
    }

    private void refreshList() {
        if (refreshMenuItem != null) {
            // The spinner is shown before the isSync check, so a tap during a running load shows
            // it again; notifyFilterComplete removes it.
            MenuItemCompat.setActionView(refreshMenuItem, R.layout.actionbar_indeterminate_progress);
        }
        if (!isSync) {
            if (DeviceToolBox.createDeviceToolBox(getApplicationContext()).hasNetworkConnection()) {
                stopsListController.updateList();
                isSync = true;
            }
            else {
                progressHandler.postDelayed(turnOffProgressIndicator, 250);
                getFmActivity().showNoInternetConnectionDialog();
            }
        }
    }

    @Override
    public void notifyFilterComplete() {
        // Only a manual refresh sets isSync; loads started by a tab switch reach this method with
        // it false and leave the spinner alone.
        if (isSync) {
            isSync = false;
            progressHandler.postDelayed(turnOffProgressIndicator, 250);
        }

        // In history mode, the dispatch button becomes a way back to current stops, which matches
        // onDispatchButtonClicked.
        if (!stopsListController.isCurrent()) {
            emptyMessage.setText(R.string.no_history_stops_message);
            btnDispatchText.setText(R.string.btn_back_to_current_stops_label);
        }
        else {
            emptyMessage.setText(R.string.no_stops_message);
            btnDispatchText.setText(R.string.btn_dispatch_label);
        }
        adpWorkOrder.notifyDataSetChanged();
        listContainer.setVisibility(View.VISIBLE);
        // Runs after the adapter update, so the map button follows the new count and mode.
        defineShowAllButtonVisibility();
    }

    private void goToWorkOrderCreationPage() {

        // The feature is checked again here because dialog listeners also reach this method
        // without going through the new button's visibility.
        if (Feature.MANAGE_STOP.isEnabledForUser(DataManager.getInstance().getConfiguration())) {
            Intent intent = new Intent(getActivity(), AtvWorkOrderCreation.class);
            // Copies the hosting activity's extras, so the creation screen receives the same
            // inputs this screen got.
            intent.putExtras(getActivity().getIntent());
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        else {
            // When the feature is off, the failure dialog's action goes back to the home screen.
            DialogUtils.showFailDialog(getActivity(), view -> goToHomePage());
        }
    }

    private void goToGarminPage() {
        // If GARMIN is off, nothing happens; if it is on, this activity is finished so Back does
        // not return to it.
        if (Feature.GARMIN.isEnabledForUser(DataManager.getInstance().getConfiguration())) {
            startActivity(new Intent(getActivity(), AtvGarminMap.class));
            getActivity().finish();
        }
    }

    private void goToHomePage() {
        Intent intent = new Intent(getActivity(), AtvHome.class);
        // If AtvHome is already in the task, CLEAR_TOP closes the activities above it rather than
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    private void checkFieldAppAndGo() {
        // Uses the driver field set in displayDriver; the dialog lets the user go on to creation
        // anyway or go back to the driver list.
        boolean hasFieldApp = DataManager.getInstance().driverHasFieldApp(driver.getId());
        if (hasFieldApp) {
            goToWorkOrderCreationPage();
        }
        else {
            DialogUtils.showNoFieldAppDialog(getActivity(), goToWorkOrderCreationListener, backToDriversListener);
        }
    }

    @OnClick(R.id.btn_new_work_order)
    public void onNewButtonClicked() {
        createStop();
    }

    private void createStop() {
        // For a vehicle with isGarmin, a dialog first lets the user choose between the field-app
        // path and the map screen.
        if (assignedVehicle != null && assignedVehicle.isGarmin()) {
            DialogUtils.showCheckForGarminDialog(getActivity(), sendToFieldListener, sendToGarminListener);
        }
        else {
            checkFieldAppAndGo();
        }
    }

    @OnClick(R.id.btn_dispatch)
    public void onDispatchButtonClicked() {
        // The same button creates a stop in current mode and switches back to the current tab in
        // history mode.
        if (stopsListController.isCurrent()) {
            createStop();
        }
        else {
            onCurrentStopsTabClicked();
        }
    }

    @OnClick(R.id.btn_current_stops)
    public void onCurrentStopsTabClicked() {
        toggleTabs(btnCurrentStops);
    }

    // The selected tab is disabled so only the other tab stays clickable
    private void toggleTabs(TextView select) {
        boolean isHistory = select == btnHistoryStops;
        btnCurrentStops.setEnabled(isHistory);
        btnCurrentStops.setSelected(!isHistory);
        btnHistoryStops.setEnabled(!isHistory);
        btnHistoryStops.setSelected(isHistory);
        // Shows the map button for the current tab before the count is known;
        // defineShowAllButtonVisibility corrects it after the controller reports.
        btnViewStopsOnMap.setVisibility(isHistory ? View.GONE : View.VISIBLE);
        // The mode is set before the update so that the controller filters for the new tab.
        stopsListController.setIsCurrent(!isHistory);
        stopsListController.updateListViewWorkOrders();
    }

    @OnClick(R.id.btn_history_stops)
    public void onHistoryTabClicked() {
        toggleTabs(btnHistoryStops);
    }

    @OnClick(R.id.btn_view_stops_map)
    public void onViewAllStopsClicked() {
        goToAllStopsMap();
    }

    private void goToAllStopsMap() {
        Intent intent = new Intent(getActivity(), AtvStopDetails.class);
        intent.putExtra("selected_driver", driver);
        // The raw cast needs getListViewWorkOrders to return an ArrayList, or it throws; an
        // ArrayList can go into the intent as Serializable.
        intent.putExtra("stops", (ArrayList) stopsListController.getListViewWorkOrders());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnItemClick(android.R.id.list)
    public void onStopItemClicked(int position) {
        // Taps on history items are ignored.
        if (stopsListController.isCurrent()) {
            WorkOrder stop = (WorkOrder) adpWorkOrder.getItem(position);
            ArrayList<WorkOrder> stopList = new ArrayList<>();
            stopList.add(stop);
            Intent intent = new Intent(getActivity(), AtvStopDetails.class);
            intent.putExtras(getActivity().getIntent());
            // Passes a one-element list with isDetails true, where the all-stops map passes the
            // whole current list without that flag.
            intent.putExtra("stops", (ArrayList) stopList);
            intent.putExtra("isDetails", true);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * EventBus calls this on the main thread because of the onEventMainThread method name.
     */
    public void onEventMainThread(Event.RefreshStopList event) {
        refreshList();
        // Removing the sticky event stops it from being replayed on the next registerSticky.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
