package com.telmera.vzcalerts.ui.detail;

import com.telmera.vzcalerts.model.AlertLog;
import com.telmera.vzcalerts.model.AlertLogInfo;

/**
 * Supplies an alert-detail screen's models and fallback texts, and starts address resolution for a
 * location.
 */
public interface IAlertDetailController {
    AlertLog getAlertLog();

    AlertLogInfo getAlertLogInfo();

    String getTriggerType();

    String getThreshold();

    void resolveAlertLogInfoAddress(final AlertLogInfo alertLogInfo);
}
