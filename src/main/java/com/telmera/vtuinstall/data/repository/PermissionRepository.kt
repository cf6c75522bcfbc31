/*
 * Answers whether the RevealNow permission is enabled. It asks the permission API only after the
 * inherited connection check passes, and otherwise fails with NoConnectionException.
 */
package com.telmera.vtuinstall.data.repository

import com.telmera.vtuinstall.data.network.api.PermissionApi
import com.telmera.vtuinstall.data.network.util.ConnectionCheck
import io.reactivex.Single

class PermissionRepository(
    private val permissionApi: PermissionApi,
    connectionCheck: ConnectionCheck
) : Repository(connectionCheck) {

    fun isRevealNow(): Single<Boolean> = connectionCheck(
        permissionApi.getRevealNowPermission().map { it.enabled }
    )
}
