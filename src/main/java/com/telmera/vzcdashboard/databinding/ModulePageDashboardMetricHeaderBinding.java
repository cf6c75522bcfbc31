/*
 * Gives typed access to the views of module_page_dashboard_metric_header: a RelativeLayout root
 * with a RelativeLayout container, an ImageButton, three TextViews, an ImageView and a
 * MetricLegend. inflate builds the tree detached, optionally attaches it to a parent, and passes
 * the root to bind. bind looks up seven child views by id in order and exposes the root a second
 * time as modulePageDashboardMetricHeader. It builds the binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.telmera.vzcdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcdashboard.R;
import com.telmera.vzcdashboard.ui.metric.MetricLegend;

/**
 * Eight public final view fields are set once by the private constructor, so callers can read them
 * without null checks.
 */
public final class ModulePageDashboardMetricHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child RelativeLayout with the id container, separate from rootView; unlike the header field
   * below, it is found by lookup.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout modulePageDashboardMetricHeader;

  @NonNull
  public final ImageButton pageDashboardButtonMetricInfo;

  @NonNull
  public final TextView pageDashboardMetricBottomText;

  @NonNull
  public final ImageView pageDashboardMetricHeaderBaseOnIcon;

  @NonNull
  public final TextView pageDashboardMetricLabel;

  @NonNull
  public final MetricLegend pageDashboardMetricLegend;

  @NonNull
  public final TextView pageDashboardMetricTopText;

  private ModulePageDashboardMetricHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container,
      @NonNull RelativeLayout modulePageDashboardMetricHeader,
      @NonNull ImageButton pageDashboardButtonMetricInfo,
      @NonNull TextView pageDashboardMetricBottomText,
      @NonNull ImageView pageDashboardMetricHeaderBaseOnIcon,
      @NonNull TextView pageDashboardMetricLabel,
      @NonNull MetricLegend pageDashboardMetricLegend,
      @NonNull TextView pageDashboardMetricTopText) {
    this.rootView = rootView;
    this.container = container;
    this.modulePageDashboardMetricHeader = modulePageDashboardMetricHeader;
    this.pageDashboardButtonMetricInfo = pageDashboardButtonMetricInfo;
    this.pageDashboardMetricBottomText = pageDashboardMetricBottomText;
    this.pageDashboardMetricHeaderBaseOnIcon = pageDashboardMetricHeaderBaseOnIcon;
    this.pageDashboardMetricLabel = pageDashboardMetricLabel;
    this.pageDashboardMetricLegend = pageDashboardMetricLegend;
    this.pageDashboardMetricTopText = pageDashboardMetricTopText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePageDashboardMetricHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePageDashboardMetricHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the layout root comes back rather than parent, while parent
    // still lends layout parameters. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.module_page_dashboard_metric_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePageDashboardMetricHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Seven lookups run in the order container, metric info button, bottom text, icon, label,
    // legend, top text, and the first null stops the ones after it.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only beneath
      // rootView. A root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout modulePageDashboardMetricHeader = (RelativeLayout) rootView;

      id = R.id.page_dashboard_button_metric_info;
      ImageButton pageDashboardButtonMetricInfo = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardButtonMetricInfo == null) {
        break missingId;
      }

      id = R.id.page_dashboard_metric_bottom_text;
      TextView pageDashboardMetricBottomText = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardMetricBottomText == null) {
        break missingId;
      }

      id = R.id.page_dashboard_metric_header_base_on_icon;
      ImageView pageDashboardMetricHeaderBaseOnIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardMetricHeaderBaseOnIcon == null) {
        break missingId;
      }

      id = R.id.page_dashboard_metric_label;
      TextView pageDashboardMetricLabel = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardMetricLabel == null) {
        break missingId;
      }

      id = R.id.page_dashboard_metric_legend;
      MetricLegend pageDashboardMetricLegend = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardMetricLegend == null) {
        break missingId;
      }

      id = R.id.page_dashboard_metric_top_text;
      TextView pageDashboardMetricTopText = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardMetricTopText == null) {
        break missingId;
      }

      // Both the first and third arguments are the root, so getRoot() and
      // modulePageDashboardMetricHeader return the same view.
      return new ModulePageDashboardMetricHeaderBinding((RelativeLayout) rootView, container,
          modulePageDashboardMetricHeader, pageDashboardButtonMetricInfo,
          pageDashboardMetricBottomText, pageDashboardMetricHeaderBaseOnIcon,
          pageDashboardMetricLabel, pageDashboardMetricLegend, pageDashboardMetricTopText);
    }
    // For example, a layout that has all the earlier views but lacks page_dashboard_metric_legend
    // fails here, with that id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
