/*
 * Entry screen of the sign-in flow: a looping background video, a logo, a description and an
 * optional demo link. Button taps go to InitialPresenter, which calls back to open login or
 * platform selection or to broadcast a demo event. Values from the launch intent are saved to
 * local shared preferences, so a later launch without them reuses the last ones. The video is
 * prepared in onStart, started in onResume and stopped in onStop, so it restarts each time the
 * screen becomes visible.
 */
package com.telmera.vzcauth.initial

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.telmera.vzcauth.AuthHelper
import com.telmera.vzcauth.R
import com.telmera.vzcauth.login.LoginActivity
import com.telmera.vzcauth.platformSelection.PlatformSelectionActivity
import com.telmera.vzcauth.preferences.LocalPreferenceProvider
import com.telmera.vzcauth.preferences.LocalSharedPreferences
import com.telmera.vzcauth.utils.CommonUtils

open class InitialActivity : Activity(), InitialContract.View {

    /**
     * Assigned in onCreate; using it earlier throws, as with any lateinit property.
     */
    override lateinit var presenter: InitialPresenter
    private lateinit var localSharedPreferences: LocalPreferenceProvider

    private var showDemoButton: Boolean = false
    private lateinit var textViewTryDemo: TextView
    private lateinit var videoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vzc_activity_initial)
        videoView = findViewById(R.id.videoView)
        textViewTryDemo = findViewById(R.id.textViewTryDemo)
        localSharedPreferences = LocalSharedPreferences(this)
        presenter = InitialPresenter(this)

        // getBoolean returns false for a missing key once extras exist, so the stored value is
        // used only when the intent has no extras at all; an intent carrying only a logo gives
        // false.
        showDemoButton = intent?.extras?.getBoolean(SHOW_DEMO_BUTTON)
            ?: localSharedPreferences.showTryDemo

        // Saved so a launch without extras keeps the same demo setting.
        localSharedPreferences.showTryDemo = showDemoButton
        val visibility = if (showDemoButton) View.VISIBLE else View.GONE

        findViewById<View>(R.id.textViewDemoMessage).visibility = visibility

        textViewTryDemo.visibility = visibility

        // Logo order is intent extra, then stored logo, then the bundled white logo; the result is
        // saved for the next launch.
        val logo = intent?.extras?.getParcelable<Bitmap>(INITIAL_SCREEN_LOGO)
            ?: localSharedPreferences.initialScreenLogo
            ?: CommonUtils.getBitmap(this, R.drawable.logo_white)

        findViewById<ImageView>(R.id.imageViewLogo).setImageBitmap(logo)
        localSharedPreferences.initialScreenLogo = logo

        findViewById<TextView>(R.id.textViewDescription).text =
            resources.getString(R.string.initial_description)
        // The description always comes from string resources and is stored with the other screen
        // settings.
        localSharedPreferences.initialScreenDescription =
            resources.getString(R.string.initial_description)
        setListeners()
    }

    override fun onStart() {
        super.onStart()
        // Prepared here because onStop stops playback, so returning to the screen needs a fresh
        // setup.
        initializePlayer()
    }

    override fun onResume() {
        super.onResume()
        // Also started in the prepared listener, which covers the case where the video was not yet
        // loaded at this point.
        videoView.start()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun navigateToLoginPage() {
        startActivity(
            LoginActivity.newIntent(this),
            ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
        )
    }

    override fun navigateToPlatformSelectionPage() {
        startActivity(
            PlatformSelectionActivity.newIntent(this),
            ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
        )
    }

    override fun sendDemoBroadcast() {
        val broadcastManager = LocalBroadcastManager.getInstance(this)
        val eventIntent = AuthHelper.generateEventIntent(AuthHelper.AuthEventType.DEMO_BUTTON_CLICKED)
        broadcastManager.sendBroadcast(eventIntent)
    }

    private fun setListeners() {
        findViewById<View>(R.id.buttonLogin).setOnClickListener {
            presenter.onLoginButtonClick()
        }

        textViewTryDemo.setOnClickListener {
            presenter.onDemoButtonClick()
        }
    }

    private fun getMedia(mediaName: Int): Uri {
        return Uri.parse("android.resource://$packageName/$mediaName")
    }

    private fun releasePlayer() {
        videoView.stopPlayback()
    }

    private fun initializePlayer() {
        val uri = getMedia(R.raw.vzc_background_video)
        videoView.setVideoURI(uri)
        videoView.requestFocus()
        videoView.setOnPreparedListener { mp: MediaPlayer ->
            mp.isLooping = true
            mp.start()
        }
        // Returning true marks the error handled, so VideoView shows no error dialog and the
        // screen stays usable without video.
        videoView.setOnErrorListener { _, _, _ -> true }
    }

    companion object {
        const val SHOW_DEMO_BUTTON = "showDemoButton"
        const val INITIAL_SCREEN_LOGO = "initialScreenLogo"
        const val INITIAL_SCREEN_TITLE = "initialScreenTitle"
        const val INITIAL_SCREEN_DESCRIPTION = "initialScreenDescription"

        /**
         * Starts the screen as the root of a new task and clears the old one, so back does not
         * return to earlier screens. The boolean is always put, so onCreate uses it over the
         * stored value. A null logo falls back to the stored one.
         */
        fun newIntentClearTask(
            context: Context,
            showDemoButton: Boolean = false,
            initialScreenLogo: Bitmap? = null,
            initialScreenText: String? = null,
            initialScreenDescription: String? = null
        ): Intent {
            return Intent(context, InitialActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                val bundle = Bundle()
                bundle.putBoolean(SHOW_DEMO_BUTTON, showDemoButton)
                bundle.putParcelable(INITIAL_SCREEN_LOGO, initialScreenLogo)
                bundle.putString(INITIAL_SCREEN_TITLE, initialScreenText)
                bundle.putString(INITIAL_SCREEN_DESCRIPTION, initialScreenDescription)
                putExtras(bundle)
            }
        }
    }
}
