/*
 * View binding for page_journey_report_vehicle_date_header: a RelativeLayout root with date, low
 * and up text views. inflate creates the view unattached, adds it to the parent on request, and
 * defers to bind. bind resolves the three children in that order and throws a NullPointerException
 * naming the first ID it cannot find. The activity binding wraps its included header view with
 * this bind.
 */
package com.telmera.reportsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.reportsmodule.R;

public final class PageJourneyReportVehicleDateHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView pageJourneyReportHeaderDate;

    @NonNull
    public final TextView pageJourneyReportHeaderLow;

    @NonNull
    public final TextView pageJourneyReportHeaderUp;

    private PageJourneyReportVehicleDateHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView pageJourneyReportHeaderDate,
            @NonNull TextView pageJourneyReportHeaderLow,
            @NonNull TextView pageJourneyReportHeaderUp) {
        this.rootView = rootView;
        this.pageJourneyReportHeaderDate = pageJourneyReportHeaderDate;
        this.pageJourneyReportHeaderLow = pageJourneyReportHeaderLow;
        this.pageJourneyReportHeaderUp = pageJourneyReportHeaderUp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageJourneyReportVehicleDateHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageJourneyReportVehicleDateHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflated header root is returned for bind to cast; the parent
        // is only used to build layout parameters.
        View root = inflater.inflate(R.layout.page_journey_report_vehicle_date_header, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps the returned root as the header itself; when
            // attachToParent is true, parent must be non-null or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageJourneyReportVehicleDateHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id holding the view that was not found. For
        // example, with date and low present but up absent, the error names
        // page_journey_report_header_up.
        missingId: {
            id = R.id.page_journey_report_header_date;
            TextView pageJourneyReportHeaderDate = ViewBindings.findChildViewById(rootView, id);
            if (pageJourneyReportHeaderDate == null) {
                break missingId;
            }

            id = R.id.page_journey_report_header_low;
            TextView pageJourneyReportHeaderLow = ViewBindings.findChildViewById(rootView, id);
            if (pageJourneyReportHeaderLow == null) {
                break missingId;
            }

            id = R.id.page_journey_report_header_up;
            TextView pageJourneyReportHeaderUp = ViewBindings.findChildViewById(rootView, id);
            if (pageJourneyReportHeaderUp == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException even when all three children are found.
            return new PageJourneyReportVehicleDateHeaderBinding((RelativeLayout) rootView,
                    pageJourneyReportHeaderDate, pageJourneyReportHeaderLow, pageJourneyReportHeaderUp
            );
        }
        // Reached only through a break, so id is always one of the three header IDs and its
        // resource name explains which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
