/*
 * Binds the page_garmin_map layout, whose root is an FMMapView, so getRoot and
 * pageGarminMapMapview return the same object. bind only checks for null and casts, with no child
 * lookups.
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

/**
 * Binding for {@link FMMapView}.
 */
public final class PageGarminMapBinding implements ViewBinding {
  @NonNull
  private final FMMapView rootView;

  @NonNull
  public final FMMapView pageGarminMapMapview;

  private PageGarminMapBinding(@NonNull FMMapView rootView,
      @NonNull FMMapView pageGarminMapMapview) {
    this.rootView = rootView;
    this.pageGarminMapMapview = pageGarminMapMapview;
  }

  @Override
  @NonNull
  public FMMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGarminMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGarminMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the FMMapView root itself, and attachment follows only when
    // requested with a non-null parent.
    View root = inflater.inflate(R.layout.page_garmin_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGarminMapBinding bind(@NonNull View rootView) {
    // A null root fails with a message naming the argument. A root of another class fails at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FMMapView pageGarminMapMapview = (FMMapView) rootView;

    return new PageGarminMapBinding((FMMapView) rootView, pageGarminMapMapview);
  }
}
