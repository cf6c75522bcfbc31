/*
 * Drives FCMListenerService directly, built by Robolectric and fed hand-made RemoteMessage
 * payloads. A payload with an "alert" key must post exactly one notification, and one without that
 * key must post none. A new token must be stored by FCMTokenPreferenceHelper.
 */
package com.briratro.presentation.mobile.android.sprite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.briratro.presentation.mobile.android.sprite.fcm.FCMListenerService;
import com.briratro.presentation.mobile.android.sprite.fcm.FCMTokenPreferenceHelper;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A push message with an alert shows the alert notification; a new token is stored.
 */
@RunWith(AppTestRunner.class)
public class PushTest {

    @Test
    public void pushedAlertIsNotifiedAndANewTokenIsStored() {
        FCMListenerService service = Robolectric.buildService(FCMListenerService.class).create().get();

        Bundle data = new Bundle();
        data.putString("alert", "4711");
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        service.onNewToken("ab");
        // The stored token is checked against "6162", not the raw "ab", and is lowercased first,
        // so the letter case the helper stores in does not matter.
        assertEquals("6162", FCMTokenPreferenceHelper.get(service).getFCMToken().toLowerCase());
    }

    @Test
    public void aPushWithoutAnAlertShowsNothingAndDoesNotCrash() {
        FCMListenerService service = Robolectric.buildService(FCMListenerService.class).create().get();

        Bundle data = new Bundle();
        // This payload has only a badge entry and no alert key, so the service must neither throw
        // nor post a notification.
        data.putString("badge", "1");
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }
}
