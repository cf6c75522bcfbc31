/*
 * Holds typed references to the stop creation page: a content frame, a driver container with
 * nested driver details, a mode-select row and two tab labels, under a RelativeLayout root.
 * inflate creates the layout and hands its root to bind. bind looks up the six required children
 * by id in field order and builds the holder only when all of them exist. The driver details view
 * is further bound through DriverDetailsItemBinding. The fields are final, so a new view tree
 * needs a new bind.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PageStopCreationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout pageWorkOrderCreationDriverContainer;

  @NonNull
  public final DriverDetailsItemBinding pageWorkOrderCreationDriverDriverDetails;

  @NonNull
  public final LinearLayout pageWorkOrderCreationModeSelect;

  @NonNull
  public final TextView tabAddress;

  @NonNull
  public final TextView tabJobDetails;

  private PageStopCreationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout content,
      @NonNull RelativeLayout pageWorkOrderCreationDriverContainer,
      @NonNull DriverDetailsItemBinding pageWorkOrderCreationDriverDriverDetails,
      @NonNull LinearLayout pageWorkOrderCreationModeSelect, @NonNull TextView tabAddress,
      @NonNull TextView tabJobDetails) {
    this.rootView = rootView;
    this.content = content;
    this.pageWorkOrderCreationDriverContainer = pageWorkOrderCreationDriverContainer;
    this.pageWorkOrderCreationDriverDriverDetails = pageWorkOrderCreationDriverDriverDetails;
    this.pageWorkOrderCreationModeSelect = pageWorkOrderCreationModeSelect;
    this.tabAddress = tabAddress;
    this.tabJobDetails = tabJobDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageStopCreationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageStopCreationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the root is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.page_stop_creation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageStopCreationFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks to the throw below with id still naming that view, and later lookups
    // are skipped. For example, if tab_address is missing while the four views before it are
    // found, id is R.id.tab_address at the break and tab_job_details is never checked.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_driver_container;
      RelativeLayout pageWorkOrderCreationDriverContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationDriverContainer == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_driver_driver_details;
      View pageWorkOrderCreationDriverDriverDetails = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationDriverDriverDetails == null) {
        break missingId;
      }
      // The driver details view is bound as a whole through DriverDetailsItemBinding.bind, and
      // this holder keeps the nested binding rather than the raw view.
      DriverDetailsItemBinding binding_pageWorkOrderCreationDriverDriverDetails = DriverDetailsItemBinding.bind(pageWorkOrderCreationDriverDriverDetails);

      id = R.id.page_work_order_creation_mode_select;
      LinearLayout pageWorkOrderCreationModeSelect = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationModeSelect == null) {
        break missingId;
      }

      id = R.id.tab_address;
      TextView tabAddress = ViewBindings.findChildViewById(rootView, id);
      if (tabAddress == null) {
        break missingId;
      }

      id = R.id.tab_job_details;
      TextView tabJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (tabJobDetails == null) {
        break missingId;
      }

      // The cast requires the page root to be a RelativeLayout; any other root type fails with a
      // ClassCastException.
      return new PageStopCreationFragmentBinding((RelativeLayout) rootView, content,
          pageWorkOrderCreationDriverContainer, binding_pageWorkOrderCreationDriverDriverDetails,
          pageWorkOrderCreationModeSelect, tabAddress, tabJobDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
