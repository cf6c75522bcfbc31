package com.telmera.vzcauth.network.userDiscovery

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UserDiscoveryApi {

    /**
     * 2xx when the service holds an account with this username, 404 when it does not.
     */
    @POST("/token/user/Discover")
    fun discover(@Body body: UserDiscoveryRequestBody): Call<ResponseBody>
}
