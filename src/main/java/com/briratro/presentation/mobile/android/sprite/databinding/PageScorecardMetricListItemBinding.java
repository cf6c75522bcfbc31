/*
 * Binds the single TextView of one metric list item, whose root is a LinearLayout. With only one
 * required view, bind uses a plain if instead of a labeled block. A missing text view throws at
 * once, naming its id; otherwise the holder is returned.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PageScorecardMetricListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageScorecardMetricListItem;

  private PageScorecardMetricListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pageScorecardMetricListItem) {
    this.rootView = rootView;
    this.pageScorecardMetricListItem = pageScorecardMetricListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageScorecardMetricListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageScorecardMetricListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params from parent without adding
    // it; it is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.page_scorecard_metric_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageScorecardMetricListItemBinding bind(@NonNull View rootView) {
    int id = R.id.page_scorecard_metric_list_item;
    TextView pageScorecardMetricListItem = ViewBindings.findChildViewById(rootView, id);
    if (pageScorecardMetricListItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the item root to be a LinearLayout; any other root type fails with a
    // ClassCastException.
    return new PageScorecardMetricListItemBinding((LinearLayout) rootView,
        pageScorecardMetricListItem);
  }
}
