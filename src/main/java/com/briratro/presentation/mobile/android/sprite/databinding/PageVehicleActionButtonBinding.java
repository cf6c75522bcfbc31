/*
 * Binds the vehicle action button layout to typed fields: a FrameLayout root holding an image and
 * a label. inflate creates the tree and calls bind. bind finds both children by id and throws a
 * NullPointerException naming the first id it does not find.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * A view binding class for the layout {@code R.layout.page_vehicle_action_button}.
 */
public final class PageVehicleActionButtonBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot(). It is the same object as
   * pageVehicleActionButton.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same view as the root. bind sets it by cast, not by lookup.
   */
  @NonNull
  public final FrameLayout pageVehicleActionButton;

  @NonNull
  public final ImageView vehicleActionButtonImage;

  @NonNull
  public final TextView vehicleActionButtonLabel;

  private PageVehicleActionButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout pageVehicleActionButton, @NonNull ImageView vehicleActionButtonImage,
      @NonNull TextView vehicleActionButtonLabel) {
    this.rootView = rootView;
    this.pageVehicleActionButton = pageVehicleActionButton;
    this.vehicleActionButtonImage = vehicleActionButtonImage;
    this.vehicleActionButtonLabel = vehicleActionButtonLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVehicleActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVehicleActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflated root comes back, not the parent. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.page_vehicle_action_button, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image is looked up before the label, so if both are missing only
   * vehicle_action_button_image is reported.
   */
  @NonNull
  public static PageVehicleActionButtonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      // Cast rather than looked up, because findChildViewById searches only below the root. A root
      // of another type throws ClassCastException.
      FrameLayout pageVehicleActionButton = (FrameLayout) rootView;

      id = R.id.vehicle_action_button_image;
      ImageView vehicleActionButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleActionButtonImage == null) {
        break missingId;
      }

      id = R.id.vehicle_action_button_label;
      TextView vehicleActionButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleActionButtonLabel == null) {
        break missingId;
      }

      return new PageVehicleActionButtonBinding((FrameLayout) rootView, pageVehicleActionButton,
          vehicleActionButtonImage, vehicleActionButtonLabel);
    }
    // id holds whichever lookup failed. For example, it is R.id.vehicle_action_button_label when
    // only the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
