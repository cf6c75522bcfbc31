/*
 * Converts an api journey report content object into a local, serializable copy. Each api section
 * is wrapped in a local JourneyReportContentSection, and the sections keep their order.
 */
package com.telmera.reportsmodule.model.local;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JourneyReportContent implements Serializable {

    private List<JourneyReportContentSection> sections;

    public JourneyReportContent(com.telmera.reportsmodule.model.api.JourneyReportContent content) {
        // If the api section list is null, sections stays null rather than empty, so callers must
        // null-check getSections().
        if (content.getSections() != null) {
            sections = new ArrayList<>();
            for (com.telmera.reportsmodule.model.api.JourneyReportContentSection section :
                    content.getSections()) {
                sections.add(new JourneyReportContentSection(section));
            }
        }
    }


    public List<JourneyReportContentSection> getSections() {
        return sections;
    }
}
