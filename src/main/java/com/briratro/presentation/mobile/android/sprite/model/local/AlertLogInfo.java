/*
 * Serializable local copy of the detail for one alert log: vehicle number, coordinates, location
 * text, trigger type and threshold, plus two string-to-string maps that come with the trigger type
 * and threshold. The constructor takes all values once from the API model. Location is the only
 * field that can change afterwards.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import java.io.Serializable;
import java.util.Map;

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
     * Copies each value from the API object; the two maps are stored as the references its getters
     * return, and no copy is made here.
     */
    public AlertLogInfo(com.briratro.presentation.mobile.android.sprite.model.api.AlertLogInfo alertLogInfo) {
        this.latitude = alertLogInfo.getLatitude();
        this.longitude = alertLogInfo.getLongitude();
        this.location = alertLogInfo.getLocation();
        this.threshold = alertLogInfo.getThreshold();
        this.thresholdDic = alertLogInfo.getThresholdDic();
        this.triggerType = alertLogInfo.getTriggerType();
        this.triggerTypeDic = alertLogInfo.getTriggerTypeDic();
        this.vehicleNumber = alertLogInfo.getVehicleNumber();
    }

    public String getVehicleNumber() {
        return vehicleNumber;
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

    /**
     * The only setter, so location can be replaced later while every other field keeps its
     * constructed value.
     */
    public void setLocation(String location) {
        this.location = location;
    }

    public String getTriggerType() {
        return triggerType;
    }

    public String getThreshold() {
        return threshold;
    }

    public Map<String, String> getTriggerTypeDic() {
        return triggerTypeDic;
    }

    public Map<String, String> getThresholdDic() {
        return thresholdDic;
    }

    @Override
    public String toString() {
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
