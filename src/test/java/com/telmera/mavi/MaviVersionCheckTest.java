/*
 * Tests the version check that the app's launcher runs against a locally started FleetServer, and
 * the notice screens that check opens. launch() fakes the installed version and starts
 * LaunchActivity. awaitNotice() then counts the MAVI_RESPONSE broadcasts sent so far and drains
 * the started activities for a notice screen. The test class is itself the listener for direct
 * checks, which can be pointed at other addresses through the FleetServer.SETTING system property;
 * successes are collected in answers and failures are counted. texts(), button() and collect()
 * walk a screen's views to find labels and buttons by their text.
 */
package com.telmera.mavi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.briratro.presentation.mobile.android.sprite.AppTestRunner;
import com.briratro.presentation.mobile.android.sprite.ui.LaunchActivity;
import com.telmera.mavi.client.MaviInitializer;
import com.telmera.mavi.client.MaviRequestListener;
import com.telmera.mavi.network.MaviAPIClient;
import com.telmera.mavi.network.MaviResponse;
import com.telmera.mavi.ui.mavi.EolActivity;
import com.telmera.mavi.ui.mavi.NearEolActivity;
import com.telmera.mavi.ui.mavi.NewVersionActivity;
import com.telmera.mavi.ui.mavi.OfflineActivity;
import com.telmera.mavi.ui.mavi.WhatsNewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.FleetServer;

import telmera.com.mavi.R;

/**
 * MV1: the launcher's version check against the version stand-in and the notices it opens; a check
 * that fails opens none.
 */
@RunWith(AppTestRunner.class)
public class MaviVersionCheckTest implements MaviRequestListener {

	private final List<MaviResponse> answers = new ArrayList<>();
	/**
	 * This is raised from the listener callback and polled by awaitFailures; volatile lets the
	 * poll see each increment.
	 */
	private volatile int failures;
	private Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() {
		// The property is cleared after every test, so an address set by one test does not carry
		// into the next.
		System.clearProperty(FleetServer.SETTING);
	}

	@Override
	public void onCallSuccess(MaviResponse response) {
		answers.add(response);
	}

	@Override
	public void onCallFail() {
		failures++;
	}

	@Test
	public void fromTheSecondStartOfAVersionTheLauncherOpensTheNoticeThatFitsIt() throws Exception {
		FleetServer server = FleetServer.startLocal();
		try {
			// The version the app was built with, read before launch() replaces it.
			String built = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
			// Two launches per version: the first start of a version sends no check, so the second
			// gives answer 1, which opens EolActivity for 0.9.0.
			launch("0.9.0");
			launch("0.9.0");
			assertEquals(EolActivity.class.getName(), awaitNotice(1).getComponent().getClassName());

			launch(built);
			launch(built);
			// Broadcasts build up over the test, so the expected count rises by one per pair of
			// launches: 2 for the built version and 3 for 2.0.0.
			Intent newVersion = awaitNotice(2);
			Activity notice = Robolectric.buildActivity(NewVersionActivity.class, newVersion).setup().get();
			assertTrue(texts(notice).contains(notice.getString(R.string.mavi_new_version_title)));
			button(notice, R.string.mavi_update_button).performClick();
			// The update button opens the store link for this app's own package.
			assertEquals("market://details?id=" + app.getPackageName(), shadowOf(notice).getNextStartedActivity().getDataString());

			launch("2.0.0");
			launch("2.0.0");
			Activity whatsNew = Robolectric.buildActivity(WhatsNewActivity.class, awaitNotice(3)).setup().get();
			assertTrue(((TextView) whatsNew.findViewById(R.id.whats_new_text)).getText().toString().startsWith("What's new in 2.0.0"));
			// A third start of 2.0.0 gives the fourth answer, which opens no notice.
			launch("2.0.0");
			assertNull(awaitNotice(4));
		} finally {
			server.stop();
		}
	}

