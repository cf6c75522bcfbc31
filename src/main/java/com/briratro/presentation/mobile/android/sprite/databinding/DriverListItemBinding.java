/*
 * Binds the driver list row, rooted at a RelativeLayout, to four TextViews and two ImageViews.
 * Both inflate overloads load R.layout.driver_list_item and pass the root to bind. bind searches
 * for the six children one after another, stops at the first one it cannot find, and reports that
 * id in a NullPointerException. When every search succeeds, it returns an object whose public
 * fields let callers fill the row directly.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * Fields stay fixed for the object's lifetime, so a caller that reuses the root view should reuse
 * this object rather than calling bind again.
 */
public final class DriverListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView driverAddress;

  @NonNull
  public final TextView driverAvatar;

  @NonNull
  public final TextView driverInfo;

  @NonNull
  public final TextView driverStopsCount;

  @NonNull
  public final ImageView driverVehiclePosition;

  @NonNull
  public final ImageView fieldAppIndicator;

  /**
   * Takes the root plus six children in the same order bind looks them up; only bind calls it.
   */
  private DriverListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView driverAddress,
      @NonNull TextView driverAvatar, @NonNull TextView driverInfo,
      @NonNull TextView driverStopsCount, @NonNull ImageView driverVehiclePosition,
      @NonNull ImageView fieldAppIndicator) {
    this.rootView = rootView;
    this.driverAddress = driverAddress;
    this.driverAvatar = driverAvatar;
    this.driverInfo = driverInfo;
    this.driverStopsCount = driverStopsCount;
    this.driverVehiclePosition = driverVehiclePosition;
    this.fieldAppIndicator = fieldAppIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attachment to the explicit addView below lets the parent supply layout params even
    // when attachToParent is false. The true case requires a non-null parent.
    View root = inflater.inflate(R.layout.driver_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverListItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Only the first absent child is reported. For example, if driverAddress, driverAvatar and
    // driverInfo are found but driverStopsCount is not, the break leaves id as
    // R.id.driverStopsCount, skips both image lookups and never reaches the constructor.
    missingId: {
      id = R.id.driverAddress;
      TextView driverAddress = ViewBindings.findChildViewById(rootView, id);
      if (driverAddress == null) {
        break missingId;
      }

      id = R.id.driverAvatar;
      TextView driverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (driverAvatar == null) {
        break missingId;
      }

      id = R.id.driverInfo;
      TextView driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.driverStopsCount;
      TextView driverStopsCount = ViewBindings.findChildViewById(rootView, id);
      if (driverStopsCount == null) {
        break missingId;
      }

      id = R.id.driverVehiclePosition;
      ImageView driverVehiclePosition = ViewBindings.findChildViewById(rootView, id);
      if (driverVehiclePosition == null) {
        break missingId;
      }

      id = R.id.fieldAppIndicator;
      ImageView fieldAppIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fieldAppIndicator == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the RelativeLayout cast is the last check, and it
      // throws ClassCastException for a root of any other type.
      return new DriverListItemBinding((RelativeLayout) rootView, driverAddress, driverAvatar,
          driverInfo, driverStopsCount, driverVehiclePosition, fieldAppIndicator);
    }
    // The resource name gives a readable package:type/entry message in place of the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
