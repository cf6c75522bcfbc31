package com.briratro.presentation.mobile.android.sprite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.LoginResult;
import com.briratro.presentation.mobile.android.sprite.model.local.Region;
import com.briratro.presentation.mobile.android.sprite.network.RegionData;
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences;
import com.telmera.vzcauth.FakeAndroidKeyStore;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import stubserver.Fleet;
import stubserver.FleetServer;

/** Test helper: the fleet stand-in on this machine, and the app signed in to it as AtvLoginController signs in. */
public final class SignedInFleet {

    private SignedInFleet() {
    }

    private static FleetServer server;

    /**
     * The stand-in on a free port, and the key store that the login library's session store needs (from before the app
     * starts). One stand-in serves all the tests that share a sandbox: the app's singletons keep its address and tokens.
     */
    public static synchronized FleetServer startServer() throws Exception {
        FakeAndroidKeyStore.Companion.install();
        if (server == null) {
            server = FleetServer.startLocal();
        }
        return server;
    }

    /** Signs out as the app's logout does, so that the next test starts signed out. */
    public static void signOut() {
        DataManager.getInstance().doLogoutCleanup();
    }

    /** Stores the region LOCAL (the stand-in) as AtvLogin stores the one chosen, then runs the login off the main thread. */
    public static void signIn(FleetServer server) throws Exception {
        // Another sandbox's stand-in may have taken the setting (a JVM-wide property) since this one started, and the
        // app built its LOCAL region when it started.
        System.setProperty(FleetServer.SETTING, server.url());
        RegionData.init(RuntimeEnvironment.getApplication());
        AppPreferences.get().saveSelectedServerIndexPreference(RegionData.Key.LOCAL.ordinal());
        Region local = RegionData.getRegions().get(RegionData.Key.LOCAL.ordinal());
        DataManager dataManager = DataManager.getInstance();
        dataManager.setAuthServerSelectedByUser(local.getApiSecurityURLString());
        dataManager.setTrackerServerSelectedByUser(local.getApiURLString());
        dataManager.setIsUSLive(local.isUSLive());
        FutureTask<LoginResult> login = new FutureTask<>(() -> dataManager.doNormalLogin(Fleet.USER, Fleet.PASSWORD,
                AppUIShareData.getInstance().getAuthHelper()));
        new Thread(login).start();
        await(login::isDone);
        assertEquals(LoginResult.SUCCESS, login.get());
    }

    /** Runs the main looper (Volley and Rx deliver there) until the condition holds, for up to ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
