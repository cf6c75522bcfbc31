/*
 * Checks app start-up under AppTestRunner: the application component, the auth helper and the data
 * manager exist once the application is up, and LaunchActivity routes by whether an account is
 * stored. The launcher is built twice, before and after an account is saved, and each time the
 * next started activity shows where it went.
 */
package com.briratro.presentation.mobile.android.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.briratro.presentation.mobile.android.sprite.model.api.UserAccountInfo;
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.LaunchActivity;
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvHome;
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The application starts its parts, and the launcher opens login, or home once an account is
 * stored.
 */
@RunWith(AppTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsAndTheLauncherOpensLoginThenHomeOnceAnAccountIsStored() {
        assertNotNull(AppUIShareData.getApplicationComponent());
        assertNotNull(AppUIShareData.getInstance().getAuthHelper());
        assertNotNull(DataManager.getInstance());

        // No account has been stored yet, so the launcher's next activity must be login.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(AtvLogin.class.getName(), next.getComponent().getClassName());

        // An empty UserAccountInfo is enough here: the second launch only needs an account to be
        // stored, not filled in.
        AppPreferences.get().saveUserAccountInfo(new UserAccountInfo());
        launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        next = shadowOf(launch).getNextStartedActivity();
        assertEquals(AtvHome.class.getName(), next.getComponent().getClassName());
    }
}
