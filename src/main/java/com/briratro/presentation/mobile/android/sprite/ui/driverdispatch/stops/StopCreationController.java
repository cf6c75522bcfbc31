/*
 * Drives a two-tab flow for adding a stop to one driver's work orders: an address tab, then a job
 * details tab. start registers on the EventBus, shows the driver and opens the address tab with
 * job details locked. An AddressConfirmed event stores the address and unlocks job details. A
 * JobDetailsConfirmed event fills in account, driver and address on the work order and hands it to
 * CreateWorkOrderTask. The task reports back through the listener callbacks, which close the
 * progress dialog and show the matching result dialog. stop must follow start so the bus
 * registration is released.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops;

import android.content.Context;
import android.location.Address;
import android.os.Bundle;

import com.briratro.presentation.mobile.android.sprite.eventbus.Event;
import com.briratro.presentation.mobile.android.sprite.model.local.Driver;
import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrder;
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences;
import com.briratro.presentation.mobile.android.sprite.ui.Controller;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.CreateWorkOrderTask;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.ICreateWorkOrderTaskListener;

import de.greenrobot.event.EventBus;

public class StopCreationController implements Controller, ICreateWorkOrderTaskListener {

    private final Context context;
    private final IStopCreation controlledView;
    private final Driver driver;
    /**
     * Holds the address from the latest AddressConfirmed event and stays null until one arrives;
     * it is not cleared when the user goes back to the address tab.
     */
    private Address address;

    public StopCreationController(final Context context, final Driver driver, final IStopCreation controlledView) {
        this.context = context;
        this.driver = driver;
        this.controlledView = controlledView;
    }

    @Override
    public void start() {
        // EventBus delivers the AddressConfirmed and JobDetailsConfirmed events to the
        // onEventMainThread methods on the main thread only while this controller is registered.
        EventBus.getDefault().register(this);

        controlledView.displayDriver(driver);
        controlledView.selectAddressTab();
        controlledView.disableJobDetailsTab();
    }

    @Override
    public void stop() {
        // Without this, the bus keeps a reference to the controller and keeps delivering events to
        // a view that is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void saveState(final Bundle state) {
    }

    @Override
    public void restoreState(final Bundle state) {
    }

    /**
     * Locks job details again so the user must confirm an address before continuing, while the
     * earlier address stays stored.
     */
    public void addressTabClicked() {
        controlledView.selectAddressTab();
        controlledView.disableJobDetailsTab();
        controlledView.goBackToAddressTab();
    }

    public void onEventMainThread(Event.AddressConfirmed event){
        address = event.address;
        controlledView.goToJobDetailsTab();
        controlledView.enableJobDetailsTab();
        controlledView.selectJobDetailsTab();
    }

    public void onEventMainThread(Event.JobDetailsConfirmed event){
        WorkOrder workOrder = event.workOrder;
        createStop(workOrder);
    }

    private void createStop(WorkOrder workOrder) {
        controlledView.displayProgressDialog();
        // The account id comes from the stored user account in AppPreferences, not from the event,
        // and is cast to int before it is set.
        workOrder.setAccountId((int) AppPreferences.get().getUserAccountInfo().getAccountId());
        workOrder.setDriverId(driver.getId());
        // If no address was confirmed, the location fields of the work order are left as they
        // arrived.
        addAddressToWorkOrder(workOrder);

        // This controller is passed as the listener, so exactly one of the onCreateWorkOrder
        // callbacks below is expected to close the progress dialog opened above.
        new CreateWorkOrderTask(context, this).execute(workOrder);
    }

    private void addAddressToWorkOrder(WorkOrder workOrder) {
        if (address == null) {
            return;
        }

        workOrder.setLatitude(address.getLatitude());
        workOrder.setLongitude(address.getLongitude());
        workOrder.setAddressLine1(address.getAddressLine(0));
        // Android's Address returns null for a line index beyond its last line, so a one-line
        // address leaves AddressLine2 null.
        workOrder.setAddressLine2(address.getAddressLine(1));
        workOrder.setCity(address.getLocality());
        workOrder.setState(address.getAdminArea());
        workOrder.setCountry(address.getCountryName());
        workOrder.setZipCode(address.getPostalCode());
    }

    @Override
    public void onCreateWorkOrderSuccess() {
        controlledView.hideProgressDialog();
        controlledView.showSuccessDialog();
    }

    @Override
    public void onCreateWorkOrderFail() {
        controlledView.hideProgressDialog();
        controlledView.showFailDialog();
    }

    @Override
    public void onCreateWorkOrderNoConnectivity() {
        controlledView.hideProgressDialog();
        controlledView.showNoConnectivityDialog();
    }

    @Override
    public void onCreateWorkOrderConflict() {
        controlledView.hideProgressDialog();
        controlledView.showConflictDialog();
    }

    @Override
    public void onCreateWorkOrderForbidden() {
        controlledView.hideProgressDialog();
        controlledView.showForbiddenDialog();
    }

    /**
     * As in each outcome callback, the progress dialog is hidden before the specific dialog is
     * shown.
     */
    @Override
    public void onCreateWorkOrderDriverAccessDenied() {
        controlledView.hideProgressDialog();
        controlledView.showDriverAccessDeniedDialog();
    }
}
