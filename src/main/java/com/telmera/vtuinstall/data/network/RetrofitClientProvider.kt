/*
 * Builds Retrofit clients for four backend APIs, each aimed at a base URL taken from the
 * authentication provider's region at the moment it is created. Every create call builds a new
 * Retrofit and OkHttpClient with 10 second timeouts and the provider's two interceptors. The Moshi
 * converter and the RxJava2 call adapter are made once, lazily, and shared by all clients. Clients
 * created after a region change use the new URLs, but earlier ones keep their old URLs. When the
 * local.server system property is set, it replaces every base URL.
 */
package com.telmera.vtuinstall.data.network

import com.squareup.moshi.Moshi
import com.telmera.vtuinstall.access.VtuSelfInstallAuthenticationProvider
import com.telmera.vtuinstall.data.network.api.CompatibilityApi
import com.telmera.vtuinstall.data.network.api.PermissionApi
import com.telmera.vtuinstall.data.network.api.TrackerApi
import com.telmera.vtuinstall.data.network.api.VehicleLookupApi
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Client for creating REST API clients for requesting data from the backend.
 */
class RetrofitClientProvider(
    private val authenticationProvider: VtuSelfInstallAuthenticationProvider,
) {

    fun createTrackerApiClient(): TrackerApi {
        return buildRetrofit(authenticationProvider.getRegion().deviceInstallBaseUrl)
            .create(TrackerApi::class.java)
    }

    fun createPermissionApiClient(): PermissionApi {
        // Only the permission client uses cmdApiBaseUrl, while the other three use
        // deviceInstallBaseUrl.
        return buildRetrofit(authenticationProvider.getRegion().cmdApiBaseUrl)
            .create(PermissionApi::class.java)
    }

    fun createVehicleLookupApiClient(): VehicleLookupApi {
        return buildRetrofit(authenticationProvider.getRegion().deviceInstallBaseUrl)
            .create(VehicleLookupApi::class.java)
    }

    fun createCompatibilityApiClient(): CompatibilityApi {
        return buildRetrofit(authenticationProvider.getRegion().deviceInstallBaseUrl)
            .create(CompatibilityApi::class.java)
    }

    /**
     * The property check happens on each build, so setting it affects all clients created
     * afterwards regardless of region.
     */
    private fun buildRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("local.server") ?: baseUrl)
            .client(buildHttpClient())
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so the authorization
     * interceptor sees each request before the token interceptor.
     */
    private fun buildHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(authenticationProvider.getAuthorizationInterceptor())
            .addInterceptor(authenticationProvider.getTokenInterceptor())
            .build()
    }

    /**
     * Built on first use by buildRetrofit and reused by every later client.
     */
    private val converterFactory: Converter.Factory by lazy {
        createConverterFactory()
    }

    private val callAdapterFactory: CallAdapter.Factory by lazy {
        createCallAdapterFactory()
    }

    private fun createConverterFactory(): Converter.Factory {
        return MoshiConverterFactory.create(Moshi.Builder().build())
    }

    private fun createCallAdapterFactory(): CallAdapter.Factory {
        // Calls subscribe on the io scheduler automatically, so callers need not add subscribeOn
        // for the network work.
        return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
    }

    companion object {
        /**
         * Applied in seconds to connect, read and write separately.
         */
        private const val TIMEOUT: Long = 10
    }
}
