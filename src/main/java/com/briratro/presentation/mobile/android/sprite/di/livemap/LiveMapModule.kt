/*
 * Builds the live-map feature's analytics trackers and its vehicle-list presenter. Each tracker
 * wraps the IAnalytics supplied by the graph. The presenter is assembled from three use cases and
 * an ObservablesVault, none of which this module provides, so they must be bound elsewhere in the
 * component graph. GroupTreeComponent includes this module as well as LiveMapComponent.
 */
package com.briratro.presentation.mobile.android.sprite.di.livemap

import com.briratro.manager.core.usecase.GetDriversUseCase
import com.briratro.manager.core.usecase.GetVehicleEventsUseCase
import com.briratro.manager.core.usecase.GetVehiclesUseCase
import com.briratro.presentation.mobile.android.sprite.analytics.zaltavia.ManagerAppZaltaviaTracker
import com.briratro.presentation.mobile.android.sprite.analytics.zaltavia.ManagerAppZaltaviaTrackerImpl
import com.briratro.presentation.mobile.android.sprite.analytics.liveMap.LiveMapTracker
import com.briratro.presentation.mobile.android.sprite.analytics.liveMap.LiveMapTrackerImpl
import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTracker
import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTrackerImpl
import com.briratro.presentation.mobile.android.sprite.ui.presenter.LiveVehicleListPresenter
import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVault
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics
import dagger.Module
import dagger.Provides

@Module
class LiveMapModule{

    /**
     * None of these methods is scoped, so each injection point gets its own tracker or presenter
     * object, even within one activity scope.
     */
    @Provides
    fun streetViewTracker(analytics: IAnalytics) : StreetViewTracker {
        return StreetViewTrackerImpl(analytics)
    }

    @Provides
    fun zaltaviaAppTracker(analytics: IAnalytics) : ManagerAppZaltaviaTracker {
        return ManagerAppZaltaviaTrackerImpl(analytics)
    }

    @Provides
    fun liveMapTracker(analytics: IAnalytics) : LiveMapTracker {
        return LiveMapTrackerImpl(analytics)
    }

    /**
     * Only vault is declared nullable, so a null ObservablesVault binding is accepted and passed
     * straight to the presenter, whereas the three use cases must be bound as non-null.
     */
    @Provides
    fun providesLiveVehicleListPresenter(
        getVehiclesUseCase: GetVehiclesUseCase,
        getDriversUseCase: GetDriversUseCase,
        getVehicleEventsUseCase: GetVehicleEventsUseCase,
        vault: ObservablesVault?
    ) : LiveVehicleListPresenter {
        // Arguments are passed positionally, so their order must match LiveVehicleListPresenter's
        // constructor.
        return LiveVehicleListPresenter(
            getVehiclesUseCase,
            getDriversUseCase,
            getVehicleEventsUseCase,
            vault
        )
    }
}
