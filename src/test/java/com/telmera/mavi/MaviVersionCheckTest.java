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

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import telmera.com.mavi.R;

/**
 * The version check against a version service on this machine, and the notices it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaviVersionCheckTest implements MaviRequestListener {

	private final MockWebServer server = new MockWebServer();
	private final List<MaviResponse> answers = new ArrayList<>();
	private Application app;

	@Before
	public void setUp() throws Exception {
		server.start(0);
		System.setProperty("local.server", server.url("/").toString());
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() throws Exception {
		System.clearProperty("local.server");
		server.shutdown();
	}

	@Override
	public void onCallSuccess(MaviResponse response) {
		answers.add(response);
	}

	@Override
	public void onCallFail() {
		fail("the version check failed");
	}

	@Test
	public void theFirstRunSendsNothingAndAnEndOfLifeAnswerOpensItsNotice() throws Exception {
		check();
		assertEquals(0, server.getRequestCount());

		server.enqueue(new MockResponse().setBody("{\"status\":4,\"message\":\"Gone\",\"link\":\"com.example.fleet\"}"));
		check();
		RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
		assertEquals("/mavi/v1/version?appId=fleet&platform=android&appVersion=5.1", request.getPath());
		awaitAnswers(1);

		Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals("MAVI_RESPONSE", broadcast.getAction());
		Intent notice = shadowOf(app).getNextStartedActivity();
		assertEquals(EolActivity.class.getName(), notice.getComponent().getClassName());
		Activity eol = Robolectric.buildActivity(EolActivity.class, notice).setup().get();
		assertTrue(texts(eol).contains(eol.getString(R.string.mavi_eol_title)));
	}

	@Test
	public void aNewVersionOpensItsNoticeWhichLeadsToWhatsNew() throws Exception {
		check();
		server.enqueue(new MockResponse().setBody("{\"status\":1,\"message\":\"<b>Faster maps</b>\",\"link\":\"com.example.fleet\"}"));
		check();
		awaitAnswers(1);
		Intent notice = shadowOf(app).getNextStartedActivity();
		assertEquals(NewVersionActivity.class.getName(), notice.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(NewVersionActivity.class, notice).setup().get();
		assertTrue(texts(activity).contains(activity.getString(R.string.mavi_new_version_title)));

		button(activity, R.string.mavi_whats_new_button).performClick();
		Intent whatsNew = shadowOf(app).getNextStartedActivity();
		Activity whatsNewScreen = Robolectric.buildActivity(WhatsNewActivity.class, whatsNew).setup().get();
		assertEquals("Faster maps", ((TextView) whatsNewScreen.findViewById(R.id.whats_new_text)).getText().toString());
	}

	@Test
	public void whatsNewIsShownOnce() throws Exception {
		check();
		String whatsNew = "{\"status\":2,\"message\":\"Clearer alerts\",\"link\":\"com.example.fleet\"}";
		server.enqueue(new MockResponse().setBody(whatsNew));
		check();
		awaitAnswers(1);
		assertEquals(WhatsNewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		server.enqueue(new MockResponse().setBody(whatsNew));
		check();
		awaitAnswers(2);
		assertEquals(MaviResponse.STATUS_GOOD, answers.get(1).getStatus());
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void eachNoticesStoreButtonLeadsToTheStoreLink() {
		List<Class<? extends Activity>> notices = List.of(EolActivity.class, NearEolActivity.class,
				NewVersionActivity.class, OfflineActivity.class, WhatsNewActivity.class);
		for (Class<? extends Activity> screen : notices) {
			Intent intent = new Intent(app, screen)
					.putExtra("MAVI_RESPONSE_EXTRA", new MaviResponse(1, "Update", "com.example.fleet"));
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			button(activity, R.string.mavi_update_button).performClick();
			Intent store = shadowOf(activity).getNextStartedActivity();
			assertEquals(screen.getSimpleName(), "market://details?id=com.example.fleet", store.getDataString());
		}
	}

	private void check() {
		new MaviAPIClient().initialise(new MaviInitializer(app, this, "fleet", "android", "5.1", "EU_LIVE")).makeRequest();
	}

	private void awaitAnswers(int count) throws Exception {
		long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
		while (answers.size() < count) {
			if (System.nanoTime() > end) fail("no answer");
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static List<String> texts(Activity activity) {
		List<String> texts = new ArrayList<>();
		collect(activity.getWindow().getDecorView(), texts, new ArrayList<>());
		return texts;
	}

	private static Button button(Activity activity, int label) {
		List<Button> buttons = new ArrayList<>();
		collect(activity.getWindow().getDecorView(), new ArrayList<>(), buttons);
		for (Button button : buttons) {
			if (button.getText().toString().equals(activity.getString(label))) return button;
		}
		throw new AssertionError("no button " + activity.getString(label));
	}

	private static void collect(View view, List<String> texts, List<Button> buttons) {
		if (view instanceof Button) buttons.add((Button) view);
		if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts, buttons);
			}
		}
	}
}
