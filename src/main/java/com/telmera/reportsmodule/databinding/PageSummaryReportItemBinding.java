/*
 * Exposes the views of one row of the page_summary_report_item layout: a vehicle title, a top
 * container, a ConstraintLayout, and eight label and value TextView pairs for active, distance,
 * driving, engine-on, idling, max-speed, standing and stops figures. Static inflate and bind
 * overloads resolve a binding for the layout, and the versions without a component use
 * DataBindingUtil's default component. The subclass fills every field once in the constructor, and
 * all the fields are non-null. No data is bound here, so the code holding a row binding sets each
 * value TextView's text itself.
 */
package com.telmera.reportsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.reportsmodule.R;

public abstract class PageSummaryReportItemBinding extends ViewDataBinding {
  /**
   * Value view for the active figure; its caption is pageSummaryReportItemActiveLbl.
   */
  @NonNull
  public final TextView pageSummaryReportItemActive;

  /**
   * Each field ending in Lbl is the caption for the field with the same name minus Lbl.
   */
  @NonNull
  public final TextView pageSummaryReportItemActiveLbl;

  /**
   * Value view for distance, paired with pageSummaryReportItemDistanceLbl.
   */
  @NonNull
  public final TextView pageSummaryReportItemDistance;

  @NonNull
  public final TextView pageSummaryReportItemDistanceLbl;

  @NonNull
  public final TextView pageSummaryReportItemDriving;

  @NonNull
  public final TextView pageSummaryReportItemDrivingLbl;

  /**
   * Value view for engine-on, paired with pageSummaryReportItemEngineOnLbl.
   */
  @NonNull
  public final TextView pageSummaryReportItemEngineOn;

  @NonNull
  public final TextView pageSummaryReportItemEngineOnLbl;

  @NonNull
  public final TextView pageSummaryReportItemIdling;

  @NonNull
  public final TextView pageSummaryReportItemIdlingLbl;

  /**
   * Value view for max speed, paired with pageSummaryReportItemMaxSpeedLbl.
   */
  @NonNull
  public final TextView pageSummaryReportItemMaxSpeed;

  @NonNull
  public final TextView pageSummaryReportItemMaxSpeedLbl;

  @NonNull
  public final TextView pageSummaryReportItemStanding;

  @NonNull
  public final TextView pageSummaryReportItemStandingLbl;

  /**
   * Value view for the stops figure, paired with pageSummaryReportItemStopsLbl.
   */
  @NonNull
  public final TextView pageSummaryReportItemStops;

  @NonNull
  public final TextView pageSummaryReportItemStopsLbl;

  /**
   * Row heading for the vehicle; the only TextView without a caption partner.
   */
  @NonNull
  public final TextView pageSummaryReportItemVehicle;

  /**
   * Container at the top of the row, distinct from the layout's root, which the subclass keeps
   * privately.
   */
  @NonNull
  public final LinearLayout pageSummaryReportListItemTop;

  /**
   * ConstraintLayout that the subclass takes from its own slot in the view array, separate from
   * the label and value views.
   */
  @NonNull
  public final ConstraintLayout pageSummaryReportSummaryData;

  /**
   * All 17 TextView parameters share one type, so passing two of them in the wrong order still
   * compiles and silently swaps views. The order here is alphabetical by field name, not the order
   * of the views in the layout.
   */
  protected PageSummaryReportItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView pageSummaryReportItemActive,
      TextView pageSummaryReportItemActiveLbl, TextView pageSummaryReportItemDistance,
      TextView pageSummaryReportItemDistanceLbl, TextView pageSummaryReportItemDriving,
      TextView pageSummaryReportItemDrivingLbl, TextView pageSummaryReportItemEngineOn,
      TextView pageSummaryReportItemEngineOnLbl, TextView pageSummaryReportItemIdling,
      TextView pageSummaryReportItemIdlingLbl, TextView pageSummaryReportItemMaxSpeed,
      TextView pageSummaryReportItemMaxSpeedLbl, TextView pageSummaryReportItemStanding,
      TextView pageSummaryReportItemStandingLbl, TextView pageSummaryReportItemStops,
      TextView pageSummaryReportItemStopsLbl, TextView pageSummaryReportItemVehicle,
      LinearLayout pageSummaryReportListItemTop, ConstraintLayout pageSummaryReportSummaryData) {
    // Stores the binding component and root, and sets how many observable fields to track, which
    // the subclass gives as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.pageSummaryReportItemActive = pageSummaryReportItemActive;
    this.pageSummaryReportItemActiveLbl = pageSummaryReportItemActiveLbl;
    this.pageSummaryReportItemDistance = pageSummaryReportItemDistance;
    this.pageSummaryReportItemDistanceLbl = pageSummaryReportItemDistanceLbl;
    this.pageSummaryReportItemDriving = pageSummaryReportItemDriving;
    this.pageSummaryReportItemDrivingLbl = pageSummaryReportItemDrivingLbl;
    this.pageSummaryReportItemEngineOn = pageSummaryReportItemEngineOn;
    this.pageSummaryReportItemEngineOnLbl = pageSummaryReportItemEngineOnLbl;
    this.pageSummaryReportItemIdling = pageSummaryReportItemIdling;
    this.pageSummaryReportItemIdlingLbl = pageSummaryReportItemIdlingLbl;
    this.pageSummaryReportItemMaxSpeed = pageSummaryReportItemMaxSpeed;
    this.pageSummaryReportItemMaxSpeedLbl = pageSummaryReportItemMaxSpeedLbl;
    this.pageSummaryReportItemStanding = pageSummaryReportItemStanding;
    this.pageSummaryReportItemStandingLbl = pageSummaryReportItemStandingLbl;
    this.pageSummaryReportItemStops = pageSummaryReportItemStops;
    this.pageSummaryReportItemStopsLbl = pageSummaryReportItemStopsLbl;
    this.pageSummaryReportItemVehicle = pageSummaryReportItemVehicle;
    this.pageSummaryReportListItemTop = pageSummaryReportListItemTop;
    this.pageSummaryReportSummaryData = pageSummaryReportSummaryData;
  }

  @NonNull
  public static PageSummaryReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Typical use is inside a list adapter, passing the list as root with attachToRoot false so
    // the row gets the list's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSummaryReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource decides which concrete binding class ViewDataBinding constructs.
    return ViewDataBinding.<PageSummaryReportItemBinding>inflateInternal(inflater, R.layout.page_summary_report_item, root, attachToRoot, component);
  }

  @NonNull
  public static PageSummaryReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSummaryReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row view is returned detached and without parent layout params.
    return ViewDataBinding.<PageSummaryReportItemBinding>inflateInternal(inflater, R.layout.page_summary_report_item, null, false, component);
  }

  public static PageSummaryReportItemBinding bind(@NonNull View view) {
    // Suited to reusing a row view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageSummaryReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a page_summary_report_item layout for the cast to succeed.
    return (PageSummaryReportItemBinding)bind(component, view, R.layout.page_summary_report_item);
  }
}
