/*
 * Splits platform selection into a presenter that decides and a view that shows platforms, opens
 * the help and region screens, and finishes with a result.
 */
package com.telmera.vzcauth.platformSelection

import com.telmera.vzcauth.data.VZCPlatform

interface PlatformSelectionContract {

	interface View {

		fun initializePlatforms(platforms: Array<VZCPlatform>)

		fun openFindOutMore()

		fun selectPlatform(index: Int)

		fun openRegionSelection()

		fun finishWithResultOk(platformId: Int, regionId: Int)

		fun finishWithResultError()

	}

	interface Presenter {

		fun created()

		fun platformSelected(selectedPlatform: VZCPlatform)

		fun findOutMoreClicked()

		fun onActivityResult(platformId: Int)

		fun nextButtonClicked()

	}

}
