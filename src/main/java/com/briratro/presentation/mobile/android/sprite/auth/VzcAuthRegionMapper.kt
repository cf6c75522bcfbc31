package com.briratro.presentation.mobile.android.sprite.auth

import com.briratro.presentation.mobile.android.sprite.network.RegionData
import com.telmera.vzcauth.data.VZCRegion

/**
 * Maps Cake slice regions to VZC Auth regions.
 */
object VzcAuthRegionMapper {

    /**
     * Converts "region" list index to vzcAuth library region list index
     *      convert from key to VZCRegion to get correct index.
     */
    fun indexFromCakeSliceRegion(cakeSliceIndex: Int): Int {
        // An index outside RegionData.regions, or a key that names no Key constant, throws here
        // instead of returning a fallback.
        val region = fromCakeSliceRegion(
            RegionData.Key.valueOf(
                RegionData.getRegions()[cakeSliceIndex].key
            )
        )

        // Yields -1 when the mapped region is absent from regionListForAuth. AP_LIVE and US_LIVE
        // give the same index.
        return getRegionListForAuth().indexOf(region)
    }

    fun fromCakeSliceRegion(cakeSliceIndex: RegionData.Key): VZCRegion {
        // No else branch, so a new Key constant fails to compile until it is mapped.
        return when (cakeSliceIndex) {
            RegionData.Key.DEV-> VZCRegion.Development
            RegionData.Key.EU_LIVE -> VZCRegion.Europe
            RegionData.Key.EU_TEST -> VZCRegion.EuropeTest
            RegionData.Key.US_LIVE -> VZCRegion.NorthAmerica
            RegionData.Key.US_TEST -> VZCRegion.UnitedStatesTest
            RegionData.Key.US_STAGING -> VZCRegion.UnitedStatesStage
            RegionData.Key.AP_LIVE -> VZCRegion.NorthAmerica
            RegionData.Key.EU_STAGING -> VZCRegion.EuropeStage
            RegionData.Key.PERFORMANCE -> VZCRegion.Performance
            RegionData.Key.LOCAL -> VZCRegion.Europe // same as eu_live
        }
    }
}
