/*
 * Outer object of a summary report response. It holds a processing status code from "rdStatus"
 * and, under "src", the content tree of sections, rows, headers and footers.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class SummaryReportData implements Serializable {
    private static final long serialVersionUID = 323708205639154480L;

    @Json(name = "rdStatus") private int reportProcessStatus;
    @Json(name = "src") private SummaryReportContent reportContent;

    public int getReportProcessStatus() {
        return reportProcessStatus;
    }

    public SummaryReportContent getReportContent() {
        return reportContent;
    }
}
