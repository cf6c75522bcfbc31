/*
 * Decides whether each report feature is enabled by looking up permission levels in a user's
 * Configuration map; a feature counts as enabled only when a matching entry equals the FULL
 * permission status.
 */
package com.telmera.reportsmodule;

import com.telmera.reportsmodule.model.local.Configuration;

import java.util.Map;

/**
 * Features available in the Reports module.
 */
public enum Feature {

    DAILY_REPORT, SUMMARY_REPORT;

    public boolean isEnabledForUser(Configuration config) {
        // A missing configuration or permission map means no feature is enabled.
        if (config == null || config.getPermissions() == null) {
            return false;
        }

        Map<String, Integer> perms = config.getPermissions();

        switch (this) {
            case DAILY_REPORT:
                return isDailyReportEnabled(perms);
            case SUMMARY_REPORT:
                return isSummaryReportEnabled(perms);
            default:
                return false;
        }
    }

    private boolean isDailyReportEnabled(Map<String, Integer> perms) {
        Integer travelReport = getFeatureValue(perms, PermissionType.TRAVEL_AND_STOP_REPORT);
        Integer dailyReport = getFeatureValue(perms, PermissionType.DAILY_REPORT);

        // Either permission at full level is enough to enable the daily report.
        return (travelReport != null && isPermissionFull(travelReport)) ||
                (dailyReport != null && isPermissionFull(dailyReport));
    }

    private boolean isSummaryReportEnabled(Map<String, Integer> perms) {
        Integer summaryReport = getFeatureValue(perms, PermissionType.SUMMARY_REPORT);
        return summaryReport != null && isPermissionFull(summaryReport);
    }

    /**
     * Looks up the permission under its primary key and, only if that yields null, under its
     * alternate key; returns null when neither key is present.
     */
    private Integer getFeatureValue(Map<String, Integer> perms, PermissionType value) {
        Integer feature = perms.get(value.getValue());

        // Try to retrieve the new value if the old one is null
        if (feature == null) {
            feature = perms.get(value.getNewValue());
        }

        return feature;
    }

    /**
     * Unboxes the value, so callers check for null first.
     */
    private boolean isPermissionFull(Integer featurePerms) {
        return featurePerms.intValue() == PermissionStatus.FULL.getValue();
    }
}
