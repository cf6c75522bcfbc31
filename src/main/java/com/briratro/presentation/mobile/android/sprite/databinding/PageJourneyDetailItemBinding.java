/*
 * Binds the page_journey_detail_item layout, rooted at a LinearLayout, to a holder. The holder
 * exposes the address, status speed and time text views and the speed limit image button. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up the four children
 * in order and constructs the holder only if all exist; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PageJourneyDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageHistoryInfoItemAddress;

  /**
   * Typed ImageButton, so the view with this id must be an ImageButton or a subclass. bind's typed
   * local enforces that with a ClassCastException otherwise.
   */
  @NonNull
  public final ImageButton pageHistoryInfoItemSpeedLimitControl;

  @NonNull
  public final TextView pageHistoryInfoItemStatusSpeed;

  @NonNull
  public final TextView pageHistoryInfoItemTime;

  private PageJourneyDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pageHistoryInfoItemAddress,
      @NonNull ImageButton pageHistoryInfoItemSpeedLimitControl,
      @NonNull TextView pageHistoryInfoItemStatusSpeed, @NonNull TextView pageHistoryInfoItemTime) {
    this.rootView = rootView;
    this.pageHistoryInfoItemAddress = pageHistoryInfoItemAddress;
    this.pageHistoryInfoItemSpeedLimitControl = pageHistoryInfoItemSpeedLimitControl;
    this.pageHistoryInfoItemStatusSpeed = pageHistoryInfoItemStatusSpeed;
    this.pageHistoryInfoItemTime = pageHistoryInfoItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageJourneyDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the item unattached and without container layout params, so the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageJourneyDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below, never the inflater, and it needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.page_journey_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageJourneyDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.page_history_info_item_address;
      TextView pageHistoryInfoItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (pageHistoryInfoItemAddress == null) {
        break missingId;
      }

      id = R.id.page_history_info_item_speed_limit_control;
      ImageButton pageHistoryInfoItemSpeedLimitControl = ViewBindings.findChildViewById(rootView, id);
      if (pageHistoryInfoItemSpeedLimitControl == null) {
        break missingId;
      }

      id = R.id.page_history_info_item_status_speed;
      TextView pageHistoryInfoItemStatusSpeed = ViewBindings.findChildViewById(rootView, id);
      if (pageHistoryInfoItemStatusSpeed == null) {
        break missingId;
      }

      id = R.id.page_history_info_item_time;
      TextView pageHistoryInfoItemTime = ViewBindings.findChildViewById(rootView, id);
      if (pageHistoryInfoItemTime == null) {
        break missingId;
      }

      // Constructed only once all four lookups returned non-null. The LinearLayout cast runs last,
      // so a root of another type throws ClassCastException here.
      return new PageJourneyDetailItemBinding((LinearLayout) rootView, pageHistoryInfoItemAddress,
          pageHistoryInfoItemSpeedLimitControl, pageHistoryInfoItemStatusSpeed,
          pageHistoryInfoItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
