/*
 * Lets a user create or edit one work order for a driver through a three-step tabbed form. The
 * steps are: pick an address by place search on a map, enter customer contact details, then enter
 * job details with a priority and a scheduled date. Searching, saving and deleting go through a
 * WorkOrderCreationController, which also holds the search results that the list adapter and
 * updateSearchResults read. The currentState field decides which form is shown and which tabs are
 * enabled, and defineViewState recomputes this after every change. The fragment arguments
 * "selected_driver" and "selected_work_order" are read in onActivityCreated. A supplied work order
 * prefills every field and adds a delete menu item, and onConfirmDetailsClick writes the form back
 * into it, or into a new WorkOrder, before passing it to the controller.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.workorder;

import android.Manifest;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.Priority;
import com.briratro.presentation.mobile.android.sprite.model.local.Driver;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrder;
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractFragment;
import com.briratro.presentation.mobile.android.sprite.ui.findnearest.DateTimeDialog;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;
import com.briratro.presentation.mobile.android.sprite.ui.map.FmMapFragment;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StringUtils;
import com.briratro.presentation.mobile.android.sprite.utils.LocationUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;

public class FragmentWorkOrderCreation extends FmAbstractFragment implements IWorkOrderCreation, FmMapFragment.GoogleMapListener {

    /**
     * The three form steps in the order the user moves through them; defineViewState keeps an
     * earlier tab enabled while a later step is active.
     */
    private enum State {
        ADDRESS, CUSTOMER, JOB_DETAILS
    }

    /**
     * Starts at ADDRESS so a fresh fragment shows the map first; only the confirm buttons and tab
     * clicks change it, and each of them then calls defineViewState.
     */
    private State currentState = State.ADDRESS;
    private WorkOrderCreationController controller;
    private AdpPlaceSearchResult adpSearchResult;
    private DateTimeDialog dateTimeDialog;
    private Driver driver;
    /**
     * Stored on the work order through setScheduledDateUTC; it lives on the fragment rather than
     * the view, so a date chosen earlier is kept when the view is recreated.
     */
    private DateTime selectedDate;
    /**
     * Set either by clicking a search result or by rebuilding it from an existing work order;
     * onConfirmDetailsClick reads it without a null check, so an address must be chosen before job
     * details are confirmed.
     */
    private Address selectedAddress;
    /**
     * Holds the single marker on the map so addMarkerAt can remove it before adding the next one.
     */
    private Marker marker;
    /**
     * True until the camera has been centered once, either on a chosen address or on the first
     * location fix, so that later location updates do not pull the camera away.
     */
    private boolean centerOnUserLocation = true;
    /**
     * Null while creating and non-null while editing; it decides whether the delete item appears
     * and is reused on confirm so an edit updates the same object.
     */
    private WorkOrder workOrder;

    private Unbinder unbinder;

    @BindView(R.id.btn_new_work_order) ImageView btnNewWorkOrder;
    @BindView(R.id.driverInfo) TextView driverInfo;
    @BindView(R.id.driverAvatar) TextView driverAvatar;
    @BindView(R.id.fieldAppIndicator) ImageView fieldAppIndicator;

    @BindView(R.id.page_work_order_creation_search_text) EditText etSearchText;
    @BindView(R.id.page_work_order_creation_search_result) ListView lvSearchResult;
    @BindView(R.id.page_work_order_creation_selected_place_details) View selectedPlaceDetails;
    @BindView(R.id.page_work_order_creation_item_address) TextView tvSelectedPlaceAddress;
    @BindView(R.id.page_work_order_creation_sad_path) View searchResultSadPath;
    @BindView(R.id.page_work_order_creation_search_mapview) FMMapView fmMapView;
    @BindView(R.id.page_work_order_creation_customer_details_form) View customerDetailsForm;
    @BindView(R.id.page_work_order_creation_job_details_form) View jobDetailsForm;

    @BindView(R.id.page_work_order_creation_customer) EditText etCustomer;
    @BindView(R.id.page_work_order_creation_contact_name) EditText etContactName;
    @BindView(R.id.page_work_order_creation_phone_number) EditText etPhoneNumber;

    @BindView(R.id.page_work_order_creation_instructions) EditText etInstructions;
    @BindView(R.id.page_work_order_creation_priority) Spinner spinnerPriorities;
    @BindView(R.id.page_work_order_creation_work_order_id) EditText etWorkOrderId;
    @BindView(R.id.page_work_order_creation_date_time) EditText etScheduledDate;

    @BindView(R.id.btn_address) Button btnAddress;
    @BindView(R.id.btn_customer) Button btnCustomer;
    @BindView(R.id.btn_job_details) Button btnJobDetails;
    @BindView(R.id.btn_confirm_job_details) Button btnConfirmJobDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so that onCreateOptionsMenu is called and can add the delete item.
        setHasOptionsMenu(true);
        // Created before the views exist because onCreateView hands the controller to the search
        // adapter.
        controller = new WorkOrderCreationController(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.page_work_order_creation_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        btnNewWorkOrder.setVisibility(View.GONE);
        // The adapter shares the controller, so its rows come from the controller's result list;
        // updateSearchResults refreshes it once the result count changes.
        adpSearchResult = new AdpPlaceSearchResult(getActivity(), controller);
        lvSearchResult.setAdapter(adpSearchResult);
        // The list, the place details and the no-results view stay hidden until a search or a
        // selection shows them.
        lvSearchResult.setVisibility(View.GONE);
        selectedPlaceDetails.setVisibility(View.GONE);
        // Registers this fragment for the map callbacks onMapCreated and onMyLocationClicked.
        fmMapView.addGoogleMapListener(this);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.priorities_array, android.R.layout.simple_spinner_dropdown_item);
        spinnerPriorities.setAdapter(adapter);
        // Position 1 is the middle entry; getPriority maps it, and any position other than 0 or 2,
        // to STANDARD, so new orders default to standard priority.
        spinnerPriorities.setSelection(1);

        // Defaults to now only when nothing was chosen yet, so a date kept from an earlier view
        // survives recreation.
        if (selectedDate == null) {
            selectedDate = new DateTime();
        }

        displaySelectedDate();

        // Seeded with the current selection; displayDatePickerDialog re-seeds it before every
        // show.
        dateTimeDialog = new DateTimeDialog(getActivity(), selectedDate.toCalendar(Locale.getDefault()));
        dateTimeDialog.setDateTimeListener(new DateTimeDialog.DateTimeDialogListener() {
            @Override
            public void onSaveDateTime(DateTimeDialog dialog, Calendar calendar) {
                // Converts the picked Calendar into a DateTime for the same instant and refreshes
                // the text field.
                selectedDate = new DateTime(calendar);
                displaySelectedDate();
                dateTimeDialog.dismiss();
            }

            @Override
            public void onCancel(DateTimeDialog dialog, Calendar calendar) {
                dateTimeDialog.dismiss();
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; the bound view fields must not be used after this point.
        unbinder.unbind();
    }

    @OnClick(R.id.page_work_order_creation_date_time)
    public void onScheduledDateClick() {
        displayDatePickerDialog();
    }

    /**
     * Opens the picker on focus as well as on click, so moving focus into the date field also
     * brings up the dialog and the field behaves like a button.
     */
    @OnFocusChange(R.id.page_work_order_creation_date_time)
    public void onScheduledDateFocusChange(boolean hasFocus) {
        if(hasFocus){
            displayDatePickerDialog();
        }
    }

    @OnClick(R.id.btn_confirm_customer)
    public void onConfirmCustomerClick() {
        // Moves to the job details step without validating the customer fields.
        currentState = State.JOB_DETAILS;
        defineViewState();
    }

    @OnClick(R.id.btn_confirm_job_details)
    public void onConfirmDetailsClick() {
        // Editing reuses the existing object so the controller receives the same instance it
        // supplied; creating starts from an empty WorkOrder.
        if (workOrder == null)
            workOrder = new WorkOrder();

        workOrder.setDriverId(driver.getId());
        // The account id is cast to int before it is stored.
        workOrder.setAccountId((int) AppPreferences.get().getUserAccountInfo().getAccountId());
        workOrder.setCustomerName(etCustomer.getText().toString());
        workOrder.setContactName(etContactName.getText().toString());
        workOrder.setPhoneNumber(etPhoneNumber.getText().toString());
        workOrder.setLatitude(selectedAddress.getLatitude());
        workOrder.setLongitude(selectedAddress.getLongitude());
        // Android's Address returns null for a line index that does not exist, so the second
        // address line may be stored as null.
        workOrder.setAddressLine1(selectedAddress.getAddressLine(0));
        workOrder.setAddressLine2(selectedAddress.getAddressLine(1));
        workOrder.setCity(selectedAddress.getLocality());
        workOrder.setState(selectedAddress.getAdminArea());
        workOrder.setCountry(selectedAddress.getCountryName());
        workOrder.setZipCode(selectedAddress.getPostalCode());
        workOrder.setDescription(etInstructions.getText().toString());
        workOrder.setPriority(getPriority());
        workOrder.setClientWorkOrderId(etWorkOrderId.getText().toString());
        // The selected DateTime is stored as it is; displaySelectedDate treats this same value as
        // UTC when it formats local time.
        workOrder.setScheduledDateUTC(selectedDate);

        controller.createOrUpdateWorkOrder(workOrder);
    }

    @OnClick(R.id.btn_confirm_address)
    public void onConfirmAddressClick(){
        currentState = State.CUSTOMER;
        defineViewState();
    }

    @OnClick({R.id.btn_address, R.id.btn_customer, R.id.btn_job_details})
    public void onTabClick(View view) {
        // The customer and job tabs can only be clicked while defineViewState has them enabled, so
        // a tab click never skips ahead of the confirmed steps.
        if (view == btnAddress) {
            currentState = State.ADDRESS;
        }
        else if (view == btnCustomer) {
            currentState = State.CUSTOMER;
        }

        else if (view == btnJobDetails) {
            currentState = State.JOB_DETAILS;
        }

        defineViewState();
    }

    @OnEditorAction(R.id.page_work_order_creation_search_text)
    public boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // When search button is pressed, search for the typed text
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            final String query = etSearchText.getText().toString();
            // Blank queries are ignored and the keyboard stays open; every other action id falls
            // through.
            if (!StringUtils.isNullOrEmpty(query)) {
                controller.search(query);
                AppUIUtils.hideSoftKeyboard(getActivity());
            }
        }
        // Returning true consumes every editor action, not only the search action.
        return true;
    }

    @OnClick(R.id.selected_place_cancel)
    public void onSearchCancelClick() {
        // Clears the results and hides the search views but leaves selectedAddress and the marker
        // as they were.
        controller.clearSearchResults();
        etSearchText.setText("");
        etSearchText.clearFocus();
        lvSearchResult.setVisibility(View.GONE);
        selectedPlaceDetails.setVisibility(View.GONE);
        searchResultSadPath.setVisibility(View.GONE);
    }

    @OnItemClick(R.id.page_work_order_creation_search_result)
    public void onListItemClick(int position) {
        // The list position indexes the controller's result list, the same list the adapter draws
        // from.
        selectedAddress = controller.getSearchResultAt(position);
        etSearchText.clearFocus();
        lvSearchResult.setVisibility(View.GONE);
        selectedPlaceDetails.setVisibility(View.VISIBLE);
        displaySelectedAddress();

        // Stops the first location fix from moving the camera away from the chosen place.
        centerOnUserLocation = false;
        addMarkerAt(selectedAddress.getLatitude(), selectedAddress.getLongitude());
        // Animated here because the user picked the place; onMapCreated moves without animation.
        centerMapAt(selectedAddress.getLatitude(), selectedAddress.getLongitude(), true);
    }

    @OnTextChanged({R.id.page_work_order_creation_instructions, R.id.page_work_order_creation_work_order_id})
    public void afterTextChanged() {
        // Enabled only when both fields contain more than whitespace; for example, instructions "
        // " with id "A1" keeps the button disabled because isEmpty trims the instructions to "".
        btnConfirmJobDetails.setEnabled(isNotEmpty(etInstructions.getText().toString())
                && isNotEmpty(etWorkOrderId.getText().toString()));
    }

    private void displaySelectedDate() {
        if (selectedDate != null) {
            etScheduledDate.setText(DateUtility.getFormattedLocalDateTimeStringFromUtcDateTime(selectedDate));
        }
    }

    private void displayDatePickerDialog(){
        // Re-seeds the dialog from selectedDate so that values left in it by a cancelled edit do
        // not reappear.
        dateTimeDialog.update(selectedDate.toCalendar(Locale.getDefault()));
        dateTimeDialog.show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies the state once the views are bound, so the tabs and forms match currentState,
        // including after the view is recreated.
        defineViewState();
    }

    public void defineViewState() {
        // The address tab is never disabled, the customer tab is enabled from CUSTOMER onward, and
        // the job tab only while in JOB_DETAILS. For example, clicking Address from JOB_DETAILS
        // disables both later tabs until the steps are confirmed again.
        btnAddress.setSelected(currentState == State.ADDRESS);
        btnCustomer.setSelected(currentState == State.CUSTOMER);
        btnJobDetails.setSelected(currentState == State.JOB_DETAILS);

        btnCustomer.setEnabled(currentState == State.CUSTOMER || currentState == State.JOB_DETAILS);
        btnJobDetails.setEnabled(currentState == State.JOB_DETAILS);

        fmMapView.setVisibility(currentState == State.ADDRESS ? View.VISIBLE : View.GONE);
        customerDetailsForm.setVisibility(currentState == State.CUSTOMER ? View.VISIBLE : View.GONE);
        jobDetailsForm.setVisibility(currentState == State.JOB_DETAILS ? View.VISIBLE : View.GONE);
    }

    private boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    private boolean isEmpty(String value) {
        // A null value or a whitespace-only value both count as empty.
        return null == value || TextUtils.isEmpty(value.trim());
    }

    private void displaySelectedAddress() {
        final StringBuilder builder = new StringBuilder();

        addLineToBuilder(builder, selectedAddress.getAddressLine(0));
        addLineToBuilder(builder, selectedAddress.getAddressLine(1));
        addLineToBuilder(builder, selectedAddress.getAdminArea());
        addLineToBuilder(builder, selectedAddress.getCountryName());

        if (isNotEmpty(builder.toString())) {
            // A non-empty builder always ends in the newline added with its last line, so
            // lastIndexOf removes exactly that one.
            builder.deleteCharAt(builder.lastIndexOf("\n"));
            tvSelectedPlaceAddress.setText(builder.toString());
        } else {
            // With no usable text, the place is shown as "latitude, longitude".
            tvSelectedPlaceAddress.setText(selectedAddress.getLatitude() + ", " + selectedAddress.getLongitude());
        }
    }

    private void addLineToBuilder(StringBuilder builder, String line) {
        if (isNotEmpty(line))
            builder.append(line + "\n");
    }

    private Priority getPriority(){
        int position = spinnerPriorities.getSelectedItemPosition();
        // These positions must follow the order of priorities_array; displayWorkOrder maps
        // priorities back to positions the same way.
        switch (position){
            case 0:
                return Priority.LOW;
            case 2:
                return Priority.URGENT;
            default:
                return Priority.STANDARD;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getFmActivity().getSupportActionBar().setTitle(R.string.work_order_creation_title);
        // The driver argument is required, because displayDriver dereferences it at once.
        driver = (Driver) getArguments().getSerializable("selected_driver");
        displayDriver();
        // An optional argument; null means the fragment creates a new order.
        workOrder = (WorkOrder) getArguments().getSerializable("selected_work_order");
        if (workOrder != null)
            displayWorkOrder();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Only an existing order can be deleted, so the delete menu is added only when editing.
        if (workOrder != null)
            inflater.inflate(R.menu.menu_delete, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionbar_delete) {
            // Passes the edited order to the controller, then still defers to the superclass for
            // the return value.
            controller.deleteWorkOrder(workOrder);
        }

        return super.onOptionsItemSelected(item);
    }

    private void displayDriver() {
        driverInfo.setText(driver.getDriverDisplay());
        driverAvatar.setText(driver.getDriverInitials());

        // The avatar background is cast to GradientDrawable so it can be tinted with the driver's
        // colour; the layout must give it a drawable of that type.
        int color = getResources().getColor(driver.getColorResource());
        GradientDrawable drawable = (GradientDrawable) driverAvatar.getBackground();
        drawable.setColor(color);

        DataManager dataManager = DataManager.getInstance();
        int driverId = driver.getId();
        Vehicle assignedVehicle = dataManager.findAssignedVehicleForDriver(driverId);

        // When the driver has an assigned vehicle, it is added after the driver text as " - " plus
        // its display string.
        if (assignedVehicle != null)
            driverInfo.append(" - " + assignedVehicle.getVehicleDisplay());

        // Shows the indicator only when DataManager reports that this driver has the field app.
        fieldAppIndicator.setVisibility(DataManager.getInstance().driverHasFieldApp(driverId) ? View.VISIBLE : View.GONE);
    }

    private void displayWorkOrder(){
        // Rebuilds an Address from the stored fields so that the confirm, display and map code can
        // read selectedAddress just as they do after a search.
        selectedAddress = new Address(Locale.getDefault());
        selectedAddress.setLatitude(workOrder.getLatitude());
        selectedAddress.setLongitude(workOrder.getLongitude());
        selectedAddress.setAddressLine(0, workOrder.getAddressLine1());
        selectedAddress.setAddressLine(1, workOrder.getAddressLine2());
        selectedAddress.setLocality(workOrder.getCity());
        selectedAddress.setAdminArea(workOrder.getState());
        selectedAddress.setCountryName(workOrder.getCountry());
        selectedAddress.setPostalCode(workOrder.getZipCode());

        // Repeats the view steps of onListItemClick but places no marker; onMapCreated adds the
        // marker and centers the camera when it finds selectedAddress set.
        etSearchText.clearFocus();
        lvSearchResult.setVisibility(View.GONE);
        selectedPlaceDetails.setVisibility(View.VISIBLE);
        displaySelectedAddress();

        etCustomer.setText(workOrder.getCustomerName());
        etContactName.setText(workOrder.getContactName());
        etPhoneNumber.setText(workOrder.getPhoneNumber());

        etInstructions.setText(workOrder.getDescription());
        etWorkOrderId.setText(workOrder.getClientWorkOrderId());
        // Replaces the default of now with the stored schedule.
        selectedDate = workOrder.getScheduledDateUTC();
        displaySelectedDate();

        // The inverse of getPriority: LOW maps to 0, URGENT to 2 and anything else to 1.
        int prioritySpinnerPos = 0;
        if (workOrder.getPriority() == Priority.LOW)
            prioritySpinnerPos = 0;
        else if (workOrder.getPriority() == Priority.URGENT)
            prioritySpinnerPos = 2;
        else
            prioritySpinnerPos = 1;

        spinnerPriorities.setSelection(prioritySpinnerPos);
    }

    @Override
    public void onMapCreated(GoogleMap googleMap) {
        // A chosen or stored address takes priority over the user's position and is shown without
        // animation when the map first appears.
        if (selectedAddress != null) {
            centerOnUserLocation = false;
            addMarkerAt(selectedAddress.getLatitude(), selectedAddress.getLongitude());
            centerMapAt(selectedAddress.getLatitude(), selectedAddress.getLongitude(), false);
        }
        // The location layer is enabled only with permission; the listener then centers the map on
        // the first fix, and only while centerOnUserLocation is still true.
        if (LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext())) {
            fmMapView.setLocationEnabled(getApplicationContext());
            fmMapView.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {
                    if (centerOnUserLocation) {
                        centerMapAt(location.getLatitude(), location.getLongitude(), true);
                        centerOnUserLocation = false;
                    }
                }
            });
        }
    }

    private void centerMapAt(double latitude, double longitude, boolean animate) {
        LatLng location = new LatLng(latitude, longitude);
        // Every centering uses a fixed zoom level of 14.
        fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 14), animate);
    }

    private void addMarkerAt(double latitude, double longitude) {
        // Removing the previous marker keeps at most one on the map.
        if (marker != null) {
            marker.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(latitude, longitude));

        marker = fmMapView.addMarker(markerOptions);
    }

    @Override
    public void updateSearchResults() {
        // With zero results, the no-results view replaces the list.
        boolean noResults = controller.getSearchResultsCount() == 0;
        searchResultSadPath.setVisibility(noResults ? View.VISIBLE : View.GONE);
        lvSearchResult.setVisibility(noResults ? View.GONE : View.VISIBLE);
        adpSearchResult.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        // Closes the hosting activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void onMyLocationClicked() {
        if (LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext())) {
            // The last known location can be null, for example when there is no fix yet, so the
            // callback checks both success and a non-null result; the listener is tied to the
            // activity's lifecycle.
            FusedLocationProviderClient locationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
            locationProviderClient.getLastLocation()
                    .addOnCompleteListener(getActivity(), task -> {
                        if (task.isSuccessful() && task.getResult() != null) {
                            Location lastLocation = task.getResult();
                            fmMapView.moveToLocation(lastLocation);
                        }
                    });
        } else { //Permission not granted, request it.
            // Request code MOVE_TO_LOCATION_PERMISSION_REQUEST must match the case in onRequestPermissionsResult.
            this.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LocationUtils.MOVE_TO_LOCATION_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case LocationUtils.MOVE_TO_LOCATION_PERMISSION_REQUEST:
                // On a grant, the location layer is enabled and onMyLocationClicked runs again,
                // now taking the permitted branch; a denial does nothing.
                if (LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext(), grantResults)) {
                    fmMapView.setLocationEnabled(getApplicationContext());
                    onMyLocationClicked();
                }
                break;
        }
    }
}
