/*
 * Robolectric tests of the login screen against a stub fleet server, which is started once for the
 * class. Each test opens the login screen with the intent the launch activity starts, fills it in
 * with submit, then checks the activity it starts, the dialogs it shows and the auth helper's
 * signed-in state. Results that arrive asynchronously are waited for with await. The @After
 * sign-out keeps a successful sign-in in one test from carrying into the next.
 */
package com.briratro.presentation.mobile.android.sprite.ui.home;

import static com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.briratro.presentation.mobile.android.sprite.AppTestRunner;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Region;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.LaunchActivity;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet;
import com.briratro.presentation.mobile.android.sprite.ui.webview.AtvWebview;
import com.briratro.presentation.mobile.android.sprite.ui.webview.UXSingleSelectionListDialogFragment;
import com.briratro.presentation.mobile.android.sprite.ui.webview.WebviewIntentFactory;
import com.telmera.vzcauth.policy.PrivacyPolicyActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.Fleet;
import stubserver.FleetServer;

/**
 * The login screen signs in on the chosen region and opens home; it refuses empty fields and a
 * wrong password; its forgot-password and privacy links open their pages.
 */
@RunWith(AppTestRunner.class)
public class LoginTest {

    private static FleetServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SignedInFleet.startServer();
    }

    @After
    public void signOut() {
        // Runs after every test, so the signed-in state left by the first test cannot make the
        // later assertFalse on isLoggedIn fail.
        SignedInFleet.signOut();
    }

    /** The login screen by the intent that the launcher starts it with. */
    private static AtvLogin open() {
        // The launch activity is set up first, and its next started intent builds the login
        // screen, so the screen receives whatever that intent carries.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        return Robolectric.buildActivity(AtvLogin.class, shadowOf(launch).getNextStartedActivity()).setup().get();
    }

    /**
     * Scans the region spinner's adapter and returns the position of the region keyed "LOCAL", or
     * fails the test if there is none. The forgot-password test reuses this position in the region
     * dialog's list, so both lists are taken to share one order.
     */
    private static int local(AtvLogin login) {
        Spinner regions = login.findViewById(R.id.server_selection_spinner);
        for (int i = 0; i < regions.getAdapter().getCount(); i++) {
            if (((Region) regions.getAdapter().getItem(i)).getKey().equals("LOCAL")) {
                return i;
            }
        }
        throw new AssertionError("no LOCAL region");
    }

    /**
     * Selects LOCAL before filling in the fields, so the sign-in goes to the stub server's region;
     * only then is enter tapped.
     */
    private static void submit(AtvLogin login, String user, String password) {
        ((Spinner) login.findViewById(R.id.server_selection_spinner)).setSelection(local(login));
        ((TextView) login.findViewById(R.id.page_login_username)).setText(user);
        ((TextView) login.findViewById(R.id.page_login_password)).setText(password);
        login.findViewById(R.id.page_login_enter).performClick();
    }

    @Test
    public void signsInOnTheChosenRegionAndOpensHome() throws Exception {
        AtvLogin login = open();
        submit(login, Fleet.USER, Fleet.PASSWORD);

        // Peeking does not consume the intent, so getNextStartedActivity below still returns it.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(AtvHome.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(AppUIShareData.getInstance().getAuthHelper().isLoggedIn());
    }

    @Test
    public void refusesEmptyFieldsAndAWrongPassword() throws Exception {
        AtvLogin login = open();
        View username = login.findViewById(R.id.page_login_username);
        View password = login.findViewById(R.id.page_login_password);
        submit(login, "", "");
        // With both fields empty, each field gets an animation and the progress layout stays
        // hidden, meaning no sign-in request was started.
        assertNotNull(username.getAnimation());
        assertNotNull(password.getAnimation());
        assertEquals(View.INVISIBLE, login.findViewById(R.id.page_login_progress_layout).getVisibility());
        shadowOf(Looper.getMainLooper()).idle(); // the button takes a tap again

        // The sandbox has no Play services: the screen's check has shown its notice.
        AlertDialog playServices = ShadowAlertDialog.getLatestAlertDialog();
        // The Play services notice is the latest dialog at this point, so waiting for a different
        // instance singles out the failure dialog.
        submit(login, Fleet.USER, "wrong-password");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != playServices);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(login.getString(R.string.page_login_failed), shadowOf(dialog).getMessage().toString());
        // A refused sign-in starts nothing and shows the login form again.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(View.VISIBLE, login.findViewById(R.id.page_login_center).getVisibility());
        assertFalse(AppUIShareData.getInstance().getAuthHelper().isLoggedIn());
    }

    @Test
    public void forgotPasswordAndPrivacyLinksOpenTheirPages() {
        AtvLogin login = open();
        // The privacy link starts its activity at once, so no waiting is needed.
        login.findViewById(R.id.page_login_privacy_policy_button).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Drains queued main-thread work before the next click.
        shadowOf(Looper.getMainLooper()).idle();

        // The forgot-password page is the chosen region's.
        login.findViewById(R.id.page_login_forgot_password_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The forgot-password button first asks for a region, in a dialog fragment tagged
        // "fragment_region".
        UXSingleSelectionListDialogFragment regions = (UXSingleSelectionListDialogFragment)
                login.getSupportFragmentManager().findFragmentByTag("fragment_region");
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) regions.getDialog();
        // Uses the LOCAL position as both the position and the id of the clicked item; the
        // positive button then confirms the choice.
        dialog.getListView().performItemClick(null, local(login), local(login));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(AtvWebview.class.getName(), page.getComponent().getClassName());
        // For the LOCAL region, the page expected is the stub server's URL.
        assertEquals(server.url(), page.getStringExtra(WebviewIntentFactory.URL_KEY));
    }
}
