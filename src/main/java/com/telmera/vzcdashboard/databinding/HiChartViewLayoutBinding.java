/*
 * Binds the hi_chart_view_layout layout, whose views are inflated straight into a caller's
 * container rather than under a root of their own. The container then serves as the binding's
 * root, and bind finds the HIChartView inside it.
 */
package com.telmera.vzcdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.highsoft.highcharts.core.HIChartView;
import com.telmera.vzcdashboard.R;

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

  /**
   * The two-argument inflate attaches the layout to parent at once, so the binding wraps parent
   * itself and getRoot returns it. There is no detached overload, and a null parent is refused up
   * front.
   */
  @NonNull
  public static HiChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.hi_chart_view_layout, parent);
    return bind(parent);
  }

  /**
   * rootView is kept uncast, so any container works as the root as long as an hi_chart_view is
   * found beneath it.
   */
  @NonNull
  public static HiChartViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.hi_chart_view;
      HIChartView hiChartView = ViewBindings.findChildViewById(rootView, id);
      if (hiChartView == null) {
        break missingId;
      }

      return new HiChartViewLayoutBinding(rootView, hiChartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
