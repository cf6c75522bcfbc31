/*
 * Holds a signed-in user's session values and display preferences (units, formats, time zone,
 * feature values) as a serializable bean. Most members are plain accessors; the unit getters and
 * the feature map getter repair an unset field when read, and setDistanceUnit normalizes its input
 * before storing it. The class is marked deprecated, so new code should not rely on it.
 */
package com.briratro.presentation.mobile.android.sprite.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@Deprecated
public class User implements Serializable{
    /**
     * A fixed version id keeps previously serialized instances readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 2900238862227731436L;
	private long ungroupedId;
	private String login;
	private String password;
	private String biscuit;
	private String guid;
	private boolean userMessageAvailable;
	private float km2Mile; // km->mile conversion rate
	private String distanceUnit;
	private String name;
	private int countryCode;
	private boolean dst;
	private String javaTimezoneName;
	private String currencyUnit;
	private int fuelEfficiencyUnit;
	private String speedUnit;
	private String dateFormat;
	private String timeFormat;
	/**
	 * Left null until first read; getFeatureMap creates it on demand.
	 */
	private Map<String, Integer> featureMap = null;
	private Calendar serverUtcTime;
	private boolean drivingStyleEnabled;
	private boolean showVehicleSpeedEnabled;
	private boolean showSpeedLimitEnabled;


    private String accessKey;
    private String secretKey;

    public String getAccessKey() {
        return accessKey;
    }
    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }
    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public long getUngroupedId() {
        return ungroupedId;
    }
    /**
     * Silences tool warnings about setters with no visible callers; it has no effect at run time.
     */
    @SuppressWarnings("unused")
    public void setUngroupedId(long ungroupedId) {
        this.ungroupedId = ungroupedId;
    }

    public String getLogin() {
		return login;
	}
    @SuppressWarnings("unused")
	public void setLogin(String login) {
		this.login = login;
	}
	public String getPassword() {
		return password;
	}
    @SuppressWarnings("unused")
	public void setPassword(String password) {
		this.password = password;
	}
	public String getBiscuit() {
		return biscuit;
	}
    @SuppressWarnings("unused")
	public void setBiscuit(String biscuit) {
		this.biscuit = biscuit;
	}
	public String getGuid() {
		return guid;
	}
    @SuppressWarnings("unused")
	public void setGuid(String guid) {
		this.guid = guid;
	}
    /**
     * Package-private, unlike the other fields, so classes in this package can read and write it
     * directly.
     */
    String result;

	public String getResult() {
		return result;
	}

    @SuppressWarnings("unused")
	public void setResult(String result) {
		this.result = result;
	}


	public boolean isUserMessageAvailable() {
		return userMessageAvailable;
	}
    @SuppressWarnings("unused")
	public void setUserMessageAvailable(boolean userMessageAvailable) {
		this.userMessageAvailable = userMessageAvailable;
	}

	public String getSpeedUnit() {
		// A null unit is replaced by an empty string and written back, so later reads skip this
		// branch and the getter never returns null.
		if (speedUnit == null) {
			speedUnit = "";
		}
		// Lowercases with the device's default locale, so a stored "MPH" is returned as "mph".
		return speedUnit.toLowerCase(Locale.getDefault());
	}
    @SuppressWarnings("unused")
	public void setSpeedUnit(String speedUnit) {

		this.speedUnit = speedUnit;
	}
	public float getKm2Mile() {
		return km2Mile;
	}
    @SuppressWarnings("unused")
	public void setKm2Mile(float km2Mile) {
		this.km2Mile = km2Mile;
	}
	public String getDistanceUnit(){
		// Same null repair as getSpeedUnit; the value comes back lowercased, so a stored "Km"
		// returns "km".
		if (distanceUnit == null) {
			distanceUnit = "";
		}
		return distanceUnit.toLowerCase(Locale.getDefault());
	}
	public void setDistanceUnit(String distanceUnit) {
		// normalize "mile" to "miles"
		if(null!=distanceUnit && distanceUnit.equalsIgnoreCase("mile")){
			distanceUnit = "miles";
		}
		// The match ignores case, so "MILE" becomes "miles"; any other value, including null, is
		// stored unchanged and lowercased only when read.
		this.distanceUnit = distanceUnit;
	}
	public String getName() {
		return name;
	}
    @SuppressWarnings("unused")
	public void setName(String name) {
		this.name = name;
	}
    public String getCurrencyUnit() {
        return currencyUnit;
    }
	@SuppressWarnings("unused")
	public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }
	public int getFuelEfficiencyUnit() {
		return fuelEfficiencyUnit;
	}
	@SuppressWarnings("unused")
	public void setFuelEfficiencyUnit(int fuelEfficiencyUnit) { this.fuelEfficiencyUnit = fuelEfficiencyUnit; }
	public String getDateFormat() {
		return dateFormat;
	}
    @SuppressWarnings("unused")
	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}
    @SuppressWarnings("unused")
	public String getTimeFormat() {
		return timeFormat;
	}
    @SuppressWarnings("unused")
	public void setTimeFormat(String timeFormat) {
		this.timeFormat = timeFormat;
	}
	public int getCountryCode() {
		return countryCode;
	}
	public void setCountryCode(int countryCode) {
		this.countryCode = countryCode;
	}
	public String getJavaTimezoneName(){
		return javaTimezoneName;
	}
	public void setJavaTimezoneName(String javaTimezoneName){
		this.javaTimezoneName = javaTimezoneName;
	}	
	public boolean getDst(){
		return dst;
	}
	public void setDst(boolean dst){
		this.dst = dst;
	}

    /**
     * @return a Map of feature name as key and feature value as value, created empty if not set
     */
    public Map<String, Integer> getFeatureMap() {
		// The new map is kept in the field, so entries a caller puts into the returned map stay on
		// this user; passing null to setFeatureMap makes the next read start a fresh empty map.
		if (null == featureMap) {
			featureMap = new HashMap<>();
		}
		return featureMap;
	}
	/**
	 * Stores the caller's map itself, so later changes the caller makes to it are seen through
	 * getFeatureMap.
	 */
	public void setFeatureMap(Map<String, Integer> featureMap) {
		this.featureMap = featureMap;
	}

	/**
	 * Returns the stored Calendar object itself, so a caller that changes it changes this user's
	 * value too.
	 */
	public Calendar getServerUtcTime() {
		return serverUtcTime;
	}

	public void setServerUtcTime(Calendar serverUtcTime) {
		this.serverUtcTime = serverUtcTime;
	}

	public boolean isDrivingStyleEnabled() {
		return drivingStyleEnabled;
	}

	public void setDrivingStyleEnabled(boolean drivingStyleEnabled) {
		this.drivingStyleEnabled = drivingStyleEnabled;
	}

	public boolean isShowVehicleSpeedEnabled() {
		return showVehicleSpeedEnabled;
	}

	public void setShowVehicleSpeedEnabled(boolean showVehicleSpeedEnabled) {
		this.showVehicleSpeedEnabled = showVehicleSpeedEnabled;
	}

	public boolean isShowSpeedLimitEnabled() {
		return showSpeedLimitEnabled;
	}

	public void setShowSpeedLimitEnabled(boolean showSpeedLimitEnabled) {
		this.showSpeedLimitEnabled = showSpeedLimitEnabled;
	}

}
