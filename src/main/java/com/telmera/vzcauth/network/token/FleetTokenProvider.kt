/*
 * Logs a user in against the server at baseUrl, either asynchronously through a callback or
 * blocking with a result pair. Each call builds a fresh RetrofitProvider with logging off and
 * creates FleetAuthenticationApi from it. Both paths treat a 2xx reply whose token is missing or
 * blank as a failure. Only the blocking path singles out HTTP 400 as a password mismatch.
 */
package com.telmera.vzcauth.network.token

import com.squareup.moshi.JsonDataException
import com.telmera.vzcauth.data.FleetLoginResponse
import com.telmera.vzcauth.network.RetrofitProvider
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class FleetTokenProvider(
    private val baseUrl: String
) : TokenProvider {

    override fun login(
        username: String,
        password: String,
        loginCallback: TokenProvider.LoginCallback
    ) {
        retrofit(baseUrl)
            .create(FleetAuthenticationApi::class.java)
            .login(username, password)
            .enqueue(
                object : Callback<FleetLoginResponse> {
                    override fun onResponse(
                        call: Call<FleetLoginResponse>,
                        response: Response<FleetLoginResponse>
                    ) {
                        if (response.isSuccessful) {
                            // A null body and a null token both become "", so they fall into
                            // EMPTY_TOKEN.
                            val token = response.body()?.token.orEmpty()
                            if (token.isNotBlank()) {
                                loginCallback.onResponse(token)
                            } else {
                                loginCallback.onFailure(LoginErrorType.EMPTY_TOKEN)
                            }
                        } else {
                            loginCallback.onFailure(
                                LoginErrorType.UNSUCCESSFUL_RESPONSE
                            )
                        }
                    }

                    // Network and parse failures report UNSUCCESSFUL_RESPONSE, the same as non-2xx
                    // replies, and the Throwable is dropped.
                    override fun onFailure(
                        call: Call<FleetLoginResponse>,
                        t: Throwable
                    ) {
                        loginCallback.onFailure(
                            LoginErrorType.UNSUCCESSFUL_RESPONSE
                        )
                    }
                }
            )
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    override fun blockingLogin(
        username: String,
        password: String
    ): Pair<String, RequestTokenResponseType> {
        val authenticationApi = retrofit(baseUrl).create(FleetAuthenticationApi::class.java)

        return try {
            // execute() blocks the calling thread, so this method must not run on the Android main
            // thread.
            val response = authenticationApi.login(username, password).execute()
            // body() is null for non-2xx replies, so the token is "" there.
            val token = response.body()?.token.orEmpty()
            // As in login, a 2xx reply with a missing or blank token is not a success.
            if (response.isSuccessful && token.isNotBlank()) {
                Pair(token, RequestTokenResponseType.SUCCESSFUL)
            } else if (response.code() == 400) {
                Pair("", RequestTokenResponseType.ERROR_PASSWORD_MISMATCH)
            } else {
                Pair("", RequestTokenResponseType.GENERAL_ERROR)
            }
        } catch (exception: IOException) {
            Pair("", RequestTokenResponseType.GENERAL_ERROR)
        } catch (exception: JsonDataException) {
            Pair("", RequestTokenResponseType.GENERAL_ERROR)
        }
    }

    // Login traffic carries credentials and tokens, so it is not logged
    private fun retrofit(baseUrl: String) = RetrofitProvider
        .Builder()
        .baseUrl(baseUrl)
        .loggingLevel(HttpLoggingInterceptor.Level.NONE)
        .build()
}
