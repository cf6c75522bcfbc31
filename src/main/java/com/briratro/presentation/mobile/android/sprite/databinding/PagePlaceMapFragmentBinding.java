/*
 * Wraps a layout whose root view is itself an FMMapView, so no child lookup is needed. bind casts
 * the root and stores the same object twice, as the root and as pageMapview, and both inflate
 * overloads end in that call.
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

public final class PagePlaceMapFragmentBinding implements ViewBinding {
  @NonNull
  private final FMMapView rootView;

  /**
   * This is the same instance as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final FMMapView pageMapview;

  private PagePlaceMapFragmentBinding(@NonNull FMMapView rootView, @NonNull FMMapView pageMapview) {
    this.rootView = rootView;
    this.pageMapview = pageMapview;
  }

  @Override
  @NonNull
  public FMMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePlaceMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePlaceMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_place_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePlaceMapFragmentBinding bind(@NonNull View rootView) {
    // This explicit check is needed because casting null succeeds; without it, a null root would
    // yield a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not an FMMapView.
    FMMapView pageMapview = (FMMapView) rootView;

    return new PagePlaceMapFragmentBinding((FMMapView) rootView, pageMapview);
  }
}
