/*
 * Binds the new-metric item layout: a RelativeLayout root with two images, three text views and a
 * progress bar. inflate creates the tree from R.layout.page_dashboard_new_metric_item and passes
 * its root to bind. bind looks up all six children in a fixed order and either builds the binding
 * or throws, naming the first id it could not find. Every field is final and non-null once
 * constructed, so callers can use any view without checks; the private constructor is reached only
 * from bind.
 */
package com.telmera.vzcdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcdashboard.R;

public final class PageDashboardNewMetricItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pageDashboardMetricItemBaseOnIcon;

  @NonNull
  public final ImageView pageDashboardMetricItemImage;

  @NonNull
  public final TextView pageDashboardMetricItemLabel;

  /**
   * Unlike the other fields, this is a ProgressBar. Its id must map to a ProgressBar in the
   * layout, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar pageDashboardMetricItemLoading;

  @NonNull
  public final TextView pageDashboardMetricItemMetricDescription;

  @NonNull
  public final TextView pageDashboardMetricItemNewComingSoon;

  private PageDashboardNewMetricItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pageDashboardMetricItemBaseOnIcon,
      @NonNull ImageView pageDashboardMetricItemImage,
      @NonNull TextView pageDashboardMetricItemLabel,
      @NonNull ProgressBar pageDashboardMetricItemLoading,
      @NonNull TextView pageDashboardMetricItemMetricDescription,
      @NonNull TextView pageDashboardMetricItemNewComingSoon) {
    this.rootView = rootView;
    this.pageDashboardMetricItemBaseOnIcon = pageDashboardMetricItemBaseOnIcon;
    this.pageDashboardMetricItemImage = pageDashboardMetricItemImage;
    this.pageDashboardMetricItemLabel = pageDashboardMetricItemLabel;
    this.pageDashboardMetricItemLoading = pageDashboardMetricItemLoading;
    this.pageDashboardMetricItemMetricDescription = pageDashboardMetricItemMetricDescription;
    this.pageDashboardMetricItemNewComingSoon = pageDashboardMetricItemNewComingSoon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDashboardNewMetricItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDashboardNewMetricItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating. Inflating with attach set would return
    // parent instead of the new root, and bind would then search the wrong tree. A true flag with
    // a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.page_dashboard_new_metric_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageDashboardNewMetricItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view for the error message.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id on the failing lookup. For
      // example, a layout lacking only the loading bar reports
      // R.id.page_dashboard_metric_item_loading, even though the three lookups before it
      // succeeded.
      id = R.id.page_dashboard_metric_item_base_on_icon;
      ImageView pageDashboardMetricItemBaseOnIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardMetricItemBaseOnIcon == null) {
        break missingId;
      }

      id = R.id.page_dashboard_metric_item_image;
      ImageView pageDashboardMetricItemImage = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardMetricItemImage == null) {
        break missingId;
      }

      id = R.id.page_dashboard_metric_item_label;
      TextView pageDashboardMetricItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardMetricItemLabel == null) {
        break missingId;
      }

      id = R.id.page_dashboard_metric_item_loading;
      ProgressBar pageDashboardMetricItemLoading = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardMetricItemLoading == null) {
        break missingId;
      }

      id = R.id.page_dashboard_metric_item_metric_description;
      TextView pageDashboardMetricItemMetricDescription = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardMetricItemMetricDescription == null) {
        break missingId;
      }

      id = R.id.page_dashboard_metric_item_new_coming_soon;
      TextView pageDashboardMetricItemNewComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardMetricItemNewComingSoon == null) {
        break missingId;
      }

      // All six locals are non-null here. The root is cast without a check, so a root of another
      // type throws ClassCastException.
      return new PageDashboardNewMetricItemBinding((RelativeLayout) rootView,
          pageDashboardMetricItemBaseOnIcon, pageDashboardMetricItemImage,
          pageDashboardMetricItemLabel, pageDashboardMetricItemLoading,
          pageDashboardMetricItemMetricDescription, pageDashboardMetricItemNewComingSoon);
    }
    // getResourceName converts the numeric id to its readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
