/*
 * Wraps the list header layout and its single date TextView, built either by inflating the layout
 * or from an existing view. inflate always ends in bind, which looks the TextView up by ID. When
 * the TextView is absent, bind throws a NullPointerException that names the missing resource.
 */
package com.telmera.reportsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.reportsmodule.R;

public final class ModulePageJourneyReportListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageJourneyReportHeaderDateText;

  private ModulePageJourneyReportListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pageJourneyReportHeaderDateText) {
    this.rootView = rootView;
    this.pageJourneyReportHeaderDateText = pageJourneyReportHeaderDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePageJourneyReportListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePageJourneyReportListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.module_page_journey_report_list_header, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePageJourneyReportListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to one error path, with id still holding the ID that
    // was not found.
    missingId: {
      id = R.id.page_journey_report_header_date_text;
      TextView pageJourneyReportHeaderDateText = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyReportHeaderDateText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ModulePageJourneyReportListHeaderBinding((LinearLayout) rootView,
          pageJourneyReportHeaderDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
