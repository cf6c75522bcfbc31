/*
 * Binds the legend item layout, a LinearLayout root with a color text view and a label text view.
 * inflate builds the tree and defers to bind, which finds both children by id and throws naming
 * the first missing one, before the private constructor stores them.
 */
package com.telmera.vzcdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcdashboard.R;

public final class PageDashboardMetricLegendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageDashboardMetricLegendItemColor;

  @NonNull
  public final TextView pageDashboardMetricLegendItemLabel;

  private PageDashboardMetricLegendItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pageDashboardMetricLegendItemColor,
      @NonNull TextView pageDashboardMetricLegendItemLabel) {
    this.rootView = rootView;
    this.pageDashboardMetricLegendItemColor = pageDashboardMetricLegendItemColor;
    this.pageDashboardMetricLegendItemLabel = pageDashboardMetricLegendItemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDashboardMetricLegendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attributes on the layout's root such as layout_width are not turned into
    // layout params; the container the view is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDashboardMetricLegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_dashboard_metric_legend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageDashboardMetricLegendItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view for the error message.
    int id;
    missingId: {
      // Color is searched before label, so when both are absent the error names the color id.
      id = R.id.page_dashboard_metric_legend_item_color;
      // The lookup's type is inferred as TextView; a view of another class under this id throws
      // ClassCastException here instead of yielding null.
      TextView pageDashboardMetricLegendItemColor = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardMetricLegendItemColor == null) {
        break missingId;
      }

      id = R.id.page_dashboard_metric_legend_item_label;
      TextView pageDashboardMetricLegendItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardMetricLegendItemLabel == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type surfaces as
      // ClassCastException, not as a missing view.
      return new PageDashboardMetricLegendItemBinding((LinearLayout) rootView,
          pageDashboardMetricLegendItemColor, pageDashboardMetricLegendItemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
