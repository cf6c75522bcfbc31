/*
 * Binds the hi_chart_view layout by inflating it straight into a required parent and then finding
 * its HIChartView under that parent. Because bind receives the parent, getRoot returns the
 * caller's container rather than a view owned by the layout.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;
import com.highsoft.highcharts.core.HIChartView;

public final class HiChartViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HIChartView hiChartView;

  private HiChartViewLayoutBinding(@NonNull View rootView, @NonNull HIChartView hiChartView) {
    this.rootView = rootView;
    this.hiChartView = hiChartView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HiChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // the parameter name before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the lookup
    // below runs against parent.
    inflater.inflate(R.layout.hi_chart_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static HiChartViewLayoutBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    HIChartView hiChartView = ViewBindings.findChildViewById(rootView, R.id.hi_chart_view);
    if (hiChartView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.hi_chart_view)));
    }

    return new HiChartViewLayoutBinding(rootView, hiChartView);
  }
}
