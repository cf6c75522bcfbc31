package com.briratro.presentation.mobile.android.sprite.ui.presenter;

import android.os.Bundle;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.model.Vehicle;
import com.briratro.manager.core.usecase.GetVehiclesUseCase;
import com.briratro.manager.core.utils.CollectionUtils;
import com.briratro.presentation.mobile.android.sprite.ui.view.VehicleListView;
import com.briratro.presentation.mobile.android.sprite.utils.PageChanger;
import com.briratro.presentation.mobile.android.sprite.utils.SafeDepositBox;
import com.briratro.presentation.mobile.android.sprite.utils.VehicleDriverSearchParams;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads vehicles once and reloads whenever non-null search params arrive while it is started. The
 * loaded observable is kept through state saving so a restored screen can reuse the result.
 */
public abstract class VehicleListPresenter extends Presenter<VehicleListView> {
    @Inject
    GetVehiclesUseCase useCase;
    @Inject
    Observable<VehicleDriverSearchParams> searchParamsObservable;
    private Observable<Collection<Vehicle>> getVehiclesObservable;
    private boolean firstSearch = true;
    private Subscription searchParamsSubscription;
    protected PageChanger pageChanger;

    @Override
    public void start(VehicleListView view) {
        super.start(view);

        pageChanger = new PageChanger(view.asFragment().getContext());

        // Null params are skipped. Every other emission drops the cached result and starts a new
        // search.
        if (searchParamsSubscription != null) {
            searchParamsSubscription.unsubscribe();
        }
        searchParamsSubscription = searchParamsObservable
                .filter(params -> params != null)
                .subscribe(this::onSearchParamsChanged);

        // The first load has no keyword and no groups. If restoreState already set
        // getVehiclesObservable, this resubscribes to that cached result instead of building a new
        // query.
        getVehicles(null);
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

    public abstract void vehicleClicked(Vehicle vehicle);

    @Override
    public void saveState(Bundle outState) {
        //store the observable in the vault
        int key = vault.store(SafeDepositBox.singleSlot(getVehiclesObservable));
        outState.putInt("vaultKey", key);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return; //no state to restore
        }

        //retrieve the observable
        int key = savedInstanceState.getInt("vaultKey");
        // getInt returns 0 when "vaultKey" is absent. The cast assumes the slot holds what
        // saveState stored.
        getVehiclesObservable = (Observable<Collection<Vehicle>>) vault.retrieveWithKey(key).get();
    }

    private void getVehicles(String keyword, Long... groups) {
        // The progress bar shows only until the first result or error. Later searches keep the
        // current content on screen.
        if (firstSearch) {
            view.displayProgressBar();
        }

        if (getVehiclesObservable == null) {
            // cache() lets a later subscriber, such as one after restore, replay the result
            // without running the use case again.
            getVehiclesObservable = useCase.build(keyword, groups).cache();
        }

        // The query runs on the io scheduler. Results are delivered on the main thread because the
        // handlers touch the view.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = getVehiclesObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGetVehiclesSuccess, this::onGetVehiclesError);
    }

    private void onGetVehiclesSuccess(Collection<Vehicle> vehicles) {
        firstSearch = false;
        if (CollectionUtils.isEmpty(vehicles)) {
            view.displaySadPath();
        } else {
            view.displayVehicles(vehicles);
        }
    }

    private void onGetVehiclesError(Throwable error) {
        firstSearch = false;
        view.displaySadPath();
    }

    private void onSearchParamsChanged(VehicleDriverSearchParams params) {
        // drop the cached result so the search runs again with the new params
        getVehiclesObservable = null;
        getVehicles(params.getKeyword(), params.getGroups());
    }
}
