package com.telmera.mavi.client;

import com.telmera.mavi.network.MaviResponse;

/**
 * Told the outcome of a version check.
 */
public interface MaviRequestListener {

	void onCallSuccess(MaviResponse response);

	void onCallFail();
}
