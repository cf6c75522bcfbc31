package com.telmera.mavi.client;

import android.content.Context;

import com.telmera.mavi.network.MaviResponse;
import com.telmera.mavi.storage.MaviDataStore;

public final class Utils {

	private Utils() {
	}

	/**
	 * A message is shown once: false when this message is the one last marked as shown.
	 */
	public static boolean shouldShowMessage(MaviResponse response, Context context) {
		String message = response.getMessage();
		return message == null || !message.equals(MaviDataStore.getShownMessage(context));
	}

	/**
	 * The answer for an app that needs no notice.
	 */
	public static MaviResponse getGoodResponse() {
		return new MaviResponse(MaviResponse.STATUS_GOOD, null, null);
	}

	/**
	 * The store page of the app whose package the link names.
	 */
	public static String buildGooglePlayUri(String link) {
		return "market://details?id=" + link;
	}
}
