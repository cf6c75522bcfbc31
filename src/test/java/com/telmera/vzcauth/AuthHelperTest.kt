/*
 * Drives AuthHelper against a MockWebServer on the loopback address. It covers headless sign-in,
 * the stored session, the OkHttp 3 and legacy OkHttp 2 interceptors that attach and renew the
 * bearer token, and logout. Responses are queued with enqueue in the order the helper is expected
 * to ask for them, and takeRequest reads the requests back in that same order. Listener results
 * and broadcasts are awaited through awaitMain, which runs the main looper, rather than read
 * straight after the call. A receiver registered in setUp copies every auth event type into
 * events, so tests can check which events arrived and in what order.
 */
package com.telmera.vzcauth

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.telmera.vzcauth.authentication.AuthenticationListener
import com.telmera.vzcauth.network.token.LoginErrorType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthHelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private lateinit var authHelper: AuthHelper
    /**
     * Filled by the receiver registered in setUp, in broadcast order. Tests compare it as a whole
     * list, so an extra or reordered event fails them.
     */
    private val events = mutableListOf<AuthHelper.AuthEventType>()

    /**
     * Keeps only the latest callback as one string. onLoginStarted leaves outcome null, so the
     * wait in signIn goes on until a callback that ends the attempt arrives.
     */
    private class RecordingListener : AuthenticationListener {
        var outcome: String? = null
        override fun onInvalidEmail() { outcome = "invalidEmail" }
        override fun onInvalidPassword() { outcome = "invalidPassword" }
        override fun onInvalidEndpoint() { outcome = "invalidEndpoint" }
        override fun onLoginSuccess() { outcome = "success" }
        override fun onLoginError(loginErrorType: LoginErrorType) { outcome = "error:$loginErrorType" }
        override fun onLoginStarted() = Unit
    }

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, and testLocation then reads the actual port
        // through server.url.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        authHelper = buildAuthHelper(context, testLocation(server))
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The extra is cast to AuthEventType, so each broadcast on this action is expected
                // to carry it.
                events += intent.getSerializableExtra(AuthHelper.KEY_AUTH_EVENT_TYPE) as AuthHelper.AuthEventType
            }
        }, IntentFilter(AuthHelper.AUTH_EVENT_HAPPENED))
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Returns the outcome string, such as "success" or "error:UNSUCCESSFUL_RESPONSE". awaitMain
     * blocks until a callback sets it, or fails with "timed out" after ten seconds.
     */
    private fun signIn(password: String): String? {
        val listener = RecordingListener()
        // The location is the same test server, so every call takes the next queued response.
        authHelper.doHeadlessAuthentication("driver@fleet.example", password, testLocation(server), listener)
        awaitMain { listener.outcome != null }
        return listener.outcome
    }

    @Test
    fun headlessAuthenticationStoresTheSessionAndAWrongPasswordIsAnError() {
        // A 400 from the token service must surface as an UNSUCCESSFUL_RESPONSE error and leave
        // the helper signed out.
        server.enqueue(MockResponse().setResponseCode(400))
        assertEquals("error:UNSUCCESSFUL_RESPONSE", signIn("wrong"))
        assertFalse(authHelper.isLoggedIn)

        server.enqueue(MockResponse().setBody("\"token-1\""))
        assertEquals("success", signIn("secret"))
        // The first recorded request is the wrong-password attempt. It is dropped so that the next
        // takeRequest is the successful token call.
        server.takeRequest()
        val request = server.takeRequest()
        assertEquals("/token/token/GenerateToken", request.path)
        // The body is form-encoded with the password grant and the user scope, and the at sign in
        // the username is sent as %40.
        assertEquals("grant_type=password&username=driver%40fleet.example&password=secret&scope=user", request.body.readUtf8())
        assertTrue(authHelper.isLoggedIn)
        // The token response body is a JSON string literal, and the stored token is its value
        // without the quotes.
        assertEquals("token-1", authHelper.token)
        assertEquals("driver@fleet.example", authHelper.username)
    }

    @Test
    fun a401RenewsTheTokenAndRepeatsTheRequest() {
        server.enqueue(MockResponse().setBody("\"token-1\""))
        signIn("secret")
        // Drops the sign-in request so the reads below start at the API call.
        server.takeRequest()
        // The queue order is a 401 for the API call, then the renewal's new token, then the answer
        // to the repeated call.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("\"token-2\""))
        server.enqueue(MockResponse().setBody("vehicles"))

        // OkHttp runs application interceptors in the order they are added, so the header is
        // already on the request when the renewal interceptor sees the 401.
        val client = OkHttpClient.Builder()
            .addInterceptor(authHelper.authorizationHeaderInterceptor)
            .addInterceptor(authHelper.tokenRenewalInterceptor)
            .build()
        val response = client.newCall(Request.Builder().url(server.url("/MobileService.svc/vehicles")).build()).execute()

        assertEquals("vehicles", response.body()!!.string())
        // The three reads are the original call, the renewal and the repeat. The repeat must carry
        // the renewed token.
        assertEquals("Bearer token-1", server.takeRequest().getHeader("Authorization"))
        assertEquals("/token/token/GenerateToken", server.takeRequest().path)
        assertEquals("Bearer token-2", server.takeRequest().getHeader("Authorization"))
        // Renewal also replaces the token the helper stores.
        assertEquals("token-2", authHelper.token)
    }

    @Test
    fun theLegacyOkHttp2InterceptorsSendAndRenewTheToken() {
        server.enqueue(MockResponse().setBody("\"token-1\""))
        signIn("secret")
        server.takeRequest()
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("\"token-2\""))
        server.enqueue(MockResponse().setBody("vehicles"))

        // An OkHttp 2 client from com.squareup.okhttp, fed the same 401, new token and answer
        // sequence as the OkHttp 3 test.
        val client = com.squareup.okhttp.OkHttpClient()
        // The second argument comes back on each request as the DeviceUUID header, which the
        // assertions check.
        client.interceptors().add(authHelper.getAuthTokenHttpRequestInterceptorLegacy("Robolectric", "device-1"))
        client.interceptors().add(authHelper.tokenRenewalInterceptorLegacy)
        val url = server.url("/MobileService.svc/vehicles").toString()
        val response = client.newCall(com.squareup.okhttp.Request.Builder().url(url).build()).execute()

        assertEquals("vehicles", response.body().string())
        val first = server.takeRequest()
        assertEquals("Bearer token-1", first.getHeader("Authorization"))
        assertEquals("device-1", first.getHeader("DeviceUUID"))
        assertEquals("/token/token/GenerateToken", server.takeRequest().path)
        assertEquals("Bearer token-2", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun aRefusedRenewalLogsOut() {
        server.enqueue(MockResponse().setBody("\"token-1\""))
        signIn("secret")
        // The API call gets a 401 and the renewal gets a 400, so no new token can be had.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(400))

        // Only the renewal interceptor is needed, because the server answers from its queue
        // whatever the headers are.
        val client = OkHttpClient.Builder().addInterceptor(authHelper.tokenRenewalInterceptor).build()
        val response = client.newCall(Request.Builder().url(server.url("/MobileService.svc/vehicles")).build()).execute()

        // The caller still receives the original 401 as a response, not an exception.
        assertEquals(401, response.code())
        // The wait ends at the first event. The next line then needs FORCE_LOGOUT followed by
        // LOGOUT_COMPLETED, so both must have been delivered in that same run of the looper.
        awaitMain { events.isNotEmpty() }
        assertEquals(listOf(AuthHelper.AuthEventType.FORCE_LOGOUT, AuthHelper.AuthEventType.LOGOUT_COMPLETED), events)
        assertFalse(authHelper.isLoggedIn)
    }

    @Test
    fun logoutBroadcastsAndClearsTheSession() {
        server.enqueue(MockResponse().setBody("\"token-1\""))
        signIn("secret")

        // Logout needs no server response. It broadcasts once and then the session reads as empty
        // strings, not null.
        authHelper.logout()
        awaitMain { events.isNotEmpty() }

        assertEquals(listOf(AuthHelper.AuthEventType.LOGOUT_COMPLETED), events)
        assertFalse(authHelper.isLoggedIn)
        assertEquals("", authHelper.token)
        assertEquals("", authHelper.username)
    }
}
