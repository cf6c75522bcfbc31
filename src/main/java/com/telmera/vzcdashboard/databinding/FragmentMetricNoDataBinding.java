/*
 * Binds the fragment_metric_no_data layout, whose FrameLayout root is exposed twice: as the root
 * and as pageDashboardMetricGraphNoDataBg. Next to it sits one TextView found under the root.
 * inflate builds the tree and passes it to bind, which throws a NullPointerException naming the id
 * if the TextView is absent.
 */
package com.telmera.vzcdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcdashboard.R;

public final class FragmentMetricNoDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout pageDashboardMetricGraphNoDataBg;

  @NonNull
  public final TextView pageDashboardMetricGraphNoDataMessage;

  private FragmentMetricNoDataBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout pageDashboardMetricGraphNoDataBg,
      @NonNull TextView pageDashboardMetricGraphNoDataMessage) {
    this.rootView = rootView;
    this.pageDashboardMetricGraphNoDataBg = pageDashboardMetricGraphNoDataBg;
    this.pageDashboardMetricGraphNoDataMessage = pageDashboardMetricGraphNoDataMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetricNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetricNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root; if attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_metric_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetricNoDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The background view is the root itself, taken by cast rather than looked up, because
      // findChildViewById searches only below rootView; a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout pageDashboardMetricGraphNoDataBg = (FrameLayout) rootView;
      id = R.id.page_dashboard_metric_graph_no_data_message;
      TextView pageDashboardMetricGraphNoDataMessage = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardMetricGraphNoDataMessage == null) {
        break missingId;
      }

      return new FragmentMetricNoDataBinding((FrameLayout) rootView,
          pageDashboardMetricGraphNoDataBg, pageDashboardMetricGraphNoDataMessage);
    }
    // Only one id is checked, so this message can only name
    // page_dashboard_metric_graph_no_data_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
