/*
 * Local form of one summary report section. It converts each api data row into a
 * SummaryReportDataRow and the api footer into a SummaryReportContentSectionFooter, and has no
 * header, unlike journey sections.
 */
package com.telmera.reportsmodule.model.local;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SummaryReportContentSection implements Serializable {

    private List<SummaryReportDataRow> dataRows;
    private SummaryReportContentSectionFooter footer;

    public SummaryReportContentSection(com.telmera.reportsmodule.model.api.SummaryReportContentSection sections) {
        // A null row list or a null footer leaves the matching field null, while an empty row list
        // gives an empty local list.
        if (sections.getDataRows() != null) {
            dataRows = new ArrayList<>();
            for (com.telmera.reportsmodule.model.api.SummaryReportDataRow row : sections.getDataRows()) {
                dataRows.add(new SummaryReportDataRow(row));
            }
        }

        if (sections.getFooter() != null)
            footer = new SummaryReportContentSectionFooter(sections.getFooter());

    }

    public List<SummaryReportDataRow> getDataRows() {
        return dataRows;
    }

    public SummaryReportContentSectionFooter getFooter() {
        return footer;
    }
}
