/*
 * Builds two screens under Robolectric and drives them without touch events. On the preferences
 * screen, each preference's own change or click listener is called as a tap would call it, and the
 * results are read back from the store named by AtvPreferences.ALL_PREFERENCES. The web view
 * screen is opened with a forgot-password intent, and the test checks the URL it loaded and its
 * action-bar title.
 */
package com.briratro.presentation.mobile.android.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.webkit.WebView;


import com.briratro.presentation.mobile.android.sprite.ui.home.AtvPreferences;
import com.briratro.presentation.mobile.android.sprite.ui.webview.AtvWebview;
import com.briratro.presentation.mobile.android.sprite.ui.webview.WebviewIntentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The preferences screen stores its settings. The web view screen shows its page.
 */
@RunWith(AppTestRunner.class)
public class ScreensTest {

    @Test
    @SuppressWarnings("deprecation")
    public void preferencesScreenStoresItsSettings() {
        AtvPreferences screen = Robolectric.buildActivity(AtvPreferences.class).setup().get();
        SharedPreferences stored = screen.getSharedPreferences(AtvPreferences.ALL_PREFERENCES, Context.MODE_PRIVATE);

        ListPreference driverDisplay = (ListPreference) screen.findPreference(AtvPreferences.VEHICLE_TREE_DISPLAY_DRIVER);
        // Calling the listener directly tests what the screen's listener writes: "1" must land in
        // the store and also in DataManager as the integer 1.
        driverDisplay.getOnPreferenceChangeListener().onPreferenceChange(driverDisplay, "1");
        assertEquals("1", stored.getString(AtvPreferences.VEHICLE_TREE_DISPLAY_DRIVER, null));
        assertEquals(1, DataManager.getInstance().getVehicleTreeDisplayDriver());

        ListPreference interval = (ListPreference) screen.findPreference(AtvPreferences.LIVEMAP_REFRESH_INTERVAL);
        interval.getOnPreferenceChangeListener().onPreferenceChange(interval, "2");
        String[] seconds = screen.getResources().getStringArray(R.array.liveMapUpdateIntervalEntries);
        // The index "2" is stored as the third entry of liveMapUpdateIntervalEntries, not as the
        // index, so the expected value is read from the resources.
        assertEquals(seconds[2], stored.getString(AtvPreferences.LIVEMAP_REFRESH_INTERVAL, null));

        CheckBoxPreference lostSignal = (CheckBoxPreference) screen.findPreference(AtvPreferences.DISABLE_LOST_SIGNAL_ICON);
        // The box is checked before its click listener runs, and the store is then expected to
        // hold true.
        lostSignal.setChecked(true);
        lostSignal.getOnPreferenceClickListener().onPreferenceClick(lostSignal);
        assertTrue(stored.getBoolean(AtvPreferences.DISABLE_LOST_SIGNAL_ICON, false));
    }

    @Test
    public void webViewScreenShowsItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtvWebview.class);
        WebviewIntentFactory.configureForgotPasswordIntent(intent, "Help", "http://127.0.0.1/help");
        AtvWebview screen = Robolectric.buildActivity(AtvWebview.class, intent).setup().get();
        // Runs what setup left on the main looper, so the page load has happened before the
        // shadow's last loaded URL is read.
        ShadowLooper.idleMainLooper();

        WebView webView = screen.findViewById(R.id.fragment_webview_webview);
        assertEquals("http://127.0.0.1/help", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Help", screen.getSupportActionBar().getTitle().toString());
    }
}
