/*
 * Keeps typed references to two ImageViews and two TextViews inside a layout rooted at a
 * RelativeLayout. Both inflate overloads load R.layout.driver_details_item and end in bind. bind
 * looks up the four children in a fixed order and builds the object only if each is found. The
 * first absent id ends the search and is reported by name in a NullPointerException.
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

public final class DriverDetailsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public and final: callers may change the view's state, such as its listeners or image, but
   * cannot replace the reference itself.
   */
  @NonNull
  public final ImageView btnNewWorkOrder;

  @NonNull
  public final TextView driverAvatar;

  @NonNull
  public final TextView driverInfo;

  @NonNull
  public final ImageView fieldAppIndicator;

  /**
   * Only bind calls this, with a root already cast to RelativeLayout and four non-null children.
   */
  private DriverDetailsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnNewWorkOrder, @NonNull TextView driverAvatar,
      @NonNull TextView driverInfo, @NonNull ImageView fieldAppIndicator) {
    this.rootView = rootView;
    this.btnNewWorkOrder = btnNewWorkOrder;
    this.driverAvatar = driverAvatar;
    this.driverInfo = driverInfo;
    this.fieldAppIndicator = fieldAppIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. If attachToParent is
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.driver_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverDetailsItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run as btn_new_work_order, driverAvatar, driverInfo, fieldAppIndicator; if
    // driverAvatar is absent, id holds R.id.driverAvatar at the break and the last two are never
    // searched.
    missingId: {
      id = R.id.btn_new_work_order;
      ImageView btnNewWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnNewWorkOrder == null) {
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

      id = R.id.fieldAppIndicator;
      ImageView fieldAppIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fieldAppIndicator == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a RelativeLayout, even when
      // all four children were found.
      return new DriverDetailsItemBinding((RelativeLayout) rootView, btnNewWorkOrder, driverAvatar,
          driverInfo, fieldAppIndicator);
    }
    // Because id was reassigned before each lookup, it names exactly the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
