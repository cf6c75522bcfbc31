/*
 * Connects a FragmentWorkOrderCreation to the views of its inflated layout and later undoes that
 * link. The constructor looks up each view by resource id in source and stores it in the matching
 * field of the target. It then attaches listeners that forward clicks, editor actions, list item
 * clicks, text changes and focus changes to the target's handler methods. Views that carry a
 * listener are also kept in this object's own fields, so unbind can detach those listeners after
 * it clears the target's fields. The constructor runs once before unbind, and unbind may run only
 * once.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.workorder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;

/**
 * One instance serves one target, and the target reference is the only state unbind checks to
 * detect a second call.
 */
public class FragmentWorkOrderCreation_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the bindings as released.
   */
  private FragmentWorkOrderCreation target;

  /**
   * Each ...View field keeps the view a listener was attached to, apart from the target's fields,
   * so unbind can still reach it after those are nulled; three of them (confirm customer, confirm
   * address, search cancel) have no target field at all.
   */
  private View btnAddressView;
  private View btnConfirmJobDetailsView;
  private View btnCustomerView;
  private View btnJobDetailsView;
  private View etSearchTextView;
  private View lvSearchResultView;
  /**
   * Text watchers are kept because removeTextChangedListener needs the same instance that was
   * added.
   */
  private TextWatcher etInstructionsTextWatcher;
  private View etInstructionsView;
  private TextWatcher etWorkOrderIdTextWatcher;
  private View etWorkOrderIdView;
  private View etScheduledDateView;
  private View btnConfirmCustomerView;
  private View btnConfirmAddressView;
  private View btnSearchCancelView;

  public FragmentWorkOrderCreation_ViewBinding(final FragmentWorkOrderCreation target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent from source or the view is not an ImageView, so a layout change fails here at bind
    // time instead of as a later null.
    target.btnNewWorkOrder = Utils.findRequiredViewAsType(source, R.id.btn_new_work_order, "field 'btnNewWorkOrder'", ImageView.class);
    View view;
    // Found as a plain View first so the same reference can both be cast for the field and receive
    // the click listener; the description names both bindings, so a missing id reports each one it
    // breaks.
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onTabClick'");
    target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", Button.class);
    btnAddressView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three tab buttons (address, customer, job details) route here with the clicked view,
        // so onTabClick must tell the tabs apart by that view.
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_job_details, "field 'btnConfirmJobDetails' and method 'onConfirmDetailsClick'");
    target.btnConfirmJobDetails = Utils.castView(view, R.id.btn_confirm_job_details, "field 'btnConfirmJobDetails'", Button.class);
    btnConfirmJobDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the tab buttons, the confirm handlers receive no argument.
        target.onConfirmDetailsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_customer, "field 'btnCustomer' and method 'onTabClick'");
    target.btnCustomer = Utils.castView(view, R.id.btn_customer, "field 'btnCustomer'", Button.class);
    btnCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_job_details, "field 'btnJobDetails' and method 'onTabClick'");
    target.btnJobDetails = Utils.castView(view, R.id.btn_job_details, "field 'btnJobDetails'", Button.class);
    btnJobDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_work_order_creation_search_text, "field 'etSearchText' and method 'onSearchEditorAction'");
    target.etSearchText = Utils.castView(view, R.id.page_work_order_creation_search_text, "field 'etSearchText'", EditText.class);
    etSearchTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The target's return value is passed back unchanged: true tells the TextView the action
        // was handled, and false lets the default handling for that action go on.
        return target.onSearchEditorAction(p0, p1, p2);
      }
    });
    target.fieldAppIndicator = Utils.findRequiredViewAsType(source, R.id.fieldAppIndicator, "field 'fieldAppIndicator'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_work_order_creation_search_result, "field 'lvSearchResult' and method 'onListItemClick'");
    target.lvSearchResult = Utils.castView(view, R.id.page_work_order_creation_search_result, "field 'lvSearchResult'", ListView.class);
    lvSearchResultView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the parent, row view and row id are dropped, so
        // onListItemClick must map the position back to its data, e.g. position 2 is the third
        // row.
        target.onListItemClick(p2);
      }
    });
    target.driverInfo = Utils.findRequiredViewAsType(source, R.id.driverInfo, "field 'driverInfo'", TextView.class);
    target.driverAvatar = Utils.findRequiredViewAsType(source, R.id.driverAvatar, "field 'driverAvatar'", TextView.class);
    target.tvSelectedPlaceAddress = Utils.findRequiredViewAsType(source, R.id.page_work_order_creation_item_address, "field 'tvSelectedPlaceAddress'", TextView.class);
    // Bound as a plain View with no cast, so any view type in the layout is accepted for these
    // container fields.
    target.selectedPlaceDetails = Utils.findRequiredView(source, R.id.page_work_order_creation_selected_place_details, "field 'selectedPlaceDetails'");
    target.fmMapView = Utils.findRequiredViewAsType(source, R.id.page_work_order_creation_search_mapview, "field 'fmMapView'", FMMapView.class);
    target.customerDetailsForm = Utils.findRequiredView(source, R.id.page_work_order_creation_customer_details_form, "field 'customerDetailsForm'");
    target.jobDetailsForm = Utils.findRequiredView(source, R.id.page_work_order_creation_job_details_form, "field 'jobDetailsForm'");
    target.searchResultSadPath = Utils.findRequiredView(source, R.id.page_work_order_creation_sad_path, "field 'searchResultSadPath'");
    target.etCustomer = Utils.findRequiredViewAsType(source, R.id.page_work_order_creation_customer, "field 'etCustomer'", EditText.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.page_work_order_creation_contact_name, "field 'etContactName'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.page_work_order_creation_phone_number, "field 'etPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.page_work_order_creation_instructions, "field 'etInstructions' and method 'afterTextChanged'");
    target.etInstructions = Utils.castView(view, R.id.page_work_order_creation_instructions, "field 'etInstructions'", EditText.class);
    etInstructionsView = view;
    // Of the three TextWatcher callbacks only onTextChanged does anything: it calls
    // target.afterTextChanged once per edit, while the other two are empty.
    etInstructionsTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etInstructionsTextWatcher);
    // This field calls the same no-argument handler as the instructions field, so afterTextChanged
    // cannot tell from the call alone which of the two changed.
    view = Utils.findRequiredView(source, R.id.page_work_order_creation_work_order_id, "field 'etWorkOrderId' and method 'afterTextChanged'");
    target.etWorkOrderId = Utils.castView(view, R.id.page_work_order_creation_work_order_id, "field 'etWorkOrderId'", EditText.class);
    etWorkOrderIdView = view;
    etWorkOrderIdTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etWorkOrderIdTextWatcher);
    // The scheduled date field gets two listeners on the same view: taps go through the debounced
    // click listener, and focus changes go to onScheduledDateFocusChange, so the target can be
    // reached by either path.
    view = Utils.findRequiredView(source, R.id.page_work_order_creation_date_time, "field 'etScheduledDate', method 'onScheduledDateClick', and method 'onScheduledDateFocusChange'");
    target.etScheduledDate = Utils.castView(view, R.id.page_work_order_creation_date_time, "field 'etScheduledDate'", EditText.class);
    etScheduledDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScheduledDateClick();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // p1 is true when the field gains focus and false when it loses it.
        target.onScheduledDateFocusChange(p1);
      }
    });
    target.spinnerPriorities = Utils.findRequiredViewAsType(source, R.id.page_work_order_creation_priority, "field 'spinnerPriorities'", Spinner.class);
    // These three views are bound only for their click handlers; the target has no field for them,
    // so this class's own reference is the only one unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm_customer, "method 'onConfirmCustomerClick'");
    btnConfirmCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmCustomerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_address, "method 'onConfirmAddressClick'");
    btnConfirmAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_work_order_creation_search_cancel, "method 'onSearchCancelClick'");
    btnSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field so the target's fields below can still be
    // nulled; the null check makes a second call fail with IllegalStateException.
    FragmentWorkOrderCreation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the view hierarchy be released while the fragment
    // object itself lives on; the fragment must not use these fields after unbind.
    target.btnNewWorkOrder = null;
    target.btnAddress = null;
    target.btnConfirmJobDetails = null;
    target.btnCustomer = null;
    target.btnJobDetails = null;
    target.etSearchText = null;
    target.fieldAppIndicator = null;
    target.lvSearchResult = null;
    target.driverInfo = null;
    target.driverAvatar = null;
    target.tvSelectedPlaceAddress = null;
    target.selectedPlaceDetails = null;
    target.fmMapView = null;
    target.customerDetailsForm = null;
    target.jobDetailsForm = null;
    target.searchResultSadPath = null;
    target.etCustomer = null;
    target.etContactName = null;
    target.etPhoneNumber = null;
    target.etInstructions = null;
    target.etWorkOrderId = null;
    target.etScheduledDate = null;
    target.spinnerPriorities = null;

    // Each anonymous listener holds the target, so a view that outlived unbind would otherwise
    // keep the fragment reachable and still call its handlers.
    btnAddressView.setOnClickListener(null);
    btnAddressView = null;
    btnConfirmJobDetailsView.setOnClickListener(null);
    btnConfirmJobDetailsView = null;
    btnCustomerView.setOnClickListener(null);
    btnCustomerView = null;
    btnJobDetailsView.setOnClickListener(null);
    btnJobDetailsView = null;
    ((TextView) etSearchTextView).setOnEditorActionListener(null);
    etSearchTextView = null;
    ((AdapterView<?>) lvSearchResultView).setOnItemClickListener(null);
    lvSearchResultView = null;
    ((TextView) etInstructionsView).removeTextChangedListener(etInstructionsTextWatcher);
    etInstructionsTextWatcher = null;
    etInstructionsView = null;
    ((TextView) etWorkOrderIdView).removeTextChangedListener(etWorkOrderIdTextWatcher);
    etWorkOrderIdTextWatcher = null;
    etWorkOrderIdView = null;
    // Both listeners that the constructor set on this view are cleared here.
    etScheduledDateView.setOnClickListener(null);
    etScheduledDateView.setOnFocusChangeListener(null);
    etScheduledDateView = null;
    btnConfirmCustomerView.setOnClickListener(null);
    btnConfirmCustomerView = null;
    btnConfirmAddressView.setOnClickListener(null);
    btnConfirmAddressView = null;
    btnSearchCancelView.setOnClickListener(null);
    btnSearchCancelView = null;
  }
}
