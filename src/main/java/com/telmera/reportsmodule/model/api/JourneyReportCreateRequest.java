/*
 * Request body for creating a journey report, serialized by Moshi as entityIds, centricity and
 * fuzzyDate.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.Arrays;

public class JourneyReportCreateRequest implements Serializable {

    @Json(name = "entityIds")
    private int[] entityIds;

    @Json(name = "centricity")
    private int centricity;

    @Json(name = "fuzzyDate")
    private int fuzzyDate;

    public JourneyReportCreateRequest(int[] entityIds, int centricity, int fuzzyDate) {
        // The caller's array is stored by reference, so changing it afterwards changes the
        // request.
        this.entityIds = entityIds;
        this.centricity = centricity;
        this.fuzzyDate = fuzzyDate;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the ids, such as [3, 8], instead of the array's identity hash.
        return "JourneyReportCreateRequest{" +
                "entityIds=" + Arrays.toString(entityIds) +
                ", centricity=" + centricity +
                ", fuzzyDate=" + fuzzyDate +
                '}';
    }
}
