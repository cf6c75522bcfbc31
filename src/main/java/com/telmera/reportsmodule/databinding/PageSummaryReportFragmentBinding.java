/*
 * Exposes the views of the page_summary_report_fragment layout: a ListView, a blank-state panel
 * with its message, a top container, and two nested bindings for included layouts. Static inflate
 * and bind overloads resolve a binding for that layout, and the ones without a component argument
 * use DataBindingUtil's default component. The nested bindings are nullable because the subclass
 * builds them only when the include is present in the inflated tree. All other views are non-null
 * and final, fixed at construction.
 */
package com.telmera.reportsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.reportsmodule.R;

public abstract class PageSummaryReportFragmentBinding extends ViewDataBinding {
  /**
   * Message shown in the blank-state panel pageSummaryReportBlank.
   */
  @NonNull
  public final TextView pageJourneyReportBlankBackgroundMessage;

  @NonNull
  public final LinearLayout pageSummaryReportBlank;

  /**
   * List area of the report; how it is filled is left to the code that holds this binding.
   */
  @NonNull
  public final ListView pageSummaryReportCenter;

  /**
   * Null when the inflated layout has no view with the summary include's id.
   */
  @Nullable
  public final PageSummaryReportSummaryBinding pageSummaryReportSummaryInclude;

  @NonNull
  public final LinearLayout pageSummaryReportTop;

  /**
   * Null when the inflated layout has no view with the header include's id; callers must check
   * before use.
   */
  @Nullable
  public final ReportVehicleDateHeaderBinding reportVehicleDateHeaderInclude;

  /**
   * Parameter order is alphabetical by field name, so subclasses must pass the views in this exact
   * order.
   */
  protected PageSummaryReportFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView pageJourneyReportBlankBackgroundMessage,
      LinearLayout pageSummaryReportBlank, ListView pageSummaryReportCenter,
      PageSummaryReportSummaryBinding pageSummaryReportSummaryInclude,
      LinearLayout pageSummaryReportTop,
      ReportVehicleDateHeaderBinding reportVehicleDateHeaderInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageJourneyReportBlankBackgroundMessage = pageJourneyReportBlankBackgroundMessage;
    this.pageSummaryReportBlank = pageSummaryReportBlank;
    this.pageSummaryReportCenter = pageSummaryReportCenter;
    this.pageSummaryReportSummaryInclude = pageSummaryReportSummaryInclude;
    this.pageSummaryReportTop = pageSummaryReportTop;
    this.reportVehicleDateHeaderInclude = reportVehicleDateHeaderInclude;
  }

  @NonNull
  public static PageSummaryReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSummaryReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout's resource id, so the returned object is the
    // subclass registered for that layout.
    return ViewDataBinding.<PageSummaryReportFragmentBinding>inflateInternal(inflater, R.layout.page_summary_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PageSummaryReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSummaryReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<PageSummaryReportFragmentBinding>inflateInternal(inflater, R.layout.page_summary_report_fragment, null, false, component);
  }

  public static PageSummaryReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageSummaryReportFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root view of an inflated page_summary_report_fragment; any other view
    // cannot produce a binding of this type for the cast.
    return (PageSummaryReportFragmentBinding)bind(component, view, R.layout.page_summary_report_fragment);
  }
}
