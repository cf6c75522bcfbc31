/*
 * View binding for page_journey_report_summary, whose ConstraintLayout root holds four pairs of
 * text views for distance, driving, idling and standing. inflate inflates the layout without
 * attaching it, adds the result to the parent when asked, and passes the root to bind. bind
 * resolves the eight children in a fixed order and stops at the first one it cannot find, throwing
 * a NullPointerException that names that view's resource. It builds the binding only when all
 * eight are present.
 */
package com.telmera.reportsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.reportsmodule.R;

public final class PageJourneyReportSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView: bind stores the root, cast to ConstraintLayout, in both
     * fields.
     */
    @NonNull
    public final ConstraintLayout pageJourneyReportSummary;

    @NonNull
    public final TextView pageJourneyReportSummaryDistance;

    @NonNull
    public final TextView pageJourneyReportSummaryDistanceText;

    @NonNull
    public final TextView pageJourneyReportSummaryDriving;

    @NonNull
    public final TextView pageJourneyReportSummaryDrivingText;

    @NonNull
    public final TextView pageJourneyReportSummaryIdling;

    @NonNull
    public final TextView pageJourneyReportSummaryIdlingText;

    @NonNull
    public final TextView pageJourneyReportSummaryStanding;

    @NonNull
    public final TextView pageJourneyReportSummaryStandingText;

    private PageJourneyReportSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout pageJourneyReportSummary,
            @NonNull TextView pageJourneyReportSummaryDistance,
            @NonNull TextView pageJourneyReportSummaryDistanceText,
            @NonNull TextView pageJourneyReportSummaryDriving,
            @NonNull TextView pageJourneyReportSummaryDrivingText,
            @NonNull TextView pageJourneyReportSummaryIdling,
            @NonNull TextView pageJourneyReportSummaryIdlingText,
            @NonNull TextView pageJourneyReportSummaryStanding,
            @NonNull TextView pageJourneyReportSummaryStandingText) {
        this.rootView = rootView;
        this.pageJourneyReportSummary = pageJourneyReportSummary;
        this.pageJourneyReportSummaryDistance = pageJourneyReportSummaryDistance;
        this.pageJourneyReportSummaryDistanceText = pageJourneyReportSummaryDistanceText;
        this.pageJourneyReportSummaryDriving = pageJourneyReportSummaryDriving;
        this.pageJourneyReportSummaryDrivingText = pageJourneyReportSummaryDrivingText;
        this.pageJourneyReportSummaryIdling = pageJourneyReportSummaryIdling;
        this.pageJourneyReportSummaryIdlingText = pageJourneyReportSummaryIdlingText;
        this.pageJourneyReportSummaryStanding = pageJourneyReportSummaryStanding;
        this.pageJourneyReportSummaryStandingText = pageJourneyReportSummaryStandingText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageJourneyReportSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageJourneyReportSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so that the layout's own root comes back rather than the parent;
        // with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.page_journey_report_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageJourneyReportSummaryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root doubles as pageJourneyReportSummary, so no lookup is made for it, and a
            // root that is not a ConstraintLayout fails here with ClassCastException before any
            // child is checked.
            ConstraintLayout pageJourneyReportSummary = (ConstraintLayout) rootView;

            // id is reassigned before every lookup so that, after a break, it names the view that
            // was missing. For example, if distance is found but distance_text is not, the error
            // reports page_journey_report_summary_distance_text.
            id = R.id.page_journey_report_summary_distance;
            // findChildViewById searches beneath rootView, not rootView itself, so each of these
            // IDs must be on a descendant.
            TextView pageJourneyReportSummaryDistance = ViewBindings.findChildViewById(rootView, id);
            if (pageJourneyReportSummaryDistance == null) {
                break missingId;
            }

            id = R.id.page_journey_report_summary_distance_text;
            TextView pageJourneyReportSummaryDistanceText = ViewBindings.findChildViewById(rootView, id);
            if (pageJourneyReportSummaryDistanceText == null) {
                break missingId;
            }

            // The order of these checks decides which ID is reported when several are missing;
            // only the first gap in this order is named.
            id = R.id.page_journey_report_summary_driving;
            TextView pageJourneyReportSummaryDriving = ViewBindings.findChildViewById(rootView, id);
            if (pageJourneyReportSummaryDriving == null) {
                break missingId;
            }

            id = R.id.page_journey_report_summary_driving_text;
            TextView pageJourneyReportSummaryDrivingText = ViewBindings.findChildViewById(rootView, id);
            if (pageJourneyReportSummaryDrivingText == null) {
                break missingId;
            }

            id = R.id.page_journey_report_summary_idling;
            TextView pageJourneyReportSummaryIdling = ViewBindings.findChildViewById(rootView, id);
            if (pageJourneyReportSummaryIdling == null) {
                break missingId;
            }

            id = R.id.page_journey_report_summary_idling_text;
            TextView pageJourneyReportSummaryIdlingText = ViewBindings.findChildViewById(rootView, id);
            if (pageJourneyReportSummaryIdlingText == null) {
                break missingId;
            }

            id = R.id.page_journey_report_summary_standing;
            TextView pageJourneyReportSummaryStanding = ViewBindings.findChildViewById(rootView, id);
            if (pageJourneyReportSummaryStanding == null) {
                break missingId;
            }

            // This is the last of the eight lookups; passing it means every child needed by the
            // constructor is non-null.
            id = R.id.page_journey_report_summary_standing_text;
            TextView pageJourneyReportSummaryStandingText = ViewBindings.findChildViewById(rootView, id);
            if (pageJourneyReportSummaryStandingText == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. rootView is passed twice, once as the
            // root and once as pageJourneyReportSummary.
            return new PageJourneyReportSummaryBinding((ConstraintLayout) rootView, pageJourneyReportSummary, pageJourneyReportSummaryDistance, pageJourneyReportSummaryDistanceText, pageJourneyReportSummaryDriving, pageJourneyReportSummaryDrivingText, pageJourneyReportSummaryIdling, pageJourneyReportSummaryIdlingText, pageJourneyReportSummaryStanding, pageJourneyReportSummaryStandingText
                    );
        }
        // getResourceName turns the integer id into its package:id/entry form for the message, and
        // it throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
