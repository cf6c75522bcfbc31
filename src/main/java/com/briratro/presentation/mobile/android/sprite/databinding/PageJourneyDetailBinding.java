/*
 * Binds the page_journey_detail layout, rooted at a RelativeLayout, to a holder. The holder
 * exposes the layout's list view, its date, vehicle and summary text views, and the layouts around
 * them. Either inflate overload builds the view tree and passes its root to bind. bind resolves
 * nine ids in a fixed order and constructs the holder only when all are found. A single absent id
 * aborts binding with a NullPointerException naming it, and no partial holder is returned.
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

public final class PageJourneyDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView pageHistoryInfoCenter;

  @NonNull
  public final TextView pageHistoryInfoDate;

  @NonNull
  public final LinearLayout pageHistoryInfoDivider;

  @NonNull
  public final LinearLayout pageHistoryInfoSummary;

  @NonNull
  public final TextView pageHistoryInfoSummaryDistance;

  @NonNull
  public final TextView pageHistoryInfoSummaryDuration;

  @NonNull
  public final RelativeLayout pageHistoryInfoTop2;

  /**
   * Typed as TextView despite its divider name. bind assigns whatever view carries this id to a
   * TextView local, so a non-TextView widget under this id fails there with ClassCastException.
   */
  @NonNull
  public final TextView pageHistoryInfoTop2Divider;

  @NonNull
  public final TextView pageHistoryInfoVehicle;

  /**
   * Only stores references, and the holder cannot change after this. Binding a different view tree
   * needs a fresh bind call.
   */
  private PageJourneyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView pageHistoryInfoCenter, @NonNull TextView pageHistoryInfoDate,
      @NonNull LinearLayout pageHistoryInfoDivider,
      @NonNull LinearLayout pageHistoryInfoSummary,
      @NonNull TextView pageHistoryInfoSummaryDistance,
      @NonNull TextView pageHistoryInfoSummaryDuration,
      @NonNull RelativeLayout pageHistoryInfoTop2, @NonNull TextView pageHistoryInfoTop2Divider,
      @NonNull TextView pageHistoryInfoVehicle) {
    this.rootView = rootView;
    this.pageHistoryInfoCenter = pageHistoryInfoCenter;
    this.pageHistoryInfoDate = pageHistoryInfoDate;
    this.pageHistoryInfoDivider = pageHistoryInfoDivider;
    this.pageHistoryInfoSummary = pageHistoryInfoSummary;
    this.pageHistoryInfoSummaryDistance = pageHistoryInfoSummaryDistance;
    this.pageHistoryInfoSummaryDuration = pageHistoryInfoSummaryDuration;
    this.pageHistoryInfoTop2 = pageHistoryInfoTop2;
    this.pageHistoryInfoTop2Divider = pageHistoryInfoTop2Divider;
    this.pageHistoryInfoVehicle = pageHistoryInfoVehicle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageJourneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageJourneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches through addView only if asked. The parent still
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.page_journey_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageJourneyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The nine lookups run in declaration order. For example, if summary_distance and vehicle are
    // both missing, id is left at page_history_info_summary_distance when the block breaks, so
    // that name is reported.
    missingId: {
      id = R.id.page_history_info_center;
      ListView pageHistoryInfoCenter = ViewBindings.findChildViewById(rootView, id);
      if (pageHistoryInfoCenter == null) {
        break missingId;
      }

      id = R.id.page_history_info_date;
      TextView pageHistoryInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (pageHistoryInfoDate == null) {
        break missingId;
      }

      id = R.id.page_history_info_divider;
      LinearLayout pageHistoryInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (pageHistoryInfoDivider == null) {
        break missingId;
      }

      id = R.id.page_history_info_summary;
      LinearLayout pageHistoryInfoSummary = ViewBindings.findChildViewById(rootView, id);
      if (pageHistoryInfoSummary == null) {
        break missingId;
      }

      id = R.id.page_history_info_summary_distance;
      TextView pageHistoryInfoSummaryDistance = ViewBindings.findChildViewById(rootView, id);
      if (pageHistoryInfoSummaryDistance == null) {
        break missingId;
      }

      id = R.id.page_history_info_summary_duration;
      TextView pageHistoryInfoSummaryDuration = ViewBindings.findChildViewById(rootView, id);
      if (pageHistoryInfoSummaryDuration == null) {
        break missingId;
      }

      id = R.id.page_history_info_top2;
      RelativeLayout pageHistoryInfoTop2 = ViewBindings.findChildViewById(rootView, id);
      if (pageHistoryInfoTop2 == null) {
        break missingId;
      }

      id = R.id.page_history_info_top2_divider;
      TextView pageHistoryInfoTop2Divider = ViewBindings.findChildViewById(rootView, id);
      if (pageHistoryInfoTop2Divider == null) {
        break missingId;
      }

      id = R.id.page_history_info_vehicle;
      TextView pageHistoryInfoVehicle = ViewBindings.findChildViewById(rootView, id);
      if (pageHistoryInfoVehicle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The RelativeLayout cast is the last check, so a
      // mismatched root type yields ClassCastException instead of the missing-view error.
      return new PageJourneyDetailBinding((RelativeLayout) rootView, pageHistoryInfoCenter,
          pageHistoryInfoDate, pageHistoryInfoDivider, pageHistoryInfoSummary,
          pageHistoryInfoSummaryDistance, pageHistoryInfoSummaryDuration, pageHistoryInfoTop2,
          pageHistoryInfoTop2Divider, pageHistoryInfoVehicle);
    }
    // id here is the last value assigned before the break, which is the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
