/*
 * Actions the start page's presenter asks its view to carry out.
 */
package com.telmera.vzcauth.initial

interface InitialContract {
    interface View {
        var presenter: InitialPresenter

        fun navigateToLoginPage()
        fun navigateToPlatformSelectionPage()
        fun sendDemoBroadcast()
    }
}
