/*
 * Holds typed references to a journey map layout: a map container, a footer holding address,
 * speed, time, title and a list, a speed-limit button, two plain View children, and an included
 * progress layout wrapped in its own binding. The inflate overloads inflate the layout and hand
 * its root to bind. bind makes eleven child lookups in a fixed order, casts the root for
 * pageJourneyMapBase, and throws a NullPointerException naming the first missing id. All fields
 * are final and set once by the private constructor.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class ControlMapViewJourneyMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout controlMapViewGooglemap;

  /**
   * Declared as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View horizLine;

  /**
   * The same object as rootView, obtained by a cast rather than a lookup.
   */
  @NonNull
  public final RelativeLayout pageJourneyMapBase;

  @NonNull
  public final LinearLayout pageJourneyMapFooter;

  @NonNull
  public final TextView pageJourneyMapFooterAddress;

  @NonNull
  public final ListView pageJourneyMapFooterList;

  @NonNull
  public final TextView pageJourneyMapFooterSpeed;

  @NonNull
  public final ImageButton pageJourneyMapFooterSpeedLimitControl;

  @NonNull
  public final TextView pageJourneyMapFooterTime;

  @NonNull
  public final RelativeLayout pageJourneyMapFooterTitle;

  @NonNull
  public final View pageJourneyMapHoriz;

  /**
   * A binding for the included progress layout; its inner views are reached through that class's
   * fields.
   */
  @NonNull
  public final PageJourneyMapProgressBarBinding pageJourneyMapProgress;

  private ControlMapViewJourneyMapBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout controlMapViewGooglemap, @NonNull View horizLine,
      @NonNull RelativeLayout pageJourneyMapBase, @NonNull LinearLayout pageJourneyMapFooter,
      @NonNull TextView pageJourneyMapFooterAddress, @NonNull ListView pageJourneyMapFooterList,
      @NonNull TextView pageJourneyMapFooterSpeed,
      @NonNull ImageButton pageJourneyMapFooterSpeedLimitControl,
      @NonNull TextView pageJourneyMapFooterTime,
      @NonNull RelativeLayout pageJourneyMapFooterTitle, @NonNull View pageJourneyMapHoriz,
      @NonNull PageJourneyMapProgressBarBinding pageJourneyMapProgress) {
    this.rootView = rootView;
    this.controlMapViewGooglemap = controlMapViewGooglemap;
    this.horizLine = horizLine;
    this.pageJourneyMapBase = pageJourneyMapBase;
    this.pageJourneyMapFooter = pageJourneyMapFooter;
    this.pageJourneyMapFooterAddress = pageJourneyMapFooterAddress;
    this.pageJourneyMapFooterList = pageJourneyMapFooterList;
    this.pageJourneyMapFooterSpeed = pageJourneyMapFooterSpeed;
    this.pageJourneyMapFooterSpeedLimitControl = pageJourneyMapFooterSpeedLimitControl;
    this.pageJourneyMapFooterTime = pageJourneyMapFooterTime;
    this.pageJourneyMapFooterTitle = pageJourneyMapFooterTitle;
    this.pageJourneyMapHoriz = pageJourneyMapHoriz;
    this.pageJourneyMapProgress = pageJourneyMapProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlMapViewJourneyMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlMapViewJourneyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because an attaching inflate returns the parent, not the inflated
    // root that bind needs.
    View root = inflater.inflate(R.layout.control_map_view_journey_map, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlMapViewJourneyMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first records its id; for example, if only the footer list is missing, the
      // block is left with id equal to page_journey_map_footer_list, even though the footer and
      // address were found.
      id = R.id.control_map_view_googlemap;
      FrameLayout controlMapViewGooglemap = ViewBindings.findChildViewById(rootView, id);
      if (controlMapViewGooglemap == null) {
        break missingId;
      }

      id = R.id.horiz_line;
      View horizLine = ViewBindings.findChildViewById(rootView, id);
      if (horizLine == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first two
      // lookups have succeeded.
      RelativeLayout pageJourneyMapBase = (RelativeLayout) rootView;

      id = R.id.page_journey_map_footer;
      LinearLayout pageJourneyMapFooter = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyMapFooter == null) {
        break missingId;
      }

      id = R.id.page_journey_map_footer_address;
      TextView pageJourneyMapFooterAddress = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyMapFooterAddress == null) {
        break missingId;
      }

      id = R.id.page_journey_map_footer_list;
      ListView pageJourneyMapFooterList = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyMapFooterList == null) {
        break missingId;
      }

      id = R.id.page_journey_map_footer_speed;
      TextView pageJourneyMapFooterSpeed = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyMapFooterSpeed == null) {
        break missingId;
      }

      // The declared ImageButton type is checked on assignment, so a different view class under
      // this id throws ClassCastException rather than a missing-view error.
      id = R.id.page_journey_map_footer_speed_limit_control;
      ImageButton pageJourneyMapFooterSpeedLimitControl = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyMapFooterSpeedLimitControl == null) {
        break missingId;
      }

      id = R.id.page_journey_map_footer_time;
      TextView pageJourneyMapFooterTime = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyMapFooterTime == null) {
        break missingId;
      }

      id = R.id.page_journey_map_footer_title;
      RelativeLayout pageJourneyMapFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyMapFooterTitle == null) {
        break missingId;
      }

      id = R.id.page_journey_map_horiz;
      View pageJourneyMapHoriz = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyMapHoriz == null) {
        break missingId;
      }

      id = R.id.page_journey_map_progress;
      // Taken as a plain View because the included layout's own binding interprets it in the next
      // step.
      View pageJourneyMapProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyMapProgress == null) {
        break missingId;
      }
      // The nested bind runs only when the include exists, so its absence is reported under
      // page_journey_map_progress.
      PageJourneyMapProgressBarBinding binding_pageJourneyMapProgress = PageJourneyMapProgressBarBinding.bind(pageJourneyMapProgress);

      // Passing the same cast root again makes getRoot and pageJourneyMapBase refer to one object.
      return new ControlMapViewJourneyMapBinding((RelativeLayout) rootView,
          controlMapViewGooglemap, horizLine, pageJourneyMapBase, pageJourneyMapFooter,
          pageJourneyMapFooterAddress, pageJourneyMapFooterList, pageJourneyMapFooterSpeed,
          pageJourneyMapFooterSpeedLimitControl, pageJourneyMapFooterTime, pageJourneyMapFooterTitle,
          pageJourneyMapHoriz, binding_pageJourneyMapProgress);
    }
    // Reached only through a break, with id still holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
