/*
 * Both login paths send the same request through api(), which builds a new client on each call.
 * login enqueues the request and maps the reply onto LoginCallback's token or LoginErrorType.
 * blockingLogin executes the request and returns a token paired with a RequestTokenResponseType,
 * where every failure carries a blank token; renewTokenBlocking relies on this blank token to
 * detect failure.
 */
package com.telmera.vzcauth.network.token

import com.squareup.moshi.JsonDataException
import com.telmera.vzcauth.network.AuthenticationApi
import com.telmera.vzcauth.network.RetrofitProvider
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * Reveal's token service: a password grant posted as a form, whose reply body is the token.
 */
class RevealTokenProvider(
    private val baseUrl: String,
    private val authScopeString: String
) : TokenProvider {

    override fun login(
        username: String,
        password: String,
        loginCallback: TokenProvider.LoginCallback
    ) {
        api().login(username = username, password = password, scope = authScopeString)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // orEmpty turns a missing body into a blank token, so a 2xx reply without a
                    // body ends as EMPTY_TOKEN.
                    val token = response.body().orEmpty()
                    when {
                        // Status is checked before the token, so a non-2xx reply is
                        // UNSUCCESSFUL_RESPONSE whatever its body holds.
                        !response.isSuccessful -> loginCallback.onFailure(LoginErrorType.UNSUCCESSFUL_RESPONSE)
                        token.isBlank() -> loginCallback.onFailure(LoginErrorType.EMPTY_TOKEN)
                        else -> loginCallback.onResponse(token)
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    // A network or parsing failure maps to the same type as a bad status.
                    loginCallback.onFailure(LoginErrorType.UNSUCCESSFUL_RESPONSE)
                }
            })
    }

    /**
     * Runs the call on the calling thread. A 400 reply is the service refusing the password.
     */
    override fun blockingLogin(
        username: String,
        password: String
    ): Pair<String, RequestTokenResponseType> {
        return try {
            // execute() blocks the calling thread until the reply arrives.
            val response = api().login(username = username, password = password, scope = authScopeString).execute()
            when {
                response.isSuccessful && !response.body().isNullOrBlank() -> Pair(response.body().orEmpty(), RequestTokenResponseType.SUCCESSFUL)
                // For example, a 400 reply gives a blank token with ERROR_PASSWORD_MISMATCH, while
                // a 500 reply or a 2xx reply with a blank body gives GENERAL_ERROR.
                response.code() == 400 -> Pair("", RequestTokenResponseType.ERROR_PASSWORD_MISMATCH)
                else -> Pair("", RequestTokenResponseType.GENERAL_ERROR)
            }
        } catch (exception: IOException) {
            // Network and JSON failures become GENERAL_ERROR instead of propagating; other
            // exceptions are not caught.
            Pair("", RequestTokenResponseType.GENERAL_ERROR)
        } catch (exception: JsonDataException) {
            Pair("", RequestTokenResponseType.GENERAL_ERROR)
        }
    }

    // Login traffic carries credentials and tokens, so it is not logged
    private fun api() = RetrofitProvider
        .Builder()
        .baseUrl(baseUrl)
        .loggingLevel(HttpLoggingInterceptor.Level.NONE)
        .build()
        .create(AuthenticationApi::class.java)
}
