/*
 * Holds the details of a triggered alert read from JSON: vehicle and driver contacts, position,
 * threshold and trigger type as text, and two string dictionaries. @SerializedName maps the short
 * JSON keys onto these fields, and access is read-only.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

public class AlertLogInfo implements Serializable {

    @SerializedName("vehNum")
    private String vehicleNumber;

    @SerializedName("drvEmail")
    private String driverEmail;

    @SerializedName("drvPhone")
    private String driverPhoneNumber;

    /**
     * Latitude and longitude are primitives, so an absent key leaves them at 0.0, which cannot be
     * told apart from a real zero coordinate.
     */
    @SerializedName("lat")
    private double latitude;

    @SerializedName("lon")
    private double longitude;

    @SerializedName("location")
    private String location;
    
    @SerializedName("threshold")
    private String threshold;

    @SerializedName("trgType")
    private String triggerType;

    @SerializedName("thresholdDicJson")
    private Map<String, String> thresholdDic ;
    
    @SerializedName("trgTypeDicJson")
    private Map<String, String> triggerTypeDic ;
    
    


	public String getVehicleNumber() {
		return vehicleNumber;
	}


	public String getDriverEmail() {
		return driverEmail;
	}


	public String getDriverPhoneNumber() {
		return driverPhoneNumber;
	}


	public double getLatitude() {
		return latitude;
	}


	public double getLongitude() {
		return longitude;
	}


	public String getLocation() {
		return location;
	}


	public String getTriggerType() {
		return triggerType;
	}

	public String getThreshold(){
		return threshold;
	}

	/**
	 * Returns a shared immutable empty map when the dictionary was absent, so callers can look up
	 * keys without a null check but cannot add to the result.
	 */
	public Map<String, String> getTriggerTypeDic() {
		return triggerTypeDic == null ? Collections.<String, String>emptyMap() : triggerTypeDic;
	}
	
	/**
	 * Returns the field as stored, which may be null, unlike getTriggerTypeDic.
	 */
	public Map<String, String> getThresholdDic() {
		return thresholdDic;
	}

	@Override
	public String toString() {
		return "AlertLogInfo{" +
				"vehicleNumber='" + vehicleNumber + '\'' +
				", driverEmail='" + driverEmail + '\'' +
				", driverPhoneNumber='" + driverPhoneNumber + '\'' +
				", latitude=" + latitude +
				", longitude=" + longitude +
				", location='" + location + '\'' +
				", triggerType='" + triggerType + '\'' +
				", threshold='" + threshold + '\'' +
				", triggerTypeDic=" + triggerTypeDic +
				", thresholdDic=" + thresholdDic +
				'}';
	}
}
