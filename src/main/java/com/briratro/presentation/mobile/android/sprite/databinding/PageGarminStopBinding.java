/*
 * Holds typed references to the page_garmin_stop layout, rooted in a RelativeLayout: the address
 * and description inputs, send button, embedded FMMapView, street-view image and vehicle label.
 * inflate creates the layout and delegates to bind. bind finds the six children by id in
 * declaration order and builds the binding only when every one exists. A missing child aborts with
 * a NullPointerException naming its resource. Fields are final, so a binding always refers to the
 * views of the layout it was built from.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;

/**
 * Binding for {@link RelativeLayout}.
 */
public final class PageGarminStopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText pageGarminStopAddress;

  @NonNull
  public final EditText pageGarminStopDescription;

  @NonNull
  public final Button pageGarminStopSend;

  @NonNull
  public final FMMapView pageGarminStopSendMapview;

  @NonNull
  public final ImageView pageGarminStopSendStreetviewSnapshot;

  @NonNull
  public final TextView pageGarminStopVehicle;

  /**
   * Private, so instances come only from bind, after all six children were found non-null.
   */
  private PageGarminStopBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText pageGarminStopAddress, @NonNull EditText pageGarminStopDescription,
      @NonNull Button pageGarminStopSend, @NonNull FMMapView pageGarminStopSendMapview,
      @NonNull ImageView pageGarminStopSendStreetviewSnapshot,
      @NonNull TextView pageGarminStopVehicle) {
    this.rootView = rootView;
    this.pageGarminStopAddress = pageGarminStopAddress;
    this.pageGarminStopDescription = pageGarminStopDescription;
    this.pageGarminStopSend = pageGarminStopSend;
    this.pageGarminStopSendMapview = pageGarminStopSendMapview;
    this.pageGarminStopSendStreetviewSnapshot = pageGarminStopSendStreetviewSnapshot;
    this.pageGarminStopVehicle = pageGarminStopVehicle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGarminStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGarminStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the RelativeLayout root rather than the parent, so bind receives
    // the layout's own root. The parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.page_garmin_stop, parent, false);
    if (attachToParent) {
      // Attachment is manual, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGarminStopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the missing view's id,
    // skipping the return below.
    missingId: {
      id = R.id.page_garmin_stop_address;
      // The search covers the root's descendants, not the root. A view with this id that is not an
      // EditText fails with ClassCastException on assignment.
      EditText pageGarminStopAddress = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminStopAddress == null) {
        break missingId;
      }

      id = R.id.page_garmin_stop_description;
      EditText pageGarminStopDescription = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminStopDescription == null) {
        break missingId;
      }

      id = R.id.page_garmin_stop_send;
      Button pageGarminStopSend = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminStopSend == null) {
        break missingId;
      }

      id = R.id.page_garmin_stop_send_mapview;
      // The map view is found like any other child. A view with this id of a different class
      // throws ClassCastException here rather than returning null.
      FMMapView pageGarminStopSendMapview = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminStopSendMapview == null) {
        break missingId;
      }

      id = R.id.page_garmin_stop_send_streetview_snapshot;
      ImageView pageGarminStopSendStreetviewSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminStopSendStreetviewSnapshot == null) {
        break missingId;
      }

      id = R.id.page_garmin_stop_vehicle;
      TextView pageGarminStopVehicle = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminStopVehicle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new PageGarminStopBinding((RelativeLayout) rootView, pageGarminStopAddress,
          pageGarminStopDescription, pageGarminStopSend, pageGarminStopSendMapview,
          pageGarminStopSendStreetviewSnapshot, pageGarminStopVehicle);
    }
    // Builds the message from the package:type/entry name of the first missing id. For example, a
    // layout without the send button reports R.id.page_garmin_stop_send, provided the address and
    // description inputs were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
