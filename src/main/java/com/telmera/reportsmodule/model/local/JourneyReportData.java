/*
 * Top-level local journey report, which wraps the api report content in a local
 * JourneyReportContent tree.
 */
package com.telmera.reportsmodule.model.local;

import java.io.Serializable;

public class JourneyReportData implements Serializable {

    private JourneyReportContent reportContent;

    public JourneyReportData(com.telmera.reportsmodule.model.api.JourneyReportData data) {
        // A null data argument and null content both leave reportContent null instead of throwing.
        if (data != null && data.getReportContent() != null)
            reportContent = new JourneyReportContent(data.getReportContent());
    }

    public JourneyReportContent getReportContent() {
        return reportContent;
    }
}
