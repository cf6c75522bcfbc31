/*
 * Binds the page_place_add layout, whose root is itself the FMMapView; both the root and the
 * exposed map field refer to that one object. inflate loads the layout, and bind checks and casts
 * the root without searching for children.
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

public final class PagePlaceAddBinding implements ViewBinding {
  @NonNull
  private final FMMapView rootView;

  @NonNull
  public final FMMapView pagePlaceAddMapview;

  private PagePlaceAddBinding(@NonNull FMMapView rootView, @NonNull FMMapView pagePlaceAddMapview) {
    this.rootView = rootView;
    this.pagePlaceAddMapview = pagePlaceAddMapview;
  }

  @Override
  @NonNull
  public FMMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePlaceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePlaceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the map view itself is returned rather than the parent.
    View root = inflater.inflate(R.layout.page_place_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePlaceAddBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The map field comes from casting the root rather than from an id lookup, so a root of
    // another type throws ClassCastException.
    FMMapView pagePlaceAddMapview = (FMMapView) rootView;
    return new PagePlaceAddBinding((FMMapView) rootView, pagePlaceAddMapview);
  }
}
