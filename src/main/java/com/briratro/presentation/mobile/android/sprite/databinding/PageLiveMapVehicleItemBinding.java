/*
 * Binds one live map vehicle row to typed fields: a RelativeLayout holding icon, label, driver,
 * location, speed, time and sensor views, plus an access options button and a multi-selection
 * checkbox area. inflate builds the layout and passes its root to bind. bind looks up fourteen
 * children by id in a fixed order and treats the root itself as the front layout. The first lookup
 * that returns null stops the work and throws with that view's resource name; otherwise the holder
 * is built once and its fields never change.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class PageLiveMapVehicleItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as pageVehicleItemFront.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the matching id when bind ran; the holder never
   * looks them up again, so views replaced later in the hierarchy are not reflected.
   */
  @NonNull
  public final ImageButton pageVehicleButtonAccessOptions;

  @NonNull
  public final ImageView pageVehicleItemCheckbox;

  @NonNull
  public final TextView pageVehicleItemDriver;

  /**
   * Not found by id but taken from the root, so changing this view also changes what getRoot
   * returns; they are one view.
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
  public final LinearLayout pageVehicleItemSensorsLayout;

  @NonNull
  public final TextView pageVehicleItemSensorsOff;

  @NonNull
  public final TextView pageVehicleItemSensorsOn;

  @NonNull
  public final TextView pageVehicleItemSpeed;

  @NonNull
  public final TextView pageVehicleItemTime;

  @NonNull
  public final RelativeLayout pageVehicleLayoutIcon;

  @NonNull
  public final RelativeLayout pageVehicleLayoutInfo;

  /**
   * Bound as a FrameLayout; a different widget type under this id fails with ClassCastException
   * when bind assigns it.
   */
  @NonNull
  public final FrameLayout pageVehicleLayoutMultiSelection;

  private PageLiveMapVehicleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton pageVehicleButtonAccessOptions,
      @NonNull ImageView pageVehicleItemCheckbox, @NonNull TextView pageVehicleItemDriver,
      @NonNull RelativeLayout pageVehicleItemFront, @NonNull ImageView pageVehicleItemIcon,
      @NonNull TextView pageVehicleItemLabel, @NonNull TextView pageVehicleItemLocation,
      @NonNull LinearLayout pageVehicleItemSensorsLayout,
      @NonNull TextView pageVehicleItemSensorsOff, @NonNull TextView pageVehicleItemSensorsOn,
      @NonNull TextView pageVehicleItemSpeed, @NonNull TextView pageVehicleItemTime,
      @NonNull RelativeLayout pageVehicleLayoutIcon,
      @NonNull RelativeLayout pageVehicleLayoutInfo,
      @NonNull FrameLayout pageVehicleLayoutMultiSelection) {
    this.rootView = rootView;
    this.pageVehicleButtonAccessOptions = pageVehicleButtonAccessOptions;
    this.pageVehicleItemCheckbox = pageVehicleItemCheckbox;
    this.pageVehicleItemDriver = pageVehicleItemDriver;
    this.pageVehicleItemFront = pageVehicleItemFront;
    this.pageVehicleItemIcon = pageVehicleItemIcon;
    this.pageVehicleItemLabel = pageVehicleItemLabel;
    this.pageVehicleItemLocation = pageVehicleItemLocation;
    this.pageVehicleItemSensorsLayout = pageVehicleItemSensorsLayout;
    this.pageVehicleItemSensorsOff = pageVehicleItemSensorsOff;
    this.pageVehicleItemSensorsOn = pageVehicleItemSensorsOn;
    this.pageVehicleItemSpeed = pageVehicleItemSpeed;
    this.pageVehicleItemTime = pageVehicleItemTime;
    this.pageVehicleLayoutIcon = pageVehicleLayoutIcon;
    this.pageVehicleLayoutInfo = pageVehicleLayoutInfo;
    this.pageVehicleLayoutMultiSelection = pageVehicleLayoutMultiSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the row root has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static PageLiveMapVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false; true calls addView on it.
   */
  @NonNull
  public static PageLiveMapVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching, when asked, happens as a separate addView
    // call after inflation.
    View root = inflater.inflate(R.layout.page_live_map_vehicle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the row already inside parent.
    return bind(root);
  }

  @NonNull
  public static PageLiveMapVehicleItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is reassigned before each lookup. With both the access options button and the label
    // missing, the message names page_vehicle_button_access_options, since that check runs first.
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

      // The front layout is the root itself, taken without a lookup or null check. This cast
      // throws ClassCastException if the root is not a RelativeLayout, before the remaining
      // children are checked.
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

      // This id has an uppercase letter in its name; the layout must declare it with the same
      // spelling or this lookup returns null.
      id = R.id.page_vehicle_item_Location;
      TextView pageVehicleItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleItemLocation == null) {
        break missingId;
      }

      id = R.id.page_vehicle_item_sensors_layout;
      LinearLayout pageVehicleItemSensorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleItemSensorsLayout == null) {
        break missingId;
      }

      id = R.id.page_vehicle_item_sensors_off;
      TextView pageVehicleItemSensorsOff = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleItemSensorsOff == null) {
        break missingId;
      }

      id = R.id.page_vehicle_item_sensors_on;
      TextView pageVehicleItemSensorsOn = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleItemSensorsOn == null) {
        break missingId;
      }

      id = R.id.page_vehicle_item_speed;
      TextView pageVehicleItemSpeed = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleItemSpeed == null) {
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

      id = R.id.page_vehicle_layout_info;
      RelativeLayout pageVehicleLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleLayoutInfo == null) {
        break missingId;
      }

      id = R.id.page_vehicle_layout_multi_selection;
      FrameLayout pageVehicleLayoutMultiSelection = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleLayoutMultiSelection == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root is passed both as rootView and,
      // through pageVehicleItemFront, as the front layout.
      return new PageLiveMapVehicleItemBinding((RelativeLayout) rootView,
          pageVehicleButtonAccessOptions, pageVehicleItemCheckbox, pageVehicleItemDriver,
          pageVehicleItemFront, pageVehicleItemIcon, pageVehicleItemLabel, pageVehicleItemLocation,
          pageVehicleItemSensorsLayout, pageVehicleItemSensorsOff, pageVehicleItemSensorsOn,
          pageVehicleItemSpeed, pageVehicleItemTime, pageVehicleLayoutIcon, pageVehicleLayoutInfo,
          pageVehicleLayoutMultiSelection);
    }
    // getResourceName yields the package-qualified name of the absent id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
