package com.briratro.presentation.mobile.android.sprite.ui;

/**
 * One row of the navigation drawer: its title and icon resources.
 */
public class NavigationItem {

    private final int title;
    private final Integer imageResId;

    public NavigationItem(int title, Integer imageResId) {
        this.title = title;
        this.imageResId = imageResId;
    }

    public int getTitle() {
        return title;
    }

    public Integer getImageResId() {
        return imageResId;
    }
}
