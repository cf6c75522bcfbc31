/*
 * Retrofit endpoint that posts Fleet credentials as a form to the token generator and parses the
 * reply as FleetLoginResponse.
 */
package com.telmera.vzcauth.network.token

import com.telmera.vzcauth.data.FleetLoginResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FleetAuthenticationApi {

    @FormUrlEncoded
    @POST("/fleet/token/GenerateToken")
    fun login(
        @Field("username") username: String,
        @Field("password") password: String
    ): Call<FleetLoginResponse>
}
