/*
 * Binds the map progress bar layout to typed fields: a RelativeLayout root holding an action frame
 * with its image, a detail frame with a time label, and a SeekBar. inflate creates the layout and
 * passes the root to bind. bind finds the five children by id, fails on the first missing one with
 * its resource name, and otherwise returns a holder whose fields never change.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PageJourneyMapProgressBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; adding this RelativeLayout to a container shows all five bound views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout pageJourneyMapProgressAction;

  @NonNull
  public final ImageView pageJourneyMapProgressActionImage;

  @NonNull
  public final FrameLayout pageJourneyMapProgressDetail;

  @NonNull
  public final TextView pageJourneyMapProgressDetailTime;

  /**
   * If the view under this id is not a SeekBar, bind throws ClassCastException when it assigns the
   * lookup's result here.
   */
  @NonNull
  public final SeekBar pageJourneyMapProgressProgress;

  private PageJourneyMapProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout pageJourneyMapProgressAction,
      @NonNull ImageView pageJourneyMapProgressActionImage,
      @NonNull FrameLayout pageJourneyMapProgressDetail,
      @NonNull TextView pageJourneyMapProgressDetailTime,
      @NonNull SeekBar pageJourneyMapProgressProgress) {
    this.rootView = rootView;
    this.pageJourneyMapProgressAction = pageJourneyMapProgressAction;
    this.pageJourneyMapProgressActionImage = pageJourneyMapProgressActionImage;
    this.pageJourneyMapProgressDetail = pageJourneyMapProgressDetail;
    this.pageJourneyMapProgressDetailTime = pageJourneyMapProgressDetailTime;
    this.pageJourneyMapProgressProgress = pageJourneyMapProgressProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageJourneyMapProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true; during inflation it only shapes the root's
   * layout params.
   */
  @NonNull
  public static PageJourneyMapProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_journey_map_progress_bar, parent, false);
    // The root is added to parent before bind checks its children, so a failing bind leaves the
    // view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageJourneyMapProgressBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Checks follow field order, from the action frame to the SeekBar; the value left in id names
    // the first absent view.
    missingId: {
      id = R.id.page_journey_map_progress_action;
      FrameLayout pageJourneyMapProgressAction = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyMapProgressAction == null) {
        break missingId;
      }

      id = R.id.page_journey_map_progress_action_image;
      ImageView pageJourneyMapProgressActionImage = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyMapProgressActionImage == null) {
        break missingId;
      }

      id = R.id.page_journey_map_progress_detail;
      FrameLayout pageJourneyMapProgressDetail = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyMapProgressDetail == null) {
        break missingId;
      }

      id = R.id.page_journey_map_progress_detail_time;
      TextView pageJourneyMapProgressDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyMapProgressDetailTime == null) {
        break missingId;
      }

      id = R.id.page_journey_map_progress_progress;
      SeekBar pageJourneyMapProgressProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyMapProgressProgress == null) {
        break missingId;
      }

      // All five views were found; the root cast requires the layout's top view to be a
      // RelativeLayout.
      return new PageJourneyMapProgressBarBinding((RelativeLayout) rootView,
          pageJourneyMapProgressAction, pageJourneyMapProgressActionImage,
          pageJourneyMapProgressDetail, pageJourneyMapProgressDetailTime,
          pageJourneyMapProgressProgress);
    }
    // Converts the stored id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
