/*
 * Loads drivers through GetDriversUseCase into a DriverListView and reloads whenever search
 * parameters arrive. start subscribes to the params stream before the first load. Each load reuses
 * the cached query Observable if one exists, and that query is kept in the ObservablesVault across
 * saveState and restoreState. The progress bar shows only until the first success or error.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presenter;

import android.os.Bundle;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.model.Driver;
import com.briratro.manager.core.usecase.GetDriversUseCase;
import com.briratro.manager.core.utils.CollectionUtils;
import com.briratro.presentation.mobile.android.sprite.ui.view.DriverListView;
import com.briratro.presentation.mobile.android.sprite.utils.PageChanger;
import com.briratro.presentation.mobile.android.sprite.utils.SafeDepositBox;
import com.briratro.presentation.mobile.android.sprite.utils.VehicleDriverSearchParams;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows drivers in the list view. It reloads whenever non-null search parameters arrive while it
 * is started, and subclasses decide what a click does.
 */
public abstract class DriverListPresenter extends Presenter<DriverListView> {
    @Inject
    GetDriversUseCase useCase;
    /**
     * The cached driver query. When it is null, the next getDrivers builds a new query from its
     * own arguments.
     */
    private Observable<Collection<Driver>> getDriversObservable;
    @Inject
    Observable<VehicleDriverSearchParams> searchParamsObservable;
    protected PageChanger pageChanger;
    private boolean firstSearch = true;
    private Subscription searchParamsSubscription;

    @Override
    public void start(DriverListView view) {
        super.start(view);
        pageChanger = new PageChanger(view.asFragment().getContext());
        if (searchParamsSubscription != null) searchParamsSubscription.unsubscribe();
        // Subscribed before getDrivers(null). If params arrive at once, onSearchParamsChanged
        // builds the query with them, and the getDrivers(null) that follows simply resubscribes to
        // that query instead of running an unfiltered one.
        searchParamsSubscription = searchParamsObservable.filter(params -> params != null).subscribe(this::onSearchParamsChanged);

        getDrivers(null);
    }

    /**
     * Releases the search params subscription too; start() subscribes again, and the subject hands
     * it the latest params.
     */
    @Override
    public void stop() {
        super.stop();
        searchParamsSubscription.unsubscribe();
    }

    @Override
    public void saveState(Bundle outState) {
        // Only the cached query goes into the vault; the bundle keeps the integer key needed to
        // retrieve it.
        outState.putInt(VAULT_KEY, vault.store(SafeDepositBox.singleSlot(getDriversObservable)));
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        int vaultKey = savedInstanceState.getInt(VAULT_KEY);
        // The restored query is reused by the next getDrivers, so cache() replays its earlier
        // result instead of fetching again.
        getDriversObservable = (Observable<Collection<Driver>>) vault.retrieveWithKey(vaultKey).get();
    }

    public abstract void driverClicked(Driver driver);

    private void getDrivers(String keyword, Long... groupIds) {
        if (firstSearch) view.displayProgressBar();

        if (getDriversObservable == null) {
            getDriversObservable = useCase.build(keyword, groupIds).cache();
        }
        // Dropping the old subscription keeps results from an older query from reaching the view
        // after a new search.
        if (subscription != null) subscription.unsubscribe();
        subscription = getDriversObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGetDriversSuccess, this::onGetDriversError);
    }

    private void onGetDriversSuccess(Collection<Driver> drivers) {
        firstSearch = false;

        // An empty result shows the sad path, the same as an error.
        if (CollectionUtils.isEmpty(drivers)) {
            view.displaySadPath();
        } else {
            view.displayDrivers(drivers);
        }
    }

    private void onGetDriversError(@SuppressWarnings("unused") Throwable throwable) {
        firstSearch = false;
        view.displaySadPath();
    }

    private void onSearchParamsChanged(VehicleDriverSearchParams searchParams) {
        // Clearing the cache forces getDrivers to build a fresh query from the new keyword and
        // groups.
        getDriversObservable = null;
        getDrivers(searchParams.getKeyword(), searchParams.getGroups());
    }
}
