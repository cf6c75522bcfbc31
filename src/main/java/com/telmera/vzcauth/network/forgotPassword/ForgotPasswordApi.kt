/*
 * Retrofit endpoints for the reset-link request, one path per platform. Both post the username and
 * language as form fields and return the raw body, which is never read.
 */
package com.telmera.vzcauth.network.forgotPassword

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ForgotPasswordApi {

    @FormUrlEncoded
    @POST("/token/account/ForgotPassword")
    fun revealForgotPassword(
        @Field("username") username: String,
        @Field("language") language: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("/fleet/account/ForgotPassword")
    fun fleetForgotPassword(
        @Field("username") username: String,
        @Field("language") language: String
    ): Call<ResponseBody>
}
