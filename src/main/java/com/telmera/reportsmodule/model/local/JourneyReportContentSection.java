/*
 * Builds the local form of one journey report section by converting the api header, each api data
 * row and the footer into their local counterparts. Any part the api section lacks stays null
 * here.
 */
package com.telmera.reportsmodule.model.local;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JourneyReportContentSection implements Serializable {

    private JourneyReportContentSectionHeader header;
    private List<JourneyReportDataRow> dataRows;
    private JourneyReportContentSectionFooter footer;

    public JourneyReportContentSection(com.telmera.reportsmodule.model.api.JourneyReportContentSection section) {
        if (section.getHeader() != null)
            header = new JourneyReportContentSectionHeader(section.getHeader());

        // A null api row list leaves dataRows null, while an empty api list gives an empty local
        // list.
        if (section.getDataRows() != null) {
            dataRows = new ArrayList<>();
            for (com.telmera.reportsmodule.model.api.JourneyReportDataRow row : section.getDataRows()) {
                dataRows.add(new JourneyReportDataRow(row));
            }
        }

        if (section.getFooter() != null)
            footer = new JourneyReportContentSectionFooter(section.getFooter());
    }

    public JourneyReportContentSectionHeader getHeader() {
        return header;
    }

    public List<JourneyReportDataRow> getDataRows() {
        return dataRows;
    }

    public JourneyReportContentSectionFooter getFooter() {
        return footer;
    }
}
