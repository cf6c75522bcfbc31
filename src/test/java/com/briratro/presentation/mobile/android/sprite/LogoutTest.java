package com.briratro.presentation.mobile.android.sprite;

import static com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;

import com.briratro.presentation.mobile.android.sprite.fcm.FCMListenerService;
import com.briratro.presentation.mobile.android.sprite.fcm.FCMTokenPreferenceHelper;
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.LaunchActivity;
import com.briratro.presentation.mobile.android.sprite.ui.ScheduledWork;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet;
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvHome;
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.FleetServer;

/**
 * Sign-in registers the device's push token; logout from home clears the app's stores and each module's, unregisters
 * from push, and the launcher opens login.
 */
@RunWith(AppTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutClearsTheAppAndEachModuleThenTheLauncherOpensLogin() throws Exception {
        FleetServer server = SignedInFleet.startServer();
        Context app = AppUIShareData.getInstance();
        // A device has an id, under which it registers for push messages.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        // A new token arrives before sign-in, so sign-in already has a token to register under
        // "device-7".
        Robolectric.buildService(FCMListenerService.class).create().get().onNewToken("ab");
        SignedInFleet.signIn(server);
        // Hands the work that sign-in enqueued to WorkManager; the await below waits for the
        // account and for the fm_pcs and fm_alt files that this work writes.
        ScheduledWork.run();
        await(() -> AppPreferences.get().getUserAccountInfo() != null && app.getFileStreamPath("fm_pcs").exists()
                && app.getFileStreamPath("fm_alt").exists());
        // The server must hold exactly the token the app stored, keyed by the device id set above.
        assertEquals(FCMTokenPreferenceHelper.get(app).getFCMToken(), server.fleet.pushDevices.get("device-7"));
        // What the reports and dashboard modules keep between runs.
        app.getSharedPreferences("reports_preferences", Context.MODE_PRIVATE).edit().putLong("LAST_UPDATE", 1).commit();
        // Each store gets one entry, so the emptiness checks after logout show that logout cleared
        // it, not that it was never written.
        app.getSharedPreferences("CoreManagerPreferences", Context.MODE_PRIVATE).edit().putLong("vehicleLastSync", 1).commit();

        AtvHome home = Robolectric.buildActivity(AtvHome.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.logout);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the server has dropped the device before any store is checked.
        await(() -> !server.fleet.pushDevices.containsKey("device-7"));

        assertFalse(app.getFileStreamPath("fm_pcs").exists());
        assertFalse(app.getFileStreamPath("fm_alt").exists());
        assertFalse(app.getFileStreamPath("fm_entity").exists());
        assertNull(AppPreferences.get().getUserAccountInfo());
        assertTrue(app.getSharedPreferences("reports_preferences", Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(app.getSharedPreferences("CoreManagerPreferences", Context.MODE_PRIVATE).getAll().isEmpty());
        assertEquals(AtvLogin.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(AtvLogin.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
    }
}
