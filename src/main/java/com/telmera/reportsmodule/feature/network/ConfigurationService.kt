/*
 * Retrofit interface with one GET call that fetches the configuration, sending a last-update time
 * as the lp query parameter.
 */
package com.telmera.reportsmodule.feature.network

import com.telmera.reportsmodule.model.api.ConfigurationResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigurationService {

    @GET("/MobileService.svc/configuration")
    fun fetchConfiguration(@Query("lp") lastUpdateTime: Long): Single<ConfigurationResponse>

}
