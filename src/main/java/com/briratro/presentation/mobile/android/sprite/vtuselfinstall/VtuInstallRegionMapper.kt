/*
 * Converts regions from the app's region list and from the auth library into the self-install
 * library's VSIRegion values.
 */
package com.briratro.presentation.mobile.android.sprite.vtuselfinstall

import com.briratro.presentation.mobile.android.sprite.model.local.Region
import com.briratro.presentation.mobile.android.sprite.network.RegionData
import com.telmera.vtuinstall.access.VSIRegion
import com.telmera.vzcauth.data.VZCRegion

object VtuInstallRegionMapper {

  fun indexFromCakeSliceRegion(cakeSliceIndex: Int): Int {
    // The index must be valid for RegionData.getRegions(), and the key must name a RegionData.Key
    // constant, or valueOf throws. Example: EU_LIVE maps to Europe, which is at index 4 in
    // getVtuInstallRegions(). PERFORMANCE maps to Performance, which that list lacks, so the
    // result is -1.
    val region: Region = RegionData.getRegions()[cakeSliceIndex] as Region
    val vsiRegion = fromCakeSliceRegion(RegionData.Key.valueOf(region.key))
    return getVtuInstallRegions().indexOf(vsiRegion)
  }

  fun fromCakeSliceRegion(cakeSliceIndex: RegionData.Key): VSIRegion {
    return when (cakeSliceIndex) {
      RegionData.Key.LOCAL -> VSIRegion.Development
      RegionData.Key.US_LIVE -> VSIRegion.UnitedStates
      RegionData.Key.US_STAGING -> VSIRegion.UnitedStatesStage
      RegionData.Key.US_TEST -> VSIRegion.UnitedStatesTest
      RegionData.Key.EU_LIVE -> VSIRegion.Europe
      RegionData.Key.AP_LIVE -> VSIRegion.UnitedStates
      RegionData.Key.EU_STAGING -> VSIRegion.EuropeStage
      RegionData.Key.EU_TEST -> VSIRegion.EuropeTest
      RegionData.Key.DEV -> VSIRegion.Development
      RegionData.Key.PERFORMANCE -> VSIRegion.Performance
    }
  }

  fun fromVzcAuthRegion(vzcRegion: VZCRegion): VSIRegion {
    // Any region other than NorthAmerica and Europe maps to Development.
    return when (vzcRegion) {
      VZCRegion.NorthAmerica -> VSIRegion.UnitedStates
      VZCRegion.Europe -> VSIRegion.Europe
      else -> VSIRegion.Development
    }
  }
}
