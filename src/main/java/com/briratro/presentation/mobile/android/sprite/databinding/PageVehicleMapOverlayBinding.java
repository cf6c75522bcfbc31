/*
 * Binds the page_vehicle_map_overlay layout, a RelativeLayout root that holds a
 * RefreshProgressBar. The inflate overloads inflate the layout and pass its root to bind. bind
 * requires the refresh bar by id and throws with that id's resource name when it is absent. The
 * root itself becomes pageJourneyMapOverlay, so that field and getRoot refer to the same object.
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

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.progressbar.RefreshProgressBar;

public final class PageVehicleMapOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshProgressBar controlMapViewActionRefresh;

  /**
   * Not looked up by id: bind assigns the cast root here, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout pageJourneyMapOverlay;

  private PageVehicleMapOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshProgressBar controlMapViewActionRefresh,
      @NonNull RelativeLayout pageJourneyMapOverlay) {
    this.rootView = rootView;
    this.controlMapViewActionRefresh = controlMapViewActionRefresh;
    this.pageJourneyMapOverlay = pageJourneyMapOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVehicleMapOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVehicleMapOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back for bind; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.page_vehicle_map_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageVehicleMapOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      // id is set before the lookup so the code after the block can name the view when it is
      // absent.
      id = R.id.control_map_view_action_refresh;
      RefreshProgressBar controlMapViewActionRefresh = ViewBindings.findChildViewById(rootView, id);
      if (controlMapViewActionRefresh == null) {
        break missingId;
      }

      // Cast only after the refresh bar is found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout pageJourneyMapOverlay = (RelativeLayout) rootView;

      return new PageVehicleMapOverlayBinding((RelativeLayout) rootView,
          controlMapViewActionRefresh, pageJourneyMapOverlay);
    }
    // Reached only through the single break above, so id here is always
    // control_map_view_action_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
