/*
 * Carries one alert log entry read from JSON, with @SerializedName mapping the short JSON keys
 * onto readable field names. It offers getters only, plus a multi-line toString for logging.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

public class AlertLog implements Serializable{
	
	/**
	 * A fixed version id keeps Java-serialized instances compatible across compatible field
	 * changes.
	 */
	private static final long serialVersionUID = -111282440409620597L;
	
	@SerializedName("aLogID")
    private int logId;

    @SerializedName("aRuleID")
    private int alertRuleId;

    @SerializedName("aRuleName")
    private String alertRuleName;


    @SerializedName("aType")
    private int alertType;

    @SerializedName("priority")
    private int priority;
    
    @SerializedName("status")
    private int status;
    
    /**
     * Joda DateTime is not a type Gson reads by itself, so the Gson instance that parses this
     * class needs a DateTime adapter registered for this key.
     */
    @SerializedName("tgrUtcJson")
    private DateTime triggeredUtc;
    
    @SerializedName("dbID")
    private int dbId;
    
    /**
     * Integer rather than int, so a missing or null JSON value stays null instead of becoming 0;
     * callers must check before unboxing.
     */
    @SerializedName("driverId")
    private Integer driverId;
    
    @SerializedName("vehicleId")
    private Integer vehicleId;
    
    

	public int getLogId() {
		return logId;
	}


	public int getAlertRuleId() {
		return alertRuleId;
	}


	public String getAlertRuleName() {
		return alertRuleName;
	}


	public int getAlertType() {
		return alertType;
	}


	public int getPriority() {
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


	public Integer getVehicleId() {
		return vehicleId;
	}


	public Integer getDriverId() {
		return driverId;
	}


	/**
	 * Builds one labelled line per field using the platform line separator, with the full class
	 * name as a header; null fields print as "null".
	 */
	@Override
	public String toString() {
		String lineSeparator = System.getProperty("line.separator");
		StringBuilder alertLog = new StringBuilder();
		alertLog.append(this.getClass().getName() + " Object {" + lineSeparator);
		alertLog.append(" Log Id: " + logId + lineSeparator);
		alertLog.append(" Rule ID: " + alertRuleId + lineSeparator);
		alertLog.append(" Rule Name: " + alertRuleName + lineSeparator);
		alertLog.append(" Alert Type: " + alertType + lineSeparator);
		alertLog.append(" Priority: " + priority + lineSeparator);
		alertLog.append(" Status: " + status + lineSeparator);
		alertLog.append(" Triggered UTC: " + triggeredUtc + lineSeparator);
		alertLog.append(" DB ID: " + dbId + lineSeparator);
		alertLog.append(" Vehicle Id: " + vehicleId + lineSeparator);
		alertLog.append(" Driver Id: " + driverId + lineSeparator);
		alertLog.append("}");
		return alertLog.toString();
	}	
    


}
