/*
 * Runs the forgot-password screen as the View side of ForgotPasswordContract and leaves every
 * decision to the presenter. The typed username goes to presenter.resetButtonClicked from either
 * the reset button or the keyboard's Done action. The presenter then drives the screen back
 * through the loading, error and navigation methods. The platform, region and confirmation screens
 * are all started for a result. onActivityResult turns the selection results into presenter calls,
 * and after the confirmation screen it returns the username to this activity's caller and
 * finishes.
 */
package com.telmera.vzcauth.forgotPassword

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputLayout
import com.telmera.vzcauth.AuthHelper
import com.telmera.vzcauth.R
import com.telmera.vzcauth.platformSelection.PlatformSelectionActivity
import com.telmera.vzcauth.preferences.LocalSharedPreferences
import com.telmera.vzcauth.regionSelection.RegionSelectionActivity

/**
 * All lateinit view fields are assigned in onCreate, so none of the View methods may run before
 * onCreate completes.
 */
class ForgotPasswordActivity : AppCompatActivity(), ForgotPasswordContract.View {

    private lateinit var errorTextLayout: View
    private lateinit var errorIcon: View
    private lateinit var scrollViewForgotPasswordForm: ScrollView
    private lateinit var textViewErrorMessage: TextView
    private lateinit var containerLayout: View
    private lateinit var progressBarLoading: View
    /**
     * Typed as TextView even though the layout view is an EditText, which lets setUsername assign
     * a String directly through the text property.
     */
    private lateinit var editTextUsername: TextView

    override lateinit var presenter: ForgotPasswordContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        progressBarLoading = findViewById(R.id.progressBarLoading)
        containerLayout = findViewById(R.id.containerLayout)
        textViewErrorMessage = findViewById(R.id.textViewErrorMessage)
        scrollViewForgotPasswordForm = findViewById(R.id.scrollViewForgotPasswordForm)
        errorIcon = findViewById(R.id.errorIcon)
        errorTextLayout = findViewById(R.id.errorTextLayout)
        editTextUsername = findViewById(R.id.editTextUsername)
        // Up navigation starts enabled. showLoading disables it and hideLoading re-enables it, so
        // the user cannot leave through the action bar while a request is running.
        setDisplayHomeAsUpEnabled()

        // The presenter attaches itself to this view when constructed
        ForgotPasswordPresenter(
                this,
                AuthHelper.forgotPasswordController,
                LocalSharedPreferences(this),
                AuthHelper.sessionPreferences,
                AuthHelper.userDiscoveryController
        )

        // The button and the Done action both go through attemptResetPassword, so any validation
        // change belongs in the presenter and not here.
        findViewById<View>(R.id.buttonResetLink)
                .setOnClickListener { attemptResetPassword() }

        findViewById<EditText>(R.id.editTextUsername)
                .setOnEditorActionListener { _, id, _ ->
                    if (id == EditorInfo.IME_ACTION_DONE) {
                        // Returning true consumes the Done action so the keyboard does not also
                        // apply its default handling.
                        attemptResetPassword()
                        return@setOnEditorActionListener true
                    }
                    // Any other action, such as Next, is left to the default editor behaviour.
                    false
                }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Up behaves like Back, and no result is set on that path, so the caller receives the
            // default canceled result.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun showLoading() {
        // The keyboard is hidden first because the focused field is about to disappear along with
        // containerLayout.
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

    override fun showConnectionError() {
        textViewErrorMessage.text = getString(R.string.error_no_network_connection)
        textViewErrorMessage.visibility = View.VISIBLE
        // Posting defers the scroll until the layout pass that makes the message visible has run,
        // so the scroll to the top of the form actually shows it. Unlike the other two error
        // methods, this one leaves errorIcon and errorTextLayout unchanged.
        scrollViewForgotPasswordForm.post {
            scrollViewForgotPasswordForm.smoothScrollTo(0, 0)
        }
    }

    override fun showForgotPasswordError() {
        textViewErrorMessage.text = getString(R.string.invalid_login)
        textViewErrorMessage.visibility = View.VISIBLE
        errorIcon.visibility = View.VISIBLE
        errorTextLayout.visibility = View.VISIBLE
    }

