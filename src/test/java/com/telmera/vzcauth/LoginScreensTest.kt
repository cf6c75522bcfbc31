/*
 * Drives the login and forgot-password screens through Robolectric with real views, against local
 * MockWebServers that stand in for the token services. Each test builds an activity from its
 * newIntent, fills the EditTexts and clicks a button. It then pumps the main looper with awaitMain
 * until the screen finishes, starts another activity, or a broadcast arrives. Two tests replace
 * the helper from setUp with one that knows two locations: the default server on the default
 * platform and a second server on FLEET. This exercises the choice of platform that holds the
 * user. Responses are queued per server in the order the screens are expected to ask.
 */
package com.telmera.vzcauth

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.EditText
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.textfield.TextInputLayout
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.forgotPassword.ForgotPasswordActivity
import com.telmera.vzcauth.forgotPassword.ForgotPasswordSentActivity
import com.telmera.vzcauth.login.LoginActivity
import com.telmera.vzcauth.platformSelection.PlatformSelectionActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreensTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private lateinit var authHelper: AuthHelper

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // buildAuthHelper also installs the fake keystore provider, which must be present before
        // the helper creates its encrypted storage.
        authHelper = buildAuthHelper(context, testLocation(server))
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun loginActivitySignsInFromItsFieldsAndRefusesAnEmptyField() {
        // Typed Any? with no cast, so a broadcast without the extra shows up as a null entry
        // instead of throwing.
        val events = mutableListOf<Any?>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                events += intent.getSerializableExtra(AuthHelper.KEY_AUTH_EVENT_TYPE)
            }
        }, IntentFilter(AuthHelper.AUTH_EVENT_HAPPENED))
        // setup() takes the activity through create, start and resume, so its views exist and the
        // click listeners are attached.
        val activity = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.newIntent(context)).setup().get()
        val username = activity.findViewById<EditText>(R.id.editTextUsername)
        activity.findViewById<EditText>(R.id.editTextPassword).setText("secret")

        // With the username empty, the click must put the required-field error on its layout and
        // send nothing. The request count stays 0.
        activity.findViewById<android.view.View>(R.id.buttonLogin).performClick()
        assertEquals(activity.getString(R.string.error_field_required), activity.findViewById<TextInputLayout>(R.id.inputLayoutUsername).error)
        assertEquals(0, server.requestCount)

        // Queued only after the refused click, so that click could not have taken it.
        server.enqueue(MockResponse().setBody("\"token-1\""))
        username.setText("driver@fleet.example")
        activity.findViewById<android.view.View>(R.id.buttonLogin).performClick()
        awaitMain { events.isNotEmpty() }

        // Success ends with exactly one LOGIN_COMPLETED broadcast and the activity finishing
        // itself.
        assertTrue(activity.isFinishing)
        assertEquals("/token/token/GenerateToken", server.takeRequest().path)
        assertEquals(listOf(AuthHelper.AuthEventType.LOGIN_COMPLETED), events)
        assertTrue(authHelper.isLoggedIn)
        assertEquals("token-1", authHelper.token)
    }

    @Test
    fun loginSignsInWhereDiscoveryFindsTheUser() {
        val fleetServer = MockWebServer()
        fleetServer.start(InetAddress.getByName("127.0.0.1"), 0)
        // Two locations: the default platform is served by server and FLEET by fleetServer.
        authHelper = buildAuthHelper(context, testLocation(server), testLocation(fleetServer, VZCPlatform.FLEET))
        // The default server answers the discovery call with 404, so the user is not found there.
        server.enqueue(MockResponse().setResponseCode(404))
        // An empty 200 answers FLEET's discovery call. Then comes FLEET's token, a JSON object
        // with a token field, unlike the bare string the default platform returns.
        fleetServer.enqueue(MockResponse())
        fleetServer.enqueue(MockResponse().setBody("{\"token\":\"fleet-token\"}"))
        val activity = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.newIntent(context)).setup().get()

        activity.findViewById<EditText>(R.id.editTextUsername).setText("driver")
        activity.findViewById<EditText>(R.id.editTextPassword).setText("secret")
        activity.findViewById<android.view.View>(R.id.buttonLogin).performClick()
        // Waits for the screen to finish. The assertions below expect the token to be stored by
        // then.
        awaitMain { activity.isFinishing }

        // The default server's one request is discovery, with the username as a JSON body.
        assertEquals("{\"username\":\"driver\"}", server.takeRequest().body.readUtf8())
        assertEquals("/token/user/Discover", fleetServer.takeRequest().path)
        // FLEET's sign-in sends plain username and password fields, without grant_type or scope,
        // and they are not percent-encoded here because the name has no special characters.
        assertEquals("username=driver&password=secret", fleetServer.takeRequest().body.readUtf8())
        assertEquals("fleet-token", authHelper.token)
        // The helper switches to the platform where the user was found.
        assertEquals(VZCPlatform.FLEET, authHelper.selectedPlatform)
        // Shut down here and not in tearDown, because only this test owns this server.
        fleetServer.shutdown()
    }

    @Test
    fun forgotPasswordActivitySendsItsRequestAndOpensTheSentScreen() {
        // An empty 200 accepts the reset request.
        server.enqueue(MockResponse())
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java, ForgotPasswordActivity.newIntent(context)).setup().get()

        activity.findViewById<EditText>(R.id.editTextUsername).setText("driver@fleet.example")
        activity.findViewById<android.view.View>(R.id.buttonResetLink).performClick()
        // The sent screen is started for a result, so the wait looks at that queue. peek leaves
        // the entry in place for the assertion below.
        awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }

        val request = server.takeRequest()
        assertEquals("/token/account/ForgotPassword", request.path)
        // Only the prefix is checked, because the test does not fix the language value that
        // follows.
        assertTrue(request.body.readUtf8().startsWith("username=driver%40fleet.example&language="))
        // This read removes the entry that was peeked above.
        assertEquals(ForgotPasswordSentActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun forgotPasswordShowsItsFormAgainWhenTheSelectionPageFails() {
        val fleetServer = MockWebServer()
        fleetServer.start(InetAddress.getByName("127.0.0.1"), 0)
        authHelper = buildAuthHelper(context, testLocation(server), testLocation(fleetServer, VZCPlatform.FLEET))
        // Both servers answer with an empty 200, so both platforms accept the user.
        server.enqueue(MockResponse())
        fleetServer.enqueue(MockResponse())
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java, ForgotPasswordActivity.newIntent(context)).setup().get()

        activity.findViewById<EditText>(R.id.editTextUsername).setText("driver@fleet.example")
        activity.findViewById<android.view.View>(R.id.buttonResetLink).performClick()
        awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Both platforms know the user: the platform selection page opens, and it ends with its error result (2).
        val selection = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PlatformSelectionActivity::class.java.name, selection.intent.component!!.className)
        // The result is handed straight to the activity, so PlatformSelectionActivity itself never
        // runs.
        shadowOf(activity).receiveResult(selection.intent, 2, null)

        // The spinner must be hidden and the form shown again, so the user can retry.
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.progressBarLoading).visibility)
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.containerLayout).visibility)
        fleetServer.shutdown()
    }
}
