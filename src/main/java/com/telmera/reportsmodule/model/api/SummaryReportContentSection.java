/*
 * One section of a summary report, read from keys "srcsh", "srcst" and "srcsf": a header naming
 * the item, the per-entity data rows, and a footer with the same measures plus a label.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

public class SummaryReportContentSection implements Serializable {
    private static final long serialVersionUID = -4526070498765985406L;

    @Json(name = "srcsh") private SummaryReportContentSectionHeader header;
    /**
     * None of the three fields has a default, so any of them is null if its key is missing.
     */
    @Json(name = "srcst") private List<SummaryReportDataRow> dataRows;
    @Json(name = "srcsf") private SummaryReportContentSectionFooter footer;

    public SummaryReportContentSectionHeader getHeader() {
        return header;
    }

    public List<SummaryReportDataRow> getDataRows() {
        return dataRows;
    }

    public SummaryReportContentSectionFooter getFooter() {
        return footer;
    }
}
