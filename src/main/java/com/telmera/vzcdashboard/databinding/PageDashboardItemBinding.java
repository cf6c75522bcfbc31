/*
 * Wraps an inflated dashboard item and exposes typed references to its views. Both inflate methods
 * end in bind, which checks that the required children exist before calling the private
 * constructor. The root RelativeLayout also serves as the background field, so only the two text
 * views are looked up.
 */
package com.telmera.vzcdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcdashboard.R;

public final class PageDashboardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout pageDashboardItemBackground;

  @NonNull
  public final TextView pageDashboardItemMetricCount;

  @NonNull
  public final TextView pageDashboardItemName;

  private PageDashboardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout pageDashboardItemBackground,
      @NonNull TextView pageDashboardItemMetricCount, @NonNull TextView pageDashboardItemName) {
    this.rootView = rootView;
    this.pageDashboardItemBackground = pageDashboardItemBackground;
    this.pageDashboardItemMetricCount = pageDashboardItemMetricCount;
    this.pageDashboardItemName = pageDashboardItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item's own root rather than parent, which bind
    // needs; parent, when given, still supplies layout params. A true attachToParent with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.page_dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageDashboardItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view for the error message.
    int id;
    missingId: {
      // Taken without a lookup, so it can never cause the missing-id break; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout pageDashboardItemBackground = (RelativeLayout) rootView;

      id = R.id.page_dashboard_item_metric_count;
      TextView pageDashboardItemMetricCount = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardItemMetricCount == null) {
        break missingId;
      }

      id = R.id.page_dashboard_item_name;
      TextView pageDashboardItemName = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardItemName == null) {
        break missingId;
      }

      return new PageDashboardItemBinding((RelativeLayout) rootView, pageDashboardItemBackground,
          pageDashboardItemMetricCount, pageDashboardItemName);
    }
    // id holds the last lookup tried. If only the name view is absent, the message ends with a
    // name like package:id/page_dashboard_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
