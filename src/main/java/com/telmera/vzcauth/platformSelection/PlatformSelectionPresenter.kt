/*
 * Turns platform screen events into updates on the shared UserDiscoveryController and navigation
 * calls on the view. The selected platform is stored on the controller, which then decides the
 * next step when Next is pressed.
 */
package com.telmera.vzcauth.platformSelection

import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.navigation.NavigationHelper
import com.telmera.vzcauth.userDiscovery.UserDiscoveryController

class PlatformSelectionPresenter(
	private val view: PlatformSelectionContract.View,
	private val userDiscoveryController: UserDiscoveryController
) : PlatformSelectionContract.Presenter {

	override fun created() {
		view.initializePlatforms(VZCPlatform.values())
	}

	override fun onActivityResult(platformId: Int) {
		view.selectPlatform(getPlatformIndex(platformId))
	}

	override fun platformSelected(selectedPlatform: VZCPlatform) {
		userDiscoveryController.platform = selectedPlatform
	}

	override fun findOutMoreClicked() {
		view.openFindOutMore()
	}

	override fun nextButtonClicked() {
		// Next does nothing until a platform has been selected.
		if (userDiscoveryController.platform == null) {
			return
		}

		// If the state is LOCATION_SELECTED but locationByPlatform is null, or the state is
		// anything else, the screen ends with an error.
		when (userDiscoveryController.nextStateAfterPlatformSelected()) {
			NavigationHelper.VZCAuthState.REGION_SELECTION -> view.openRegionSelection()
			NavigationHelper.VZCAuthState.LOCATION_SELECTED -> userDiscoveryController.locationByPlatform?.let {
				view.finishWithResultOk(it.platform.id(), it.region.id())
			} ?: view.finishWithResultError()
			else -> view.finishWithResultError()
		}
	}

	// Platform ids start at 1, spinner indexes at 0
	private fun getPlatformIndex(platformId: Int): Int {
		// Example: platform id 3 selects spinner row 2.
		return platformId - 1
	}

}
