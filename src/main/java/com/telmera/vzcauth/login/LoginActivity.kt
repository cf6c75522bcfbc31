/*
 * Runs the login screen as the view half of a presenter pair: user input such as the login button,
 * the password keyboard action, the link taps and the environment spinner is forwarded to the
 * presenter, and the presenter calls back into the show, hide, open and navigate methods here.
 * onCreate must bind the views before presenter.onCreate runs, so any view callback made during it
 * finds the lateinit fields set. Results from the platform, region and forgot-password screens
 * come back through onActivityResult, keyed by request code, and are passed to the presenter. A
 * successful login is announced by a local broadcast before the activity finishes. A global layout
 * listener estimates whether the soft keyboard is open and animates the login button when that
 * changes.
 */
package com.telmera.vzcauth.login

import android.animation.ValueAnimator
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.textfield.TextInputLayout
import com.telmera.vzcauth.AuthHelper
import com.telmera.vzcauth.R
import com.telmera.vzcauth.data.VZCEnvironment
import com.telmera.vzcauth.forgotPassword.ForgotPasswordActivity
import com.telmera.vzcauth.platformSelection.PlatformSelectionActivity
import com.telmera.vzcauth.policy.PrivacyPolicyActivity
import com.telmera.vzcauth.policy.SimpleWebViewActivity
import com.telmera.vzcauth.preferences.LocalSharedPreferences
import com.telmera.vzcauth.regionSelection.RegionSelectionActivity
import com.telmera.vzcauth.utils.CommonUtils
import com.telmera.vzcauth.InputLayoutTextWatcher

class LoginActivity : AppCompatActivity(), LoginContract.View {

    private lateinit var textViewErrorMessage: TextView
    private lateinit var scrollViewLoginForm: ScrollView
    private lateinit var inputLayoutUsername: TextInputLayout
    private lateinit var editTextUsername: EditText
    private lateinit var inputLayoutPassword: TextInputLayout
    private lateinit var editTextPassword: EditText
    private lateinit var progressBarLoading: ProgressBar
    private lateinit var containerLayout: View
    private lateinit var textViewForgotPassword: View
    private lateinit var spinnerEnvironment: AppCompatSpinner
    private lateinit var buttonLogin: View

    private lateinit var rootView: View
    /**
     * Holds the last detected keyboard state so the button animation runs only on a change; the
     * layout listener fires on every layout pass, including those triggered by the animation's own
     * requestLayout calls.
     */
    private var keyboardOpen = false

    /**
     * This class never assigns this property; it must be set before onCreate calls
     * presenter.onCreate, otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    override lateinit var presenter: LoginContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vzc_activity_login)

        val localPreferences = LocalSharedPreferences(this)
        initViews(localPreferences)
        initPresenter(localPreferences)
        // Called after the views are bound and before listeners are attached, so no user event can
        // reach the presenter until its onCreate has run.
        presenter.onCreate()
        sendPageView()
        setListeners()
        setLoginButtonAnimation()
    }

    override fun onStop() {
        // The presenter is told before super.onStop, while the activity is still in its started
        // state.
        presenter.onStopCalled()
        super.onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Treats the action bar Up arrow as a back press and consumes the event; all other items
        // go to the default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Unlike the connection error, this also reveals the error icon and its surrounding layout.
     * The scroll is posted so it runs after the newly visible views are laid out, bringing the
     * message at the top into view.
     */
    override fun showLoginError() {
        textViewErrorMessage.text = getString(R.string.invalid_login)
        textViewErrorMessage.visibility = View.VISIBLE
        findViewById<View>(R.id.errorIcon).visibility = View.VISIBLE
        findViewById<View>(R.id.errorTextLayout).visibility = View.VISIBLE
        scrollViewLoginForm.post { scrollViewLoginForm.smoothScrollTo(0, 0) }
    }

