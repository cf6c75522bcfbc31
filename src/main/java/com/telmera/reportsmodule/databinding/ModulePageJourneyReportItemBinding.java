/*
 * Holds typed references to the views of the journey report list item layout and offers static
 * entry points that produce such a binding. The inflate overloads inflate the layout resource
 * through ViewDataBinding.inflateInternal, while bind wraps a view that was already inflated. In
 * both cases the object returned is a subclass instance whose constructor fills the public fields
 * through the protected constructor here. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally supply only a LayoutInflater or a
 * View. Every field is final and set once, so a binding stays tied to the views it was built with.
 */
package com.telmera.reportsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.reportsmodule.R;

/**
 * Abstract, so each layout variant can supply its own view lookup while callers use one shared set
 * of fields; the subclasses below differ in which views they can provide.
 */
public abstract class ModulePageJourneyReportItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pageJourneyReportEndTimeIcon;

  @NonNull
  public final TextView pageJourneyReportItemEndLocation;

  @NonNull
  public final TextView pageJourneyReportItemEndTime;

  @NonNull
  public final TextView pageJourneyReportItemStartLocation;

  @NonNull
  public final TextView pageJourneyReportItemStartTime;

  @NonNull
  public final TextView pageJourneyReportListItemSummaryDistance;

  @NonNull
  public final TextView pageJourneyReportListItemSummaryDistanceText;

  @NonNull
  public final TextView pageJourneyReportListItemSummaryDriving;

  @NonNull
  public final TextView pageJourneyReportListItemSummaryDrivingText;

  @NonNull
  public final TextView pageJourneyReportListItemSummaryIdling;

  @NonNull
  public final TextView pageJourneyReportListItemSummaryIdlingText;

  @NonNull
  public final TextView pageJourneyReportListItemSummaryStanding;

  @NonNull
  public final TextView pageJourneyReportListItemSummaryStandingText;

  @NonNull
  public final LinearLayout pageJourneyReportListItemTop;

  /**
   * Nullable because a layout variant may lack this view:
   * ModulePageJourneyReportItemBindingLandImpl passes null here, so code that touches it must
   * check for null first.
   */
  @Nullable
  public final RelativeLayout pageJourneyReportStartBg;

  @NonNull
  public final ImageView pageJourneyReportStartLocationIcon;

  @NonNull
  public final ImageView pageJourneyReportStartTimeIcon;

  /**
   * Nullable for the same reason as pageJourneyReportStartBg, because the variant without
   * background layouts passes null.
   */
  @Nullable
  public final RelativeLayout pageJourneyReportStopBg;

  @NonNull
  public final ImageView pageJourneyReportStopLocationIcon;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods on it.
   */
  @NonNull
  public final View pageJourneyReportSummary;

  /**
   * Subclasses must pass the views in exactly this parameter order. Many of the parameters share
   * the type TextView, so swapping two of them would still compile but would point a field at the
   * wrong view.
   */
  protected ModulePageJourneyReportItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView pageJourneyReportEndTimeIcon,
      TextView pageJourneyReportItemEndLocation, TextView pageJourneyReportItemEndTime,
      TextView pageJourneyReportItemStartLocation, TextView pageJourneyReportItemStartTime,
      TextView pageJourneyReportListItemSummaryDistance,
      TextView pageJourneyReportListItemSummaryDistanceText,
      TextView pageJourneyReportListItemSummaryDriving,
      TextView pageJourneyReportListItemSummaryDrivingText,
      TextView pageJourneyReportListItemSummaryIdling,
      TextView pageJourneyReportListItemSummaryIdlingText,
      TextView pageJourneyReportListItemSummaryStanding,
      TextView pageJourneyReportListItemSummaryStandingText,
      LinearLayout pageJourneyReportListItemTop, RelativeLayout pageJourneyReportStartBg,
      ImageView pageJourneyReportStartLocationIcon, ImageView pageJourneyReportStartTimeIcon,
      RelativeLayout pageJourneyReportStopBg, ImageView pageJourneyReportStopLocationIcon,
      View pageJourneyReportSummary) {
    // _localFieldCount is the number of observable fields the base class tracks; both subclasses
    // below pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.pageJourneyReportEndTimeIcon = pageJourneyReportEndTimeIcon;
    this.pageJourneyReportItemEndLocation = pageJourneyReportItemEndLocation;
    this.pageJourneyReportItemEndTime = pageJourneyReportItemEndTime;
    this.pageJourneyReportItemStartLocation = pageJourneyReportItemStartLocation;
    this.pageJourneyReportItemStartTime = pageJourneyReportItemStartTime;
    this.pageJourneyReportListItemSummaryDistance = pageJourneyReportListItemSummaryDistance;
    this.pageJourneyReportListItemSummaryDistanceText = pageJourneyReportListItemSummaryDistanceText;
    this.pageJourneyReportListItemSummaryDriving = pageJourneyReportListItemSummaryDriving;
    this.pageJourneyReportListItemSummaryDrivingText = pageJourneyReportListItemSummaryDrivingText;
    this.pageJourneyReportListItemSummaryIdling = pageJourneyReportListItemSummaryIdling;
    this.pageJourneyReportListItemSummaryIdlingText = pageJourneyReportListItemSummaryIdlingText;
    this.pageJourneyReportListItemSummaryStanding = pageJourneyReportListItemSummaryStanding;
    this.pageJourneyReportListItemSummaryStandingText = pageJourneyReportListItemSummaryStandingText;
    this.pageJourneyReportListItemTop = pageJourneyReportListItemTop;
    this.pageJourneyReportStartBg = pageJourneyReportStartBg;
    this.pageJourneyReportStartLocationIcon = pageJourneyReportStartLocationIcon;
    this.pageJourneyReportStartTimeIcon = pageJourneyReportStartTimeIcon;
    this.pageJourneyReportStopBg = pageJourneyReportStopBg;
    this.pageJourneyReportStopLocationIcon = pageJourneyReportStopLocationIcon;
    this.pageJourneyReportSummary = pageJourneyReportSummary;
  }

  /**
   * The root, when given, supplies layout parameters for the inflated view even if attachToRoot is
   * false.
   */
  @NonNull
  public static ModulePageJourneyReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModulePageJourneyReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID tells the data binding runtime which layout to inflate and which
    // binding to build for it.
    return ViewDataBinding.<ModulePageJourneyReportItemBinding>inflateInternal(inflater, R.layout.module_page_journey_report_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ModulePageJourneyReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModulePageJourneyReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is returned detached.
    return ViewDataBinding.<ModulePageJourneyReportItemBinding>inflateInternal(inflater, R.layout.module_page_journey_report_item, null, false, component);
  }

  /**
   * The view must have been inflated from module_page_journey_report_item, since bind resolves the
   * binding by that layout ID.
   */
  public static ModulePageJourneyReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModulePageJourneyReportItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning a binding for this layout ID; ViewDataBinding.bind
    // performs the lookup by that ID.
    return (ModulePageJourneyReportItemBinding)bind(component, view, R.layout.module_page_journey_report_item);
  }
}
