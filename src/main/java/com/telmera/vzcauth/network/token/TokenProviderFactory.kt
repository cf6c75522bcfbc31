package com.telmera.vzcauth.network.token

import com.telmera.vzcauth.data.VZCPlatform

/**
 * TokenProviderFactory is a factory class to create a [TokenProvider] based on the [platform].
 */
object TokenProviderFactory {
    /**
     * authScopeString is used only for REVEAL; FLEET ignores it.
     */
    fun getTokenProvider(
        platform: VZCPlatform,
        baseUrl: String,
        authScopeString: String = AuthScope.USER.value
    ): TokenProvider {
        return when (platform) {
            VZCPlatform.REVEAL ->
                RevealTokenProvider(baseUrl, authScopeString)
            VZCPlatform.FLEET ->
                FleetTokenProvider(baseUrl)
        }
    }
}
