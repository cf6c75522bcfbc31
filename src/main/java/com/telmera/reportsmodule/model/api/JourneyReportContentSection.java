/*
 * One journey report section as parsed by Moshi: a header naming the vehicle or driver, a list of
 * data rows and a footer of summary figures, read from keys jrcsh, jrcst and jrcsf.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

public class JourneyReportContentSection implements Serializable {
    @Json(name = "jrcsh")
    private JourneyReportContentSectionHeader header;

    /**
     * Each row is a JourneyReportDataRow; the list is null, not empty, when the key is absent.
     */
    @Json(name = "jrcst")
    private List<JourneyReportDataRow> dataRows;

    @Json(name = "jrcsf")
    private JourneyReportContentSectionFooter footer;

    public JourneyReportContentSectionHeader getHeader() {
        return header;
    }

    public List<JourneyReportDataRow> getDataRows() {
        return dataRows;
    }

    public JourneyReportContentSectionFooter getFooter() {
        return footer;
    }

    @Override
    public String toString() {
        return "JourneyReportContentSection{" +
                "header=" + header +
                ", dataRows=" + dataRows +
                ", footer=" + footer +
                '}';
    }
}
