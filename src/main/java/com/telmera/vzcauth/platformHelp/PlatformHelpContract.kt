/*
 * Links the help screen to a presenter that handles its two platform taps.
 */
package com.telmera.vzcauth.platformHelp

interface PlatformHelpContract {

	interface View {
		fun finishWithResultOk(platformId: Int)
	}

	interface Presenter {

		fun fleetPlatformClicked()

		fun revealPlatformClicked()

	}

}
