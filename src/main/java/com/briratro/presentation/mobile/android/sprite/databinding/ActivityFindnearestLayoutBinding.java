/*
 * Binds the activity_findnearest_layout tree, rooted at a SlidingPanelLayout, to five typed
 * fields. inflate builds the views and passes the root to bind. bind finds four children by ID in
 * a fixed order and stops with a NullPointerException naming the first one it can't find.
 * pageFindNearestSlidingLayout and getRoot return the same root view.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.SlidingPanelLayout;

public final class ActivityFindnearestLayoutBinding implements ViewBinding {
  @NonNull
  private final SlidingPanelLayout rootView;

  @NonNull
  public final LinearLayout pageFindNearestResultsView;

  @NonNull
  public final RelativeLayout pageFindNearestRoot;

  /**
   * This is the same object as rootView; bind sets it from the root cast rather than from an ID
   * lookup.
   */
  @NonNull
  public final SlidingPanelLayout pageFindNearestSlidingLayout;

  @NonNull
  public final TextView pageFindNearestVehicle;

  @NonNull
  public final ListView pageFindNearestVehicleList;

  private ActivityFindnearestLayoutBinding(@NonNull SlidingPanelLayout rootView,
      @NonNull LinearLayout pageFindNearestResultsView,
      @NonNull RelativeLayout pageFindNearestRoot,
      @NonNull SlidingPanelLayout pageFindNearestSlidingLayout,
      @NonNull TextView pageFindNearestVehicle, @NonNull ListView pageFindNearestVehicleList) {
    this.rootView = rootView;
    this.pageFindNearestResultsView = pageFindNearestResultsView;
    this.pageFindNearestRoot = pageFindNearestRoot;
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
  public static ActivityFindnearestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindnearestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attachment is done by hand below when
    // requested, and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_findnearest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindnearestLayoutBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block: every failed lookup breaks out with id still holding the ID just
    // tried, so the code after the block can report it. For example, if the results view is found
    // but page_find_nearest_root is not, the message names page_find_nearest_root.
    missingId: {
      id = R.id.page_find_nearest_results_view;
      LinearLayout pageFindNearestResultsView = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestResultsView == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_root;
      RelativeLayout pageFindNearestRoot = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestRoot == null) {
        break missingId;
      }

      // The sliding layout is taken from the root itself, with no lookup. A root of another type
      // therefore throws ClassCastException here, and only after the first two lookups succeed.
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

      return new ActivityFindnearestLayoutBinding((SlidingPanelLayout) rootView,
          pageFindNearestResultsView, pageFindNearestRoot, pageFindNearestSlidingLayout,
          pageFindNearestVehicle, pageFindNearestVehicleList);
    }
    // This line is reached only through a break, so id always names a missing child and never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
