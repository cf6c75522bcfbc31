package com.telmera.mavi.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telmera.mavi.network.MaviResponse;

/**
 * What the version check keeps between runs: the app version it last saw, whether that version
 * has run before, the last answer and the last message shown.
 */
public final class MaviDataStore {

	private static final String PREFERENCES = "mavi";
	private static final String CURRENT_VERSION = "currentVersion";
	private static final String HAS_RUN = "hasRun";
	private static final String VERSION_INFO = "versionInfo";
	private static final String SHOWN_MESSAGE = "shownMessage";

	private MaviDataStore() {
	}

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	/**
	 * A version other than the last one seen starts a new first run.
	 */
	public static void setCurrentVersion(Context context, String version) {
		if (!version.equals(preferences(context).getString(CURRENT_VERSION, null))) {
			preferences(context).edit().putString(CURRENT_VERSION, version).putBoolean(HAS_RUN, false).apply();
		}
	}

	public static boolean isFirstRun(Context context) {
		return !preferences(context).getBoolean(HAS_RUN, false);
	}

	public static void setAppHasRun(Context context) {
		preferences(context).edit().putBoolean(HAS_RUN, true).apply();
	}

	public static void saveVersionInfo(MaviResponse response, Context context) {
		preferences(context).edit().putString(VERSION_INFO, new Gson().toJson(response)).apply();
	}

	public static void setShownMessage(Context context, String message) {
		preferences(context).edit().putString(SHOWN_MESSAGE, message).apply();
	}

	public static String getShownMessage(Context context) {
		return preferences(context).getString(SHOWN_MESSAGE, null);
	}
}
