/*
 * Turns start-page button clicks into view navigation or the demo broadcast.
 */
package com.telmera.vzcauth.initial

class InitialPresenter(private val view: InitialContract.View) {

    fun onLoginButtonClick() {
        view.navigateToLoginPage()
    }

    fun onDemoButtonClick() {
        view.sendDemoBroadcast()
    }
}
