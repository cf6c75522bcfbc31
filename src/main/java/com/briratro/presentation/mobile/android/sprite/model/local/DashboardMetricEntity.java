/*
 * Local, serializable copy of one entity's dashboard metric data from the API model: active days,
 * id, name, type, a list of values, a gauge count and a trend time. Its display label is resolved
 * against the vehicles or drivers of the entity currently held by the DataManager singleton, with
 * the API-supplied name as the fallback.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import com.briratro.presentation.mobile.android.sprite.DataManager;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class DashboardMetricEntity implements Serializable {

    private int activeDays;
    private int entityId;
    private String entityName;
    private EntityType entityType;
    private List<Double> entityValues;
    private int gaugeCount;
    private DateTime trendTime;

    public DashboardMetricEntity(com.briratro.presentation.mobile.android.sprite.model.api.DashboardMetricEntity entity) {
        this.activeDays = entity.getActiveDays();
        this.entityId = entity.getEntityId();
        this.entityName = entity.getEntityName();
        this.entityType = EntityType.fromValue(entity.getEntityType());
        this.entityValues = entity.getEntityValues();
        this.gaugeCount = entity.getGaugeCount();
        this.trendTime = entity.getTrendTime();
    }

    /**
     * Picks the vehicle or driver list by entityType and returns the display text of the first
     * item whose id equals entityId. Any other type, a missing entity or list, or no match falls
     * through to entityName. For example, a DRIVERS row with id 12 shows driver 12's display text
     * if that driver is loaded, else its stored name.
     */
    public String getEntityDisplay() {
        if (entityType == EntityType.VEHICLES) {
            if (DataManager.getInstance().getEntity() != null
                    && DataManager.getInstance().getEntity().getVehicles() != null) {
                for (Vehicle item : DataManager.getInstance().getEntity().getVehicles()) {
                    if (item.getId() == entityId) {
                        return item.getVehicleDisplay();
                    }
                }
            }
        } else if (entityType == EntityType.DRIVERS) {
            if (DataManager.getInstance().getEntity() != null
                    && DataManager.getInstance().getEntity().getDrivers() != null) {
                for (Driver item : DataManager.getInstance().getEntity().getDrivers()) {
                    if (item.getId() == entityId) {
                        return item.getDriverDisplay();
                    }
                }
            }
        }
        return entityName;
    }

    public int getEntityId() {
        return entityId;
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
