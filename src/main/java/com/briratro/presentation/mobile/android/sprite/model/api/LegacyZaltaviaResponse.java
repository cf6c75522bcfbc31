package com.briratro.presentation.mobile.android.sprite.model.api;

/**
 * Answer of the legacy immobilise / re-mobilise call.
 */
public class LegacyZaltaviaResponse {

	private boolean success;

	public boolean getSuccess() {
		return success;
	}
}
