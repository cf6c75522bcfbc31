package com.telmera.vzcalerts.model;

import com.telmera.vzcalerts.model.api.AlertLogResponse;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * Alert Log object contains detailed info for an alert
 */
public class AlertLog implements Serializable {

    private int logId;
    private String vehicleName;
    private String driverName;
    private int alertRuleId;
    private String alertRuleName;
    private AlertType alertType;
    private AlertPriority priority;
    private int status;
    private DateTime triggeredUtc;
    private int dbId;
    private Integer vehicleId;
    private Integer driverId;

    /**
     * Package-private, so only model code builds logs from API responses. Type and priority codes
     * are decoded once here. Unmatched codes become AlertType.UNDEFINED and AlertPriority.UNKNOWN,
     * so neither field is ever null afterwards.
     */
    AlertLog(AlertLogResponse alertLogResponse) {
        this.logId = alertLogResponse.getLogId();
        this.vehicleName = alertLogResponse.getVehicleName();
        this.driverName = alertLogResponse.getDriverName();
        this.alertRuleId = alertLogResponse.getAlertRuleId();
        this.alertRuleName = alertLogResponse.getAlertRuleName();
        this.alertType = AlertType.fromValue(alertLogResponse.getAlertType());
        this.priority = AlertPriority.fromValue(alertLogResponse.getPriority());
        // Status stays a raw int; no enum decodes it.
        this.status = alertLogResponse.getStatus();
        this.triggeredUtc = alertLogResponse.getTriggeredUtc();
        this.dbId = alertLogResponse.getDbId();
        this.vehicleId = alertLogResponse.getVehicleId();
        this.driverId = alertLogResponse.getDriverId();
    }

    /**
     * Gets the identifier for a triggered alert in the system
     * @return identifier
     */
    public int getLogId() {
        return logId;
    }

    /**
     * Gets the vehicle name string
     * @return The vehicle name string
     */
    private String getVehicleName() {
        return vehicleName;
    }

    /**
     * Gets the driver name string
     * @return The driver name string
     */
    private String getDriverName() {
        return driverName;
    }

    /**
     * Gets the name of the rule which generated the alert
     * @return rule name
     */
    public String getAlertRuleName() {
        return alertRuleName;
    }

    /**
     * Gets the type of alert
     * @return Alert type
     */
    public AlertType getAlertType() {
        return alertType;
    }

    /**
     * Gets the priority of the alert
     * @return Alert priority enum
     */
    public AlertPriority getPriority() {
        return priority;
    }

    /**
     * Gets the status of the alert
     * @return Status as int
     */
    public int getStatus() {
        return status;
    }

    /**
     * Gets time in utc of when the alert was triggered
     * @return Triggered time in UTC format
     */
    public DateTime getTriggeredUtc() {
        return triggeredUtc;
    }

    /**
     * Gets the DB identifier of the alert
     * @return int value
     */
    public int getDbId() {
        return dbId;
    }

    /**
     * Gets the Assigned To, Vehicle Name field
     * @return a name for the Assigned To column
     */
    public String getVehicleDisplay() {
        if (vehicleId != null && vehicleName != null && !vehicleName.isEmpty()) {
            return vehicleName;
        } else {
            return "";
        }
    }

    /**
     * Gets the Assigned To, Driver Name field
     * @return a name for the Assigned To column
     */
    public String getDriverDisplay() {
        if (driverId != null && driverName != null && !driverName.isEmpty()) {
            return driverName;
        } else {
            return "";
        }
    }

    /**
     * Copies every field except logId, which is the key NewAlertLogs matches on. This object keeps
     * its identity, so references held elsewhere see the new values.
     */
    void update(AlertLog newAlertLog) {

        alertRuleId = newAlertLog.alertRuleId;

        vehicleName = newAlertLog.getVehicleName();
        driverName = newAlertLog.getDriverName();

        alertRuleName = newAlertLog.alertRuleName;
        alertType = newAlertLog.alertType;
        priority = newAlertLog.priority;
        status = newAlertLog.status;
        triggeredUtc = newAlertLog.triggeredUtc;
        dbId = newAlertLog.dbId;
        vehicleId = newAlertLog.vehicleId;
        driverId = newAlertLog.driverId;
    }

    @Override
    public String toString() {
        String separator = System.getProperty("line.separator");
        return getClass().getName() + " Object {" + separator +
                " Log Id: " + logId + separator +
                " Rule ID: " + alertRuleId + separator +
                " Rule Name: " + alertRuleName + separator +
                " Alert Type: " + alertType.name() + separator +
                " Priority: " + priority + separator +
                " Status: " + status + separator +
                " Triggered UTC: " + triggeredUtc + separator +
                " DB ID: " + dbId + separator +
                " Vehicle Id: " + vehicleId + separator +
                " Driver Id: " + driverId + separator +
                "}";
    }
}
