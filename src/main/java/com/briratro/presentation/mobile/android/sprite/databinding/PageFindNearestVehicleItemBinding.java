/*
 * Holds typed references to the nine child views of the page_find_nearest_vehicle_item layout, a
 * LinearLayout showing vehicle, driver, address, distance, duration, speed and status. inflate
 * produces the layout and calls bind. bind resolves each child by id in a fixed order and
 * constructs the binding only if all nine are present. Otherwise it throws with the resource name
 * of the first missing id. Fields are final, so an instance always refers to the views of the one
 * layout it was bound to.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * Binding for {@link LinearLayout}.
 */
public final class PageFindNearestVehicleItemBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot. Unlike the children, it is never looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageFindNearestVehicleItemAddress;

  @NonNull
  public final TextView pageFindNearestVehicleItemDistance;

  @NonNull
  public final TextView pageFindNearestVehicleItemDriver;

  @NonNull
  public final TextView pageFindNearestVehicleItemDuration;

  @NonNull
  public final TextView pageFindNearestVehicleItemSpeed;

  @NonNull
  public final LinearLayout pageFindNearestVehicleItemSpeedArea;

  /**
   * Declared as a plain View, so only View methods are reachable without a further cast.
   */
  @NonNull
  public final View pageFindNearestVehicleItemSpeedIndicator;

  @NonNull
  public final ImageView pageFindNearestVehicleItemStatus;

  @NonNull
  public final TextView pageFindNearestVehicleItemVehicle;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private PageFindNearestVehicleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pageFindNearestVehicleItemAddress,
      @NonNull TextView pageFindNearestVehicleItemDistance,
      @NonNull TextView pageFindNearestVehicleItemDriver,
      @NonNull TextView pageFindNearestVehicleItemDuration,
      @NonNull TextView pageFindNearestVehicleItemSpeed,
      @NonNull LinearLayout pageFindNearestVehicleItemSpeedArea,
      @NonNull View pageFindNearestVehicleItemSpeedIndicator,
      @NonNull ImageView pageFindNearestVehicleItemStatus,
      @NonNull TextView pageFindNearestVehicleItemVehicle) {
    this.rootView = rootView;
    this.pageFindNearestVehicleItemAddress = pageFindNearestVehicleItemAddress;
    this.pageFindNearestVehicleItemDistance = pageFindNearestVehicleItemDistance;
    this.pageFindNearestVehicleItemDriver = pageFindNearestVehicleItemDriver;
    this.pageFindNearestVehicleItemDuration = pageFindNearestVehicleItemDuration;
    this.pageFindNearestVehicleItemSpeed = pageFindNearestVehicleItemSpeed;
    this.pageFindNearestVehicleItemSpeedArea = pageFindNearestVehicleItemSpeedArea;
    this.pageFindNearestVehicleItemSpeedIndicator = pageFindNearestVehicleItemSpeedIndicator;
    this.pageFindNearestVehicleItemStatus = pageFindNearestVehicleItemStatus;
    this.pageFindNearestVehicleItemVehicle = pageFindNearestVehicleItemVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFindNearestVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFindNearestVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the LinearLayout root rather than the parent, so bind sees the
    // layout's own root. The parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.page_find_nearest_vehicle_item, parent, false);
    if (attachToParent) {
      // Attachment is done manually, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFindNearestVehicleItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still naming the missing view,
    // bypassing the return.
    missingId: {
      id = R.id.page_find_nearest_vehicle_item_address;
      // The search walks the root's children and their descendants, never the root itself. A root
      // that is not a ViewGroup yields null here, so the address id is reported. A match of the
      // wrong class fails with a ClassCastException on assignment.
      TextView pageFindNearestVehicleItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestVehicleItemAddress == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_vehicle_item_distance;
      TextView pageFindNearestVehicleItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestVehicleItemDistance == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_vehicle_item_driver;
      TextView pageFindNearestVehicleItemDriver = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestVehicleItemDriver == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_vehicle_item_duration;
      TextView pageFindNearestVehicleItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestVehicleItemDuration == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_vehicle_item_speed;
      TextView pageFindNearestVehicleItemSpeed = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestVehicleItemSpeed == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_vehicle_item_speed_area;
      LinearLayout pageFindNearestVehicleItemSpeedArea = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestVehicleItemSpeedArea == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_vehicle_item_speed_indicator;
      View pageFindNearestVehicleItemSpeedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestVehicleItemSpeedIndicator == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_vehicle_item_status;
      ImageView pageFindNearestVehicleItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestVehicleItemStatus == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_vehicle_item_vehicle;
      TextView pageFindNearestVehicleItemVehicle = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestVehicleItemVehicle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast here, so a root that is not
      // a LinearLayout throws ClassCastException even though every child was found.
      return new PageFindNearestVehicleItemBinding((LinearLayout) rootView,
          pageFindNearestVehicleItemAddress, pageFindNearestVehicleItemDistance,
          pageFindNearestVehicleItemDriver, pageFindNearestVehicleItemDuration,
          pageFindNearestVehicleItemSpeed, pageFindNearestVehicleItemSpeedArea,
          pageFindNearestVehicleItemSpeedIndicator, pageFindNearestVehicleItemStatus,
          pageFindNearestVehicleItemVehicle);
    }
    // Converts the failing id to its package:type/entry resource name. For example, a layout with
    // no duration view reports the name of R.id.page_find_nearest_vehicle_item_duration, provided
    // the address, distance and driver views were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
