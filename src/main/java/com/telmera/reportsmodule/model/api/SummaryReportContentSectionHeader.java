/*
 * Header of a summary report section. It holds only the item name, read by Moshi from the
 * "srcshName" key.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class SummaryReportContentSectionHeader implements Serializable {
    private static final long serialVersionUID = -1261295694939172587L;

    @Json(name = "srcshName") private String itemName;

    public String getItemName() {
        return itemName;
    }
}
