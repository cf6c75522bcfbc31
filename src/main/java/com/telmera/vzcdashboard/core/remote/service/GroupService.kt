/*
 * Retrofit GET call for the group entities; only the string "vn" is sent, and the reply arrives as
 * a Maybe.
 */
package com.telmera.vzcdashboard.core.remote.service

import com.telmera.vzcdashboard.core.remote.data.MobileGroupsResponse
import io.reactivex.Maybe
import retrofit2.http.GET
import retrofit2.http.Query

interface GroupService {

    @GET("/EntityService.svc/entity/group")
    fun getGroups(@Query("vn") version: String): Maybe<MobileGroupsResponse>
}
