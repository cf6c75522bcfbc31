/*
 * Builds the single OkHttp client and Retrofit instance used by remote data sources, both
 * configured from the VZCDashboardCoordinator singleton, which must be set up first. The client
 * adds the authorization and token renewal interceptors from its network contract, then a logging
 * interceptor, and uses long timeouts. Retrofit takes its base URL from the same contract and
 * parses JSON with Moshi.
 */
package com.telmera.vzcdashboard.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.telmera.vzcdashboard.VZCDashboardCoordinator
import com.telmera.vzcdashboard.utils.JodaDateTimeJsonAdapter
import dagger.Module
import dagger.Provides
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.joda.time.DateTime
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Applied to both connect and read timeouts, so a stalled server can hold a request up to two
 * minutes per phase.
 */
private const val TIMEOUT_IN_SECONDS: Long = 120

/**
 * Used as Named qualifiers on AppModule providers and on the constructor parameters that receive
 * their values.
 */
internal const val NAMED_TIME_MILLIS = "dashboard_time_millis"

internal const val NAMED_VERSION_NAME = "dashboard_version_name"

@Module
internal class NetworkModule {

    @Provides
    @Singleton
    fun providesHttpClient(): OkHttpClient {
        val apiContract = VZCDashboardCoordinator.instance
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(apiContract.networkContract.authorizationInterceptor)
        httpClient.addInterceptor(apiContract.networkContract.renewTokenInterceptor)
        httpClient.connectTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        httpClient.readTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        val logging = HttpLoggingInterceptor().apply {
            level =
                if (apiContract.networkContract.shouldLogRequest()) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
        }
        // Added last, so OkHttp runs it after the authorization and renewal interceptors, and it
        // logs the request with their changes.
        httpClient.addInterceptor(logging)
        return httpClient.build()
    }

    @Provides
    @Singleton
    fun providesRetrofit(okHttpClient: OkHttpClient): Retrofit {
        val contract = VZCDashboardCoordinator.instance

        val moshi = Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .add(DateTime::class.java, JodaDateTimeJsonAdapter().nullSafe())
            .build()

        // Adding moshi parser
        return Retrofit.Builder()
            .baseUrl(contract.networkContract.environmentUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }
}
