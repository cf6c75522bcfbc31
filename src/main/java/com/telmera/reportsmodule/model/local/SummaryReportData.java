/*
 * Top-level local summary report, which wraps the api report content in a SummaryReportContent.
 */
package com.telmera.reportsmodule.model.local;

import java.io.Serializable;

public class SummaryReportData implements Serializable {

    private SummaryReportContent reportContent;

    public SummaryReportData(com.telmera.reportsmodule.model.api.SummaryReportData data) {
        // The data argument must be non-null; null content just leaves reportContent null.
        if (data.getReportContent() != null)
            reportContent = new SummaryReportContent(data.getReportContent());
    }

    public SummaryReportContent getReportContent() {
        return reportContent;
    }
}
