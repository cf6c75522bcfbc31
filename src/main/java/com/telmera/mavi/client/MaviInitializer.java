/*
 * Immutable set of the inputs a version check needs, fixed at construction and only read back
 * through the getters.
 */
package com.telmera.mavi.client;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * What a version check needs: the app's context, who to tell, and which app, platform, version
 * and environment to ask about.
 */
public class MaviInitializer {

	private final Context context;
	/**
	 * Held weakly so the initializer does not keep the listener alive, which means
	 * getClient().get() can return null once the listener has been collected.
	 */
	private final WeakReference<MaviRequestListener> client;
	private final String appId;
	private final String platform;
	private final String appVersion;
	private final String environment;

	public MaviInitializer(Context context, MaviRequestListener client, String appId, String platform,
			String appVersion, String environment) {
		// Keeping the application context instead of the one passed avoids holding an activity. A
		// null context throws here.
		this.context = context.getApplicationContext();
		this.client = new WeakReference<>(client);
		this.appId = appId;
		this.platform = platform;
		this.appVersion = appVersion;
		this.environment = environment;
	}

	public Context getContext() {
		return context;
	}

	public WeakReference<MaviRequestListener> getClient() {
		return client;
	}

	public String getAppId() {
		return appId;
	}

	public String getPlatform() {
		return platform;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public String getEnvironment() {
		return environment;
	}
}
