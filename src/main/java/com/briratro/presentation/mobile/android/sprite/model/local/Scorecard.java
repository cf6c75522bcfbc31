/*
 * Holds one scorecard row converted from the api Scorecard: entity id, sort index and value, a
 * label, a currency symbol and its metric entities. getDisplay looks up the row's name among the
 * vehicles or drivers held by the DataManager singleton at call time. If that lookup fails, it
 * falls back to the label stored here.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import com.briratro.presentation.mobile.android.sprite.DataManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Scorecard implements Serializable{


    private int entityId;

    private int sortIndex;

    private double sortValue;

    private String label;

    private String currencySymbol;

    private List<DashboardMetricEntity> entities;

    public Scorecard(com.briratro.presentation.mobile.android.sprite.model.api.Scorecard apiScorecard){
        entityId = apiScorecard.getEntityId();
        sortIndex = apiScorecard.getSortIndex();
        sortValue = apiScorecard.getSortValue();
        label = apiScorecard.getLabel();
        currencySymbol = apiScorecard.getCurrencySymbol();
        // Each api DashboardMetricEntity is wrapped in order. getEntities() on the api object must
        // not be null, since the loop iterates it directly.
        entities = new ArrayList<>();
        for(com.briratro.presentation.mobile.android.sprite.model.api.DashboardMetricEntity
                metricEntity : apiScorecard.getEntities()){
            entities.add(new DashboardMetricEntity(metricEntity));
        }
    }

    public int getEntityId() {
        return entityId;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    /**
     * The entity type decides which list to search: VEHICLES matches entityId against vehicle ids,
     * DRIVERS against driver ids. The first match's display text is returned. Any other type, a
     * missing entity or list, or no matching id returns the label. For example, DRIVERS with
     * entityId 7 and no driver 7 gives the label.
     */
    public String getDisplay(EntityType entityType) {
        if (entityType == EntityType.VEHICLES) {
            if (DataManager.getInstance().getEntity() != null && DataManager
                    .getInstance().getEntity().getVehicles() != null) {
                List<Vehicle> vehicles = DataManager.getInstance().getEntity().getVehicles();
                for (Vehicle vehicle : vehicles) {
                    if (vehicle.getId() == entityId) {
                        return vehicle.getVehicleDisplay();
                    }
                }
            }
        } else if (entityType == EntityType.DRIVERS) {
            if (DataManager.getInstance().getEntity() != null && DataManager
                    .getInstance().getEntity().getDrivers() != null) {
                List<Driver> drivers = DataManager.getInstance().getEntity().getDrivers();
                for (Driver driver : drivers) {
                    if (driver.getId() == entityId) {
                        return driver.getDriverDisplay();
                    }
                }
            }
        }

        return label;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public List<DashboardMetricEntity> getEntities() {
        return entities;
    }

    /**
     * The entities part of this text comes from each DashboardMetricEntity's own toString.
     */
    @Override
    public String toString() {
        return "Scorecard{" +
                "entityId=" + entityId +
                ", sortIndex=" + sortIndex +
                ", sortValue=" + sortValue +
                ", label='" + label + '\'' +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", entities=" + entities +
                '}';
    }
}
