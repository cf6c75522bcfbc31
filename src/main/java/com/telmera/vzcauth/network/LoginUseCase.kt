/*
 * Fetches an access token, taking username and password out of one encoded header through Encoder.
 * login checks connectivity, sends the request asynchronously and gives a LoginListener either a
 * non-blank body or an error type. blockingLogin sends the same request on the calling thread and
 * returns the body, or an empty string. Each call builds a new Retrofit client for its base URL,
 * while the scope string is joined once at construction.
 */
package com.telmera.vzcauth.network

import android.content.Context
import com.telmera.vzcauth.Encoder
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class LoginUseCase(
    private val context: Context,
    authScope: List<AuthScope> = listOf(AuthScope.USER)
) {
    private val encoder: Encoder = Encoder()
    /**
     * For example, listOf(USER, DRIVER) gives "user driver".
     */
    private val authScopeString: String = authScope.joinToString(" ") { it.value }

    fun login(baseUrl: String, authorizationHeader: String, loginListener: LoginListener) {
        // When offline, the listener gets NO_CONNECTION and no client is built.
        if (!context.isConnected()) {
            return loginListener.onFailure(LoginErrorType.NO_CONNECTION)
        }

        val api = retrofit(baseUrl).create(AuthenticationApi::class.java)
        api.login(
            username = encoder.decodeToUsername(authorizationHeader),
            password = encoder.decodeToPassword(authorizationHeader),
            scope = authScopeString
        ).enqueue(object : Callback<String> {
            // Network and conversion failures are reported the same way as an HTTP error.
            override fun onFailure(call: Call<String>, t: Throwable) {
                loginListener.onFailure(LoginErrorType.UNSUCCESSFUL_RESPONSE)
            }

            override fun onResponse(
                call: Call<String>,
                response: Response<String>
            ) {
                if (response.isSuccessful) {
                    // A 2xx response with a null or blank body becomes EMPTY_TOKEN.
                    response.body().orEmpty().let {
                        if (it.isNotBlank()) {
                            loginListener.onSuccess(it)
                        } else {
                            loginListener.onFailure(LoginErrorType.EMPTY_TOKEN)
                        }
                    }
                } else {
                    loginListener.onFailure(LoginErrorType.UNSUCCESSFUL_RESPONSE)
                }
            }
        })
    }

    /**
     * Does network I/O on the calling thread, so it must not run on Android's main thread, and it
     * skips the connectivity check.
     */
    fun blockingLogin(baseUrl: String, authorizationHeader: String): String {
        val api = retrofit(baseUrl).create(AuthenticationApi::class.java)
        return try {
            val response: Response<String> = api.login(
                username = encoder.decodeToUsername(authorizationHeader),
                password = encoder.decodeToPassword(authorizationHeader),
                scope = authScopeString
            ).execute()

            // An HTTP error, a missing body and an IOException all give an empty string, so
            // callers must treat a blank result as failure.
            if (response.isSuccessful) response.body().orEmpty() else ""
        } catch (ignored: IOException) {
            ""
        }
    }

    // BASIC keeps the credentials in the form body and the returned token out of the log
    private fun retrofit(baseUrl: String) = RetrofitProvider.Builder()
        .baseUrl(baseUrl)
        .loggingLevel(HttpLoggingInterceptor.Level.BASIC)
        .build()
}
