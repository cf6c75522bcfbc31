package com.telmera.vzcauth.interceptor

import com.telmera.vzcauth.AuthHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * On a 401 reply, renews the token once and repeats the request with it. When renewal fails the
 * 401 reply is returned.
 */
class TokenRenewalInterceptor(private val authHelper: AuthHelper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code() != HTTP_UNAUTHORIZED) return response
        val token = authHelper.renewTokenBlocking() ?: return response
        response.close()
        return chain.proceed(
            chain.request().newBuilder()
                .header(AuthorizationHeaderInterceptor.HEADER_AUTHORIZATION, AuthorizationHeaderInterceptor.BEARER + token)
                .build()
        )
    }
}

internal const val HTTP_UNAUTHORIZED = 401
