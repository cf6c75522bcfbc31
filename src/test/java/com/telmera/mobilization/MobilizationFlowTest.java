/*
 * Drives the immobilise and re-mobilise screens under Robolectric against a MockWebServer whose
 * dispatcher answers by method and path. The status codes it returns come from fields that each
 * test can set before starting a flow. setUp puts the server's base URL in the local.server system
 * property and initialises the coordinator with pass-through interceptors and a UTC zone. It also
 * installs an event logger that records each callback as a string in events. Each test starts a
 * flow from a bare host through startFlow and uses awaitTrue to run the main looper until network
 * answers have been applied, then checks the recorded requests in arrival order and the logged
 * events.
 */
package com.telmera.mobilization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.telmera.mobilization.ui.immobilizationinformation.ZaltaviaInformationActivity;
import com.telmera.mobilization.util.Environment;
import com.telmera.mobilization.util.MobilizationEventLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.mockwebserver.Dispatcher;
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

/**
 * The immobilise and re-mobilise flows as the live map starts them, against the immobilisation
 * and vehicle APIs answered by a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MobilizationFlowTest {

	/**
	 * Started fresh for each test; requests queue in arrival order, and each takeRequest call
	 * blocks until the next one is available and returns it.
	 */
	private final MockWebServer server = new MockWebServer();
	/**
	 * Logger callbacks in the order they fired, formatted like "details failed 500"; tests compare
	 * the whole list, so an unexpected extra event fails them.
	 */
	private final List<String> events = new ArrayList<>();
	/**
	 * The dispatcher reads these codes when each request arrives, not when it is built, so a test
	 * can change them between two flows, as failedRequestsReachTheEventLogger does.
	 */
	private int immobilizeCode = 201;
	private int remobilizeCode = 201;
	private int vehicleDetailsCode = 200;

	@Before
	public void setUp() throws Exception {
		server.setDispatcher(new Dispatcher() {
			@Override
			public MockResponse dispatch(RecordedRequest request) {
				// The key is method plus path, so a different verb, vehicle id or path falls
				// through to the 404 default.
				switch (request.getMethod() + " " + request.getPath()) {
					case "GET /vehicle/v1/Vehicles/42/LastKnownDetails":
						return new MockResponse().setResponseCode(vehicleDetailsCode)
								.setBody("{\"vehicleId\":42,\"label\":\"Van 7\",\"registrationNumber\":\"AB12 CDE\"}");
					// Supplies the address and UTC timestamp that the re-mobilise screen shows as
					// its location and date.
					case "GET /v1/Mobilizations/42/latest/1/success":
						return new MockResponse().setBody(
								"{\"formattedAddress\":\"1 High Street\",\"modifiedDateUtc\":\"2026-12-01T10:15:00\"}");
					case "POST /v1/Immobilization":
						return new MockResponse().setResponseCode(immobilizeCode);
					case "POST /v1/Remobilization/42":
						return new MockResponse().setResponseCode(remobilizeCode);
					default:
						return new MockResponse().setResponseCode(404);
				}
			}
		});
		// Port 0 lets the OS choose a free port, so the URL is only known after this call.
		server.start(0);
		// Written before the coordinator is initialised on the next lines.
		System.setProperty("local.server", server.url("/").toString());
		// One pass-through interceptor fills all three slots, so requests reach the server
		// unchanged.
		Interceptor none = chain -> chain.proceed(chain.request());
		MobilizationCoordinator.initialize(Environment.EU_LIVE, none, none, none);
		// With UTC as the user zone, the server's UTC time is shown unshifted: 10:15 in the body
		// is 10:15 on screen.
		MobilizationCoordinator.setUserTimeZone(TimeZone.getTimeZone("UTC"));
		MobilizationCoordinator.setEventLogger(new MobilizationEventLogger() {
			@Override public void emptyStateScreenIsShown() { events.add("emptyState"); }
			@Override public void selectedReasonForZaltavia(int reason) { events.add("reason " + reason); }
			@Override public void zaltaviaCommandFailed(int errorCode) { events.add("immobilize failed " + errorCode); }
			@Override public void reMobilizationCommandFailed(int errorCode) { events.add("remobilize failed " + errorCode); }
			@Override public void lastKnownVehicleDetailsFailed(int errorCode) { events.add("details failed " + errorCode); }
			@Override public void immobilizedLastKnownVehicleDetailsFailed(int errorCode) { events.add("immobilized details failed " + errorCode); }
		});
	}

	@After
	public void tearDown() throws Exception {
		// Cleared before shutdown so no later test sees the URL of a stopped server.
		System.clearProperty("local.server");
		server.shutdown();
	}

	@Test
	public void immobiliseSendsTheChosenReasonForTheVehicleAndEndsTheFlow() throws Exception {
		Activity flow = startFlow(false);
		// The continue button only becomes enabled after the details arrive (it stays disabled on
		// failure), so this wait marks the details GET as applied.
		awaitTrue(() -> view(flow, R.id.continue_button).isEnabled());
		assertEquals("Van 7", text(flow, R.id.vehicle_name));
		assertEquals("AB12 CDE", text(flow, R.id.vehicle_registration));

		// Continue opens the reasons, reason 1 is chosen, and immobilise posts it and ends the
		// flow.
		view(flow, R.id.continue_button).performClick();
		view(flow, R.id.reason_1_radio_button).performClick();
		view(flow, R.id.immobilise_button).performClick();
		awaitTrue(flow::isFinishing);

		assertEquals("GET /vehicle/v1/Vehicles/42/LastKnownDetails", line(server.takeRequest()));
		RecordedRequest immobilize = server.takeRequest();
		assertEquals("POST /v1/Immobilization", line(immobilize));
		// Compared as parsed JSON, so key order and whitespace in the body don't matter.
		assertEquals(JsonParser.parseString("{\"vehicleId\":42,\"reason\":1}"), JsonParser.parseString(immobilize.getBody().readUtf8()));
		// A successful command leaves only the reason choice in the log.
		assertEquals(List.of("reason 1"), events);
	}

	@Test
	public void reMobiliseShowsTheLastKnownDetailsAndSendsTheRequest() throws Exception {
		Activity flow = startFlow(true);
		awaitTrue(() -> view(flow, R.id.continue_button).isEnabled());
		assertEquals("1 High Street", text(flow, R.id.zaltavia_location));
		// Shown as day/month/year - hours:minutes in the UTC zone set in setUp.
		assertEquals("01/12/2026 - 10:15", text(flow, R.id.zaltavia_date));
		assertEquals("Van 7", text(flow, R.id.vehicle_name));
		// In re-mobilise mode continue carries the re-mobilisation title, and one click sends the
		// command instead of opening the reasons.
		assertEquals(flow.getString(R.string.re_mobilization_title), text(flow, R.id.continue_button));

		view(flow, R.id.continue_button).performClick();
		awaitTrue(flow::isFinishing);

		// The first two requests are the details and latest-mobilisation look-ups; they are taken
		// off the queue so the third can be checked as the re-mobilise post.
		server.takeRequest();
		server.takeRequest();
		assertEquals("POST /v1/Remobilization/42", line(server.takeRequest()));
		assertTrue(events.isEmpty());
	}

	@Test
	public void failedRequestsReachTheEventLogger() throws Exception {
		// A 500 on details should show the empty state and keep continue disabled.
		vehicleDetailsCode = 500;
		Activity details = startFlow(false);
		awaitTrue(() -> events.contains("details failed 500"));
		assertEquals(View.VISIBLE, view(details, R.id.empty_state_text).getVisibility());
		assertFalse(view(details, R.id.continue_button).isEnabled());
		// The empty state is logged before the failure code.
		assertEquals(List.of("emptyState", "details failed 500"), events);

		// Second half: the details now succeed while the re-mobilise command fails, and the failed
		// command still ends the flow.
		events.clear();
		vehicleDetailsCode = 200;
		remobilizeCode = 503;
		Activity flow = startFlow(true);
		awaitTrue(() -> view(flow, R.id.continue_button).isEnabled());
		view(flow, R.id.continue_button).performClick();
		awaitTrue(flow::isFinishing);
		assertEquals(List.of("remobilize failed 503"), events);
	}

	@Test
	public void backFromTheReasonsReturnsToTheDetailsAndBackFromTheDetailsEndsTheFlow() throws Exception {
		Activity flow = startFlow(false);
		awaitTrue(() -> view(flow, R.id.continue_button).isEnabled());
		view(flow, R.id.continue_button).performClick();
		assertNotNull(view(flow, R.id.immobilise_button));

		// Back from the reasons returns to the details: the immobilise button leaves the hierarchy
		// and the activity keeps running.
		flow.onBackPressed();
		assertNull(view(flow, R.id.immobilise_button));
		awaitTrue(() -> view(flow, R.id.continue_button).isEnabled());
		assertFalse(flow.isFinishing());

		flow.onBackPressed();
		// Back from the details finishes at once, with no looper run needed.
		assertTrue(flow.isFinishing());
	}

	@Test
	public void aVehicleIdBelowOneOpensNoFlow() {
		Activity liveMap = Robolectric.buildActivity(Activity.class).setup().get();
		try {
			// Zero is refused with IllegalArgumentException, and the host's started-activity queue
			// stays empty.
			MobilizationCoordinator.INSTANCE.startZaltaviaFlow(0, false, liveMap);
			fail("vehicle id 0 was accepted");
		} catch (IllegalArgumentException expected) {
			assertNull(shadowOf(liveMap).getNextStartedActivity());
		}
	}

	/** Starts the flow from a host activity, as the live map does, and opens the screen it asks for. */
	private Activity startFlow(boolean reMobilize) {
		// A bare activity plays the host; Robolectric records the intent it starts instead of
		// launching it.
		Activity liveMap = Robolectric.buildActivity(Activity.class).setup().get();
		if (reMobilize) {
			MobilizationCoordinator.INSTANCE.startReMobilizationFlow(42, false, liveMap);
		} else {
			MobilizationCoordinator.INSTANCE.startZaltaviaFlow(42, false, liveMap);
		}
		// Building from the recorded intent gives the flow activity whatever extras the
		// coordinator set.
		Intent intent = shadowOf(liveMap).getNextStartedActivity();
		return Robolectric.buildActivity(ZaltaviaInformationActivity.class, intent).setup().get();
	}

	private static View view(Activity activity, int id) {
		return activity.findViewById(id);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String line(RecordedRequest request) {
		return request.getMethod() + " " + request.getPath();
	}

	/** Runs the main looper until the condition holds: the network answers arrive on it. */
	private static void awaitTrue(Callable<Boolean> condition) throws Exception {
		// Ten-second budget; each pass sleeps 10 ms so OkHttp's threads can answer, then idles the
		// main looper to run the callbacks they posted.
		long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
		while (!condition.call()) {
			if (System.nanoTime() > end) fail("timed out");
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void leavingTheDetailsBeforeTheyArriveDoesNotCrash() throws Exception {
		// Replaces setUp's dispatcher: every request gets the details body after a 300 ms header
		// delay, so the answer lands after the activity is gone.
		server.setDispatcher(new Dispatcher() {
			@Override
			public MockResponse dispatch(RecordedRequest request) {
				return new MockResponse().setHeadersDelay(300, TimeUnit.MILLISECONDS)
						.setBody("{\"vehicleId\":42,\"label\":\"Van 7\",\"registrationNumber\":\"AB12 CDE\"}");
			}
		});
		Activity liveMap = Robolectric.buildActivity(Activity.class).setup().get();
		MobilizationCoordinator.INSTANCE.startZaltaviaFlow(42, false, liveMap);
		// Takes the activity through its whole lifecycle before the delayed answer arrives.
		Robolectric.buildActivity(ZaltaviaInformationActivity.class, shadowOf(liveMap).getNextStartedActivity())
				.setup().pause().stop().destroy();

		// The request was still sent and was in flight while the activity was destroyed.
		assertEquals("GET /vehicle/v1/Vehicles/42/LastKnownDetails", line(server.takeRequest()));
		// Runs the looper for two seconds, well past the 300 ms delay, so any late callback runs
		// here and would crash or log.
		long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(2);
		while (System.nanoTime() < end) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(events.isEmpty());
	}
}
