/*
 * Hands Dagger the ReportCoordinator returned by ApplicationModule.providesReportCoordinator,
 * which in turn asks ReportCoordinator.getInstance.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.feature.access.ReportCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesReportCoordinatorFactory implements Factory<ReportCoordinator> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesReportCoordinatorFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again, and the factory holds nothing itself. A null from getInstance
   * fails here with NullPointerException instead of being injected.
   */
  @Override
  public ReportCoordinator get() {
    return Preconditions.checkNotNull(module.providesReportCoordinator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportCoordinator> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesReportCoordinatorFactory(module);
  }

  /** Proxies {@link ApplicationModule#providesReportCoordinator()}. */
  public static ReportCoordinator proxyProvidesReportCoordinator(ApplicationModule instance) {
    return instance.providesReportCoordinator();
  }
}
