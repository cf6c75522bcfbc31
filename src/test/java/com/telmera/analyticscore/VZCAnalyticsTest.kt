/*
 * Checks VZCAnalytics against providers that record every call they get. The shared instance must
 * pass events, user properties and user ids to its providers in order, and refuse a second start.
 * RecordingProvider writes each call as a string to calls; OtherProvider is a separate class that
 * delegates to its own RecordingProvider, so two provider classes can be used side by side. The
 * second test makes a fresh VZCAnalytics(), so its state stays apart from the shared instance that
 * the first test starts.
 */
package com.telmera.analyticscore

import android.app.Application
import android.content.Context
import apptentive.com.android.feedback.Apptentive
import apptentive.com.android.feedback.ApptentiveConfiguration
import com.telmera.apptentive.ApptentiveProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VZCAnalyticsTest {

    private class RecordingProvider : AnalyticsProvider {
        val calls = mutableListOf<String>()
        override fun start(application: Application) { calls += "start" }
        override fun setUserId(userId: String?) { calls += "user:$userId" }
        override fun setUserProperty(key: String, value: Any?) { calls += "$key=$value" }
        override fun logEvent(eventName: String, parameters: Map<String, Any?>?, context: Context?) {
            calls += "event:$eventName$parameters"
        }
    }

    /**
     * Delegation gives a distinct provider class whose calls go to a hidden RecordingProvider that
     * the test never reads.
     */
    private class OtherProvider : AnalyticsProvider by RecordingProvider()

    private val application = RuntimeEnvironment.getApplication()

    /**
     * Builds an event whose name and parameters are the same for every provider; the name may be
     * null.
     */
    private fun event(name: String?, parameters: Map<String, Any?>? = null) = object : AnalyticsEvent {
        override fun eventName(provider: AnalyticsProvider) = name
        override fun parameters(provider: AnalyticsProvider) = parameters
    }

    @Test
    fun startedAnalyticsPassesEventsAndUserPropertiesToItsProviders() {
        val recording = RecordingProvider()
        val analytics = VZCAnalytics.instance
        analytics.start(application, listOf(recording, ApptentiveProvider(ApptentiveConfiguration("key", "signature"))))

        analytics.logEvent(event("Login", mapOf("screen" to "home")))
        // This null-named event leaves no entry in recording.calls, and Apptentive's last engaged
        // event is still Login, so it reaches no provider.
        analytics.logEvent(event(null))
        analytics.setUserProperty("AccountID", "42")
        analytics.setUserId("driver-7")

        // The map's toString gives {screen=home}, so the logged event reads
        // event:Login{screen=home}.
        assertEquals(listOf("start", "event:Login{screen=home}", "AccountID=42", "user:driver-7"), recording.calls)
        assertEquals("Login" to mapOf("screen" to "home"), Apptentive.engagedEvents.last())
        // The Apptentive provider keeps the user id as custom person data under user_id, next to
        // the property.
        assertEquals(mapOf("AccountID" to "42", "user_id" to "driver-7"), Apptentive.customPersonData)
        assertThrows<AnalyticsAlreadyStartedException> { analytics.start(application, listOf(OtherProvider())) }
    }

    @Test
    fun duplicatedProvidersAndUseBeforeStartAreRefused() {
        val analytics = VZCAnalytics()
        assertThrows<AnalyticsDuplicatedProvidersException> {
            // Two RecordingProvider instances make the list a duplicate even though they are
            // distinct objects.
            analytics.start(application, listOf(RecordingProvider(), OtherProvider(), RecordingProvider()))
        }
        // The refused start leaves the instance unstarted, so logging an event and setting a user
        // id both throw.
        assertThrows<AnalyticsNotStartedException> { analytics.logEvent(event("Login")) }
        assertThrows<AnalyticsNotStartedException> { analytics.setUserId("driver-7") }

        val provider = RecordingProvider()
        analytics.start(application, listOf(provider, OtherProvider()))
        // The provider received start exactly once; a RecordingProvider together with an
        // OtherProvider is accepted.
        assertEquals(listOf("start"), provider.calls)
    }

    /**
     * Catches whatever the body throws and checks its type; the AssertionError for no throw is
     * raised after the try, so it is not caught there.
     */
    private inline fun <reified T : Throwable> assertThrows(body: () -> Unit) {
        try {
            body()
        } catch (e: Throwable) {
            assertTrue("expected ${T::class.simpleName}, got $e", e is T)
            return
        }
        throw AssertionError("expected ${T::class.simpleName}")
    }
}
