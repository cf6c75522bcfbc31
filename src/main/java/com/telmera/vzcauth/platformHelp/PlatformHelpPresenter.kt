/*
 * Finishes the platform help page with the chosen platform's id: FLEET gives 2, REVEAL gives 1.
 */
package com.telmera.vzcauth.platformHelp

import com.telmera.vzcauth.data.VZCPlatform

class PlatformHelpPresenter(private val view: PlatformHelpContract.View) : PlatformHelpContract.Presenter {

    override fun fleetPlatformClicked() {
        view.finishWithResultOk(VZCPlatform.FLEET.id())
    }

    override fun revealPlatformClicked() {
        view.finishWithResultOk(VZCPlatform.REVEAL.id())
    }
}
