/*
 * Request body for creating a summary report: group ids, a centricity code and a fuzzy date code,
 * all set once in the constructor.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.Arrays;

public class SummaryReportCreateRequest implements Serializable {

    @Json(name = "groupIds") private int[] groupIds;
    @Json(name = "centricity") private int centricity;
    @Json(name = "fuzzyDate") private int fuzzyDate;

    public SummaryReportCreateRequest(int[] groupIds, int centricity, int fuzzyDate) {
        // Keeps the caller's array reference, not a copy, so later edits to that array change this
        // request and its toString() output.
        this.groupIds = groupIds;
        this.centricity = centricity;
        this.fuzzyDate = fuzzyDate;
    }

    @Override
    public String toString() {
        return "SummaryReportCreateRequest{" +
                "groupIds=" + Arrays.toString(groupIds) +
                ", centricity=" + centricity +
                ", fuzzyDate=" + fuzzyDate +
                '}';
    }
}
