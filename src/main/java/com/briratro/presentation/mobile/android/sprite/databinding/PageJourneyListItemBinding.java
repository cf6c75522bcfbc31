/*
 * Binds one journey list row layout to typed references for its ten required child views, so
 * callers reach the text, icon and bar views without repeating id lookups. Either inflate overload
 * produces the layout and hands its root to bind. bind looks up every child by id, stops at the
 * first one absent and throws naming it; otherwise it builds a holder whose public fields and
 * getRoot never change. bind can also wrap a row view that already exists, as long as its root is
 * a RelativeLayout.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * Instances come only from bind, since the constructor is private, so every field holds a view
 * that was actually found.
 */
public final class PageJourneyListItemBinding implements ViewBinding {
  /**
   * The same object bind received and getRoot returns; bind casts it, so the layout's root must be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pageJourneyListItemDistance;

  @NonNull
  public final TextView pageJourneyListItemDuration;

  @NonNull
  public final ImageView pageJourneyListItemDurationBar;

  @NonNull
  public final ImageView pageJourneyListItemDurationBarBg;

  @NonNull
  public final ImageView pageJourneyListItemIcon;

  @NonNull
  public final FrameLayout pageJourneyListItemIconPadding;

  @NonNull
  public final TextView pageJourneyListItemTime;

  @NonNull
  public final ImageButton pageJourneyListItemViolation;

  @NonNull
  public final RelativeLayout pageJourneyListTop1;

  @NonNull
  public final FrameLayout pageJourneyListTop2;

  private PageJourneyListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pageJourneyListItemDistance, @NonNull TextView pageJourneyListItemDuration,
      @NonNull ImageView pageJourneyListItemDurationBar,
      @NonNull ImageView pageJourneyListItemDurationBarBg,
      @NonNull ImageView pageJourneyListItemIcon,
      @NonNull FrameLayout pageJourneyListItemIconPadding,
      @NonNull TextView pageJourneyListItemTime,
      @NonNull ImageButton pageJourneyListItemViolation, @NonNull RelativeLayout pageJourneyListTop1,
      @NonNull FrameLayout pageJourneyListTop2) {
    this.rootView = rootView;
    this.pageJourneyListItemDistance = pageJourneyListItemDistance;
    this.pageJourneyListItemDuration = pageJourneyListItemDuration;
    this.pageJourneyListItemDurationBar = pageJourneyListItemDurationBar;
    this.pageJourneyListItemDurationBarBg = pageJourneyListItemDurationBarBg;
    this.pageJourneyListItemIcon = pageJourneyListItemIcon;
    this.pageJourneyListItemIconPadding = pageJourneyListItemIconPadding;
    this.pageJourneyListItemTime = pageJourneyListItemTime;
    this.pageJourneyListItemViolation = pageJourneyListItemViolation;
    this.pageJourneyListTop1 = pageJourneyListTop1;
    this.pageJourneyListTop2 = pageJourneyListTop2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container; the
   * caller adds it later.
   */
  @NonNull
  public static PageJourneyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static PageJourneyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets the parent supply layout params for the root
    // and leaves the attach decision to the next step.
    View root = inflater.inflate(R.layout.page_journey_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a missing child throws after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static PageJourneyListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one. When several views are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.page_journey_list_item_distance;
      TextView pageJourneyListItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyListItemDistance == null) {
        break missingId;
      }

      id = R.id.page_journey_list_item_duration;
      TextView pageJourneyListItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyListItemDuration == null) {
        break missingId;
      }

      id = R.id.page_journey_list_item_duration_bar;
      ImageView pageJourneyListItemDurationBar = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyListItemDurationBar == null) {
        break missingId;
      }

      id = R.id.page_journey_list_item_duration_bar_bg;
      ImageView pageJourneyListItemDurationBarBg = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyListItemDurationBarBg == null) {
        break missingId;
      }

      id = R.id.page_journey_list_item_icon;
      ImageView pageJourneyListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyListItemIcon == null) {
        break missingId;
      }

      id = R.id.page_journey_list_item_icon_padding;
      FrameLayout pageJourneyListItemIconPadding = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyListItemIconPadding == null) {
        break missingId;
      }

      id = R.id.page_journey_list_item_time;
      TextView pageJourneyListItemTime = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyListItemTime == null) {
        break missingId;
      }

      id = R.id.page_journey_list_item_violation;
      ImageButton pageJourneyListItemViolation = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyListItemViolation == null) {
        break missingId;
      }

      id = R.id.page_journey_list_top1;
      RelativeLayout pageJourneyListTop1 = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyListTop1 == null) {
        break missingId;
      }

      id = R.id.page_journey_list_top2;
      FrameLayout pageJourneyListTop2 = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyListTop2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException instead of
      // the missing-view error if the root is not a RelativeLayout.
      return new PageJourneyListItemBinding((RelativeLayout) rootView, pageJourneyListItemDistance,
          pageJourneyListItemDuration, pageJourneyListItemDurationBar,
          pageJourneyListItemDurationBarBg, pageJourneyListItemIcon,
          pageJourneyListItemIconPadding, pageJourneyListItemTime, pageJourneyListItemViolation,
          pageJourneyListTop1, pageJourneyListTop2);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so when the time
    // lookup returned null the message ends in id/page_journey_list_item_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
