/*
 * Declares the Koin dependency graph for the VTU install flow and bundles it into one list for the
 * host app to load. Callers pass an authentication provider and a web resource provider to
 * vtuModules, which wraps them in accessModule so other definitions can resolve them, and the
 * logger derived from them, by type. Screen view models come from appModule and
 * cablesAndInstallModule, repositories and helpers from appModule, and API clients and the vehicle
 * list data source from networkModule. Each get() is resolved by type only when its instance is
 * first requested, so a missing definition surfaces at that point rather than at start-up.
 */
package com.telmera.vtuinstall.di

import com.telmera.vtuinstall.access.VtuSelfInstallAuthenticationProvider
import com.telmera.vtuinstall.access.WebResourceProvider
import com.telmera.vtuinstall.data.network.RetrofitClientProvider
import com.telmera.vtuinstall.data.network.api.CompatibilityApi
import com.telmera.vtuinstall.data.network.api.PermissionApi
import com.telmera.vtuinstall.data.network.api.TrackerApi
import com.telmera.vtuinstall.data.network.api.VehicleLookupApi
import com.telmera.vtuinstall.data.network.util.ConnectionCheck
import com.telmera.vtuinstall.data.network.ConnectionCheckImpl
import com.telmera.vtuinstall.data.network.vehicleList.AppExecutors
import com.telmera.vtuinstall.data.network.vehicleList.IVehicleListNetworkDataSource
import com.telmera.vtuinstall.data.network.vehicleList.VehicleListNetworkDataSource
import com.telmera.vtuinstall.data.repository.PermissionRepository
import com.telmera.vtuinstall.data.repository.VtuRepository
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.ui.cablesandinstall.vddnocable.VDDNoCableViewModel
import com.telmera.vtuinstall.ui.main.ActivityEventViewModel
import com.telmera.vtuinstall.ui.main.MainViewModel
import com.telmera.vtuinstall.ui.main.ResultViewModel
import com.telmera.vtuinstall.ui.main.initialization.InitializationViewModel
import com.telmera.vtuinstall.ui.photo.VehiclePhotoViewModel
import com.telmera.vtuinstall.ui.vehicleselection.VehicleListViewModel
import com.telmera.vtuinstall.ui.vinscan.VinScanViewModel
import com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel
import com.telmera.vtuinstall.ui.vtuscan.VtuScanViewModel
import com.telmera.vtuinstall.ui.vtusetup.ConnectMyVehicleViewModel
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupContextLocalizedMessage
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupLocalizedMessage
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel
import com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntityFormatter
import com.telmera.vtuinstall.util.ImageUtil
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * View model entries are tied to the lifecycle of the requesting screen, and their constructor
 * arguments are filled by type from all loaded modules.
 */
val appModule = module {
    viewModel { ActivityEventViewModel() }
    viewModel { MainViewModel(get(), get()) }
    viewModel { ResultViewModel() }
    viewModel { VehicleListViewModel(get()) }
    viewModel { InitializationViewModel(get(), get()) }
    viewModel { VtuScanViewModel(get(), get()) }
    viewModel { ConnectMyVehicleViewModel(get(), get()) }
    // Arguments are matched by parameter type, so adding a constructor parameter needs a matching
    // definition in some loaded module, or resolution fails when the screen opens.
    viewModel { VtuSetupViewModel(get(), get(), get(), get(), get()) }
    viewModel { VinScanViewModel() }
    viewModel { VehiclePhotoViewModel() }
    viewModel { VtuCompatibilityCheckViewModel(get()) }

    // Both singles need Koin to have been started with an Android context; otherwise
    // androidContext() fails on first resolution.
    single<ConnectionCheck> { ConnectionCheckImpl(androidContext()) }
    single<VtuSetupLocalizedMessage> { VtuSetupContextLocalizedMessage(androidContext()) }
    // Registers the existing ImageUtil value as is instead of constructing a new one.
    single { ImageUtil }
    single { AppExecutors() }
    factory { VehicleInformationViewEntityFormatter(get()) }
    // With factory, each injection gets its own repository instance, so repository state is not
    // shared between view models.
    factory { VtuRepository(get(), get(), get(), get()) }
    factory { PermissionRepository(get(), get()) }
}

val networkModule = module {
    single { RetrofitClientProvider(get()) }
    // The provider is a single, but each factory resolution calls its create method again, so
    // every injection point receives a newly created client.
    factory<TrackerApi> { get<RetrofitClientProvider>().createTrackerApiClient() }
    factory<PermissionApi> { get<RetrofitClientProvider>().createPermissionApiClient() }
    factory<VehicleLookupApi> { get<RetrofitClientProvider>().createVehicleLookupApiClient() }
    factory<CompatibilityApi> { get<RetrofitClientProvider>().createCompatibilityApiClient() }
    factory<IVehicleListNetworkDataSource> { VehicleListNetworkDataSource(get(), get()) }
}

val cablesAndInstallModule = module {
    viewModel { VDDNoCableViewModel() }
}

fun accessModule(
    authProvider: VtuSelfInstallAuthenticationProvider,
    webResProvider: WebResourceProvider,
) = module {
    // Binds the caller's own instances, so Koin hands out exactly these objects and never
    // constructs its own.
    single { authProvider }
    single { webResProvider }
    // The logger is fetched from the authentication provider on first request and then reused for
    // the lifetime of the container.
    single<VtuInstallLogger> { get<VtuSelfInstallAuthenticationProvider>().getLogger() }
}

/**
 * accessModule is rebuilt from the arguments on each call, while the other three modules are
 * shared top-level values.
 */
fun vtuModules(
    authProvider: VtuSelfInstallAuthenticationProvider,
    webResProvider: WebResourceProvider,
) = listOf(
    accessModule(authProvider, webResProvider),
    appModule,
    networkModule,
    cablesAndInstallModule,
)
