/*
 * Retrofit declaration of the token endpoint: a form-encoded POST with a password grant, whose raw
 * body comes back as a String.
 */
package com.telmera.vzcauth.network

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthenticationApi {

    @Suppress("LongParameterList")
    @FormUrlEncoded
    @POST("/token/token/GenerateToken")
    fun login(
        @Field("grant_type") grantType: String = "password",
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("scope") scope: String = "user"
    ): Call<String>
}
