/*
 * Holds typed references to the children of the page_find_nearest_detail layout, whose root is a
 * LinearLayout. Callers reach the header, driver, vehicle, distance, speed, address, street-view
 * image and get-directions views without repeated lookups. Either inflate overload creates the
 * layout and hands its root to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only when every one is found. Fields are final, so getRoot and
 * pageFindNearestDetailView both return the same LinearLayout that inflate created or bind
 * received.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * Binding for {@link LinearLayout}.
 */
public final class PageFindNearestDetailBinding implements ViewBinding {
  /**
   * Root of the bound layout, used by bind as the origin for every child lookup and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bump;

  @NonNull
  public final View line;

  @NonNull
  public final TextView pageFindNearestAddress;

  @NonNull
  public final RelativeLayout pageFindNearestDetailHeader;

  /**
   * Same object as rootView, because bind takes it by casting the root rather than by searching
   * the children.
   */
  @NonNull
  public final LinearLayout pageFindNearestDetailView;

  @NonNull
  public final TextView pageFindNearestDistance;

  @NonNull
  public final RelativeLayout pageFindNearestDriverLayout;

  @NonNull
  public final TextView pageFindNearestDriverName;

  @NonNull
  public final LinearLayout pageFindNearestGetDirectionsButton;

  @NonNull
  public final ImageView pageFindNearestGetDirectionsButtonImage;

  @NonNull
  public final TextView pageFindNearestGetDirectionsButtonLabel;

  @NonNull
  public final ImageView pageFindNearestIcon;

  @NonNull
  public final LinearLayout pageFindNearestLayoutDriver;

  @NonNull
  public final TextView pageFindNearestSpeed;

  @NonNull
  public final ImageView pageFindNearestStreetviewSnapshot;

  @NonNull
  public final TextView pageFindNearestVehicleName;

  /**
   * Private, so an instance can only come from bind, which passes each argument only after finding
   * it non-null in the layout.
   */
  private PageFindNearestDetailBinding(@NonNull LinearLayout rootView, @NonNull View bump,
      @NonNull View line, @NonNull TextView pageFindNearestAddress,
      @NonNull RelativeLayout pageFindNearestDetailHeader,
      @NonNull LinearLayout pageFindNearestDetailView, @NonNull TextView pageFindNearestDistance,
      @NonNull RelativeLayout pageFindNearestDriverLayout,
      @NonNull TextView pageFindNearestDriverName,
      @NonNull LinearLayout pageFindNearestGetDirectionsButton,
      @NonNull ImageView pageFindNearestGetDirectionsButtonImage,
      @NonNull TextView pageFindNearestGetDirectionsButtonLabel,
      @NonNull ImageView pageFindNearestIcon,
      @NonNull LinearLayout pageFindNearestLayoutDriver, @NonNull TextView pageFindNearestSpeed,
      @NonNull ImageView pageFindNearestStreetviewSnapshot,
      @NonNull TextView pageFindNearestVehicleName) {
    this.rootView = rootView;
    this.bump = bump;
    this.line = line;
    this.pageFindNearestAddress = pageFindNearestAddress;
    this.pageFindNearestDetailHeader = pageFindNearestDetailHeader;
    this.pageFindNearestDetailView = pageFindNearestDetailView;
    this.pageFindNearestDistance = pageFindNearestDistance;
    this.pageFindNearestDriverLayout = pageFindNearestDriverLayout;
    this.pageFindNearestDriverName = pageFindNearestDriverName;
    this.pageFindNearestGetDirectionsButton = pageFindNearestGetDirectionsButton;
    this.pageFindNearestGetDirectionsButtonImage = pageFindNearestGetDirectionsButtonImage;
    this.pageFindNearestGetDirectionsButtonLabel = pageFindNearestGetDirectionsButtonLabel;
    this.pageFindNearestIcon = pageFindNearestIcon;
    this.pageFindNearestLayoutDriver = pageFindNearestLayoutDriver;
    this.pageFindNearestSpeed = pageFindNearestSpeed;
    this.pageFindNearestStreetviewSnapshot = pageFindNearestStreetviewSnapshot;
    this.pageFindNearestVehicleName = pageFindNearestVehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFindNearestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFindNearestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, so bind
    // always receives the LinearLayout. The parent still supplies layout parameters when it is
    // given.
    View root = inflater.inflate(R.layout.page_find_nearest_detail, parent, false);
    if (attachToParent) {
      // Attachment happens here, after inflation, so attachToParent set to true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFindNearestDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it holds exactly the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block with id unchanged, skipping the return
    // and falling through to the error at the end.
    missingId: {
      id = R.id.bump;
      // The search covers the root's children and their descendants but not the root itself. The
      // result is assigned to the declared type, so a view with the right id but another class
      // fails with a ClassCastException.
      View bump = ViewBindings.findChildViewById(rootView, id);
      if (bump == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_address;
      TextView pageFindNearestAddress = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestAddress == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_detail_header;
      RelativeLayout pageFindNearestDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestDetailHeader == null) {
        break missingId;
      }

      // The root carries this id, and a child lookup never matches the root, so it is taken by
      // cast. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout pageFindNearestDetailView = (LinearLayout) rootView;

      id = R.id.page_find_nearest_distance;
      TextView pageFindNearestDistance = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestDistance == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_driver_layout;
      RelativeLayout pageFindNearestDriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestDriverLayout == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_driver_name;
      TextView pageFindNearestDriverName = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestDriverName == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_get_directions_button;
      LinearLayout pageFindNearestGetDirectionsButton = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestGetDirectionsButton == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_get_directions_button_image;
      ImageView pageFindNearestGetDirectionsButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestGetDirectionsButtonImage == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_get_directions_button_label;
      TextView pageFindNearestGetDirectionsButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestGetDirectionsButtonLabel == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_icon;
      ImageView pageFindNearestIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestIcon == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_layout_driver;
      LinearLayout pageFindNearestLayoutDriver = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestLayoutDriver == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_speed;
      TextView pageFindNearestSpeed = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestSpeed == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_streetview_snapshot;
      ImageView pageFindNearestStreetviewSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestStreetviewSnapshot == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_vehicle_name;
      TextView pageFindNearestVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestVehicleName == null) {
        break missingId;
      }

      // Reached only after all fifteen child lookups have succeeded.
      return new PageFindNearestDetailBinding((LinearLayout) rootView, bump, line,
          pageFindNearestAddress, pageFindNearestDetailHeader, pageFindNearestDetailView,
          pageFindNearestDistance, pageFindNearestDriverLayout, pageFindNearestDriverName,
          pageFindNearestGetDirectionsButton, pageFindNearestGetDirectionsButtonImage,
          pageFindNearestGetDirectionsButtonLabel, pageFindNearestIcon,
          pageFindNearestLayoutDriver, pageFindNearestSpeed, pageFindNearestStreetviewSnapshot,
          pageFindNearestVehicleName);
    }
    // Turns the failing id into its full resource name, in package:type/entry form, for the
    // message. The first missing id in lookup order is the one reported: a layout lacking both
    // line and page_find_nearest_speed names only line.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so a layout that does not match the
    // binding fails at bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
