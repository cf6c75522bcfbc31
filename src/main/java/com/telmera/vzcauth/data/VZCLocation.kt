package com.telmera.vzcauth.data

/**
 * One place a user can sign in: a platform in a region of an environment, with the hosts that
 * serve it.
 */
data class VZCLocation(
    val platform: VZCPlatform,
    val region: VZCRegion,
    val environment: VZCEnvironment,
    val regionConfig: RegionConfig
)
