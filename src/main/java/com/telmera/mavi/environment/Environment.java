package com.telmera.mavi.environment;

/**
 * Where the version service answers, by the environment names the app hands in.
 */
public final class Environment {

	private Environment() {
	}

	public static String getURLForEnv(String env) {
		switch (env) {
			case "EU_LIVE":
				return "https://mavi.eu.version-service.example/";
			case "US_LIVE":
				return "https://mavi.us.version-service.example/";
			default:
				throw new IllegalArgumentException("Unknown environment: " + env);
		}
	}
}
