/*
 * Declares the Retrofit call for the user's account info, built on the service URL held by
 * DataManager rather than the environment base URL.
 */
package com.briratro.presentation.mobile.android.sprite.network.api

import com.briratro.presentation.mobile.android.sprite.DataManager
import com.briratro.presentation.mobile.android.sprite.model.api.UserAccountInfo
import retrofit2.Call
import retrofit2.http.GET

interface UserAccountServiceApi {

    /**
     * The leading slash makes Retrofit resolve this from the host root, dropping any path in the
     * service URL.
     */
    @GET("/UserAccountService.svc/userAccount")
    fun getUserAccountInfo(): Call<UserAccountInfo>

    companion object {

        fun newInstance(): UserAccountServiceApi {
            val dataManager = DataManager.getInstance()
            val url = dataManager.serviceUrl
            return ApiClientFactory.create(UserAccountServiceApi::class.java, url!!,
                    true,
                    true
            )
        }
    }


}
