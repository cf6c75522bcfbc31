package com.briratro.presentation.mobile.android.sprite.ui.place;

/**
 * Callback for the place-add view when loading places in a region ends.
 */
public interface IPlaceAdd {
	/**
	 * Dismiss the popup progress dialog.
	 */
	public void getPlaceListInRegionComplete();
}