    override fun showInvalidEmailMessage() {
        textViewErrorMessage.text =
                getString(R.string.error_email_format)
        textViewErrorMessage.visibility = View.VISIBLE
        errorIcon.visibility = View.VISIBLE
        errorTextLayout.visibility = View.VISIBLE
    }

    override fun setUsername(username: String) {
        editTextUsername.text = username
    }

    override fun openForgotPasswordSentPage() {
        startActivityForResult(
                ForgotPasswordSentActivity.newIntent(this),
                FORGOT_PASSWORD_REQUEST_CODE
        )
    }

    private fun attemptResetPassword() {
        // The text is sent exactly as typed, and the controller rejects blank input.
        val username = editTextUsername.text.toString()
        presenter.resetButtonClicked(username)
    }

    private fun hideKeyboard() {
        val imm: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
                (currentFocus ?: View(this)).windowToken, 0
        )
    }

    /**
     * The safe call yields Unit? and the result is ignored, so a missing action bar makes this a
     * no-op.
     */
    private fun setDisplayHomeAsUpEnabled() =
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

    override fun showUsernameWarning() {
        val inputLayoutUserName = findViewById<TextInputLayout>(R.id.inputLayoutUsername)
        // The required-field error is attached to the TextInputLayout, and focus moves there so
        // the user sees it.
        inputLayoutUserName.error = getString(R.string.error_field_required)
        inputLayoutUserName.requestFocus()
    }

    override fun navigateToPlatformSelectionPage() {
        val intent = PlatformSelectionActivity.newIntent(this)
        // The scene-transition bundle animates the switch to the selection screen.
        startActivityForResult(
                intent, PLATFORM_SELECTION_REQUEST_CODE,
                ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
        )
    }

    override fun navigateToRegionSelectionPage() {
        val intent = RegionSelectionActivity.newIntent(this)
        startActivityForResult(
                intent, REGION_SELECTION_REQUEST_CODE,
                ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Both selection screens share one handler. Missing extras default to 0, so a result
            // carrying only regionId=3 calls onLocationSelected(0, 3). RESULT_OK with a null
            // intent reaches no presenter call.
            PLATFORM_SELECTION_REQUEST_CODE, REGION_SELECTION_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> data?.let {
                        val platformId = data.getIntExtra(PLATFORM_ID_KEY, 0)
                        val regionId = data.getIntExtra(REGION_ID_KEY, 0)
                        presenter.onLocationSelected(platformId, regionId)
                    }
                    // The custom code 2 does not collide with RESULT_OK (-1) or RESULT_CANCELED
                    // (0). Canceled and any other code fall through to onUnexpectedActivityResult.
                    LOCATION_SELECTION_ERROR -> presenter.onLocationSelectionError()
                    else -> presenter.onUnexpectedActivityResult()
                }
            }
            FORGOT_PASSWORD_REQUEST_CODE -> {
                // Only a successful confirmation passes the username back under the "username"
                // key. Otherwise the caller gets the default canceled result.
                if (resultCode == Activity.RESULT_OK) {
                    val intent = Intent()
                    intent.putExtra(
                            USERNAME_FORGOT_PASSWORD_KEY,
                            editTextUsername.text.toString()
                    )
                    setResult(Activity.RESULT_OK, intent)
                }
                // The activity finishes whatever result the confirmation screen returned.
                finish()
            }
            else -> {
                // Unknown requestCode received - do nothing
            }
        }
    }

    /**
     * Request codes 10 to 12 must stay distinct for onActivityResult to route results. The extra
     * keys must match what the child screens and the caller use.
     */
    companion object {
        private const val PLATFORM_ID_KEY = "platformId"
        private const val REGION_ID_KEY = "regionId"
        private const val PLATFORM_SELECTION_REQUEST_CODE = 10
        private const val REGION_SELECTION_REQUEST_CODE = 11
        private const val LOCATION_SELECTION_ERROR = 2
        private const val USERNAME_FORGOT_PASSWORD_KEY = "username"
        private const val FORGOT_PASSWORD_REQUEST_CODE = 12

        fun newIntent(context: Context) = Intent(context, ForgotPasswordActivity::class.java)
    }
}
