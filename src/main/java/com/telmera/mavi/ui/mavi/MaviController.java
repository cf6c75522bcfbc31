package com.telmera.mavi.ui.mavi;

import android.content.Context;
import android.content.Intent;

import com.telmera.mavi.network.MaviResponse;
import com.telmera.mavi.storage.MaviDataStore;

/**
 * Opens the notice screens. They are started from the application's context, so in a task of
 * their own.
 */
public final class MaviController {

	private MaviController() {
	}

	/**
	 * Opens the notice that fits the response's status; a good response opens none.
	 */
	public static void showMessage(Context context, MaviResponse response) {
		switch (response.getStatus()) {
			case MaviResponse.STATUS_NEW_VERSION:
				start(context, NewVersionActivity.class, response);
				break;
			case MaviResponse.STATUS_WHATS_NEW:
				// What's new is told once: the check skips a message already marked as shown.
				setMessageShown(response, context);
				showWhatsNewActivity(context, response);
				break;
			case MaviResponse.STATUS_NEAR_END_OF_LIFE:
				start(context, NearEolActivity.class, response);
				break;
			case MaviResponse.STATUS_END_OF_LIFE:
				start(context, EolActivity.class, response);
				break;
			case MaviResponse.STATUS_OFFLINE:
				start(context, OfflineActivity.class, response);
				break;
			default:
				break;
		}
	}

	public static void showWhatsNewActivity(Context context, MaviResponse response) {
		start(context, WhatsNewActivity.class, response);
	}

	public static void setMessageShown(MaviResponse response, Context context) {
		MaviDataStore.setShownMessage(context, response.getMessage());
	}

	private static void start(Context context, Class<?> screen, MaviResponse response) {
		Intent intent = new Intent(context, screen);
		intent.putExtra("MAVI_RESPONSE_EXTRA", response);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