    /**
     * Only the message text is made visible here, so the icon and error layout keep whatever
     * visibility they already had.
     */
    override fun showConnectionError() {
        textViewErrorMessage.text = getString(R.string.error_no_network_connection)
        textViewErrorMessage.visibility = View.VISIBLE
        scrollViewLoginForm.post { scrollViewLoginForm.smoothScrollTo(0, 0) }
    }

    /**
     * The broadcast goes out before finish, so local receivers learn of the login while this
     * screen is closing.
     */
    override fun sendSuccessBroadcast() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(AuthHelper.generateEventIntent(AuthHelper.AuthEventType.LOGIN_COMPLETED))
        finish()
    }

    override fun showUsernameWarning() {
        inputLayoutUsername.error = getString(R.string.error_field_required)
        editTextUsername.requestFocus()
    }

    override fun showPasswordWarning() {
        inputLayoutPassword.error = getString(R.string.error_field_required)
        editTextPassword.requestFocus()
    }

    /**
     * Hides the keyboard, removes the Up arrow and swaps the form for the progress bar;
     * hideLoading restores all three.
     */
    override fun showLoading() {
        hideKeyboard()
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        progressBarLoading.visibility = View.VISIBLE
        containerLayout.visibility = View.GONE
    }

    override fun hideLoading() {
        setDisplayHomeAsUpEnabled()
        progressBarLoading.visibility = View.GONE
        containerLayout.visibility = View.VISIBLE
    }

    override fun openRevealPrivacyPolicyPage() {
        startActivity(Intent(this, PrivacyPolicyActivity::class.java))
    }

    override fun openFleetPrivacyPolicyPage() {
        startActivity(SimpleWebViewActivity.newIntent(this, SimpleWebViewActivity.WebPageOption.FLEET_PRIVACY_POLICY))
    }

    override fun openTermsAndConditions() {
        startActivity(SimpleWebViewActivity.newIntent(this, SimpleWebViewActivity.WebPageOption.TERMS_AND_CONDITIONS))
    }

    override fun openForgotPasswordPage() {
        // The outcome returns to onActivityResult under FORGOT_PASSWORD_REQUEST_CODE.
        startActivityForResult(ForgotPasswordActivity.newIntent(this), FORGOT_PASSWORD_REQUEST_CODE)
    }

    override fun showForgotPassword() {
        textViewForgotPassword.visibility = View.VISIBLE
    }

    override fun hideForgotPassword() {
        textViewForgotPassword.visibility = View.GONE
    }

    override fun sendForgotPasswordBroadcast() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(AuthHelper.generateEventIntent(AuthHelper.AuthEventType.FORGOT_PASSWORD_CLICKED))
    }

    override fun navigateToPlatformSelectionPage() {
        // The scene-transition bundle animates the switch into the selection screen; its result
        // comes back under this request code.
        startActivityForResult(
                PlatformSelectionActivity.newIntent(this),
                PLATFORM_SELECTION_REQUEST_CODE,
                ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
    }

    override fun navigateToRegionSelectionPage() {
        startActivityForResult(
                RegionSelectionActivity.newIntent(this),
                REGION_SELECTION_REQUEST_CODE,
                ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
    }

    /**
     * Platform and region screens share one branch. Missing extras default to 0, so a result
     * carrying only regionId 3 yields onLocationSelected(0, 3). The custom code 2 is distinct from
     * RESULT_OK (-1) and RESULT_CANCELED (0) and routes to hasCredentialError; a cancel is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            PLATFORM_SELECTION_REQUEST_CODE, REGION_SELECTION_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val platformId = data.getIntExtra(PLATFORM_ID_KEY, 0)
                    val regionId = data.getIntExtra(REGION_ID_KEY, 0)
                    presenter.onLocationSelected(platformId, regionId)
                } else if (resultCode == LOCATION_SELECTION_ERROR) {
                    presenter.hasCredentialError()
                }
            }
            FORGOT_PASSWORD_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // getStringExtra returns null when the extra is absent, and that null is
                    // passed to the presenter unchanged.
                    val usernameResult = data.getStringExtra(USERNAME_FORGOT_PASSWORD_KEY)
                    presenter.onForgotPasswordResult(usernameResult)
                }
            }
            else -> {
                //No action needed
            }
        }
    }

    override fun showDebugViews() {
        findViewById<View>(R.id.textViewEnvironment).visibility = View.VISIBLE
        spinnerEnvironment.visibility = View.VISIBLE
    }

    override fun setUsername(username: String) {
        editTextUsername.setText(username)
    }

    override fun setPassword(password: String) {
        editTextPassword.setText(password)
    }

    /**
     * Spinner positions line up with list indexes because the names are mapped in the same order.
     * Android usually reports the initial selection at position 0 once the spinner is laid out, so
     * environmentSelected can fire without any user action. An empty list selects nothing and
     * triggers no callback.
     */
    override fun initEnvironmentSpinner(environments: List<VZCEnvironment>) {
        val environmentNames = environments.map { it.name }
        val spinnerAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, environmentNames)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerEnvironment.adapter = spinnerAdapter
        spinnerEnvironment.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                presenter.environmentSelected(environments[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    private fun initViews(localPreferences: LocalSharedPreferences) {
        textViewErrorMessage = findViewById(R.id.textViewErrorMessage)
        scrollViewLoginForm = findViewById(R.id.scrollViewLoginForm)
        inputLayoutUsername = findViewById(R.id.inputLayoutUsername)
        editTextUsername = findViewById(R.id.editTextUsername)
        inputLayoutPassword = findViewById(R.id.inputLayoutPassword)
        editTextPassword = findViewById(R.id.editTextPassword)
        progressBarLoading = findViewById(R.id.progressBarLoading)
        containerLayout = findViewById(R.id.containerLayout)
        textViewForgotPassword = findViewById(R.id.textViewForgotPassword)
        spinnerEnvironment = findViewById(R.id.spinnerEnvironment)
        buttonLogin = findViewById(R.id.buttonLogin)
        rootView = findViewById(R.id.rootView)
        setDisplayHomeAsUpEnabled()
        // Uses a logo stored in preferences when one exists and falls back to the bundled black
        // logo when it is null.
        val logoImage = localPreferences.loginScreenLogo ?: CommonUtils.getBitmap(this, R.drawable.logo_black)
        findViewById<ImageView>(R.id.imageViewLogoLogin).setImageBitmap(logoImage)
    }

    private fun initPresenter(localPreferences: LocalSharedPreferences) {
        // The presenter attaches itself to this view when constructed
        LoginPresenter(
                this,
                AuthHelper.authenticationController,
                localPreferences,
                AuthHelper.sessionPreferences,
                AuthHelper.userDiscoveryController
        )
    }

    private fun sendPageView() {
        AuthHelper.authAnalytics?.sendEvent(PAGEVIEW, mapOf(PAGE to PAGE_LOGIN))
    }

    private fun setListeners() {
        buttonLogin.setOnClickListener { attemptLogin() }
        // IME_NULL covers the Enter key on a hardware keyboard, and IME_ACTION_DONE covers the
        // soft keyboard's Done key. Returning true consumes the action; other actions fall through
        // to the default behaviour.
        editTextPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                attemptLogin()
                true
            } else {
                false
            }
        }
        editTextUsername.addTextChangedListener(InputLayoutTextWatcher(inputLayoutUsername))
        editTextPassword.addTextChangedListener(InputLayoutTextWatcher(inputLayoutPassword))
        findViewById<View>(R.id.privacyPolicy).setOnClickListener { presenter.privacyPolicyClicked() }
        findViewById<View>(R.id.textViewTermsAndConditions).setOnClickListener { presenter.termsAndConditionsClicked() }
        textViewForgotPassword.setOnClickListener { presenter.forgotPasswordClicked() }
    }

    /**
     * Compares the full window height with the height of this layout. The difference is
     * integer-divided by the content view's top offset plus its top padding. For example, a 2000
     * px window, a 1200 px layout and a 120 px offset give 800 / 120 = 6, which meets the
     * threshold and counts as keyboard open; a 200 px difference gives 1 and counts as closed.
     */
    private fun setLoginButtonAnimation() {
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rootViewHeight = rootView.rootView.height
            val contentViewHeight = rootView.height
            val heightDiff = rootViewHeight - contentViewHeight

            val contentView = window.findViewById<View>(android.R.id.content)
            val contentViewHeightWithPadding =
                    contentView.top + contentView.paddingTop

            // The zero check stops a division by zero before the content view has a top offset.
            if (contentViewHeightWithPadding > CONTENT_VIEW_HEIGHT_ZERO &&
                    heightDiff / contentViewHeightWithPadding >= RATIO_KEYBOARD_OPEN) {
                if (!keyboardOpen) {
                    keyboardOpen = true
                    // With the keyboard open, the button's margins shrink to 0 and it gets a flat
                    // background; when the keyboard closes, the margins return to 32 dp and the
                    // primary background comes back.
                    animateMargin(buttonLogin, 0)
                    buttonLogin.setBackgroundResource(R.drawable.flat_button_ripple)
                }
            } else if (keyboardOpen) {
                keyboardOpen = false
                animateMargin(buttonLogin, 32)
                buttonLogin.setBackgroundResource(R.drawable.primary_button_ripple)
            }
        }
    }

    private fun attemptLogin() {
        val username = editTextUsername.text.toString()
        val password = editTextPassword.text.toString()
        presenter.loginButtonClicked(username, password)
    }

    /**
     * Animates from the current start margin to the target, converted from dp to px, over 300 ms.
     * Each frame writes the same value to the left, right and bottom margins and requests a new
     * layout. The cast requires the view's parent to be a LinearLayout; any other layout params
     * throw a ClassCastException.
     */
    private fun animateMargin(view: View, target: Int) {
        val margin = CommonUtils.convertDpToPx(baseContext, target)
        val params = view.layoutParams as LinearLayout.LayoutParams
        val animator = ValueAnimator.ofInt(params.marginStart, margin.toInt())
        animator.addUpdateListener {
            params.leftMargin = animator.animatedValue as Int
            params.rightMargin = animator.animatedValue as Int
            params.bottomMargin = animator.animatedValue as Int
            view.requestLayout()
        }
        animator.duration = 300
        animator.start()
    }

    private fun hideKeyboard() {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, a new View stands in so the call still has a view to take a
        // window token from.
        val view = currentFocus ?: View(this)
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun setDisplayHomeAsUpEnabled() = supportActionBar?.setDisplayHomeAsUpEnabled(true)

    companion object {

        // The analytics event name and its parameter, sent once per onCreate.
        private const val PAGE_LOGIN = "Login"
        private const val PAGE = "Page"
        private const val PAGEVIEW = "Pageview"

        // These codes tell onActivityResult which screen a result came from.
        private const val PLATFORM_SELECTION_REQUEST_CODE = 10
        private const val REGION_SELECTION_REQUEST_CODE = 11
        private const val FORGOT_PASSWORD_REQUEST_CODE = 12

        // A result code the selection screens may return to report a credential problem instead of
        // a location.
        private const val LOCATION_SELECTION_ERROR = 2

        // Keyboard-open threshold for the integer ratio computed in the layout listener; see the
        // worked example in setLoginButtonAnimation.
        private const val RATIO_KEYBOARD_OPEN = 6
        private const val CONTENT_VIEW_HEIGHT_ZERO = 0

        // Intent extra keys read from the results of the selection and forgot-password screens.
        private const val PLATFORM_ID_KEY = "platformId"
        private const val REGION_ID_KEY = "regionId"
        private const val USERNAME_FORGOT_PASSWORD_KEY = "username"

        // FLAG_ACTIVITY_NEW_TASK lets this intent be started from a context that is not an
        // activity.
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        // Adding FLAG_ACTIVITY_CLEAR_TASK removes every activity already in the task, so the login
        // screen starts as its only activity.
        fun newIntentClearTask(context: Context): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtras(Bundle())
            return intent
        }
    }
}
