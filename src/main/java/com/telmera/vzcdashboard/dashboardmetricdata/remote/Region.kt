/*
 * Declares an annotation kept at runtime so reflection can read it; its companion holds eight
 * string constants, each equal to its own name.
 */
package com.telmera.vzcdashboard.dashboardmetricdata.remote

@Retention(AnnotationRetention.RUNTIME)
annotation class Region {
    companion object {
        const val US_LIVE = "US_LIVE"
        const val US_STAGE = "US_STAGE"
        const val US_TEST = "US_TEST"
        const val EU_LIVE = "EU_LIVE"
        const val EU_STAGE = "EU_STAGE"
        const val EU_TEST = "EU_TEST"
        const val AP_LIVE = "AP_LIVE"
        const val DEV = "DEV"
    }
}
