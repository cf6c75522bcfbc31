/*
 * Supplies a SummaryService to Dagger by taking a Retrofit instance from its provider and passing
 * it to ApiServiceModule.providesSummaryService.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.feature.network.SummaryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvidesSummaryServiceFactory implements Factory<SummaryService> {
	private final ApiServiceModule module;

	private final Provider<Retrofit> retrofitProvider;

	public ApiServiceModule_ProvidesSummaryServiceFactory(ApiServiceModule module,
	                                                      Provider<Retrofit> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	/**
	 * Retrofit is requested only when a SummaryService is needed, not when the factory is built.
	 * Every call repeats the module call, and a null result throws NullPointerException carrying
	 * the message shown.
	 */
	@Override
	public SummaryService get() {
		return Preconditions.checkNotNull(module.providesSummaryService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<SummaryService> create(ApiServiceModule module,
	                                             Provider<Retrofit> retrofitProvider) {
		return new ApiServiceModule_ProvidesSummaryServiceFactory(module, retrofitProvider);
	}
}
