/*
 * Binds the address-search layout, whose root is itself the FMMapView, so rootView and map point
 * to the same object and no child lookup is needed. bind checks only that a view was passed and
 * that it can be cast to FMMapView.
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

public final class PageSearchAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final FMMapView rootView;

  @NonNull
  public final FMMapView map;

  private PageSearchAddressFragmentBinding(@NonNull FMMapView rootView, @NonNull FMMapView map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public FMMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSearchAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSearchAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_search_address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSearchAddressFragmentBinding bind(@NonNull View rootView) {
    // Casting null does not fail, so without this check bind would return a holder whose root and
    // map are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an FMMapView fails here with a ClassCastException.
    FMMapView map = (FMMapView) rootView;

    return new PageSearchAddressFragmentBinding((FMMapView) rootView, map);
  }
}
