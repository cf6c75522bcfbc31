/*
 * Wraps the control_map_view_work_order_creation layout. It holds the map container and location
 * button, a pin image, and a search area with text box, cancel icon, result list and progress bar.
 * It also holds an address text and its box, a selected-place panel, a confirm button, and a
 * sad-path panel with its own text. Callers get a binding from inflate, which builds the tree and
 * passes it on, or from bind on a tree they already have. bind resolves fourteen views in a fixed
 * order and throws on the first absent one. The private constructor is therefore reached only with
 * every field non-null and the root cast to RelativeLayout.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class ControlMapViewWorkOrderCreationBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same view bind received, after the cast.
   */
  private final RelativeLayout rootView;

  public final Button btnConfirmAddress;

  public final ImageButton controlMapViewActionMylocation;

  public final FrameLayout controlMapViewGooglemap;

  public final ImageView locationPin;

  public final TextView pageWorkOrderCreationItemAddress;

  public final RelativeLayout pageWorkOrderCreationItemAddressBox;

  public final LinearLayout pageWorkOrderCreationSadPath;

  public final TextView pageWorkOrderCreationSadPathText;

  public final FrameLayout pageWorkOrderCreationSearchBar;

  public final ImageView pageWorkOrderCreationSearchCancel;

  public final ListView pageWorkOrderCreationSearchResult;

  public final EditText pageWorkOrderCreationSearchText;

  public final LinearLayout pageWorkOrderCreationSelectedPlaceDetails;

  public final ProgressBar searchProgressBar;

  /**
   * Private, and bind is its only caller, so every argument has already passed its null check.
   */
  private ControlMapViewWorkOrderCreationBinding(RelativeLayout rootView, Button btnConfirmAddress,
      ImageButton controlMapViewActionMylocation, FrameLayout controlMapViewGooglemap,
      ImageView locationPin, TextView pageWorkOrderCreationItemAddress,
      RelativeLayout pageWorkOrderCreationItemAddressBox,
      LinearLayout pageWorkOrderCreationSadPath, TextView pageWorkOrderCreationSadPathText,
      FrameLayout pageWorkOrderCreationSearchBar, ImageView pageWorkOrderCreationSearchCancel,
      ListView pageWorkOrderCreationSearchResult, EditText pageWorkOrderCreationSearchText,
      LinearLayout pageWorkOrderCreationSelectedPlaceDetails, ProgressBar searchProgressBar) {
    this.rootView = rootView;
    this.btnConfirmAddress = btnConfirmAddress;
    this.controlMapViewActionMylocation = controlMapViewActionMylocation;
    this.controlMapViewGooglemap = controlMapViewGooglemap;
    this.locationPin = locationPin;
    this.pageWorkOrderCreationItemAddress = pageWorkOrderCreationItemAddress;
    this.pageWorkOrderCreationItemAddressBox = pageWorkOrderCreationItemAddressBox;
    this.pageWorkOrderCreationSadPath = pageWorkOrderCreationSadPath;
    this.pageWorkOrderCreationSadPathText = pageWorkOrderCreationSadPathText;
    this.pageWorkOrderCreationSearchBar = pageWorkOrderCreationSearchBar;
    this.pageWorkOrderCreationSearchCancel = pageWorkOrderCreationSearchCancel;
    this.pageWorkOrderCreationSearchResult = pageWorkOrderCreationSearchResult;
    this.pageWorkOrderCreationSearchText = pageWorkOrderCreationSearchText;
    this.pageWorkOrderCreationSelectedPlaceDetails = pageWorkOrderCreationSelectedPlaceDetails;
    this.searchProgressBar = searchProgressBar;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ControlMapViewWorkOrderCreationBinding inflate(LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into layout params here and
    // nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ControlMapViewWorkOrderCreationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only informs the inflater's layout params. Attaching is done below so bind gets the
    // inflated root instead of parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.control_map_view_work_order_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ControlMapViewWorkOrderCreationBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: btn_confirm_address is
      // checked first, search_progress_bar last.
      id = R.id.btn_confirm_address;
      // findChildViewById is generic, so the declared type of each local is the only type check. A
      // view of another class at that id throws ClassCastException from the assignment's implicit
      // cast instead of producing the missing-view message.
      Button btnConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAddress == null) {
        break missingId;
      }

      id = R.id.control_map_view_action_mylocation;
      ImageButton controlMapViewActionMylocation = ViewBindings.findChildViewById(rootView, id);
      if (controlMapViewActionMylocation == null) {
        break missingId;
      }

      id = R.id.control_map_view_googlemap;
      FrameLayout controlMapViewGooglemap = ViewBindings.findChildViewById(rootView, id);
      if (controlMapViewGooglemap == null) {
        break missingId;
      }

      id = R.id.locationPin;
      ImageView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_item_address;
      TextView pageWorkOrderCreationItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationItemAddress == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_item_address_box;
      RelativeLayout pageWorkOrderCreationItemAddressBox = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationItemAddressBox == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_sad_path;
      LinearLayout pageWorkOrderCreationSadPath = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationSadPath == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_sad_path_text;
      TextView pageWorkOrderCreationSadPathText = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationSadPathText == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_search_bar;
      FrameLayout pageWorkOrderCreationSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationSearchBar == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_search_cancel;
      ImageView pageWorkOrderCreationSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationSearchCancel == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_search_result;
      ListView pageWorkOrderCreationSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationSearchResult == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_search_text;
      EditText pageWorkOrderCreationSearchText = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationSearchText == null) {
        break missingId;
      }

      id = R.id.page_work_order_creation_selected_place_details;
      LinearLayout pageWorkOrderCreationSelectedPlaceDetails = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationSelectedPlaceDetails == null) {
        break missingId;
      }

      // Last check: if only this view is absent, all thirteen earlier lookups have already run
      // before the method throws.
      id = R.id.search_progress_bar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root cast still fails if the
      // layout root is not a RelativeLayout.
      return new ControlMapViewWorkOrderCreationBinding((RelativeLayout) rootView,
          btnConfirmAddress, controlMapViewActionMylocation, controlMapViewGooglemap, locationPin,
          pageWorkOrderCreationItemAddress, pageWorkOrderCreationItemAddressBox,
          pageWorkOrderCreationSadPath, pageWorkOrderCreationSadPathText,
          pageWorkOrderCreationSearchBar, pageWorkOrderCreationSearchCancel,
          pageWorkOrderCreationSearchResult, pageWorkOrderCreationSearchText,
          pageWorkOrderCreationSelectedPlaceDetails, searchProgressBar);
    }
    // Reached only through a break, with id holding the first lookup that failed. Example: when
    // the sad-path panel is absent, getResourceName yields its name in
    // package:id/page_work_order_creation_sad_path form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
