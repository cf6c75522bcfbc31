/*
 * Yields the VehicleListPresenter binding: get obtains a replay and a scorecard vehicle-list
 * presenter from their providers, hands both to SearchableModule, and returns the one its Source
 * picks, refusing null. Both providers run on every call regardless of Source, so each request
 * pays for constructing or looking up both presenters. The static create and
 * providesVehicleListPresenter methods allow building the factory or performing the selection
 * without an instance.
 */
package com.briratro.presentation.mobile.android.sprite.di.search;

import com.briratro.presentation.mobile.android.sprite.ui.presenter.ReplayVehicleListPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.ScorecardVehicleListPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.VehicleListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchableModule_ProvidesVehicleListPresenterFactory implements Factory<VehicleListPresenter> {
  private final SearchableModule module;
  /**
   * Consulted on every get even when the module's source is SCORECARD.
   */
  private final Provider<ReplayVehicleListPresenter> replayProvider;
  private final Provider<ScorecardVehicleListPresenter> scorecardProvider;

  public SearchableModule_ProvidesVehicleListPresenterFactory(SearchableModule module,
      Provider<ReplayVehicleListPresenter> replayProvider, Provider<ScorecardVehicleListPresenter> scorecardProvider) {
    this.module = module;
    this.replayProvider = replayProvider;
    this.scorecardProvider = scorecardProvider;
  }

  @Override 
  public VehicleListPresenter get() {  
    // For a REPLAY module this returns the replay presenter and discards the scorecard one; for
    // REPORTS the module throws IllegalArgumentException after both are fetched.
    return providesVehicleListPresenter(module, replayProvider.get(), scorecardProvider.get());
  }

  public static SearchableModule_ProvidesVehicleListPresenterFactory create(SearchableModule module, Provider<ReplayVehicleListPresenter> replayProvider, Provider<ScorecardVehicleListPresenter> scorecardProvider) {  
    return new SearchableModule_ProvidesVehicleListPresenterFactory(module, replayProvider, scorecardProvider);
  }

  /**
   * Proxies {@link SearchableModule#providesVehicleListPresenter(ReplayVehicleListPresenter, ScorecardVehicleListPresenter)}.
   */
  public static VehicleListPresenter providesVehicleListPresenter(SearchableModule instance, ReplayVehicleListPresenter replayPresenter, ScorecardVehicleListPresenter scorecardPresenter) {
    // Null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesVehicleListPresenter(replayPresenter, scorecardPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
