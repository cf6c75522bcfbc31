/*
 * The login page's contract: LoginPresenter implements Presenter and drives a View that shows
 * warnings, loading, pages and broadcasts. The view passes clicks and selection-page results in
 * through Presenter, and its presenter property ties the two together.
 */
package com.telmera.vzcauth.login

import com.telmera.vzcauth.data.VZCEnvironment

interface LoginContract {
    interface View {
        /**
         * The presenter sets it when constructed.
         */
        var presenter: Presenter

        fun showLoginError()
        fun showConnectionError()
        fun sendSuccessBroadcast()
        fun showUsernameWarning()
        fun showPasswordWarning()
        fun showLoading()
        fun hideLoading()
        fun openRevealPrivacyPolicyPage()
        fun openFleetPrivacyPolicyPage()
        fun openTermsAndConditions()
        fun openForgotPasswordPage()
        fun showForgotPassword()
        fun hideForgotPassword()
        fun sendForgotPasswordBroadcast()
        fun navigateToPlatformSelectionPage()
        fun navigateToRegionSelectionPage()
        fun showDebugViews()
        fun setUsername(username: String)
        fun setPassword(password: String)
        fun initEnvironmentSpinner(environments: List<VZCEnvironment>)
    }

    interface Presenter {
        fun onCreate()
        fun onStopCalled()
        fun loginButtonClicked(username: String, password: String)
        /**
         * The ids come from VZCPlatform.id() and VZCRegion.id(), both ordinal + 1.
         */
        fun onLocationSelected(platformId: Int, regionId: Int)
        fun hasCredentialError()
        /**
         * A null username leaves the field unchanged.
         */
        fun onForgotPasswordResult(username: String?)
        fun environmentSelected(environment: VZCEnvironment)
        fun privacyPolicyClicked()
        fun termsAndConditionsClicked()
        fun forgotPasswordClicked()
    }
}
