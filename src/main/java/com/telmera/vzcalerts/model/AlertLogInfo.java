package com.telmera.vzcalerts.model;

import com.telmera.vzcalerts.model.api.AlertLogInfoResponse;

import java.io.Serializable;
import java.util.Map;

/**
 * Returns detailed information about a single alert
 */
public class AlertLogInfo implements Serializable {

    private String vehicleNumber;
    private double latitude;
    private double longitude;
    private String location;
    private String triggerType;
    private String threshold;
    private Map<String, String> triggerTypeDic;
    private Map<String, String> thresholdDic;

    /**
     * Creates AlertLogInfo object from API response
     *
     * @param alertLogInfoResponse AlertLogInfo API response object
     */
    public AlertLogInfo(AlertLogInfoResponse alertLogInfoResponse) {
        // Values are taken as the response gives them with no defaults filled in, so a null string
        // or map from the response passes straight through.
        this.latitude = alertLogInfoResponse.getLatitude();
        this.longitude = alertLogInfoResponse.getLongitude();
        this.location = alertLogInfoResponse.getLocation();
        this.threshold = alertLogInfoResponse.getThreshold();
        this.thresholdDic = alertLogInfoResponse.getThresholdDic();
        this.triggerType = alertLogInfoResponse.getTriggerType();
        this.triggerTypeDic = alertLogInfoResponse.getTriggerTypeDic();
        this.vehicleNumber = alertLogInfoResponse.getVehicleNumber();
    }

    /**
     * Gets vehicle number string for the alert
     * @return vehicle number string
     */
    public String getVehicleNumber() {
        return vehicleNumber;
    }

    /**
     * Gets the latitude for the alert
     * @return double value
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * Gets the longitude for the alert
     * @return double value
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * Gets the formatted address for the alert
     * @return Address as a string
     */
    public String getLocation() {
        return location;
    }

    /**
     * Location is the only field that can change after construction. All the others are fixed by
     * the response.
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Gets the type of trigger for the alert
     * @return Trigger type as string
     */
    public String getTriggerType() {
        return triggerType;
    }

    /**
     * Gets the threshold associated with this alert
     * @return Threshold as string
     */
    public String getThreshold() {
        return threshold;
    }

    /**
     * Gets a map of the localized trigger types, if they exist
     * @return map of trigger type strings with their localized counterparts
     */
    public Map<String, String> getTriggerTypeDic() {
        // Returns the map held by this object, not a copy, so a caller's edits are visible here
        // too.
        return triggerTypeDic;
    }

    /**
     * Gets a map of the localized thresholds, if they exist
     * @return map of threshold type strings with their localized counterparts
     */
    public Map<String, String> getThresholdDic() {
        // Same sharing as getTriggerTypeDic: the held map is returned as is.
        return thresholdDic;
    }

    @Override
    public String toString() {
        // Prints both maps through their own toString, so large maps make long output.
        return "AlertLogInfo{" +
                "vehicleNumber='" + vehicleNumber + '\'' +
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
