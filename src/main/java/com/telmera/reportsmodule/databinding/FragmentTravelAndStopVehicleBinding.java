/*
 * Binds fragment_travel_and_stop_vehicle: a LinearLayout root with one required RecyclerView,
 * rvVehicles. inflate inflates the layout detached, adds it to the parent only on request, then
 * binds it. A missing rvVehicles makes bind throw NullPointerException carrying the resource name.
 */
package com.telmera.reportsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.reportsmodule.R;

public final class FragmentTravelAndStopVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVehicles;

  private FragmentTravelAndStopVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVehicles) {
    this.rootView = rootView;
    this.rvVehicles = rvVehicles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelAndStopVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelAndStopVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the LinearLayout root itself; attaching requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_travel_and_stop_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelAndStopVehicleBinding bind(@NonNull View rootView) {
    // Keeps the id being checked so that the failure path after the break can report it.
    int id;
    missingId: {
      id = R.id.rvVehicles;
      RecyclerView rvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicles == null) {
        break missingId;
      }

      // Runs only after rvVehicles was found; the cast fails if the root is not a LinearLayout.
      return new FragmentTravelAndStopVehicleBinding((LinearLayout) rootView, rvVehicles);
    }
    // The resource name has the package:type/entry form, so the message ends in id/rvVehicles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
