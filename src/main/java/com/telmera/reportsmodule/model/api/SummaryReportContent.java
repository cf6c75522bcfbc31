/*
 * Top of a summary report's content, read via Moshi. The "srcss" key holds the list of sections,
 * each with a header, rows and a footer.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

public class SummaryReportContent implements Serializable {
    private static final long serialVersionUID = -4261012206409027233L;

    @Json(name = "srcss") private List<SummaryReportContentSection> sections;

    public List<SummaryReportContentSection> getSections() {
        return sections;
    }
}
