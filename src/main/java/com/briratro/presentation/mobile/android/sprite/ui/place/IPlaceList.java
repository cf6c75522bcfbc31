package com.briratro.presentation.mobile.android.sprite.ui.place;

/**
 * Callbacks for the place-list view, covering progress and the outcome of loading a place metric.
 */
public interface IPlaceList {

	/**
	 * Pop a progress dialog before getting place metric.
	 */
	public void prepareForGetPlaceMetric();

	/**
	 * Fail to get place metric.
	 */
	public void getPlaceMetricFail();

	/**
	 * Get place metric successfully.
	 */
	public void getPlaceMetricSuccess();

}
