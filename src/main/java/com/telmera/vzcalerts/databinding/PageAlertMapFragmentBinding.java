/*
 * Wraps a layout whose root is itself an FMMapView, exposing that map view both as the root and as
 * the pageMapview field. inflate builds the view and hands it to bind, which performs no child
 * lookups and only casts the root.
 */
package com.telmera.vzcalerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.ui.map.FMMapView;

public final class PageAlertMapFragmentBinding implements ViewBinding {
  @NonNull
  private final FMMapView rootView;

  @NonNull
  public final FMMapView pageMapview;

  private PageAlertMapFragmentBinding(@NonNull FMMapView rootView,
      @NonNull FMMapView pageMapview) {
    this.rootView = rootView;
    this.pageMapview = pageMapview;
  }

  @Override
  @NonNull
  public FMMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAlertMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAlertMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_alert_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAlertMapFragmentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the map view is the root, so both fields end up referring to the
    // same object. A root of any other type fails the cast with ClassCastException.
    FMMapView pageMapview = (FMMapView) rootView;

    return new PageAlertMapFragmentBinding((FMMapView) rootView, pageMapview);
  }
}
