/*
 * Converts an api summary report content object into a local, serializable copy. Each api section
 * is wrapped in a SummaryReportContentSection, and the sections keep their order.
 */
package com.telmera.reportsmodule.model.local;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SummaryReportContent implements Serializable {

    private List<SummaryReportContentSection> sections;

    public SummaryReportContent(com.telmera.reportsmodule.model.api.SummaryReportContent content) {
        // A null api section list leaves sections null rather than empty, so callers must
        // null-check getSections().
        if (content.getSections() != null) {
            sections = new ArrayList<>();
            for (com.telmera.reportsmodule.model.api.SummaryReportContentSection section :
                    content.getSections()) {
                sections.add(new SummaryReportContentSection(section));
            }
        }
    }


    public List<SummaryReportContentSection> getSections() {
        return sections;
    }
}
