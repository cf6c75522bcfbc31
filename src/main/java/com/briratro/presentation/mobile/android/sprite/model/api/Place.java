/*
 * Models one place record as Gson reads it from JSON. It holds identity and type, a category id
 * and name, address and contact details, a shape with its center point, a modification time,
 * display settings and a client-side id. PlaceChanges carries a list of these with a sync value,
 * and the class offers only getters and a debug string.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This class represents the Place sent from the API
 * 
 * 
 */
public class Place implements Serializable {

	@SerializedName("plsID")
	private int placeId;

	@SerializedName("plsType")
	private int placeType;

	@SerializedName("plsName")
	private String placeName;

	@SerializedName("cagID")
	private int categoryId;

	@SerializedName("cagName")
	private String categoryName;

	@SerializedName("address")
	private String address;

	@SerializedName("city")
	private String city;

	@SerializedName("state")
	private String state;

	@SerializedName("cntName")
	private String contactName;

	/**
	 * The shape arrives as a String and is not parsed here. Its center comes separately through
	 * lat and lon; nothing here computes it from the shape.
	 */
	@SerializedName("shape")
	private String geoShape;

	@SerializedName("lat")
	private double geoShapeCenterLatitude;

	@SerializedName("lon")
	private double geoShapeCenterLongitude;

	/**
	 * Kept as a raw long from mfUTC, not a date type; no conversion happens in this class.
	 */
	@SerializedName("mfUTC")
	private long modifiedDateUTCTick;

	@SerializedName("note")
	private String note;

	@SerializedName("phone")
	private String phone;

	/**
	 * A String id, kept apart from the int placeId.
	 */
	@SerializedName("clePlsID")
	private String clientPlaceId;

	/**
	 * showInReports, showOnMap and visible are ints, not booleans, so any value the API sends is
	 * passed through unchanged. Missing keys leave 0.
	 */
	@SerializedName("sInRep")
	private int showInReports;

	@SerializedName("sOnMap")
	private int showOnMap;

	@SerializedName("vis")
	private int visible;

	public int getPlaceId() {
		return placeId;
	}

	public int getPlaceType() {
		return placeType;
	}

	public String getPlaceName() {
		return placeName;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getAddress() {
		return address;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}

	public String getContactName() {
		return contactName;
	}

	public String getGeoShape() {
		return geoShape;
	}

	public double getGeoShapeCenterLatitude() {
		return geoShapeCenterLatitude;
	}

	public double getGeoShapeCenterLongitude() {
		return geoShapeCenterLongitude;
	}

	public long getModifiedDateUTCTick() {
		return modifiedDateUTCTick;
	}

	public String getNote() {
		return note;
	}

	public String getPhone() {
		return phone;
	}

	public String getClientPlaceId() {
		return clientPlaceId;
	}

	public int getShowInReports() {
		return showInReports;
	}

	public int getShowOnMap() {
		return showOnMap;
	}

	public int getVisible() {
		return visible;
	}

	/**
	 * Wraps each String field in single quotes and prints geoShape in full, so output can be long
	 * for large shapes.
	 */
	@Override
	public String toString() {
		return "Place{" + "placeId=" + placeId + ", placeType=" + placeType
				+ ", placeName='" + placeName + '\'' + ", categoryId="
				+ categoryId + ", categoryName='" + categoryName + '\''
				+ ", address='" + address + '\'' + ", city='" + city + '\''
				+ ", state='" + state + '\'' + ", contactName='" + contactName
				+ '\'' + ", geoShape='" + geoShape + '\''
				+ ", geoShapeCenterLatitude=" + geoShapeCenterLatitude
				+ ", geoShapeCenterLongitude=" + geoShapeCenterLongitude
				+ ", modifiedDateUTCTick=" + modifiedDateUTCTick + ", note='"
				+ note + '\'' + ", phone='" + phone + '\'' + ", clientPlaceId='"
				+ clientPlaceId + '\'' + ", showInReports=" + showInReports
				+ ", showOnMap=" + showOnMap + ", visible=" + visible + '}';
	}
}
