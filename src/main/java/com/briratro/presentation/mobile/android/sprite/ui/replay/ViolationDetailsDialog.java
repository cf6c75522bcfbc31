/*
 * Shows an alert dialog that sums up driving violations, either as totals over every plot of a
 * journey or as the events at a single plot. A static getInstance call stores the journey or the
 * plot as a serializable argument. onCreateDialog reads both keys, loads the configuration from
 * DataManager into the configuration field, and hands off to the matching getDialog overload. Each
 * overload tallies violations through getViolations, inflates the shared dialog layout, writes the
 * formatted time and adds one inflated row per violation. The configuration field must be set
 * before getViolations runs, because both overloads read its speed-limit and driving-style flags.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;
import com.briratro.presentation.mobile.android.sprite.model.local.GeoPlot;
import com.briratro.presentation.mobile.android.sprite.model.local.Journey;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;

import java.util.ArrayList;
import java.util.List;

public class ViolationDetailsDialog extends DialogFragment {

    /**
     * Argument keys. An instance built by one factory carries only one of them, so the other reads
     * back as null in onCreateDialog.
     */
    private static final String ARG_JOURNEY = "journey";
    private static final String ARG_GEO_PLOT = "geo_plot";
    /**
     * Loaded in onCreateDialog and read by both getViolations overloads; it is null until then.
     */
    private Configuration configuration;

    public static ViolationDetailsDialog getInstance(GeoPlot geoPlot) {
        ViolationDetailsDialog violationDetailsDialog = new ViolationDetailsDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_GEO_PLOT, geoPlot);
        violationDetailsDialog.setArguments(args);
        return violationDetailsDialog;
    }

    public static ViolationDetailsDialog getInstance(Journey journey) {
        ViolationDetailsDialog violationDetailsDialog = new ViolationDetailsDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_JOURNEY, journey);
        violationDetailsDialog.setArguments(args);
        return violationDetailsDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The journey is checked first, so if both arguments were present the journey summary
        // would win; with neither, null is returned.
        Journey journey = (Journey) getArguments().getSerializable(ARG_JOURNEY);
        GeoPlot geoPlot = (GeoPlot) getArguments().getSerializable(ARG_GEO_PLOT);

        DataManager dataManager = DataManager.getInstance();
        configuration = dataManager.getConfiguration();
        if (journey != null) {
            return getDialog(journey);
        } else if (geoPlot != null) {
            return getDialog(geoPlot);
        }
        return null;
    }

    /**
     * AlertDialog listing the violations of a journey with its time.
     */
    private Dialog getDialog(Journey journey) {
        // The list may be empty, and the dialog then shows only the time above an empty violations
        // section.
        List<Violation> violations = getViolations(journey);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflated with a null parent because the view is handed to the builder rather than
        // attached here.
        LinearLayout layout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.violation_details_dialog, null);
        TextView time = (TextView) layout.findViewById(R.id.journey_time);
        time.setText(DateUtility.getFormattedHourMinutesStringFromUtcDateTime(journey.getTimeStamp()));
        LinearLayout violationsLayout = (LinearLayout) layout.findViewById(R.id.violations_layout);
        for (Violation item : violations) {
            View view = getViewForJourney(item, violationsLayout);
            violationsLayout.addView(view);
        }
        builder.setView(layout);

        return builder.create();
    }

    private Dialog getDialog(GeoPlot geoPlot) {
        List<Violation> violations = getViolations(geoPlot);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LinearLayout layout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.violation_details_dialog, null);
        TextView time = (TextView) layout.findViewById(R.id.journey_time);
        time.setText(DateUtility.getFormattedHourMinutesStringFromUtcDateTime(geoPlot.getTimeStamp()));
        LinearLayout violationsLayout = (LinearLayout) layout.findViewById(R.id.violations_layout);
        for (Violation item : violations) {
            // Each row here also receives the plot itself, so speeding rows can show its speed and
            // speed limit.
            View view = getViewForGeoPLot(item, geoPlot, violationsLayout);
            violationsLayout.addView(view);
        }
        builder.setView(layout);

        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-argument getDialog is DialogFragment's own and returns the Dialog built by
        // onCreateDialog, which exists before onCreateView runs; tapping outside then dismisses
        // it.
        getDialog().setCanceledOnTouchOutside(true);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Builds one summary row showing the count and then the label. For speeding the label is the
     * type alone; for harsh driving it is the severity label, a space, then the type label.
     */
    public View getViewForJourney(Violation violation, ViewGroup root) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflating against root with attachToRoot false gives the row the parent's layout params
        // without adding it; the caller adds it.
        View view = inflater.inflate(R.layout.violation_details_journey_item, root, false);

        TextView count = (TextView) view.findViewById(R.id.violation_count);
        count.setText(String.valueOf(violation.getCount()));
        TextView name = (TextView) view.findViewById(R.id.violation_name);
        if (violation.isSpeedingViolation()) {
            name.setText(violation.getViolationType());
        } else {
            name.setText(violation.getViolationSeverity() + " " + violation.getViolationType());
        }

        return view;
    }

    /**
     * For speeding this fills two rows, the plot's speed and its speed limit, each rounded to one
     * decimal. Otherwise the first row reads "type (severity)" and the second row is removed from
     * the layout with GONE.
     */
    public View getViewForGeoPLot(Violation violation, GeoPlot geoPlot, ViewGroup root) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.violation_details_geoplot_item, root, false);

        TextView firstRowTextView = (TextView) view.findViewById(R.id.violation_first_row);
        TextView secondRowTextView = (TextView) view.findViewById(R.id.violation_second_row);
        if (violation.isSpeedingViolation()) {
            StringBuilder speed = new StringBuilder(getString(R.string.livemap_map_speed));
            speed.append(": ").append(AppUIUtils.roundedSpeedToStringOneDecimal(geoPlot.getSpeed()));
            firstRowTextView.setText(speed.toString());

            StringBuilder speedLimit = new StringBuilder(getString(R.string.speed_limit_us));
            speedLimit.append(": ").append(AppUIUtils.roundedSpeedToStringOneDecimal(geoPlot.getSpeedLimit()));
            secondRowTextView.setText(speedLimit.toString());
        } else {
            StringBuilder severity = new StringBuilder();
            severity.append(violation.getViolationType()).append(" (").append(violation.getViolationSeverity()).append(')');
            firstRowTextView.setText(severity.toString());
            secondRowTextView.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Tallies a journey into up to three buckets in fixed order: speeding, moderate harsh driving,
     * severe harsh driving. A plot counts as speeding only when it is flagged, its speed limit is
     * positive and speed-limit display is on. Harsh driving counts only with driving style on and
     * is sorted by severity; severities other than MODERATE and SEVERE fall through the switch
     * uncounted. One plot can add to both speeding and a harsh bucket.
     */
    private ArrayList<Violation> getViolations(Journey journey) {
        Violation speedingViolation = new Violation(0, getString(R.string.speeding_violations));
        Violation moderateViolation = new Violation(0, getActivity().getString(R.string.acceleration_severity_moderate),
                getString(R.string.harsh_driving_incidents));
        Violation severeViolation = new Violation(0, getActivity().getString(R.string.acceleration_severity_severe),
                getString(R.string.harsh_driving_incidents));

        ArrayList<Violation> violationArrayList = new ArrayList<>();

        for (GeoPlot item : journey.getGeoPlots()) {
            if (item.isSpeedViolation() && item.getSpeedLimit() > 0 && configuration.isShowSpeedLimitEnabled()) {
                speedingViolation.increaseCounter();
            }
            if (item.isHarshDriving() && configuration.isDrivingStyleEnabled()) {
                switch (item.getAccelerationSeverity()) {
                    case MODERATE: {
                        moderateViolation.increaseCounter();
                        break;
                    }
                    case SEVERE: {
                        severeViolation.increaseCounter();
                        break;
                    }
                }
            }
        }

        // Empty buckets are dropped, and a count of exactly one swaps the starting label for the
        // speeding_violation or harsh_driving_incident string. For example, two moderate plots and
        // one speeding plot give speeding (count 1, swapped label) followed by moderate (count 2,
        // starting label).
        if (speedingViolation.getCount() > 0) {
            if (speedingViolation.getCount() == 1) {
                speedingViolation.setViolationType(getString(R.string.speeding_violation));
            }
            violationArrayList.add(speedingViolation);
        }

        if (moderateViolation.getCount() > 0) {
            if (moderateViolation.getCount() == 1) {
                moderateViolation.setViolationType(getString(R.string.harsh_driving_incident));
            }
            violationArrayList.add(moderateViolation);
        }

        if (severeViolation.getCount() > 0) {
            if (severeViolation.getCount() == 1) {
                severeViolation.setViolationType(getString(R.string.harsh_driving_incident));
            }
            violationArrayList.add(severeViolation);
        }

        return violationArrayList;
    }

    /**
     * Checks one plot under the same conditions as the journey tally, but yields at most two
     * entries, each counted zero or one time. The harsh entry starts with an empty severity and
     * type and takes both from the plot's severity and event.
     */
    private ArrayList<Violation> getViolations(GeoPlot geoPlot) {
        Violation speedingViolation = new Violation(0, getString(R.string.speeding_violation));
        Violation harshDrivingViolation = new Violation(0, "", "");

        ArrayList<Violation> violationArrayList = new ArrayList<>();

        if (configuration.isShowSpeedLimitEnabled() && geoPlot.isSpeedViolation() && geoPlot.getSpeedLimit() > 0) {
            speedingViolation.increaseCounter();
        }
        // The type is set from the event even when the severity switch leaves the count at zero,
        // but such an entry is dropped below; an event outside the three cases leaves the type
        // empty.
        if (configuration.isDrivingStyleEnabled() && geoPlot.isHarshDriving()) {
            switch (geoPlot.getAccelerationSeverity()) {
                case MODERATE: {
                    harshDrivingViolation.increaseCounter();
                    harshDrivingViolation.setViolationSeverity(getString(R.string.acceleration_severity_moderate));
                    break;
                }
                case SEVERE: {
                    harshDrivingViolation.increaseCounter();
                    harshDrivingViolation.setViolationSeverity(getString(R.string.acceleration_severity_severe));
                    break;
                }
            }

            switch (geoPlot.getEvent()) {
                case HARD_ACCELERATION:
                    harshDrivingViolation.setViolationType(getString(R.string.dashboard_metric_harsh_driving_hard_acceleration));
                    break;
                case HARD_BRAKING:
                    harshDrivingViolation.setViolationType(getString(R.string.dashboard_metric_harsh_driving_hard_braking));
                    break;
                case HARSH_CORNERING:
                    harshDrivingViolation.setViolationType(getString(R.string.dashboard_metric_harsh_driving_harsh_cornering));
                    break;
            }
        }

        if (speedingViolation.getCount() > 0) {
            violationArrayList.add(speedingViolation);
        }

        if (harshDrivingViolation.getCount() > 0) {
            violationArrayList.add(harshDrivingViolation);
        }

        return violationArrayList;
    }
}
