/*
 * Holds typed references to the views of the work-order creation page layout, so callers reach its
 * buttons, text fields, forms, spinner, map view and nested driver-details item through fields
 * instead of repeated lookups. Either inflate overload loads the layout and passes its root to
 * bind. bind looks up every child by resource id in a fixed order, throws at the first one that is
 * absent, and otherwise hands all found views to the private constructor. The resulting object is
 * immutable, and its fields are the same view instances that sit inside the root.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;

/**
 * Holds one final reference per bound view. Instances come only from bind, because the constructor
 * is private.
 */
public final class PageWorkOrderCreationFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Five buttons bound by their btn_ ids. This class attaches no listeners, so whoever holds the
   * binding must wire their clicks.
   */
  @NonNull
  public final Button btnAddress;

  @NonNull
  public final Button btnConfirmCustomer;

  @NonNull
  public final Button btnConfirmJobDetails;

  @NonNull
  public final Button btnCustomer;

  @NonNull
  public final Button btnJobDetails;

  /**
   * Three separate capacity inputs, each bound to its own id, capacity_1 through capacity_3.
   */
  @NonNull
  public final EditText pageWorkOrderCreationCapacity1;

  @NonNull
  public final EditText pageWorkOrderCreationCapacity2;

  @NonNull
  public final EditText pageWorkOrderCreationCapacity3;

  @NonNull
  public final EditText pageWorkOrderCreationContactName;

  @NonNull
  public final EditText pageWorkOrderCreationCustomer;

  /**
   * The customer-details and job-details scroll forms are bound separately, and nothing here sets
   * their visibility.
   */
  @NonNull
  public final ScrollView pageWorkOrderCreationCustomerDetailsForm;

  @NonNull
  public final EditText pageWorkOrderCreationDateTime;

  @NonNull
  public final RelativeLayout pageWorkOrderCreationDriverContainer;

  /**
   * Not a raw view: bind wraps the matching child in DriverDetailsItemBinding, so the children
   * inside it are reached through this nested binding.
   */
  @NonNull
  public final DriverDetailsItemBinding pageWorkOrderCreationDriverDriverDetails;

  /**
   * Kept as a plain View, because bind only checks that the divider is present.
   */
  @NonNull
  public final View pageWorkOrderCreationDriverDriverDetailsDivider;

  @NonNull
  public final EditText pageWorkOrderCreationDurationHours;

  @NonNull
  public final EditText pageWorkOrderCreationDurationMins;

  @NonNull
  public final EditText pageWorkOrderCreationInstructions;

  @NonNull
  public final ScrollView pageWorkOrderCreationJobDetailsForm;

  @NonNull
  public final LinearLayout pageWorkOrderCreationModeSelect;

  @NonNull
  public final EditText pageWorkOrderCreationPhoneNumber;

  /**
   * The binding sets no adapter, so the spinner's entries come from the layout or from the caller.
   */
  @NonNull
  public final Spinner pageWorkOrderCreationPriority;

  /**
   * bind returns this typed as FMMapView, so the layout must declare that class under this id, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FMMapView pageWorkOrderCreationSearchMapview;

  @NonNull
  public final EditText pageWorkOrderCreationWorkOrderId;

  private PageWorkOrderCreationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddress, @NonNull Button btnConfirmCustomer,
      @NonNull Button btnConfirmJobDetails, @NonNull Button btnCustomer,
      @NonNull Button btnJobDetails, @NonNull EditText pageWorkOrderCreationCapacity1,
      @NonNull EditText pageWorkOrderCreationCapacity2,
      @NonNull EditText pageWorkOrderCreationCapacity3,
      @NonNull EditText pageWorkOrderCreationContactName,
      @NonNull EditText pageWorkOrderCreationCustomer,
      @NonNull ScrollView pageWorkOrderCreationCustomerDetailsForm,
      @NonNull EditText pageWorkOrderCreationDateTime,
      @NonNull RelativeLayout pageWorkOrderCreationDriverContainer,
      @NonNull DriverDetailsItemBinding pageWorkOrderCreationDriverDriverDetails,
      @NonNull View pageWorkOrderCreationDriverDriverDetailsDivider,
      @NonNull EditText pageWorkOrderCreationDurationHours,
      @NonNull EditText pageWorkOrderCreationDurationMins,
      @NonNull EditText pageWorkOrderCreationInstructions,
      @NonNull ScrollView pageWorkOrderCreationJobDetailsForm,
      @NonNull LinearLayout pageWorkOrderCreationModeSelect,
      @NonNull EditText pageWorkOrderCreationPhoneNumber, @NonNull Spinner pageWorkOrderCreationPriority,
      @NonNull FMMapView pageWorkOrderCreationSearchMapview,
      @NonNull EditText pageWorkOrderCreationWorkOrderId) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnConfirmCustomer = btnConfirmCustomer;
    this.btnConfirmJobDetails = btnConfirmJobDetails;
    this.btnCustomer = btnCustomer;
    this.btnJobDetails = btnJobDetails;
    this.pageWorkOrderCreationCapacity1 = pageWorkOrderCreationCapacity1;
    this.pageWorkOrderCreationCapacity2 = pageWorkOrderCreationCapacity2;
    this.pageWorkOrderCreationCapacity3 = pageWorkOrderCreationCapacity3;
    this.pageWorkOrderCreationContactName = pageWorkOrderCreationContactName;
    this.pageWorkOrderCreationCustomer = pageWorkOrderCreationCustomer;
    this.pageWorkOrderCreationCustomerDetailsForm = pageWorkOrderCreationCustomerDetailsForm;
    this.pageWorkOrderCreationDateTime = pageWorkOrderCreationDateTime;
    this.pageWorkOrderCreationDriverContainer = pageWorkOrderCreationDriverContainer;
    this.pageWorkOrderCreationDriverDriverDetails = pageWorkOrderCreationDriverDriverDetails;
    this.pageWorkOrderCreationDriverDriverDetailsDivider = pageWorkOrderCreationDriverDriverDetailsDivider;
    this.pageWorkOrderCreationDurationHours = pageWorkOrderCreationDurationHours;
    this.pageWorkOrderCreationDurationMins = pageWorkOrderCreationDurationMins;
    this.pageWorkOrderCreationInstructions = pageWorkOrderCreationInstructions;
    this.pageWorkOrderCreationJobDetailsForm = pageWorkOrderCreationJobDetailsForm;
    this.pageWorkOrderCreationModeSelect = pageWorkOrderCreationModeSelect;
    this.pageWorkOrderCreationPhoneNumber = pageWorkOrderCreationPhoneNumber;
    this.pageWorkOrderCreationPriority = pageWorkOrderCreationPriority;
    this.pageWorkOrderCreationSearchMapview = pageWorkOrderCreationSearchMapview;
    this.pageWorkOrderCreationWorkOrderId = pageWorkOrderCreationWorkOrderId;
  }

  /**
   * Returns the same RelativeLayout that was given to bind, for callers that need the page's
   * top-level view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWorkOrderCreationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes get no parent to build layout
    // params against until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWorkOrderCreationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the inflater build layout params from
    // the parent without attaching. Any attaching happens through addView afterwards, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.page_work_order_creation_fragment, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWorkOrderCreationFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id is the id of
    // the view that was absent. Reaching the return means all twenty-four lookups succeeded.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are missing, only the
      // first in that order is reported. For example, if btn_customer and btn_address are both
      // absent, the error names btn_address.
      id = R.id.btn_address;
      Button btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_confirm_customer;
      Button btnConfirmCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCustomer == null) {
        break missingId;
      }

      id = R.id.btn_confirm_job_details;
      Button btnConfirmJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmJobDetails == null) {
        break missingId;
      }

      id = R.id.btn_customer;
      Button btnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.btn_job_details;
      Button btnJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnJobDetails == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_capacity_1;
      EditText pageWorkOrderCreationCapacity1 = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationCapacity1 == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_capacity_2;
      EditText pageWorkOrderCreationCapacity2 = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationCapacity2 == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_capacity_3;
      EditText pageWorkOrderCreationCapacity3 = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationCapacity3 == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_contact_name;
      EditText pageWorkOrderCreationContactName = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationContactName == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_customer;
      EditText pageWorkOrderCreationCustomer = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationCustomer == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_customer_details_form;
      ScrollView pageWorkOrderCreationCustomerDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationCustomerDetailsForm == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_date_time;
      EditText pageWorkOrderCreationDateTime = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationDateTime == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_driver_container;
      RelativeLayout pageWorkOrderCreationDriverContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationDriverContainer == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_driver_driver_details;
      // Found as a plain View and only then passed to DriverDetailsItemBinding.bind. Any exception
      // thrown there propagates from here, before the remaining lookups run.
      View pageWorkOrderCreationDriverDriverDetails = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationDriverDriverDetails == null) {
        break missingId;
      }
      DriverDetailsItemBinding binding_pageWorkOrderCreationDriverDriverDetails = DriverDetailsItemBinding.bind(pageWorkOrderCreationDriverDriverDetails);

      id = R.id.page_work_order_creation_driver_driver_details_divider;
      View pageWorkOrderCreationDriverDriverDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationDriverDriverDetailsDivider == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_duration_hours;
      EditText pageWorkOrderCreationDurationHours = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationDurationHours == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_duration_mins;
      EditText pageWorkOrderCreationDurationMins = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationDurationMins == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_instructions;
      EditText pageWorkOrderCreationInstructions = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationInstructions == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_job_details_form;
      ScrollView pageWorkOrderCreationJobDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationJobDetailsForm == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_mode_select;
      LinearLayout pageWorkOrderCreationModeSelect = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationModeSelect == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_phone_number;
      EditText pageWorkOrderCreationPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationPhoneNumber == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_priority;
      Spinner pageWorkOrderCreationPriority = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationPriority == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_search_mapview;
      FMMapView pageWorkOrderCreationSearchMapview = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationSearchMapview == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_work_order_id;
      EditText pageWorkOrderCreationWorkOrderId = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationWorkOrderId == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // RelativeLayout, or this throws ClassCastException after every lookup has succeeded.
      return new PageWorkOrderCreationFragmentBinding((RelativeLayout) rootView, btnAddress,
          btnConfirmCustomer, btnConfirmJobDetails, btnCustomer, btnJobDetails,
          pageWorkOrderCreationCapacity1, pageWorkOrderCreationCapacity2,
          pageWorkOrderCreationCapacity3, pageWorkOrderCreationContactName,
          pageWorkOrderCreationCustomer, pageWorkOrderCreationCustomerDetailsForm,
          pageWorkOrderCreationDateTime, pageWorkOrderCreationDriverContainer,
          binding_pageWorkOrderCreationDriverDriverDetails,
          pageWorkOrderCreationDriverDriverDetailsDivider, pageWorkOrderCreationDurationHours,
          pageWorkOrderCreationDurationMins, pageWorkOrderCreationInstructions,
          pageWorkOrderCreationJobDetailsForm, pageWorkOrderCreationModeSelect,
          pageWorkOrderCreationPhoneNumber, pageWorkOrderCreationPriority,
          pageWorkOrderCreationSearchMapview, pageWorkOrderCreationWorkOrderId);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message shows a readable name ending in something like
    // id/btn_address.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing one of these ids fails when bind runs, not
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
