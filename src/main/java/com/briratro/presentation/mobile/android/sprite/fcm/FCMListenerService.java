/*
 * Handles Firebase Cloud Messaging callbacks. An incoming data message becomes a local
 * notification through AlertNotificationManager. A refreshed registration token is hex-encoded and
 * stored through FCMTokenPreferenceHelper. Whether notifications show is read from the shared
 * "all_preferences" file on each message.
 */
package com.briratro.presentation.mobile.android.sprite.fcm;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.briratro.presentation.mobile.android.sprite.ui.utility.AlertNotificationManager;
import com.briratro.presentation.mobile.android.sprite.utils.MiscUtility;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class FCMListenerService extends FirebaseMessagingService {

    private static final String KEY_BODY = "alert";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map data = message.getData();

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(
                "all_preferences", Context.MODE_PRIVATE);
        // A key that was never written reads as true, so notifications show until the preference
        // is switched off.
        boolean notificationsOnOffPrefData = sharedPreferences.getBoolean("prefNotificationsOnOff",
                true);
        if (notificationsOnOffPrefData) {
            Object bodyValue = data.get(KEY_BODY);
            // A message whose data has no "alert" entry produces no notification.
            if (bodyValue == null) {
                return;
            }
            String body = bodyValue.toString();
            AlertNotificationManager.getInstance().sendNotify(getApplicationContext(), body);
        }
    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);

        // If UTF-8 encoding throws, this empty string is what gets stored as the token.
        String stringValue = "";
        try {
            byte[] bytes = s.getBytes("UTF8");
            // The token's UTF-8 bytes are stored as hex text, not as the raw token string.
            stringValue = MiscUtility.convertToHex(bytes);
        } catch (UnsupportedEncodingException e) {
        }

        FCMTokenPreferenceHelper.get(getApplicationContext())
                .setFCMToken(stringValue);
    }
}
