/*
 * Wraps a layout whose root view is itself the FMMapView, so there is no child lookup and both the
 * root and the map field hold that same object. inflate produces the view, and bind only checks it
 * for null and casts it.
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

public final class PageJourneyMapFragmentBinding implements ViewBinding {
  @NonNull
  private final FMMapView rootView;

  @NonNull
  public final FMMapView pageJourneyMapview;

  private PageJourneyMapFragmentBinding(@NonNull FMMapView rootView,
      @NonNull FMMapView pageJourneyMapview) {
    this.rootView = rootView;
    this.pageJourneyMapview = pageJourneyMapview;
  }

  @Override
  @NonNull
  public FMMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageJourneyMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageJourneyMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_journey_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageJourneyMapFragmentBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException; a non-null root that is not an
    // FMMapView fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are one view, so code using either sees the same state.
    FMMapView pageJourneyMapview = (FMMapView) rootView;

    return new PageJourneyMapFragmentBinding((FMMapView) rootView, pageJourneyMapview);
  }
}
