package com.telmera.vzcauth.data

/**
 * Reveal hosts: the token service also answers the account calls, so both bases are the same.
 */
enum class RevealRegion(private val url: String) : RegionConfig {
    UnitedStates(EnvironmentUrl.AUTHENTICATION_US_URL),
    Europe(EnvironmentUrl.AUTHENTICATION_EU_URL),
    EuropeTest(EnvironmentUrl.AUTHENTICATION_TEST_EU),
    UnitedStatesTest(EnvironmentUrl.AUTHENTICATION_TEST_US),
    UnitedStatesStage(EnvironmentUrl.AUTHENTICATION_STAGE_US),
    EuropeStage(EnvironmentUrl.AUTHENTICATION_STAGE_EU);

    override fun authBaseUrl() = url
    override fun apiBaseUrl() = url
}
