/*
 * Retrofit interface with one GET call that returns entity data as an Observable, sending a
 * last-update time as the lp query parameter.
 */
package com.telmera.reportsmodule.feature.network

import com.telmera.reportsmodule.model.api.EntityApi
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface EntityService {

    @GET("/EntityService.svc/entity/new")
    fun fetchEntity(@Query("lp") lastUpdateTime: Long):
            Observable<EntityApi>
}
