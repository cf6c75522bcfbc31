package com.briratro.presentation.mobile.android.sprite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briratro.presentation.mobile.android.sprite.model.local.Region;
import com.briratro.presentation.mobile.android.sprite.network.RegionData;
import com.briratro.presentation.mobile.android.sprite.ui.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.FleetServer;

/**
 * The program's start (README "Start"): brings the server stand-ins up on 127.0.0.1, starts the app from its launcher
 * under Robolectric (with AppTestRunner, as the tests start it), follows the screens it opens and prints the last one: its class, title and the texts it shows.
 * With -Dstart.user and -Dstart.password it signs in on the login screen first, choosing the region whose name is
 * key is -Dstart.region (LOCAL, the stand-ins, unless given). Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(AppTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        FleetServer server = FleetServer.startLocal();
        // The app built its LOCAL region when it started, before the stand-in had its address.
        RegionData.init(RuntimeEnvironment.getApplication());
        try {
            Activity screen = follow(Robolectric.buildActivity(LaunchActivity.class).setup().get(), 5000);
            String user = System.getProperty("start.user");
            if (user != null && screen.findViewById(R.id.page_login_username) != null) {
                screen = follow(signIn(screen, user, System.getProperty("start.password", "")), 60000);
            }
            System.out.println(report(screen));
        } finally {
            server.stop();
        }
    }

    private static Activity signIn(Activity login, String user, String password) {
        String regionName = System.getProperty("start.region", "LOCAL");
        android.widget.Spinner regions = login.findViewById(R.id.server_selection_spinner);
        if (regions != null && regions.getAdapter() != null) {
            for (int i = 0; i < regions.getAdapter().getCount(); i++) {
                if (((Region) regions.getAdapter().getItem(i)).getKey().equals(regionName)) {
                    regions.setSelection(i);
                }
            }
        }
        ((TextView) login.findViewById(R.id.page_login_username)).setText(user);
        ((TextView) login.findViewById(R.id.page_login_password)).setText(password);
        login.findViewById(R.id.page_login_enter).performClick();
        return login;
    }

    /** Runs the main looper until the screen starts another (waiting at most waitMs), builds that one and goes on. */
    private static Activity follow(Activity screen, long waitMs) throws InterruptedException {
        for (long waited = 0; waited <= waitMs; waited += 100) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    return follow(Robolectric.buildActivity(type, next).setup().get(), 2000);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            Thread.sleep(100);
        }
        return screen;
    }

    private static String report(Activity screen) {
        StringBuilder text = new StringBuilder("Screen: ").append(screen.getClass().getName())
                .append("\nTitle: ").append(screen.getTitle()).append("\nShows:");
        texts(screen.getWindow().getDecorView(), text);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            text.append("\nDialog:");
            texts(dialog.getWindow().getDecorView(), text);
        }
        return text.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
