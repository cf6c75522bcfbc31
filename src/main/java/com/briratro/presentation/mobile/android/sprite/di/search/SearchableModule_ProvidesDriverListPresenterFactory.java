/*
 * Produces the DriverListPresenter binding by taking one replay and one scorecard driver-list
 * presenter from their providers on every get call, passing both to SearchableModule, which
 * returns the one its Source selects, and rejecting a null result. Because both providers are
 * always called, the presenter that is not chosen is still obtained on each request, and an
 * unsupported Source only fails after both have been fetched.
 */
package com.briratro.presentation.mobile.android.sprite.di.search;

import com.briratro.presentation.mobile.android.sprite.ui.presenter.DriverListPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.ReplayDriverListPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.ScorecardDriverListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchableModule_ProvidesDriverListPresenterFactory implements Factory<DriverListPresenter> {
  private final SearchableModule module;

  private final Provider<ReplayDriverListPresenter> replayProvider;

  private final Provider<ScorecardDriverListPresenter> scorecardProvider;

  public SearchableModule_ProvidesDriverListPresenterFactory(SearchableModule module, Provider<ReplayDriverListPresenter> replayProvider, Provider<ScorecardDriverListPresenter> scorecardProvider) {
    this.module = module;
    this.replayProvider = replayProvider;
    this.scorecardProvider = scorecardProvider;
  }

  @Override 
  public DriverListPresenter get() {  
    // The provider calls run before the module looks at its source; for a SCORECARD module the
    // replay presenter is still fetched and then dropped.
    return providesDriverListPresenter(module, replayProvider.get(), scorecardProvider.get());
  }

  public static SearchableModule_ProvidesDriverListPresenterFactory create(SearchableModule module, Provider<ReplayDriverListPresenter> replayProvider, Provider<ScorecardDriverListPresenter> scorecardProvider) {  
    return new SearchableModule_ProvidesDriverListPresenterFactory(module, replayProvider, scorecardProvider);
  }

  /**
   * Proxies {@link SearchableModule#providesDriverListPresenter(ReplayDriverListPresenter, ScorecardDriverListPresenter)}.
   */
  public static DriverListPresenter providesDriverListPresenter(SearchableModule instance, ReplayDriverListPresenter replayPresenter, ScorecardDriverListPresenter scorecardPresenter) {
    // An unsupported source has already thrown IllegalArgumentException inside the module call;
    // only an actual null result reaches this check.
    return Preconditions.checkNotNull(instance.providesDriverListPresenter(replayPresenter, scorecardPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
