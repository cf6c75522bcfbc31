/*
 * Binds layout page_find_nearest, whose root is a SlidingPanelLayout. bind looks up the map view,
 * results layout, vehicle text and vehicle list by id and throws naming the first missing one.
 * inflate builds the tree from the layout before calling bind.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.SlidingPanelLayout;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;

public final class PageFindNearestBinding implements ViewBinding {
  /**
   * Typed as SlidingPanelLayout, so getRoot returns it without a cast.
   * pageFindNearestSlidingLayout refers to this same object.
   */
  @NonNull
  private final SlidingPanelLayout rootView;

  @NonNull
  public final FMMapView pageFindNearestMapview;

  @NonNull
  public final LinearLayout pageFindNearestResultsView;

  @NonNull
  public final SlidingPanelLayout pageFindNearestSlidingLayout;

  @NonNull
  public final TextView pageFindNearestVehicle;

  @NonNull
  public final ListView pageFindNearestVehicleList;

  private PageFindNearestBinding(@NonNull SlidingPanelLayout rootView,
      @NonNull FMMapView pageFindNearestMapview,
      @NonNull LinearLayout pageFindNearestResultsView,
      @NonNull SlidingPanelLayout pageFindNearestSlidingLayout,
      @NonNull TextView pageFindNearestVehicle,
      @NonNull ListView pageFindNearestVehicleList) {
    this.rootView = rootView;
    this.pageFindNearestMapview = pageFindNearestMapview;
    this.pageFindNearestResultsView = pageFindNearestResultsView;
    this.pageFindNearestSlidingLayout = pageFindNearestSlidingLayout;
    this.pageFindNearestVehicle = pageFindNearestVehicle;
    this.pageFindNearestVehicleList = pageFindNearestVehicleList;
  }

  @Override
  @NonNull
  public SlidingPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFindNearestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFindNearestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is this layout's root, which bind needs. Attaching,
    // when requested, is a separate addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.page_find_nearest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFindNearestBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the block can name the one that failed.
    int id;
    missingId: {
      id = R.id.page_find_nearest_mapview;
      FMMapView pageFindNearestMapview = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestMapview == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_results_view;
      LinearLayout pageFindNearestResultsView = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestResultsView == null) {
        break missingId;
      }

      // Uses the root instead of a lookup, so there is no null check. Because it sits between the
      // searches, a root of the wrong class throws ClassCastException only after the map view and
      // results view were found.
      SlidingPanelLayout pageFindNearestSlidingLayout = (SlidingPanelLayout) rootView;

      id = R.id.page_find_nearest_vehicle;
      TextView pageFindNearestVehicle = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestVehicle == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_vehicle_list;
      ListView pageFindNearestVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestVehicleList == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both casts must succeed, and they
      // give the same object.
      return new PageFindNearestBinding((SlidingPanelLayout) rootView, pageFindNearestMapview,
          pageFindNearestResultsView, pageFindNearestSlidingLayout, pageFindNearestVehicle,
          pageFindNearestVehicleList);
    }
    // If, say, page_find_nearest_vehicle is the first id not found, id holds that constant here
    // and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
