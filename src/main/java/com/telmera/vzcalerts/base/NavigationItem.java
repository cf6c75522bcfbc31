package com.telmera.vzcalerts.base;

/**
 * One drawer row: a title string resource and an image drawable resource.
 */
public class NavigationItem {

	private final int title;
	private final int imageResId;

	public NavigationItem(int title, int imageResId) {
		this.title = title;
		this.imageResId = imageResId;
	}

	public int getTitle() {
		return title;
	}

	public int getImageResId() {
		return imageResId;
	}
}
