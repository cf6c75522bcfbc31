/*
 * View binding for page_journey_report_empty_state: a FrameLayout root holding one message
 * TextView. inflate never attaches the view during inflation; it adds the root to the parent
 * itself when asked, then passes it to bind. bind looks up the message by ID and throws a
 * NullPointerException naming that ID if the view is absent.
 */
package com.telmera.reportsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.reportsmodule.R;

public final class PageJourneyReportEmptyStateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView pageJourneyReportBlankBackgroundMessage;

    private PageJourneyReportEmptyStateBinding(@NonNull FrameLayout rootView,
            @NonNull TextView pageJourneyReportBlankBackgroundMessage) {
        this.rootView = rootView;
        this.pageJourneyReportBlankBackgroundMessage = pageJourneyReportBlankBackgroundMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageJourneyReportEmptyStateBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageJourneyReportEmptyStateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // and bind needs that root to cast to FrameLayout. When attachToParent is true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.page_journey_report_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageJourneyReportEmptyStateBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the shared error path while id still
        // holds the ID that failed.
        missingId: {
            id = R.id.page_journey_report_blank_background_message;
            TextView pageJourneyReportBlankBackgroundMessage = ViewBindings.findChildViewById(rootView, id);
            if (pageJourneyReportBlankBackgroundMessage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a FrameLayout, so bind only
            // accepts roots of this layout.
            return new PageJourneyReportEmptyStateBinding((FrameLayout) rootView,
                    pageJourneyReportBlankBackgroundMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown even though no null was dereferenced; the message carries the resource name, such
        // as the package's id/page_journey_report_blank_background_message entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
