/*
 * Journey report body; Moshi reads the list of sections from the short key jrcss.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

public class JourneyReportContent implements Serializable {
    @Json(name = "jrcss")
    private List<JourneyReportContentSection> sections;

    /**
     * Returns the stored list itself, which is null when the key is absent.
     */
    public List<JourneyReportContentSection> getSections() {
        return sections;
    }

    @Override
    public String toString() {
        return "JourneyReportContent{" +
                "sections=" + sections +
                '}';
    }
}
