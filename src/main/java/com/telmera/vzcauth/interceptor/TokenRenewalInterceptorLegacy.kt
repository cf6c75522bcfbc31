/*
 * For OkHttp 2 clients: on a 401 reply, renews the token once through renewTokenBlocking and
 * repeats the request with the new token; otherwise the first reply is returned.
 */
package com.telmera.vzcauth.interceptor

import com.squareup.okhttp.Interceptor
import com.squareup.okhttp.Response
import com.telmera.vzcauth.AuthHelper

/**
 * TokenRenewalInterceptor for the legacy OkHttp 2 clients.
 */
class TokenRenewalInterceptorLegacy(private val authHelper: AuthHelper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code() != HTTP_UNAUTHORIZED) return response
        val token = authHelper.renewTokenBlocking() ?: return response
        // The first reply's body is closed before the retry, which is only reached once renewal
        // has produced a token.
        response.body().close()
        return chain.proceed(
            chain.request().newBuilder()
                .header(AuthorizationHeaderInterceptor.HEADER_AUTHORIZATION, AuthorizationHeaderInterceptor.BEARER + token)
                .build()
        )
    }
}
