/*
 * Local, serializable copy of an alert log record built from the API model, with the raw alert
 * type and priority codes turned into enums. Vehicle and driver labels are not stored. Each call
 * looks them up by id in the entity held by the DataManager singleton, so they follow whatever
 * entity is loaded at that time. update lets an existing instance take on a newer copy while
 * keeping its own log id.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import com.briratro.presentation.mobile.android.sprite.DataManager;

import java.io.Serializable;

import org.joda.time.DateTime;

public class AlertLog implements Serializable {

    private int logId;
    private int alertRuleId;
    private String alertRuleName;
    private AlertType alertType;
    private AlertPriority priority;
    private int status;
    private DateTime triggeredUtc;
    private int dbId;
    private Integer vehicleId;
    private Integer driverId;

    public AlertLog(com.briratro.presentation.mobile.android.sprite.model.api.AlertLog alertLog) {
        this.logId = alertLog.getLogId();
        this.alertRuleId = alertLog.getAlertRuleId();
        this.alertRuleName = alertLog.getAlertRuleName();
        this.alertType = AlertType.fromValue(alertLog.getAlertType());
        this.priority = AlertPriority.fromValue(alertLog.getPriority());
        this.status = alertLog.getStatus();
        this.triggeredUtc = alertLog.getTriggeredUtc();
        this.dbId = alertLog.getDbId();
        this.vehicleId = alertLog.getVehicleId();
        this.driverId = alertLog.getDriverId();
    }

    public int getLogId() {
        return logId;
    }

    public String getAlertRuleName() {
        return alertRuleName;
    }

    public AlertType getAlertType() {
        return alertType;
    }

    public AlertPriority getPriority() {
        return priority;
    }

    public int getStatus() {
        return status;
    }

    public DateTime getTriggeredUtc() {
        return triggeredUtc;
    }

    public int getDbId() {
        return dbId;
    }

    /**
     * Returns an empty string when there is no vehicle id, no loaded entity, no vehicle list, or
     * no vehicle with a matching id; otherwise it returns the first match's display text. The
     * Integer id is unboxed for the comparison, which would throw without the null check above.
     */
    public String getVehicleDisplay() {
        if (vehicleId == null) {
            return "";
        }
        if (DataManager.getInstance().getEntity() == null) {
            return "";
        }
        if (DataManager.getInstance().getEntity().getVehicles() == null) {
            return "";
        }
        for (Vehicle item : DataManager.getInstance().getEntity().getVehicles()) {
            if (item.getId() == vehicleId) {
                return item.getVehicleDisplay();
            }
        }
        return "";
    }

    /**
     * Same lookup as getVehicleDisplay but over the entity's drivers, keyed by driverId, with an
     * empty string for every missing piece.
     */
    public String getDriverDisplay() {
        if (driverId == null) {
            return "";
        }
        if (DataManager.getInstance().getEntity() == null) {
            return "";
        }
        if (DataManager.getInstance().getEntity().getDrivers() == null) {
            return "";
        }
        for (Driver item : DataManager.getInstance().getEntity().getDrivers()) {
            if (item.getId() == driverId) {
                return item.getDriverDisplay();
            }
        }
        return "";
    }

    /**
     * Copies every field from the given record except logId, so this instance keeps its identity
     * while taking on the newer rule, status, timestamp and ids.
     */
    public void update(AlertLog alertLog) {
        this.alertRuleId = alertLog.alertRuleId;
        this.alertRuleName = alertLog.alertRuleName;
        this.alertType = alertLog.alertType;
        this.priority = alertLog.priority;
        this.status = alertLog.status;
        this.triggeredUtc = alertLog.triggeredUtc;
        this.dbId = alertLog.dbId;
        this.vehicleId = alertLog.vehicleId;
        this.driverId = alertLog.driverId;
    }

    @Override
    public String toString() {
        // Uses the platform line separator, giving one labelled field per line between the class
        // name header and the closing brace.
        String NEW_LINE = System.getProperty("line.separator");
        String logItem = getClass().getName() + " Object {" + NEW_LINE;
        logItem += " Log Id: " + this.logId + NEW_LINE;
        logItem += " Rule ID: " + this.alertRuleId + NEW_LINE;
        logItem += " Rule Name: " + this.alertRuleName + NEW_LINE;
        logItem += " Alert Type: " + this.alertType.name() + NEW_LINE;
        logItem += " Priority: " + this.priority + NEW_LINE;
        logItem += " Status: " + this.status + NEW_LINE;
        logItem += " Triggered UTC: " + this.triggeredUtc + NEW_LINE;
        logItem += " DB ID: " + this.dbId + NEW_LINE;
        logItem += " Vehicle Id: " + this.vehicleId + NEW_LINE;
        logItem += " Driver Id: " + this.driverId + NEW_LINE;
        logItem += "}";

        return logItem;
    }
}