	@Test
	public void aCheckOnAnUnknownPathOrWithNoServerOpensNothing() throws Exception {
		FleetServer server = FleetServer.startLocal();
		check();
		// Pointing the client at an unknown path of the running server must produce a failure, not
		// an answer.
		System.setProperty(FleetServer.SETTING, server.url() + "/elsewhere/");
		check();
		awaitFailures(1);
		// With the server stopped and the property back at its address, the third check finds
		// nothing listening and fails as well.
		server.stop();
		System.setProperty(FleetServer.SETTING, server.url());
		check();
		awaitFailures(2);
		// No check reported success and no activity was started, so none of the checks opened a
		// notice.
		assertTrue(answers.isEmpty());
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void eachNoticesStoreButtonLeadsToTheStoreLink() {
		List<Class<? extends Activity>> notices = List.of(EolActivity.class, NearEolActivity.class,
				NewVersionActivity.class, OfflineActivity.class, WhatsNewActivity.class);
		for (Class<? extends Activity> screen : notices) {
			// Every notice gets the same response, whose package differs from the app's, so the
			// store link has to come from the response.
			Intent intent = new Intent(app, screen)
					.putExtra("MAVI_RESPONSE_EXTRA", new MaviResponse(1, "Update", "com.example.fleet"));
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			button(activity, R.string.mavi_update_button).performClick();
			Intent store = shadowOf(activity).getNextStartedActivity();
			// The screen's simple name is the assertion message, so a failure names the notice.
			assertEquals(screen.getSimpleName(), "market://details?id=com.example.fleet", store.getDataString());
		}
	}

	private void check() {
		// This test is passed as the listener, so the outcome lands in answers or failures.
		new MaviAPIClient().initialise(new MaviInitializer(app, this, "fleet", "android", "5.1", "EU_LIVE")).makeRequest();
	}

	/** Starts the app from its launcher as the given version. */
	private void launch(String version) {
		// Robolectric's package info is changed in place, so the app reads the given version on
		// this launch; setup() takes the launcher through create, start and resume.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = version;
		Robolectric.buildActivity(LaunchActivity.class).setup();
	}

	/**
	 * Waits for the count-th answer of the launcher's checks (no more: a first run sends nothing) and
	 * returns the notice it opened, null when it opened none.
	 */
	private Intent awaitNotice(int count) throws Exception {
		List<Intent> answered = new ArrayList<>();
		// Each pass idles the main looper and recounts MAVI_RESPONSE broadcasts from scratch over
		// a copy of the full list, for up to 10 seconds.
		for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10); answered.size() < count; Thread.sleep(10)) {
			if (System.nanoTime() > end) fail("no answer");
			shadowOf(Looper.getMainLooper()).idle();
			answered.clear();
			for (Intent broadcast : new ArrayList<>(shadowOf(app).getBroadcastIntents())) {
				if ("MAVI_RESPONSE".equals(broadcast.getAction())) answered.add(broadcast);
			}
		}
		// More than count answers fails here, which would catch a first start that did send a
		// check.
		assertEquals(count, answered.size());
		// The count-th answer is the one from the latest launch.
		MaviResponse answer = answered.get(count - 1).getParcelableExtra("MAVI_RESPONSE_EXTRA");
		for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10); ; Thread.sleep(10)) {
			// Started activities are drained, so a notice returned by an earlier call is not seen
			// again; screens outside com.telmera.mavi are skipped.
			for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
				if (next.getComponent().getClassName().startsWith("com.telmera.mavi")) return next;
			}
			// A good status means no notice is expected, so null is returned after one drain; any
			// other status keeps polling until a notice appears or 10 seconds pass.
			if (answer.getStatus() == MaviResponse.STATUS_GOOD) return null;
			if (System.nanoTime() > end) fail("no notice");
		}
	}

	private void awaitFailures(int count) throws Exception {
		long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
		// Polls every 10 ms for up to 10 seconds, idling the main looper each time so that posted
		// callbacks can run.
		while (failures < count) {
			if (System.nanoTime() > end) fail("no failure");
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static List<String> texts(Activity activity) {
		List<String> texts = new ArrayList<>();
		collect(activity.getWindow().getDecorView(), texts, new ArrayList<>());
		return texts;
	}

	/**
	 * Returns the first button in tree order whose text equals the given string resource.
	 */
	private static Button button(Activity activity, int label) {
		List<Button> buttons = new ArrayList<>();
		collect(activity.getWindow().getDecorView(), new ArrayList<>(), buttons);
		for (Button button : buttons) {
			if (button.getText().toString().equals(activity.getString(label))) return button;
		}
		throw new AssertionError("no button " + activity.getString(label));
	}

	/**
	 * Walks depth-first from the given view, visiting children in index order.
	 */
	private static void collect(View view, List<String> texts, List<Button> buttons) {
		// Button extends TextView, so a button's label also lands in texts.
		if (view instanceof Button) buttons.add((Button) view);
		if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts, buttons);
			}
		}
	}
}
