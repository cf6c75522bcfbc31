/*
 * Binds the page_job_details_fragment layout, rooted at a ScrollView, to a holder for its confirm
 * button and its instructions EditText. The inflate overloads inflate the layout and delegate to
 * bind. bind finds both views beneath the root, button first, before constructing the holder. The
 * first absent view ends binding with a NullPointerException carrying its resource name.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PageJobDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnConfirmJobDetails;

  @NonNull
  public final EditText pageWorkOrderCreationInstructions;

  private PageJobDetailsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button btnConfirmJobDetails,
      @NonNull EditText pageWorkOrderCreationInstructions) {
    this.rootView = rootView;
    this.btnConfirmJobDetails = btnConfirmJobDetails;
    this.pageWorkOrderCreationInstructions = pageWorkOrderCreationInstructions;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageJobDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageJobDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation: attachToParent only triggers the addView below, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.page_job_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageJobDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_confirm_job_details;
      Button btnConfirmJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmJobDetails == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_instructions;
      EditText pageWorkOrderCreationInstructions = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationInstructions == null) {
        break missingId;
      }

      return new PageJobDetailsFragmentBinding((ScrollView) rootView, btnConfirmJobDetails,
          pageWorkOrderCreationInstructions);
    }
    // If both views are absent, the message names btn_confirm_job_details, because its lookup runs
    // first and breaks before the EditText is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
