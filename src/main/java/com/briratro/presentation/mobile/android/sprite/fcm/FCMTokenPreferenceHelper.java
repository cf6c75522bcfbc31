/*
 * Reads and writes the hex-encoded FCM token in its own private preferences file. Writing is
 * package-private, so only code in the fcm package, such as the listener service, can store a
 * token.
 */
package com.briratro.presentation.mobile.android.sprite.fcm;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class FCMTokenPreferenceHelper {
    private static final String FCM_PREFERENCES_NAME = "FCMPreferencesName";
    private final SharedPreferences sharedPreferences;
    private static final String FCM_TOKEN_CODE = "FCMTokenPreferenceHelper.FCM_TOKEN_CODE";

    private FCMTokenPreferenceHelper(Context context) {
        this.sharedPreferences = context.getSharedPreferences(FCM_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Builds a new helper on each call rather than caching one; every helper reads the same named
     * preferences file.
     */
    public static FCMTokenPreferenceHelper get(Context context) {
        return new FCMTokenPreferenceHelper(context);
    }

    @NonNull
    public String getFCMToken() {
        // Returns the empty string until a token has been stored.
        return sharedPreferences.getString(FCM_TOKEN_CODE, "");
    }

    void setFCMToken(@NonNull String stringValue) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(FCM_TOKEN_CODE, stringValue);
        // apply commits to memory at once and writes to disk in the background, so a later
        // getFCMToken sees the new value.
        editor.apply();
    }
}
