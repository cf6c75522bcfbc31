/*
 * Holds the server regions the app can choose from and turns a chosen list position into an
 * authentication location. init must run first: it reads the DEV_REGIONS resource flag and records
 * it. When the flag is set, init puts seven non-production entries ahead of the three live ones.
 * getLocation reads the same flag to pick which enum to index, so a position taken from getRegions
 * maps back to the matching entry.
 */
package com.briratro.presentation.mobile.android.sprite.network

import android.content.Context
import com.briratro.presentation.mobile.android.sprite.R
import com.briratro.presentation.mobile.android.sprite.model.local.Region
import com.telmera.vzcauth.data.RevealRegion
import com.telmera.vzcauth.data.VZCEnvironment
import com.telmera.vzcauth.data.VZCLocation
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.data.VZCRegion

object RegionData {
    /**
     * init replaces this list rather than clearing it; it stays empty until init runs.
     */
    private var regions: MutableList<Region> = mutableListOf()
    /**
     * Stays false until init runs, so an earlier getLocation call uses the production-only
     * mapping.
     */
    private var isDebug: Boolean = false

    @JvmStatic
    fun getRegions(): List<Region> {
        return regions
    }

    @JvmStatic
    fun init(context: Context) {
        regions = ArrayList()
        isDebug = context.resources.getBoolean(R.bool.DEV_REGIONS)

        // Debug entries go first, which puts them at positions 0 to 6 and shifts the live entries
        // to 7 to 9.
        if (isDebug) {
            regions.add(Region("DEV", "http://ms.dev.development.tracksvc.example:6856", "http://ms.dev.development.tracksvc.example:6856"))
            regions.add(Region("EU_TEST", "http://ms.test.eu.development.tracksvc.example:6856", "http://ms.test.eu.development.tracksvc.example:6856", "http://ms.test.eu.development.tracksvc.example"))
            regions.add(Region("US_TEST", "https://ms.test.us.development.tracksvc.example", "https://ms.test.us.development.tracksvc.example", "http://ms.test.us.development.tracksvc.example"))
            regions.add(Region("US_STAGING", "https://ms.stage.us.tracksvc.example", "https://ms.stage.us.tracksvc.example", "https://reveal.stage.us.tracksvc.example"))
            regions.add(Region("EU_STAGING", "https://ms.stage.eu.tracksvc.example/", "https://ms.stage.eu.tracksvc.example/", "https://reveal.stage.eu.tracksvc.example"))
            regions.add(Region("PERFORMANCE", "http://ms.l1.us.development.tracksvc.example", "http://ms.l1.us.development.tracksvc.example", "http://ms.l1.us.development.tracksvc.example"))
            // This machine: the servers' stand-ins, at the address the "local.server" setting names.
            val local = System.getProperty("local.server", "http://127.0.0.1:60000")
            regions.add(Region("LOCAL", local, local, local))
        }

        // The live entries are always added; when the flag is off they sit at positions 0 to 2.
        regions.add(Region("EU_LIVE", "https://ms.eu.tracksvc.example", "https://ms.eu.tracksvc.example", "https://reveal.eu.tracksvc.example"))
        regions.add(Region("AP_LIVE", "https://ms.us.tracksvc.example", "https://ms.us.tracksvc.example", "https://reveal.us.tracksvc.example"))
        regions.add(Region("US_LIVE", "https://ms.us.tracksvc.example", "https://ms.us.tracksvc.example", "https://reveal.us.tracksvc.example"))
    }

    /**
     * The index must come from the list built by the same init. With the flag set, index 7 is
     * Key.EU_LIVE and gives the European production location; with it off, index 0 is
     * RegionKey.EU_LIVE and gives the same result. An index past the chosen enum's size throws
     * ArrayIndexOutOfBoundsException.
     */
    fun getLocation(index: Int): VZCLocation {
        return if (isDebug) getLocationFromIndex(index) else getProductionOnlyRegion(index)
    }

    private fun getProductionOnlyRegion(index: Int): VZCLocation {
        // RegionKey order must match the three live entries in init.
        return when (RegionKey.values()[index]) {
            RegionKey.EU_LIVE -> VZCLocation(VZCPlatform.REVEAL, VZCRegion.Europe, VZCEnvironment.Production, RevealRegion.Europe)
            // AP_LIVE resolves to the North American location, matching its use of the US_LIVE
            // endpoints in init.
            RegionKey.AP_LIVE, RegionKey.US_LIVE -> VZCLocation(VZCPlatform.REVEAL, VZCRegion.NorthAmerica, VZCEnvironment.Production, RevealRegion.UnitedStates)
        }
    }

    private fun getLocationFromIndex(index: Int): VZCLocation {
        // Key order must mirror the full debug list in init, position for position.
        return when (Key.values()[index]) {
            Key.DEV -> VZCLocation(VZCPlatform.REVEAL, VZCRegion.Europe, VZCEnvironment.Development, RevealRegion.EuropeTest)
            Key.EU_TEST -> VZCLocation(VZCPlatform.REVEAL, VZCRegion.Europe, VZCEnvironment.Test, RevealRegion.EuropeTest)
            Key.US_TEST -> VZCLocation(VZCPlatform.REVEAL, VZCRegion.NorthAmerica, VZCEnvironment.Test, RevealRegion.UnitedStatesTest)
            Key.US_STAGING -> VZCLocation(VZCPlatform.REVEAL, VZCRegion.NorthAmerica, VZCEnvironment.Staging, RevealRegion.UnitedStatesStage)
            Key.EU_STAGING -> VZCLocation(VZCPlatform.REVEAL, VZCRegion.Europe, VZCEnvironment.Staging, RevealRegion.EuropeStage)
            Key.PERFORMANCE -> VZCLocation(VZCPlatform.REVEAL, VZCRegion.Europe, VZCEnvironment.Test, RevealRegion.EuropeTest)
            // LOCAL gets the European production location.
            Key.LOCAL, Key.EU_LIVE -> VZCLocation(VZCPlatform.REVEAL, VZCRegion.Europe, VZCEnvironment.Production, RevealRegion.Europe)
            Key.AP_LIVE, Key.US_LIVE -> VZCLocation(VZCPlatform.REVEAL, VZCRegion.NorthAmerica, VZCEnvironment.Production, RevealRegion.UnitedStates)
        }
    }

    enum class Key {
        DEV,
        EU_TEST,
        US_TEST,
        US_STAGING,
        EU_STAGING,
        PERFORMANCE,
        LOCAL,
        EU_LIVE,
        AP_LIVE,
        US_LIVE
    }

    enum class RegionKey {
        EU_LIVE,
        AP_LIVE,
        US_LIVE
    }
}
