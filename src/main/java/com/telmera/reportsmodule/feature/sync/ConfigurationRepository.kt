/*
 * Fetches configuration from ConfigurationService, forwarding the caller's last update timestamp
 * unchanged and returning the service's Single.
 */
package com.telmera.reportsmodule.feature.sync

import com.telmera.reportsmodule.feature.network.ConfigurationService
import com.telmera.reportsmodule.model.api.ConfigurationResponse
import io.reactivex.Single

class ConfigurationRepository(private val configurationService: ConfigurationService) {

    fun fetchConfiguration(lastTimeUpdate: Long): Single<ConfigurationResponse> =
        configurationService.fetchConfiguration(lastTimeUpdate)

}
