/*
 * Holds typed references to the two LinearLayout entries of the page_report_selection_list layout,
 * and offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Each non-deprecated inflate and bind overload forwards to its deprecated twin with
 * DataBindingUtil's default component. Those pass the layout resource to ViewDataBinding, which
 * resolves the concrete subclass to build. The fields are final, so a subclass must supply both
 * views through the protected constructor.
 */
package com.telmera.reportsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.reportsmodule.R;

public abstract class PageReportSelectionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pageReportSelectionJourneyReport;

  @NonNull
  public final LinearLayout pageReportSelectionSummaryReport;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; both subclasses in
   * this package pass 0.
   */
  protected PageReportSelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pageReportSelectionJourneyReport, LinearLayout pageReportSelectionSummaryReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageReportSelectionJourneyReport = pageReportSelectionJourneyReport;
    this.pageReportSelectionSummaryReport = pageReportSelectionSummaryReport;
  }

  @NonNull
  public static PageReportSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, also supplies layout params for the inflated root view even if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageReportSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageReportSelectionListBinding>inflateInternal(inflater, R.layout.page_report_selection_list, root, attachToRoot, component);
  }

  @NonNull
  public static PageReportSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageReportSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no container layout params and stays detached until
    // the caller adds it.
    return ViewDataBinding.<PageReportSelectionListBinding>inflateInternal(inflater, R.layout.page_report_selection_list, null, false, component);
  }

  public static PageReportSelectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageReportSelectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated page_report_selection_list layout, or the lookup
    // cannot yield a binding of this type for the cast.
    return (PageReportSelectionListBinding)bind(component, view, R.layout.page_report_selection_list);
  }
}
