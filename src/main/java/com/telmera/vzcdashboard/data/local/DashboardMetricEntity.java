/*
 * Holds one entity's row of metric data, copied from a response: its name, type code as an enum,
 * list of values, active days, gauge count and trend time. Only activeDays can be changed after
 * construction.
 */
package com.telmera.vzcdashboard.data.local;

import com.telmera.vzcdashboard.data.remote.DashboardMetricEntityResponse;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class DashboardMetricEntity implements Serializable {
    private String entityName;
    private EntityType entityType;
    private List<Double> entityValues;
    private int activeDays;
    private int gaugeCount;
    private DateTime trendTime;


    /**
     * The response is dereferenced at once, so null throws; the entity type code goes through
     * EntityType.fromValue, so an unknown code becomes UNKNOWN.
     */
    public DashboardMetricEntity(DashboardMetricEntityResponse dashboardMetricEntity) {
        activeDays = dashboardMetricEntity.getActiveDays();
        entityName = dashboardMetricEntity.getEntityName();
        entityType = EntityType.fromValue(dashboardMetricEntity.getEntityType());
        // The list is stored as returned, with no copy made here, and getEntityValues hands back
        // that same reference.
        entityValues = dashboardMetricEntity.getEntityValues();
        gaugeCount = dashboardMetricEntity.getGaugeCount();
        trendTime = dashboardMetricEntity.getTrendTime();
    }

    //This is the "Name" of the dashboard metric entity
    public String getEntityDisplay() {
        return entityName;
    }

    public List<Double> getEntityValues() {
        return entityValues;
    }

    public int getActiveDays() {
        return activeDays;
    }

    public void setActiveDays(int activeDays) {
        this.activeDays = activeDays;
    }

    public DateTime getTrendTime() {
        return trendTime;
    }

    public int getGaugeCount() {
        return gaugeCount;
    }

}
