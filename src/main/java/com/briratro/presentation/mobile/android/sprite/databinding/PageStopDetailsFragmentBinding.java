/*
 * Binds the stop details layout, whose root is itself the FMMapView, so rootView and map hold the
 * same object and no child lookup is done. bind only rejects a null view and casts the root to
 * FMMapView.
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

public final class PageStopDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final FMMapView rootView;

  @NonNull
  public final FMMapView map;

  private PageStopDetailsFragmentBinding(@NonNull FMMapView rootView, @NonNull FMMapView map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public FMMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageStopDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageStopDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_stop_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageStopDetailsFragmentBinding bind(@NonNull View rootView) {
    // A null cast would pass silently, so this check is what stops bind from returning a holder
    // with null root and map.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FMMapView fails here with a ClassCastException.
    FMMapView map = (FMMapView) rootView;

    return new PageStopDetailsFragmentBinding((FMMapView) rootView, map);
  }
}
