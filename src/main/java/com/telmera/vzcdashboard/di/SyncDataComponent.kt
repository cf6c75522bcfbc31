/*
 * Declares a Dagger child graph with SyncDataModule bindings that fills a SyncDataService's fields
 * and also sees every parent binding.
 */
package com.telmera.vzcdashboard.di

import com.telmera.vzcdashboard.core.synchronization.SyncDataService
import dagger.Subcomponent

@Subcomponent(modules = [SyncDataModule::class])
interface SyncDataComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): SyncDataComponent
    }

    fun inject(syncDataServiceService: SyncDataService)
}
