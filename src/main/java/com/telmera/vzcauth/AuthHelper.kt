/*
 * Configures and fronts an Android authentication module. A Builder gathers screen, location,
 * scope and error-policy options, and the private constructor wires the session and local
 * preference stores, a login use case and the controllers into companion-object fields that the
 * rest of the module can reach. Callers then open login screens, run headless login, renew or
 * expire the session token, or log out, and each outcome is reported as a local broadcast built by
 * generateEventIntent. Because the stores and controllers live in the companion, every build
 * replaces them for all users, and reading any lateinit field before the first build throws.
 */
package com.telmera.vzcauth

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.telmera.vzcauth.authentication.AuthenticationController
import com.telmera.vzcauth.authentication.AuthenticationListener
import com.telmera.vzcauth.data.VZCEnvironment
import com.telmera.vzcauth.data.VZCLocation
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.data.VZCRegion
import com.telmera.vzcauth.data.VZCVersion
import com.telmera.vzcauth.forgotPassword.ForgotPasswordController
import com.telmera.vzcauth.initial.InitialActivity
import com.telmera.vzcauth.interceptor.AuthTokenHttpRequestInterceptorLegacy
import com.telmera.vzcauth.interceptor.AuthorizationHeaderInterceptor
import com.telmera.vzcauth.interceptor.TokenRenewalInterceptor
import com.telmera.vzcauth.interceptor.TokenRenewalInterceptorLegacy
import com.telmera.vzcauth.login.LoginActivity
import com.telmera.vzcauth.navigation.NavigationHelper
import com.telmera.vzcauth.network.forgotPassword.ForgotPasswordUseCase
import com.telmera.vzcauth.network.token.AuthScope
import com.telmera.vzcauth.network.token.LoginErrorType
import com.telmera.vzcauth.network.token.LoginListener
import com.telmera.vzcauth.network.token.LoginUseCase
import com.telmera.vzcauth.network.token.RequestTokenResponseType
import com.telmera.vzcauth.network.userDiscovery.UserDiscoveryProvider
import com.telmera.vzcauth.preferences.LocalPreferenceProvider
import com.telmera.vzcauth.preferences.LocalSharedPreferences
import com.telmera.vzcauth.preferences.SessionPreferenceProvider
import com.telmera.vzcauth.preferences.SessionSharedPreferences
import com.telmera.vzcauth.userDiscovery.UserDiscoveryController
import com.telmera.vzcauth.utils.Encoder
import com.telmera.vzcauth.utils.TokenHelper
import okhttp3.Interceptor
import org.json.JSONException
import com.squareup.okhttp.Interceptor as Interceptor_L

/**
 * Only Builder.build calls the private constructor. The analytics parameter has no val, so init
 * copies it into the field below and into the companion.
 */
