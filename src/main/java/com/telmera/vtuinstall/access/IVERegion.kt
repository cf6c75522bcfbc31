package com.telmera.vtuinstall.access

/**
 * A backend region: the base URLs the module's API clients are built on.
 */
interface IVERegion {
    val cmdApiBaseUrl: String
    val deviceInstallBaseUrl: String
}
