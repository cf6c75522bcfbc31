/*
 * Binds a vehicle list screen layout, rooted at a RelativeLayout, to its one ProgressBar. inflate
 * loads R.layout.fragment_vehicle_list and calls bind. bind looks up R.id.vehicle_progress_bar and
 * throws a NullPointerException naming that id if it is absent.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class FragmentVehicleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null once the object exists, since bind constructs it only after this lookup succeeds.
   */
  @NonNull
  public final ProgressBar vehicleProgressBar;

  private FragmentVehicleListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar vehicleProgressBar) {
    this.rootView = rootView;
    this.vehicleProgressBar = vehicleProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent only providing layout params. When
    // attachToParent is true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Only one id is searched here, so the message below can name nothing but
    // R.id.vehicle_progress_bar.
    missingId: {
      id = R.id.vehicle_progress_bar;
      ProgressBar vehicleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vehicleProgressBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the progress bar
      // was found.
      return new FragmentVehicleListBinding((RelativeLayout) rootView, vehicleProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
