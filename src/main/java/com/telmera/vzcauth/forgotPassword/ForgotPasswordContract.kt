/*
 * Defines the two halves of the forgot-password screen: View exposes display and navigation
 * commands, and Presenter receives user actions and forwarded activity results.
 */
package com.telmera.vzcauth.forgotPassword

interface ForgotPasswordContract {
    interface View {
        var presenter: Presenter

        fun showLoading()
        fun hideLoading()
        fun showConnectionError()
        fun showForgotPasswordError()
        fun showInvalidEmailMessage()
        fun showUsernameWarning()
        fun setUsername(username: String)
        fun openForgotPasswordSentPage()
        fun navigateToPlatformSelectionPage()
        fun navigateToRegionSelectionPage()
    }

    interface Presenter {
        fun resetButtonClicked(username: String)
        fun onLocationSelectionError()
        /**
         * Either id arrives as 0 when the result intent did not carry that extra.
         */
        fun onLocationSelected(
                platformId: Int,
                regionId: Int
        )

        fun onUnexpectedActivityResult()
    }
}
