/*
 * Declares the Retrofit call asking the server whether the account has reveal-now permission, with
 * a factory that builds the client on the environment base URL.
 */
package com.briratro.presentation.mobile.android.sprite.network.api

import com.briratro.presentation.mobile.android.sprite.model.api.PermissionResponse
import com.briratro.presentation.mobile.android.sprite.preferences.EnvironmentURLBuilderHelper
import retrofit2.Call
import retrofit2.http.GET

interface PermissionApi {

    @GET(ENDPOINT.REVEAL_NOW)
    fun getRevealNowPermission(): Call<PermissionResponse>

    companion object {

        // The base URL is read on every call, so AppPreferences.init() must have run unless the
        // local.server property is set.
        fun instance(): PermissionApi = ApiClientFactory.create(
                PermissionApi::class.java,
                EnvironmentURLBuilderHelper.getBaseUrl()
        )
    }

    object ENDPOINT {

        const val REVEAL_NOW = "ACT//v1/Account/isRevealNow"
    }
}
