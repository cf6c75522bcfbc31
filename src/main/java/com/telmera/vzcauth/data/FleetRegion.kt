/*
 * Fleet hosts for each production region, where the token service and the account API sit on
 * separate bases.
 */
package com.telmera.vzcauth.data

enum class FleetRegion(private val authUrl: String, private val apiUrl: String) : RegionConfig {
    NorthAmericaProduction("https://fleet.us.auth-service.example", "https://fleet-api.us.auth-service.example"),
    EuropeProduction("https://fleet.eu.auth-service.example", "https://fleet-api.eu.auth-service.example");

    override fun authBaseUrl() = authUrl
    override fun apiBaseUrl() = apiUrl
}
