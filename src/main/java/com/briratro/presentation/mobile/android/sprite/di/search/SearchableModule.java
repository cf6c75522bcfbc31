/*
 * Chooses which list presenters the search screens receive, based on a Source fixed when the
 * module is built, and exposes one shared BehaviorSubject of VehicleDriverSearchParams through two
 * bindings. Code that injects the subject can push new search parameters; code that injects the
 * Observable receives the latest value on subscribing and every later one.
 */
package com.briratro.presentation.mobile.android.sprite.di.search;

import com.briratro.presentation.mobile.android.sprite.ui.presenter.DriverListPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.ReplayDriverListPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.ReplayVehicleListPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.ScorecardDriverListPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.ScorecardVehicleListPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.VehicleListPresenter;
import com.briratro.presentation.mobile.android.sprite.utils.VehicleDriverSearchParams;

import dagger.Provides;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@dagger.Module
public class SearchableModule {

    private final Source source;

    /**
     * Created once per module instance, so both providers below return this same object; a
     * BehaviorSubject replays its latest value to new subscribers.
     */
    private final BehaviorSubject<VehicleDriverSearchParams> subject = BehaviorSubject.create();

    public SearchableModule(Source source) {
        this.source = source;
    }

    @Provides
    BehaviorSubject<VehicleDriverSearchParams> providesVehicleDriverSubject() { return subject; }

    /**
     * Returns the same subject typed as a plain Observable, giving readers no onNext access.
     */
    @Provides
    Observable<VehicleDriverSearchParams> providesVehicleDriverObservable() { return subject; }

    @Provides
    DriverListPresenter providesDriverListPresenter(
            ReplayDriverListPresenter replayPresenter,
            ScorecardDriverListPresenter scorecardPresenter) {

          // Both presenters arrive already built; only the one matching source is returned.
          switch (source) {
              case REPLAY: return replayPresenter;
              case SCORECARD: return scorecardPresenter;
              // REPORTS reaches this default and throws, and a null source fails at the switch
              // with NullPointerException.
              default : throw new IllegalArgumentException("SearchableModule::Invalid source " + source);
          }
    }

    @Provides
    VehicleListPresenter providesVehicleListPresenter(
            ReplayVehicleListPresenter replayPresenter,
            ScorecardVehicleListPresenter scorecardPresenter) {
        // Same selection as the driver binding: REPLAY gives the replay presenter, SCORECARD the
        // scorecard one, anything else throws.
        switch (source) {
            case REPLAY:
                return replayPresenter;
            case SCORECARD:
                return scorecardPresenter;
            default:
                throw new IllegalArgumentException("SearchableModule::Invalid source " + source);
        }
    }

    public enum Source {
        REPLAY,
        SCORECARD,
        REPORTS
    }
}
