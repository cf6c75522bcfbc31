/*
 * Starts the app. It installs the splash screen and picks the first screen based on whether a
 * cached user account exists. It then starts the MaviAPIClient request with the package name and
 * version, and records whether the launch came from a notification. Finally it starts the chosen
 * screen and finishes itself, so it leaves no entry in the back stack. When an account is cached,
 * the check also sends its details to analytics and the injected helper, so that call does more
 * than return a boolean.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.splashscreen.SplashScreen;

import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.IApptentiveHelper;
import com.briratro.presentation.mobile.android.sprite.mavi.MaviHelper;
import com.briratro.presentation.mobile.android.sprite.model.api.UserAccountInfo;
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences;
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvHome;
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvLogin;
import com.briratro.presentation.mobile.android.sprite.utils.analytics.Analytics;
import com.telmera.mavi.client.MaviInitializer;
import com.telmera.mavi.network.MaviAPIClient;

import javax.inject.Inject;

/**
 * Main launching activity that checks if user is cached and launches either Login or Home page.
 */
public class LaunchActivity extends Activity {

    public static final String LAUNCH_ACTIVITY = "LAUNCH_ACTIVITY";

    @Inject Analytics analytics;
    @Inject IApptentiveHelper apptentiveHelper;

    /**
     * Static, so it outlives this activity's finish for the rest of the process; nothing in this
     * class sets it back to false.
     */
    private static boolean fromLaunchActivity = false;
    public static boolean isFromLaunchActivity() {
        return fromLaunchActivity;
    }
    public static void setIsFromLaunchActivity(boolean b) {
        fromLaunchActivity = b;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // installSplashScreen must run before super.onCreate.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        // Must run before userIsCached, which uses analytics and apptentiveHelper whenever an
        // account is cached.
        AppUIShareData.getApplicationComponent().launchComponent().create().inject(this);
        setIsFromLaunchActivity(true);
        Class screenClass;
        Intent intent = new Intent();
        try {
            // The name always comes from one of two class literals, so the catch only guards the
            // reflective lookup.
            screenClass = Class.forName(getScreenClassName());
        } catch (ClassNotFoundException e) {
            //Fall back to AtvLogin if not found.
            screenClass = AtvLogin.class;
        }
        try {
            // Flag 0 asks for no extra package details; only versionName is used.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String releaseVersion = packageInfo.versionName;
            new MaviAPIClient().initialise(new MaviInitializer(this, null, getPackageName(), "android", releaseVersion,
                    MaviHelper.getMaviEnvironment(this))).makeRequest();
        } catch (PackageManager.NameNotFoundException e) {
            // If this lookup fails, the request is skipped and the launch continues.
            e.printStackTrace();
        }

        intent.setClass(getApplicationContext(), screenClass);
        intent.putExtra(LAUNCH_ACTIVITY, true);

        String sharedPrefsName = "all_preferences";
        SharedPreferences sharedPrefs = getSharedPreferences(sharedPrefsName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        // A missing extra counts as false, so a normal launch stores false and overwrites a true
        // left by an earlier notification launch.
        boolean isNotificationLaunch = getIntent().getBooleanExtra("NotificationManager.NOTIFICATION_MANAGER_INTENT_KEY", false);
        editor.putBoolean("prefNotificationsLaunch", isNotificationLaunch);
        // apply writes to disk in the background, but in-memory reads of these preferences already
        // see the new value.
        editor.apply();

        startActivity(intent);
        // Finishing right after startActivity keeps this activity out of the back stack, so Back
        // from the next screen does not return here.
        finish();
    }

    /**
     * Get the class name for the next screen to launch
     * @return {@link String} name of the class for the next screen
     */
    private String getScreenClassName() {
        return userIsCached() ? AtvHome.class.getName() : AtvLogin.class.getName();
    }

    /**
     * @return true if {@link com.briratro.presentation.mobile.android.sprite.model.api.UserAccountInfo} exists in cache
     */
    private boolean userIsCached() {
        boolean userIsCached = false;
        UserAccountInfo userAccountInfo = AppPreferences.get().getUserAccountInfo();

        if (userAccountInfo != null) {
            userIsCached = true;
            analytics.setUserProperties(userAccountInfo);
            // The user id is set only when the row GUID is present, while the account id is always
            // set, as the text form of getAccountId.
            if (userAccountInfo.getRowGUID() != null) {
                apptentiveHelper.setUserId(userAccountInfo.getRowGUID());
            }
            apptentiveHelper.setAccountId(String.valueOf(userAccountInfo.getAccountId()));
        }
        return userIsCached;
    }
}
