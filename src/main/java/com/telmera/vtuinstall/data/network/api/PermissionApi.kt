/*
 * Declares the single call that reports whether the account has the reveal-now permission.
 */
package com.telmera.vtuinstall.data.network.api

import com.telmera.vtuinstall.data.model.api.PermissionResponse
import io.reactivex.Single
import retrofit2.http.GET

interface PermissionApi {
    @GET("ACT//v1/Account/isRevealNow")
    fun getRevealNowPermission(): Single<PermissionResponse>
}
