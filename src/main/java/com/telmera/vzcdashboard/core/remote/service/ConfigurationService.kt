/*
 * Retrofit GET call for the mobile configuration: the Long goes out as query "lp", the string as
 * "vn", and the reply arrives as a Maybe.
 */
package com.telmera.vzcdashboard.core.remote.service

import com.telmera.vzcdashboard.core.remote.data.MobileConfigurationResponse
import io.reactivex.Maybe
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigurationService {

    @GET("/MobileService.svc/configuration")
    fun getConfiguration(
            @Query("lp") queryLastUpdated: Long,
            @Query("vn") version: String): Maybe<MobileConfigurationResponse>
}
