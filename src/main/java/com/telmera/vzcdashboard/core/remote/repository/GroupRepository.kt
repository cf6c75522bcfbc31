/*
 * Fetches the group list through a Retrofit-created GroupService. Unlike the other fetches it
 * takes no last-update time, so each call sends only the injected dashboard version name.
 */
package com.telmera.vzcdashboard.core.remote.repository

import com.telmera.vzcdashboard.core.remote.data.MobileGroupsResponse
import com.telmera.vzcdashboard.core.remote.service.GroupService
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

class GroupRepository @Inject constructor(
    retrofit: Retrofit,
    @Named("dashboard_version_name") private val versionName: String
) {

    private val service = retrofit.create(GroupService::class.java)

    fun fetchGroups(): Maybe<MobileGroupsResponse> =
        service.getGroups(
            version = versionName
        )
}
