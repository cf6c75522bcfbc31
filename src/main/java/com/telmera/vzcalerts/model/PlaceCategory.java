package com.telmera.vzcalerts.model;

/**
 * A place category as the host hands it over: the number of its image, 0..58, which names the
 * drawable {@code ico_place_category_<image>}.
 */
public class PlaceCategory {

    private final int image;

    public PlaceCategory(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
