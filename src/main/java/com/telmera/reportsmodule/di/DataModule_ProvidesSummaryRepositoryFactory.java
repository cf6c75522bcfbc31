/*
 * Builds a SummaryRepository from the SummaryService given by its provider, through
 * DataModule.providesSummaryRepository. Each get() constructs a fresh repository, so callers that
 * need to share one must cache it themselves.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.feature.network.SummaryService;
import com.telmera.reportsmodule.feature.summary.SummaryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesSummaryRepositoryFactory implements Factory<SummaryRepository> {
  private final DataModule module;

  private final Provider<SummaryService> serviceProvider;

  public DataModule_ProvidesSummaryRepositoryFactory(DataModule module,
      Provider<SummaryService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SummaryRepository get() {  
    // The service is resolved before the module method runs. A null repository fails with this
    // message.
    return Preconditions.checkNotNull(
        module.providesSummaryRepository(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SummaryRepository> create(DataModule module, 
      Provider<SummaryService> serviceProvider) {  
    return new DataModule_ProvidesSummaryRepositoryFactory(module, serviceProvider);
  }

  /**
   * Creates the repository straight from a supplied service, bypassing any provider.
   */
  public static SummaryRepository proxyProvidesSummaryRepository(DataModule instance,
                                                                 SummaryService service) {

    return instance.providesSummaryRepository(service);
  }
}
