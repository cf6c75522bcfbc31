/*
 * Exposes the views of page_journey_report_activity: a horizontal line, a top LinearLayout, the
 * RecyclerView for report rows, and two included layouts that are held as their own bindings (the
 * summary block and the vehicle/date header). The inflate overloads all route through
 * ViewDataBinding.inflateInternal with this layout's ID, and the bind overloads attach to a view
 * that already exists. The versions without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass builds the two included bindings and passes
 * them, with the plain views, into the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telmera.reportsmodule.R;

public abstract class PageJourneyReportActivityBinding extends ViewDataBinding {

    @NonNull
    public final View pageDashboardHorizontalLine;

    /**
     * This is a child binding: the summary's text views are reached through this object, not
     * directly through this class.
     */
    @NonNull
    public final PageJourneyReportSummaryBinding pageJourneyReportSummaryInclude;

    @NonNull
    public final LinearLayout pageJourneyReportTop;

    /**
     * The child binding for the included header; its date, low and up text views are read through
     * it.
     */
    @NonNull
    public final PageJourneyReportVehicleDateHeaderBinding pageJourneyReportVehicleDateHeaderInclude;

    @NonNull
    public final RecyclerView rvPageJourneyReportData;

    protected PageJourneyReportActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View pageDashboardHorizontalLine,
        PageJourneyReportSummaryBinding pageJourneyReportSummaryInclude,
        LinearLayout pageJourneyReportTop,
        PageJourneyReportVehicleDateHeaderBinding pageJourneyReportVehicleDateHeaderInclude,
        RecyclerView rvPageJourneyReportData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageDashboardHorizontalLine = pageDashboardHorizontalLine;
        this.pageJourneyReportSummaryInclude = pageJourneyReportSummaryInclude;
        this.pageJourneyReportTop = pageJourneyReportTop;
        this.pageJourneyReportVehicleDateHeaderInclude = pageJourneyReportVehicleDateHeaderInclude;
        this.rvPageJourneyReportData = rvPageJourneyReportData;
    }

    @NonNull
    public static PageJourneyReportActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageJourneyReportActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<PageJourneyReportActivityBinding>inflateInternal(inflater, R.layout.page_journey_report_activity, root, attachToRoot, component);
    }

    @NonNull
    public static PageJourneyReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageJourneyReportActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a container itself.
        return ViewDataBinding.<PageJourneyReportActivityBinding>inflateInternal(inflater, R.layout.page_journey_report_activity, null, false, component);
    }

    public static PageJourneyReportActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageJourneyReportActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because the base bind returns the general ViewDataBinding type.
        return (PageJourneyReportActivityBinding)bind(component, view, R.layout.page_journey_report_activity);
    }
}
