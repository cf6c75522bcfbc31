/*
 * Binds the ListView of the metric selection layout under a RelativeLayout root. inflate creates
 * the layout and passes its root to bind. If that list is absent, bind fails with a
 * NullPointerException naming page_scorecard_metric_listview; otherwise it wraps the root and the
 * list.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PageScorecardMetricSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView pageScorecardMetricListview;

  private PageScorecardMetricSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView pageScorecardMetricListview) {
    this.rootView = rootView;
    this.pageScorecardMetricListview = pageScorecardMetricListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageScorecardMetricSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageScorecardMetricSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.page_scorecard_metric_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageScorecardMetricSelectionBinding bind(@NonNull View rootView) {
    int id = R.id.page_scorecard_metric_listview;
    ListView pageScorecardMetricListview = ViewBindings.findChildViewById(rootView, id);
    if (pageScorecardMetricListview == null) {
      // getResourceName turns the numeric id into a package:type/entry name, so the message names
      // the missing list view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a RelativeLayout root; any other root type fails with a
    // ClassCastException.
    return new PageScorecardMetricSelectionBinding((RelativeLayout) rootView,
        pageScorecardMetricListview);
  }
}
