/*
 * Holds one place category as Gson reads it from JSON. It shares the cagID and cagName keys with
 * Place, so a place's categoryId can be matched to a category here.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This class represents the PlaceCategory sent from the API
 * 
 * 
 */
public class PlaceCategory implements Serializable {

	/**
	 * Fixed so that Java serialization keeps accepting stored instances across compatible class
	 * changes.
	 */
	private static final long serialVersionUID = 2140081978618426320L;

	@SerializedName("cagID")
	private int categoryId;

	@SerializedName("cagName")
	private String categoryName;

	/**
	 * color and image are plain ints; nothing in this class turns them into colors or images.
	 */
	@SerializedName("color")
	private int color;

	@SerializedName("image")
	private int image;

	@SerializedName("key")
	private String key;

	public int getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public int getColor() {
		return color;
	}

	public int getImage() {
		return image;
	}

	public String getKey() {
		return key;
	}

	@Override
	public String toString() {
		return "PlaceCategory{" + "categoryId=" + categoryId
				+ ", categoryName='" + categoryName + '\'' + ", color=" + color
				+ ", image=" + image + ", key='" + key + '\'' + '}';
	}
}
