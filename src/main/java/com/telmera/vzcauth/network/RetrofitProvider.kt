/*
 * Builds one Retrofit instance at construction from a Builder's settings and hands out API
 * implementations through create. The init block calls client(), which adds a logcat logging
 * interceptor, 30-second connect, read and write timeouts, then the builder's application and
 * network interceptors in list order. Retrofit pairs that client with the base URL and a lenient
 * Moshi converter. baseUrl must be set on the Builder before build, because init reads it.
 */
package com.telmera.vzcauth.network

import android.util.Log
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

internal class RetrofitProvider(private val builder: Builder) {

    private val retrofit: Retrofit

    fun <T> create(api: Class<T>): T = retrofit.create(api)

    /**
     * The logging interceptor is added first, so it is outermost and logs requests before later
     * application interceptors change them.
     */
    private fun client(): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(logging(builder.loggingLevel))
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        for (interceptor in builder.interceptors) {
            okHttpClient.addInterceptor(interceptor)
        }

        for (interceptor in builder.networkInterceptors) {
            okHttpClient.addNetworkInterceptor(interceptor)
        }

        return okHttpClient.build()
    }

    private fun logging(level: Level): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor { message ->
            Log.d("OkHttp", message)
        }
        interceptor.level = level
        return interceptor
    }

    init {
        this.retrofit = Retrofit.Builder()
            .client(client())
            .baseUrl(builder.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create().asLenient())
            .build()
    }

    class Builder {
        internal var loggingLevel: Level = Level.BODY
        /**
         * lateinit: if baseUrl() was never called, reading it in init throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var baseUrl: String
        internal val interceptors: MutableList<Interceptor> = mutableListOf()
        internal val networkInterceptors: MutableList<Interceptor> = mutableListOf()

        fun loggingLevel(loggingLevel: Level?) = apply {
            // The parameter is nullable, so a null is rejected here instead of silently keeping
            // the BODY default.
            if (loggingLevel == null) throw IllegalArgumentException("loggingLevel == null")
            this.loggingLevel = loggingLevel
        }

        fun baseUrl(baseUrl: String) = apply {
            // A set "local.server" system property overrides the passed URL.
            this.baseUrl = System.getProperty("local.server") ?: baseUrl
        }

        fun build(): RetrofitProvider = RetrofitProvider(this)
    }
}
