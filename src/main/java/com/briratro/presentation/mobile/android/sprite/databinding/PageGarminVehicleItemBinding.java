/*
 * Binds the views of one page_garmin_vehicle_item row to typed fields. Either inflate overload
 * builds the row and passes it to bind. bind resolves the required children by id in a fixed order
 * and throws as soon as one is absent, naming that id. The front layout is not looked up: it is
 * the row's root itself, so pageVehicleItemFront and getRoot return the same RelativeLayout. All
 * references are final, so an instance describes only the tree it was bound from, and another row
 * view needs its own bind call.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PageGarminVehicleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageButton rather than a plain Button, so it shows an image and has no text of its own.
   */
  @NonNull
  public final ImageButton pageVehicleButtonAccessOptions;

  @NonNull
  public final ImageView pageVehicleItemCheckbox;

  @NonNull
  public final TextView pageVehicleItemDriver;

  /**
   * The same object as the root, assigned from the cast root rather than found by lookup, so
   * anything done to it applies to the whole row.
   */
  @NonNull
  public final RelativeLayout pageVehicleItemFront;

  @NonNull
  public final ImageView pageVehicleItemIcon;

  @NonNull
  public final TextView pageVehicleItemLabel;

  @NonNull
  public final TextView pageVehicleItemLocation;

  @NonNull
  public final TextView pageVehicleItemSpeed;

  @NonNull
  public final LinearLayout pageVehicleItemSpeedControl;

  @NonNull
  public final RelativeLayout pageVehicleItemSpeedLimitControl;

  /**
   * The UK and US speed-limit containers use different layout types, a RelativeLayout here and a
   * LinearLayout for the US one; both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout pageVehicleItemSpeedLimitUk;

  @NonNull
  public final TextView pageVehicleItemSpeedLimitUkValue;

  @NonNull
  public final LinearLayout pageVehicleItemSpeedLimitUs;

  @NonNull
  public final TextView pageVehicleItemSpeedLimitUsValue;

  @NonNull
  public final TextView pageVehicleItemTime;

  @NonNull
  public final RelativeLayout pageVehicleLayoutIcon;

  @NonNull
  public final RelativeLayout pageVehicleLayoutSpeed;

  /**
   * Private; bind is the only caller, so every field arrives non-null, either from a successful
   * lookup or, for the front layout, from the root.
   */
  private PageGarminVehicleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton pageVehicleButtonAccessOptions,
      @NonNull ImageView pageVehicleItemCheckbox, @NonNull TextView pageVehicleItemDriver,
      @NonNull RelativeLayout pageVehicleItemFront, @NonNull ImageView pageVehicleItemIcon,
      @NonNull TextView pageVehicleItemLabel, @NonNull TextView pageVehicleItemLocation,
      @NonNull TextView pageVehicleItemSpeed,
      @NonNull LinearLayout pageVehicleItemSpeedControl,
      @NonNull RelativeLayout pageVehicleItemSpeedLimitControl,
      @NonNull RelativeLayout pageVehicleItemSpeedLimitUk,
      @NonNull TextView pageVehicleItemSpeedLimitUkValue,
      @NonNull LinearLayout pageVehicleItemSpeedLimitUs,
      @NonNull TextView pageVehicleItemSpeedLimitUsValue, @NonNull TextView pageVehicleItemTime,
      @NonNull RelativeLayout pageVehicleLayoutIcon, @NonNull RelativeLayout pageVehicleLayoutSpeed) {
    this.rootView = rootView;
    this.pageVehicleButtonAccessOptions = pageVehicleButtonAccessOptions;
    this.pageVehicleItemCheckbox = pageVehicleItemCheckbox;
    this.pageVehicleItemDriver = pageVehicleItemDriver;
    this.pageVehicleItemFront = pageVehicleItemFront;
    this.pageVehicleItemIcon = pageVehicleItemIcon;
    this.pageVehicleItemLabel = pageVehicleItemLabel;
    this.pageVehicleItemLocation = pageVehicleItemLocation;
    this.pageVehicleItemSpeed = pageVehicleItemSpeed;
    this.pageVehicleItemSpeedControl = pageVehicleItemSpeedControl;
    this.pageVehicleItemSpeedLimitControl = pageVehicleItemSpeedLimitControl;
    this.pageVehicleItemSpeedLimitUk = pageVehicleItemSpeedLimitUk;
    this.pageVehicleItemSpeedLimitUkValue = pageVehicleItemSpeedLimitUkValue;
    this.pageVehicleItemSpeedLimitUs = pageVehicleItemSpeedLimitUs;
    this.pageVehicleItemSpeedLimitUsValue = pageVehicleItemSpeedLimitUsValue;
    this.pageVehicleItemTime = pageVehicleItemTime;
    this.pageVehicleLayoutIcon = pageVehicleLayoutIcon;
    this.pageVehicleLayoutSpeed = pageVehicleLayoutSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGarminVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row and leaves attaching it to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGarminVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately so bind receives the row root and not the parent.
    View root = inflater.inflate(R.layout.page_garmin_vehicle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGarminVehicleItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the error path with id still set to that lookup's value; only
    // a full pass reaches the constructor call.
    missingId: {
      id = R.id.page_vehicle_button_access_options;
      ImageButton pageVehicleButtonAccessOptions = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleButtonAccessOptions == null) {
        break missingId;
      }

      id = R.id.page_vehicle_item_checkbox;
      ImageView pageVehicleItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleItemCheckbox == null) {
        break missingId;
      }

      id = R.id.page_vehicle_item_driver;
      TextView pageVehicleItemDriver = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleItemDriver == null) {
        break missingId;
      }

      // findChildViewById searches below the given view, not the view itself, so the root-level
      // layout is taken by casting instead. The cast throws ClassCastException if the row's top
      // element is not a RelativeLayout.
      RelativeLayout pageVehicleItemFront = (RelativeLayout) rootView;

      id = R.id.page_vehicle_item_icon;
      ImageView pageVehicleItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleItemIcon == null) {
        break missingId;
      }

      id = R.id.page_vehicle_item_label;
      TextView pageVehicleItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleItemLabel == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so this id's capital L must match the layout's
      // declaration exactly.
      id = R.id.page_vehicle_item_Location;
      TextView pageVehicleItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleItemLocation == null) {
        break missingId;
      }

      id = R.id.page_vehicle_item_speed;
      TextView pageVehicleItemSpeed = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleItemSpeed == null) {
        break missingId;
      }

      id = R.id.page_vehicle_item_speed_control;
      LinearLayout pageVehicleItemSpeedControl = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleItemSpeedControl == null) {
        break missingId;
      }

      id = R.id.page_vehicle_item_speed_limit_control;
      RelativeLayout pageVehicleItemSpeedLimitControl = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleItemSpeedLimitControl == null) {
        break missingId;
      }

      id = R.id.page_vehicle_item_speed_limit_uk;
      RelativeLayout pageVehicleItemSpeedLimitUk = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleItemSpeedLimitUk == null) {
        break missingId;
      }

      id = R.id.page_vehicle_item_speed_limit_uk_value;
      TextView pageVehicleItemSpeedLimitUkValue = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleItemSpeedLimitUkValue == null) {
        break missingId;
      }

      id = R.id.page_vehicle_item_speed_limit_us;
      LinearLayout pageVehicleItemSpeedLimitUs = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleItemSpeedLimitUs == null) {
        break missingId;
      }

      id = R.id.page_vehicle_item_speed_limit_us_value;
      TextView pageVehicleItemSpeedLimitUsValue = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleItemSpeedLimitUsValue == null) {
        break missingId;
      }

      id = R.id.page_vehicle_item_time;
      TextView pageVehicleItemTime = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleItemTime == null) {
        break missingId;
      }

      id = R.id.page_vehicle_layout_icon;
      RelativeLayout pageVehicleLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleLayoutIcon == null) {
        break missingId;
      }

      id = R.id.page_vehicle_layout_speed;
      RelativeLayout pageVehicleLayoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleLayoutSpeed == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as pageVehicleItemFront; that is why
      // the constructor takes seventeen views besides the root.
      return new PageGarminVehicleItemBinding((RelativeLayout) rootView,
          pageVehicleButtonAccessOptions, pageVehicleItemCheckbox, pageVehicleItemDriver,
          pageVehicleItemFront, pageVehicleItemIcon, pageVehicleItemLabel, pageVehicleItemLocation,
          pageVehicleItemSpeed, pageVehicleItemSpeedControl, pageVehicleItemSpeedLimitControl,
          pageVehicleItemSpeedLimitUk, pageVehicleItemSpeedLimitUkValue, pageVehicleItemSpeedLimitUs,
          pageVehicleItemSpeedLimitUsValue, pageVehicleItemTime, pageVehicleLayoutIcon,
          pageVehicleLayoutSpeed);
    }
    // If only page_vehicle_layout_speed is absent, every earlier step succeeds and id still holds
    // that last value. The resource name built here then identifies page_vehicle_layout_speed in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
