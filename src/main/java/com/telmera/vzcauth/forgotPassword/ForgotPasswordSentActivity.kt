/*
 * Shows confirmation that a reset email was sent. Its one button returns RESULT_OK and closes, so
 * an activity that started it for a result can go back to login.
 */
package com.telmera.vzcauth.forgotPassword

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.telmera.vzcauth.R

class ForgotPasswordSentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password_sent)
        findViewById<View>(R.id.buttonResetBack).setOnClickListener { backToLoginPage() }
    }

    private fun backToLoginPage() {
        // RESULT_OK tells the caller the user chose to return to login.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ForgotPasswordSentActivity::class.java)
        }
    }
}
