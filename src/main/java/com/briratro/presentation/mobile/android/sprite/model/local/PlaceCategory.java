/*
 * Local copy of a place category taken from the API model. Only that constructor writes the
 * fields, which are read through getters, and color and image stay the raw ints the API supplies.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import java.io.Serializable;

public class PlaceCategory implements Serializable {
    private int categoryId;
    private String categoryName;
    private int color;
    private int image;
    private String key;

    /**
     * Leaves the ints at 0 and the name and key null, and no setters exist to fill them later.
     */
    public PlaceCategory() {

    }

    public PlaceCategory(com.briratro.presentation.mobile.android.sprite.model.api.PlaceCategory placeCategory) {
        categoryId = placeCategory.getCategoryId();
        categoryName = placeCategory.getCategoryName();
        color = placeCategory.getColor();
        image = placeCategory.getImage();
        key = placeCategory.getKey();
    }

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
        return "PlaceCategory{" +
                "categoryId=" + categoryId +
                ", categoryName='" + categoryName + '\'' +
                ", color=" + color +
                ", image=" + image +
                ", key='" + key + '\'' +
                '}';
    }
}
