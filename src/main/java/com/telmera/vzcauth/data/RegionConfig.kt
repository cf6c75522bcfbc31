package com.telmera.vzcauth.data

/**
 * Where a location's services live: the token service (authBaseUrl) and the account API that
 * serves the forgot-password request (apiBaseUrl).
 */
interface RegionConfig {
    fun authBaseUrl(): String
    fun apiBaseUrl(): String
}
