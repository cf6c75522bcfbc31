/*
 * Journey report reply: an int process status under rdStatus and the report content under jrc.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class JourneyReportData implements Serializable {
    @Json(name = "rdStatus")
    private int reportProcessStatus;

    /**
     * Null when the key is absent, so check it before reading sections.
     */
    @Json(name = "jrc")
    private JourneyReportContent reportContent;

    public int getReportProcessStatus() {
        return reportProcessStatus;
    }

    public JourneyReportContent getReportContent() {
        return reportContent;
    }

    @Override
    public String toString() {
        return "JourneyReportData{" +
                "reportProcessStatus=" + reportProcessStatus +
                ", reportContent=" + reportContent +
                '}';
    }
}
