package com.briratro.presentation.mobile.android.sprite.ui.place;

/**
 * Callbacks for the place-add-detail view, covering progress and the outcome of saving a place.
 */
public interface IPlaceAddDetail {
	/**
	 * Pop up a progress dialog.
	 */
	public void prepareForSavePlace();

	/**
	 * Fail to save a place.
	 */
	public void savePlaceFail();

	/**
	 * Save a place successfully.
	 */
	public void savePlaceSuccess();
	
}
