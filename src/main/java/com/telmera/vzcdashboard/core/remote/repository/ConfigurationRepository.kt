/*
 * Fetches the mobile configuration through a Retrofit-created ConfigurationService. Each request
 * sends the caller's last-update timestamp and the injected dashboard version name. The service's
 * Maybe is returned unchanged.
 */
package com.telmera.vzcdashboard.core.remote.repository

import com.telmera.vzcdashboard.core.remote.data.MobileConfigurationResponse
import com.telmera.vzcdashboard.core.remote.service.ConfigurationService
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

class ConfigurationRepository @Inject constructor(
    retrofit: Retrofit,
    @Named("dashboard_version_name") private val versionName: String
) {

    /**
     * Created once, when the repository is constructed, and reused by every fetch.
     */
    private val service = retrofit.create(ConfigurationService::class.java)

    fun fetchConfiguration(lastUpdated: Long): Maybe<MobileConfigurationResponse> =
        service.getConfiguration(
            queryLastUpdated = lastUpdated,
            version = versionName
        )
}
