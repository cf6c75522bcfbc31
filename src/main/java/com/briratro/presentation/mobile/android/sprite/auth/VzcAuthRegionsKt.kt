/*
 * Lists the regions and the platform locations that authentication can target.
 * getRegionListForAuth returns the two regions. getAvailableLocation pairs each region with both
 * platforms, all in production, which gives four locations.
 */
@file:JvmName("VzcAuthRegionsKt")

package com.briratro.presentation.mobile.android.sprite.auth

import com.telmera.vzcauth.data.FleetRegion
import com.telmera.vzcauth.data.RevealRegion
import com.telmera.vzcauth.data.VZCEnvironment
import com.telmera.vzcauth.data.VZCLocation
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.data.VZCRegion

/**
 * The order is North America first, then Europe.
 */
fun getRegionListForAuth() = listOf(VZCRegion.NorthAmerica, VZCRegion.Europe)

/**
 * Builds a new list on each call. The fourth, positional argument is a platform-specific region:
 * RevealRegion for REVEAL entries and FleetRegion for FLEET entries.
 */
fun getAvailableLocation(): List<VZCLocation> {
    return listOf(
        VZCLocation(
            platform = VZCPlatform.REVEAL,
            region = VZCRegion.NorthAmerica,
            environment = VZCEnvironment.Production,
            RevealRegion.UnitedStates
        ),
        VZCLocation(
            platform = VZCPlatform.REVEAL,
            region = VZCRegion.Europe,
            environment = VZCEnvironment.Production,
            RevealRegion.Europe
        ),
        VZCLocation(
            platform = VZCPlatform.FLEET,
            region = VZCRegion.NorthAmerica,
            environment = VZCEnvironment.Production,
            FleetRegion.NorthAmericaProduction
        ),
        VZCLocation(
            platform = VZCPlatform.FLEET,
            region = VZCRegion.Europe,
            environment = VZCEnvironment.Production,
            FleetRegion.EuropeProduction
        )
    )
}
