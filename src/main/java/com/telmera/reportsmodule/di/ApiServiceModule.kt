/*
 * Supplies Dagger bindings for three Retrofit service interfaces, each built from the Retrofit
 * instance that the graph provides.
 */
package com.telmera.reportsmodule.di

import com.telmera.reportsmodule.feature.network.ConfigurationService
import com.telmera.reportsmodule.feature.network.EntityService
import com.telmera.reportsmodule.feature.network.SummaryService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ApiServiceModule {

    /**
     * These providers are unscoped, so each injection calls retrofit.create again.
     */
    @Provides
    fun providesEntityService(retrofit: Retrofit): EntityService = retrofit.create(EntityService::class.java)

    @Provides
    fun providesConfigurationService(retrofit: Retrofit): ConfigurationService = retrofit.create(ConfigurationService::class.java)

    @Provides
    fun providesSummaryService(retrofit: Retrofit): SummaryService = retrofit.create(SummaryService::class.java)
}