class AuthHelper private constructor(
    private val context: Context,
    availableLocationList: List<VZCLocation>,
    private val authenticationScope: List<AuthScope>,
    private var demoButtonVisible: Boolean,
    private var initialScreenLogo: Bitmap? = null,
    private var initialScreenTitle: String? = null,
    private var initialScreenDescription: String? = null,
    private var loginScreenLogo: Bitmap? = null,
    private var debugMode: Boolean = false,
            analytics: IAuthAnalytics? = null,
    private var logoutOnErrorBehaviour : LogoutOnErrorBehaviour,
) {
    /**
     * Holds the same reference as the companion's authAnalytics. Both may be null when the Builder
     * was given no analytics.
     */
    private var analytics: IAuthAnalytics? = null

    /**
     * Built in init over the local preference store, so it reads whatever settings that store
     * holds.
     */
    private val encoder: Encoder

    /**
     * The steps run in order. Both stores are assigned first because the encoder, the login use
     * case and every controller take them. The logo, debug flag and logout behaviour are written
     * into local preferences, so later reads such as getLogoutOnErrorBehaviour come from the
     * store, not from the constructor arguments.
     */
    init {
        sessionPreferences = SessionSharedPreferences(context)
        localPreferences = LocalSharedPreferences(context)
        localPreferences.loginScreenLogo = loginScreenLogo
        localPreferences.debugMode = debugMode
        localPreferences.logoutOnErrorBehaviour = logoutOnErrorBehaviour
        encoder = Encoder(localPreferences)
        loginUseCase = LoginUseCase(context, authenticationScope)

        // Shares the companion's loginUseCase and both stores, so a headless login and the login
        // screens update the same session state.
        authenticationController = AuthenticationController(loginUseCase, localPreferences, sessionPreferences, availableLocationList)
        userDiscoveryController = UserDiscoveryController(UserDiscoveryProvider(), NavigationHelper)

        // Takes the authentication controller's selectedLocationList, so it must be created after
        // that controller.
        forgotPasswordController = ForgotPasswordController(
                localPreferences,
                sessionPreferences,
                authenticationController.selectedLocationList,
                ForgotPasswordUseCase(context)
        )

        this.analytics = analytics

        authAnalytics = analytics
    }

    /**
     * Passes the options captured at build time. Null title, description or logo are forwarded as
     * they are.
     */
    fun startInitialPage() {
        context.startActivity(InitialActivity.newIntentClearTask(context,
                demoButtonVisible,
                initialScreenLogo,
                initialScreenTitle,
                initialScreenDescription))
    }

    fun startLogin() {
        context.startActivity(LoginActivity.newIntentClearTask(context))
    }

    /**
     * Unlike startLogin, uses newIntent rather than newIntentClearTask.
     */
    fun startLoginWithBackButton() {
        context.startActivity(LoginActivity.newIntent(context))
    }

    /**
     * When the session store already reports a login, success is reported at once. The credentials
     * are not checked and the location is not saved. Otherwise the location is saved before login
     * so the request runs against it.
     */
    fun doHeadlessAuthentication(username: String, password: String, location: VZCLocation, iAuthentication: AuthenticationListener) {
        if (isLoggedIn) {
            iAuthentication.onLoginSuccess()
        } else {
            authenticationController.saveLocation(location)
            authenticationController.login(username, password, iAuthentication)
        }
    }

    /**
     * Clears the session the same way logout does but sends no broadcast, so receivers of
     * AUTH_EVENT_HAPPENED are not told.
     */
    fun logoutWithoutBroadcast() {
        sessionPreferences.clear()
    }

    /**
     * The session is cleared before LOGOUT_COMPLETED is sent.
     */
    fun logout() {
        sessionPreferences.clear()

        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(generateEventIntent(AuthEventType.LOGOUT_COMPLETED))
    }

    /**
     * With ONLY_ON_PASSWORD_MISMATCH, only ERROR_PASSWORD_MISMATCH logs out, and any other
     * response does nothing. Any other behaviour logs out for whatever response is passed. When it
     * fires, receivers get FORCE_LOGOUT first and then LOGOUT_COMPLETED from logout().
     */
    fun forceLogoutBasedOnLogoutOnErrorBehaviour(response : RequestTokenResponseType){
        when(getLogoutOnErrorBehaviour()) {
            LogoutOnErrorBehaviour.LOGOUT_BEHAVIOUR_ONLY_ON_PASSWORD_MISMATCH -> {
                if (response == RequestTokenResponseType.ERROR_PASSWORD_MISMATCH) {
                    LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(generateEventIntent(AuthEventType.FORCE_LOGOUT))
                    logout()
                }
            }
            else -> {
                LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(generateEventIntent(AuthEventType.FORCE_LOGOUT))
                logout()
            }
        }
    }

    /**
     * These getters read the stores on each access and cache nothing, so values written by
     * controllers show up at once.
     */
    val version: VZCVersion
        get() = localPreferences.version

    val token: String
        get() = sessionPreferences.sessionToken

    val username: String
        get() = sessionPreferences.username

    @Deprecated(message = "Only to support current logged users. Please use getSelectedRegion() instead.")
    val selectedRegionIndex: Int
        get() = localPreferences.selectedRegionIndex

    val selectedPlatform: VZCPlatform
        get() = localPreferences.selectedPlatform

    val selectedRegion: VZCRegion
        get() = localPreferences.selectedRegion

    /**
     * Nullable: callers must handle the case where no endpoint is stored.
     */
    val selectedAuthUrl: String?
        get() = localPreferences.selectedRegionEndpoint

    val selectedEnvironment: VZCEnvironment
        get() = localPreferences.selectedEnvironment

    val isLoggedIn: Boolean
        get() = sessionPreferences.loggedIn

    /**
     * Each access creates a new interceptor instance.
     */
    val authorizationHeaderInterceptor: Interceptor
        get() = AuthorizationHeaderInterceptor()

    /**
     * Hands this helper to the interceptor together with the device values.
     */
    fun getAuthTokenHttpRequestInterceptorLegacy(deviceInfoString: String, deviceUUID: String): AuthTokenHttpRequestInterceptorLegacy {
        return AuthTokenHttpRequestInterceptorLegacy(this, deviceInfoString, deviceUUID)
    }

    /**
     * Each access creates a new interceptor bound to this helper.
     */
    val tokenRenewalInterceptor: Interceptor
        get() = TokenRenewalInterceptor(this)

    /**
     * Interceptor_L is the com.squareup.okhttp Interceptor type, for clients on that older
     * package.
     */
    val tokenRenewalInterceptorLegacy: Interceptor_L
        get() = TokenRenewalInterceptorLegacy(this)

    fun getSessionPreferences(): SessionPreferenceProvider {
        return sessionPreferences
    }

    /**
     * Reads the persisted value, so it reflects the store even if the store changed after build.
     */
    fun getLogoutOnErrorBehaviour(): LogoutOnErrorBehaviour {
        return localPreferences.logoutOnErrorBehaviour
    }

    /**
     * Logs in again with the stored username and password against the stored endpoint and
     * platform. It uses a fresh LoginUseCase rather than the companion's. On success it stores the
     * token, marks the session logged in and broadcasts LOGIN_COMPLETED. On any failure it calls
     * logout(), which clears the session and broadcasts LOGOUT_COMPLETED.
     */
    fun renewToken() {
        val loginUseCase = LoginUseCase(context, authenticationScope)

        loginUseCase.login(
                localPreferences.selectedRegionEndpoint,
                sessionPreferences.username,
                sessionPreferences.password,
                localPreferences.selectedPlatform,
                object : LoginListener {
                    override fun onSuccess(token: String) {
                        sessionPreferences.sessionToken = token
                        sessionPreferences.loggedIn = true

                        LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(generateEventIntent(AuthEventType.LOGIN_COMPLETED))
                    }

                    override fun onFailure(loginErrorType: LoginErrorType) {
                        logout()
                    }
                })
    }

    /**
     * Acts only when debugMode was set at build time. If TokenHelper.expireToken returns null,
     * nothing is overridden, yet the method still returns true. It returns false in non-debug
     * builds. A JSONException from handling the token propagates to the caller.
     */
    @Throws(JSONException::class)
    fun expireToken(): Boolean {
        if (debugMode) {
            val token = token
            val expiredToken = TokenHelper.expireToken(token)

            expiredToken?.let {
                authenticationController.overrideToken(it)
            }
            return true
        }
        return false
    }

    /**
     * Defaults are an empty location list, scope USER, the demo button hidden, no screen texts or
     * logos, debug off, no analytics and LOGOUT_BEHAVIOUR_AT_ANY_POSSIBLE_ERROR. Each setter
     * returns the builder so calls can be chained.
     */
    class Builder(private val context: Context) {

        private var availableLocationList: List<VZCLocation> = listOf()
        private var authenticationScope: List<AuthScope> = listOf(AuthScope.USER)
        private var demoButtonVisible = false
        private var initialScreenLogo: Bitmap? = null
        private var initialScreenTitle: String? = null
        private var initialScreenDescription: String? = null
        private var loginScreenLogo: Bitmap? = null
        private var debugMode = false
        private var analytics: IAuthAnalytics? = null
        private var logoutOnErrorBehaviour : LogoutOnErrorBehaviour =  LogoutOnErrorBehaviour.LOGOUT_BEHAVIOUR_AT_ANY_POSSIBLE_ERROR

        fun setAvailableLocationList(availableLocationList: List<VZCLocation>): Builder {
            this.availableLocationList = availableLocationList
            return this
        }

        fun setAuthenticationScope(authenticationScope: List<AuthScope>): Builder {
            this.authenticationScope = authenticationScope
            return this
        }

        fun setDemoButtonVisibility(visible: Boolean): Builder {
            demoButtonVisible = visible
            return this
        }

        fun setLogoutOnErrorBehaviour(logoutOnErrorBehaviour: LogoutOnErrorBehaviour): Builder {
            this.logoutOnErrorBehaviour = logoutOnErrorBehaviour
            return this
        }

        fun setAuthAnalytics(authAnalytics: IAuthAnalytics): Builder {
            this.analytics = authAnalytics
            return this
        }

        fun setInitialScreenLogo(initialScreenLogo: Bitmap): Builder {
            this.initialScreenLogo = initialScreenLogo
            return this
        }

        fun setInitialScreenTitle(initialScreenTitle: String): Builder {
            this.initialScreenTitle = initialScreenTitle
            return this
        }

        fun setInitialScreenDescription(initialScreenDescription: String): Builder {
            this.initialScreenDescription = initialScreenDescription
            return this
        }

        fun setLoginScreenLogo(loginScreenLogo: Bitmap): Builder {
            this.loginScreenLogo = loginScreenLogo
            return this
        }


        fun setDebugMode(debugMode: Boolean): Builder {
            this.debugMode = debugMode
            return this
        }


        /**
         * Each call creates a new helper and so reassigns every companion field.
         */
        fun build(): AuthHelper {
            return AuthHelper(
                    context,
                    availableLocationList,
                    authenticationScope,
                    demoButtonVisible,
                    initialScreenLogo,
                    initialScreenTitle,
                    initialScreenDescription,
                    loginScreenLogo,
                    debugMode,
                    analytics,
                    logoutOnErrorBehaviour
            )
        }
    }

    /**
     * Carried as a Serializable extra under KEY_AUTH_EVENT_TYPE in intents whose action is
     * AUTH_EVENT_HAPPENED.
     */
    enum class AuthEventType {
        LOGIN_COMPLETED,
        LOGOUT_COMPLETED,
        DEMO_BUTTON_CLICKED,
        FORGOT_PASSWORD_CLICKED,
        FORCE_LOGOUT
    }

    /**
     * The value gives each behaviour a fixed integer.
     */
    enum class LogoutOnErrorBehaviour(val value : Int) {
        LOGOUT_BEHAVIOUR_AT_ANY_POSSIBLE_ERROR(1),
        LOGOUT_BEHAVIOUR_ONLY_ON_PASSWORD_MISMATCH(2);

        companion object {
            /**
             * first() throws NoSuchElementException for an unknown code. For example, 2 gives
             * LOGOUT_BEHAVIOUR_ONLY_ON_PASSWORD_MISMATCH, while 3 throws.
             */
            fun fromInt(value: Int) = values().first { it.value == value }
        }
    }

    companion object {

        /**
         * Overwritten by each build and may be null.
         */
        internal var authAnalytics : IAuthAnalytics? = null

        internal lateinit var authenticationController: AuthenticationController
        internal lateinit var userDiscoveryController: UserDiscoveryController
        internal lateinit var forgotPasswordController: ForgotPasswordController

        internal lateinit var loginUseCase: LoginUseCase

        /**
         * Public so code outside the helper can read session state. Like the other lateinit
         * fields, reading it before the first build throws.
         */
        lateinit var sessionPreferences: SessionPreferenceProvider
        private lateinit var localPreferences: LocalPreferenceProvider

        const val AUTH_EVENT_HAPPENED = "loginEventCompleted"
        const val KEY_AUTH_EVENT_TYPE = "keyAuthEventType"

        /**
         * Receivers can filter on the AUTH_EVENT_HAPPENED action and read the event type back from
         * KEY_AUTH_EVENT_TYPE.
         */
        fun generateEventIntent(authEventType: AuthEventType): Intent {
            val intent = Intent(AUTH_EVENT_HAPPENED)
            val bundle = Bundle()
            bundle.putSerializable(KEY_AUTH_EVENT_TYPE, authEventType)
            intent.putExtras(bundle)

            return intent
        }
    }
}
