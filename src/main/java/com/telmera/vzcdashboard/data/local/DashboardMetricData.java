/*
 * Wraps the metric data response for one dashboard metric. It turns each entity response into a
 * DashboardMetricEntity and copies the limit, the high-speed range and the currency symbol. A null
 * response yields an empty entity list, an empty currency symbol, zero numbers and a false
 * useLimit instead of failing.
 */
package com.telmera.vzcdashboard.data.local;

import com.telmera.vzcdashboard.data.remote.DashboardMetricDataResponse;
import com.telmera.vzcdashboard.data.remote.DashboardMetricEntityResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DashboardMetricData implements Serializable {

    private List<DashboardMetricEntity> entities;

    private int highSpeedRange;
    private double limit;
    private boolean useLimit;

    private String currencySymbol;

    public DashboardMetricData(DashboardMetricDataResponse dashboardMetricData) {
        this.entities =  new ArrayList<>();
        this.currencySymbol = "";
        isSorted = false;
        if (dashboardMetricData != null) {
            this.currencySymbol = dashboardMetricData.getCurrencySymbol();
            // Replaces the list created above with one holding a DashboardMetricEntity for each
            // response entity, in the response's order.
            setApiEntities(dashboardMetricData);
            highSpeedRange = dashboardMetricData.getHighSpeedRange();
            useLimit = dashboardMetricData.isUseLimit();
            limit = dashboardMetricData.getLimit();
        }
    }

    /**
     * Returns the field's own list, so adding to it or removing from it changes this object.
     */
    public List<DashboardMetricEntity> getEntities() {
        return entities;
    }

    public boolean isUseLimit() {
        return useLimit;
    }

    public double getLimit() {
        return limit;
    }

    public int getHighSpeedRange() {
        return highSpeedRange;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    private boolean isSorted = false;

    private void setApiEntities(DashboardMetricDataResponse dashboardMetricData) {
        entities = new ArrayList<>();
        for (DashboardMetricEntityResponse dashboardMetricEntity : dashboardMetricData.getEntities()) {
            entities.add(new DashboardMetricEntity(dashboardMetricEntity));
        }
    }

}
