/*
 * Holds the two required views of the scorecard list layout: a ViewPager and a search panel, whose
 * own views are reached through a nested SearchPanelBinding. inflate creates the layout and hands
 * its root to bind. bind checks the pager first and then the panel, and builds the holder only
 * when both exist.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PageScorecardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager driverVehiclePager;

  @NonNull
  public final SearchPanelBinding searchPanelElement;

  private PageScorecardListBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager driverVehiclePager, @NonNull SearchPanelBinding searchPanelElement) {
    this.rootView = rootView;
    this.driverVehiclePager = driverVehiclePager;
    this.searchPanelElement = searchPanelElement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageScorecardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageScorecardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.page_scorecard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageScorecardListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // A missing pager breaks out with id at R.id.driver_vehicle_pager, so the panel is never
    // looked up and its absence would not appear in the same message.
    missingId: {
      id = R.id.driver_vehicle_pager;
      ViewPager driverVehiclePager = ViewBindings.findChildViewById(rootView, id);
      if (driverVehiclePager == null) {
        break missingId;
      }

      id = R.id.search_panel_element;
      View searchPanelElement = ViewBindings.findChildViewById(rootView, id);
      if (searchPanelElement == null) {
        break missingId;
      }
      // The panel view is passed to SearchPanelBinding.bind, and this holder keeps that nested
      // binding rather than the raw view.
      SearchPanelBinding binding_searchPanelElement = SearchPanelBinding.bind(searchPanelElement);

      return new PageScorecardListBinding((RelativeLayout) rootView, driverVehiclePager,
          binding_searchPanelElement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
