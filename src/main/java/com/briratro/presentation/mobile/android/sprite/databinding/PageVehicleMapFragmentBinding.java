/*
 * Binds the page_vehicle_map_fragment layout, whose root is itself an FMMapView, so bind needs no
 * child lookups. The inflate overloads inflate the layout and hand its root to bind, which checks
 * for null and casts it. The pageVehicleMapview field and getRoot then refer to the same object.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;

public final class PageVehicleMapFragmentBinding implements ViewBinding {
  @NonNull
  private final FMMapView rootView;

  @NonNull
  public final FMMapView pageVehicleMapview;

  private PageVehicleMapFragmentBinding(@NonNull FMMapView rootView,
      @NonNull FMMapView pageVehicleMapview) {
    this.rootView = rootView;
    this.pageVehicleMapview = pageVehicleMapview;
  }

  @Override
  @NonNull
  public FMMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVehicleMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVehicleMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, comes back; attaching happens
    // below when asked for and needs a non-null parent.
    View root = inflater.inflate(R.layout.page_vehicle_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageVehicleMapFragmentBinding bind(@NonNull View rootView) {
    // An explicit run-time check, since the @NonNull annotation alone does not stop a null
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    FMMapView pageVehicleMapview = (FMMapView) rootView;

    return new PageVehicleMapFragmentBinding((FMMapView) rootView, pageVehicleMapview);
  }
}
