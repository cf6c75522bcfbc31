/*
 * Builds a ReportSelectionVMFactory for Dagger. It reads an EntityRepository and a
 * ConfigurationRepository from their providers and passes both to
 * ApplicationModule.providesReportSelectionVMFactory, which wraps them in a new factory object.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.feature.reportselection.ReportSelectionVMFactory;
import com.telmera.reportsmodule.feature.sync.ConfigurationRepository;
import com.telmera.reportsmodule.feature.sync.EntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesReportSelectionVMFactoryFactory implements Factory<ReportSelectionVMFactory> {
  private final ApplicationModule module;

  /**
   * Source of the first constructor argument given to ReportSelectionVMFactory.
   */
  private final Provider<EntityRepository> entityRepositoryProvider;

  /**
   * Source of the second constructor argument given to ReportSelectionVMFactory.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ApplicationModule_ProvidesReportSelectionVMFactoryFactory(ApplicationModule module,
      Provider<EntityRepository> entityRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.entityRepositoryProvider = entityRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * The entity repository provider is read before the configuration one, following Java's
   * left-to-right argument order. The module method is unscoped and uses new, so each call yields
   * a separate ReportSelectionVMFactory around whatever instances the providers return. A null
   * result throws NullPointerException.
   */
  @Override
  public ReportSelectionVMFactory get() {
    return Preconditions.checkNotNull(module.providesReportSelectionVMFactory(entityRepositoryProvider.get(), configurationRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportSelectionVMFactory> create(ApplicationModule module,
      Provider<EntityRepository> entityRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ApplicationModule_ProvidesReportSelectionVMFactoryFactory(module, entityRepositoryProvider, configurationRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#providesReportSelectionVMFactory(EntityRepository, ConfigurationRepository)}. */
  public static ReportSelectionVMFactory proxyProvidesReportSelectionVMFactory(
      ApplicationModule instance, EntityRepository entityRepository,
      ConfigurationRepository configurationRepository) {
    return instance.providesReportSelectionVMFactory(entityRepository, configurationRepository);
  }
}
