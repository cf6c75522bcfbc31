/*
 * Builds and wires the app's object graph with Dagger: it creates data repositories, use cases,
 * presenters, trackers and adapters, and injects them into activities, fragments, services and
 * helpers. A Builder takes an ApplicationModule and an optional DataModule, and the constructor
 * turns them into five cached providers: DAO session, application context, logger, analytics and
 * vault. A sixth cached provider is built for the helper returned by
 * providesApptentiveHelperProvider. Everything else is rebuilt on every request, so repositories,
 * use cases and trackers are new objects each time, but they all share those cached singletons.
 * Feature screens get their members through small inner subcomponents; each subcomponent creates
 * its own module instances and reads the outer component's cached providers and getters.
 */
package com.briratro.presentation.mobile.android.sprite.di;

import android.content.Context;

import com.briratro.manager.core.data.DriverRepository;
import com.briratro.manager.core.data.GroupRepository;
import com.briratro.manager.core.data.PreferencesRepository;
import com.briratro.manager.core.data.VehicleEventRepository;
import com.briratro.manager.core.data.VehicleRepository;
import com.briratro.manager.core.usecase.GetDriversUseCase;
import com.briratro.manager.core.usecase.GetDriversUseCase_Factory;
import com.briratro.manager.core.usecase.GetDriversUseCase_MembersInjector;
import com.briratro.manager.core.usecase.GetGroupsUseCase;
import com.briratro.manager.core.usecase.GetGroupsUseCase_Factory;
import com.briratro.manager.core.usecase.GetGroupsUseCase_MembersInjector;
import com.briratro.manager.core.usecase.GetVehicleEventsUseCase;
import com.briratro.manager.core.usecase.GetVehiclesUseCase;
import com.briratro.manager.core.usecase.GetVehiclesUseCase_Factory;
import com.briratro.manager.core.usecase.GetVehiclesUseCase_MembersInjector;
import com.briratro.manager.data.data.DriverRepositoryImpl;
import com.briratro.manager.data.data.DriverRepositoryImpl_Factory;
import com.briratro.manager.data.data.DriverRepositoryImpl_MembersInjector;
import com.briratro.manager.data.data.GroupRepositoryImpl;
import com.briratro.manager.data.data.VehicleEventRepositoryImpl;
import com.briratro.manager.data.data.VehicleRepositoryImpl;
import com.briratro.manager.data.data.VehicleRepositoryImpl_Factory;
import com.briratro.manager.data.data.VehicleRepositoryImpl_MembersInjector;
import com.briratro.managerapp.dao.DaoSession;
import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.DataManager_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.analytics.home.HomeTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.zaltavia.ManagerAppZaltaviaTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.liveMap.LiveMapTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.login.LoginTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.places.PlacesTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.replay.ReplayTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.IApptentiveHelper;
import com.briratro.presentation.mobile.android.sprite.auth.VzcAuthHelper;
import com.briratro.presentation.mobile.android.sprite.auth.VzcAuthHelper_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.data.PermissionRepository;
import com.briratro.presentation.mobile.android.sprite.data.PermissionRepository_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.data.PreferencesRepositoryImpl;
import com.briratro.presentation.mobile.android.sprite.di.findnearest.FindNearestComponent;
import com.briratro.presentation.mobile.android.sprite.di.findnearest.FindNearestModule;
import com.briratro.presentation.mobile.android.sprite.di.findnearest.FindNearestModule_StreetViewTrackerFactory;
import com.briratro.presentation.mobile.android.sprite.di.garmin.GarminComponent;
import com.briratro.presentation.mobile.android.sprite.di.garmin.GarminModule;
import com.briratro.presentation.mobile.android.sprite.di.garmin.GarminModule_StreetViewTrackerFactory;
import com.briratro.presentation.mobile.android.sprite.di.groupTree.GroupTreeComponent;
import com.briratro.presentation.mobile.android.sprite.di.home.HomeComponent;
import com.briratro.presentation.mobile.android.sprite.di.home.HomeModule;
import com.briratro.presentation.mobile.android.sprite.di.home.HomeModule_HomeTrackerFactory;
import com.briratro.presentation.mobile.android.sprite.di.launch.LaunchComponent;
import com.briratro.presentation.mobile.android.sprite.di.livemap.LiveMapComponent;
import com.briratro.presentation.mobile.android.sprite.di.livemap.LiveMapModule;
import com.briratro.presentation.mobile.android.sprite.di.livemap.LiveMapModule_ZaltaviaAppTrackerFactory;
import com.briratro.presentation.mobile.android.sprite.di.livemap.LiveMapModule_LiveMapTrackerFactory;
import com.briratro.presentation.mobile.android.sprite.di.livemap.LiveMapModule_ProvidesLiveVehicleListPresenterFactory;
import com.briratro.presentation.mobile.android.sprite.di.livemap.LiveMapModule_StreetViewTrackerFactory;
import com.briratro.presentation.mobile.android.sprite.di.login.LoginComponent;
import com.briratro.presentation.mobile.android.sprite.di.login.LoginModule;
import com.briratro.presentation.mobile.android.sprite.di.login.LoginModule_LoginTrackerFactory;
import com.briratro.presentation.mobile.android.sprite.di.mapView.MapViewComponent;
import com.briratro.presentation.mobile.android.sprite.di.places.PlacesComponent;
import com.briratro.presentation.mobile.android.sprite.di.places.PlacesModule;
import com.briratro.presentation.mobile.android.sprite.di.places.PlacesModule_PlacesTrackerFactory;
import com.briratro.presentation.mobile.android.sprite.di.places.PlacesModule_StreetViewTrackerFactory;
import com.briratro.presentation.mobile.android.sprite.di.replay.ReplayModule;
import com.briratro.presentation.mobile.android.sprite.di.replay.ReplayModule_ReplayTrackerFactory;
import com.briratro.presentation.mobile.android.sprite.di.scorecards.ScorecardsComponent;
import com.briratro.presentation.mobile.android.sprite.di.search.SearchComponent;
import com.briratro.presentation.mobile.android.sprite.di.search.SearchableModule;
import com.briratro.presentation.mobile.android.sprite.di.search.SearchableModule_ProvidesDriverListPresenterFactory;
import com.briratro.presentation.mobile.android.sprite.di.search.SearchableModule_ProvidesVehicleDriverObservableFactory;
import com.briratro.presentation.mobile.android.sprite.di.search.SearchableModule_ProvidesVehicleDriverSubjectFactory;
import com.briratro.presentation.mobile.android.sprite.di.search.SearchableModule_ProvidesVehicleListPresenterFactory;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestClient;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestClient_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.preferences.EnvironmentURLBuilderHelper;
import com.briratro.presentation.mobile.android.sprite.service.GetUserAccountInfoService;
import com.briratro.presentation.mobile.android.sprite.service.GetUserAccountInfoService_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.service.UpdateEntityService;
import com.briratro.presentation.mobile.android.sprite.service.UpdateEntityService_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.FragmentSearchAddress;
import com.briratro.presentation.mobile.android.sprite.ui.FragmentSearchAddress_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.LaunchActivity;
import com.briratro.presentation.mobile.android.sprite.ui.LaunchActivity_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.adapter.DriversAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.adapter.VehiclesAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.findnearest.AtvFindNearest;
import com.briratro.presentation.mobile.android.sprite.ui.findnearest.AtvFindNearest_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.DriverListFragment;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.DriverListFragment_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.ReplayFragment;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.VehicleDriverFragment;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.VehicleDriverFragment_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.VehicleListFragment;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.VehicleListFragment_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.garmin.AtvGarminStop;
import com.briratro.presentation.mobile.android.sprite.ui.garmin.AtvGarminStop_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.group.FragmentGroupTree;
import com.briratro.presentation.mobile.android.sprite.ui.group.FragmentGroupTree_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvHome;
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvHome_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvLogin;
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvLogin_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.AtvLiveMapVehicleList;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.AtvLiveMapVehicleList_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.AtvLiveMapVehicleMap;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.AtvLiveMapVehicleMap_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.FragmentLiveMapVehicleMap;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.FragmentLiveMapVehicleMap_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.FragmentVehicle;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.LiveVehicleListFragment;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.LiveVehicleListFragment_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.place.AtvPlaceAdd;
import com.briratro.presentation.mobile.android.sprite.ui.place.AtvPlaceAddDetail;
import com.briratro.presentation.mobile.android.sprite.ui.place.AtvPlaceAddDetail_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.place.AtvPlaceAdd_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.place.AtvPlaceCategory;
import com.briratro.presentation.mobile.android.sprite.ui.place.AtvPlaceCategory_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.place.FragmentPlaceDetail;
import com.briratro.presentation.mobile.android.sprite.ui.place.FragmentPlaceDetail_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.place.FragmentPlaceList;
import com.briratro.presentation.mobile.android.sprite.ui.place.FragmentPlaceList_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.DriverListPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.DriverListPresenter_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.LiveVehicleListPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.Presenter_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.ReplayDriverListPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.ReplayDriverListPresenter_Factory;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.ReplayVehicleListPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.ReplayVehicleListPresenter_Factory;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.ScorecardDriverListPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.ScorecardDriverListPresenter_Factory;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.ScorecardVehicleListPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.ScorecardVehicleListPresenter_Factory;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.VehicleDriverPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.VehicleDriverPresenter_Factory;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.VehicleDriverPresenter_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.VehicleListPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.VehicleListPresenter_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.ui.scorecard.FragmentScorecard;
import com.briratro.presentation.mobile.android.sprite.ui.scorecard.FragmentScorecard_MembersInjector;
import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVault;
import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVaultImpl_Factory;
import com.briratro.presentation.mobile.android.sprite.utils.RepositoryManager;
import com.briratro.presentation.mobile.android.sprite.utils.analytics.Analytics;
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its inner subcomponent classes are non-static, so they call the outer providers
 * and getters directly, and every subcomponent built from one root shares that root's cached
 * instances.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Kept after construction because every repository getter passes it to the DataModule factory
     * methods. The ApplicationModule is only used while the providers are built, so it is not
     * stored.
     */
    private final DataModule dataModule;

    /**
     * Cached after first use. Every repository implementation built here receives this same
     * session, even though the repository objects themselves are new on each call.
     */
    private Provider<DaoSession> providesDaoSessionProvider;

    /**
     * Assigned inside the DAO session statement in initialize, not in its own statement. Adapters,
     * Analytics and the analytics provider all read it.
     */
    private Provider<Context> providesApplicationContextProvider;

    /**
     * One shared logger for every class that injects a Logger, including services, network classes
     * and fragments.
     */
    private Provider<Logger> providesDebugLoggerProvider;

    /**
     * Shared analytics instance. Every tracker built by a module factory wraps this same object.
     */
    private Provider<IAnalytics> providesAnalyticsProvider;

    /**
     * Cached helper that AppUIShareData, AtvHome and LaunchActivity all receive as the same
     * instance.
     */
    private Provider<IApptentiveHelper> providesApptentiveHelperProvider;

    /**
     * Cached vault. Every presenter gets it through Presenter_MembersInjector.injectVault, so
     * presenters from different searches and screens see one vault.
     */
    private Provider<ObservablesVault> providesObservablesVaultProvider;
    /**
     * Private, so the only way to get an instance is through Builder.build, which has already
     * checked or defaulted both modules.
     */
    private DaggerApplicationComponent(
            ApplicationModule applicationModuleParam,
            DataModule dataModuleParam) {

        // Stored before initialize runs. The providers built there do not read this field; they
        // take the module as a parameter.
        this.dataModule = dataModuleParam;
        // Builds all cached providers at once. Nothing here is created yet: DoubleCheck defers
        // each factory call until the first get.
        initialize(applicationModuleParam, dataModuleParam);
    }

    /**
     * Entry point. The caller must set an ApplicationModule before build; the DataModule is
     * optional.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * New object on each call. The DAO session inside it comes from the cached provider, so the
     * first call opens or creates that session and later calls reuse it.
     */
    private GroupRepositoryImpl getGroupRepositoryImpl() {
        return new GroupRepositoryImpl(providesDaoSessionProvider.get());
    }

    /**
     * The DataModule method receives the concrete implementation and returns it as the
     * GroupRepository interface. It is called from many getters below, and each call builds a new
     * GroupRepositoryImpl.
     */
    private GroupRepository getGroupRepository() {
        return DataModule_ProvidesGroupRepositoryFactory.providesGroupRepository(dataModule, getGroupRepositoryImpl());
    }

    /**
     * Builds a new PreferencesRepositoryImpl with its no-argument constructor each time. The
     * driver and vehicle repositories each pull their own instance.
     */
    private PreferencesRepository getPreferencesRepository() {
        return DataModule_PreferencesRepositoryFactory.preferencesRepository(dataModule,
                new PreferencesRepositoryImpl());
    }

    /**
     * Two-step build. The factory runs the constructor with the session and a fresh group
     * repository. injectDriverRepositoryImpl then sets the preferences field, so callers only ever
     * get an instance with both steps done.
     */
    private DriverRepositoryImpl getDriverRepositoryImpl() {
        return injectDriverRepositoryImpl(DriverRepositoryImpl_Factory.newInstance(providesDaoSessionProvider.get(),
                getGroupRepository()));
    }

    /**
     * Exposes the driver implementation through the DataModule method. A call builds one
     * DriverRepositoryImpl, one GroupRepositoryImpl and one PreferencesRepositoryImpl.
     */
    private DriverRepository getDriverRepository() {
        return DataModule_ProvidesDriverRepositoryFactory.providesDriverRepository(dataModule,
                getDriverRepositoryImpl());
    }

    /**
     * Same shape as the driver getter: the constructor gets the session plus a new group
     * repository, and the preferences repository is set afterwards by field injection.
     */
    private VehicleRepositoryImpl getVehicleRepositoryImpl() {
        return injectVehicleRepositoryImpl(VehicleRepositoryImpl_Factory.newInstance(providesDaoSessionProvider.get(),
                getGroupRepository()));
    }

    /**
     * One call builds one VehicleRepositoryImpl, one GroupRepositoryImpl and one
     * PreferencesRepositoryImpl, all sharing the cached DAO session.
     */
    private VehicleRepository getVehicleRepository() {
        return DataModule_ProvidesVehicleRepositoryFactory.providesVehicleRepository(dataModule,
                getVehicleRepositoryImpl());
    }

    /**
     * Needs only the DAO session; unlike the driver and vehicle implementations, it has no group
     * or preferences dependency.
     */
    private VehicleEventRepositoryImpl getVehicleEventRepositoryImpl() {
        return new VehicleEventRepositoryImpl(providesDaoSessionProvider.get());
    }

    /**
     * Wraps the event implementation through DataModule. The RepositoryManager uses it, and so
     * does the live map's GetVehicleEventsUseCase.
     */
    private VehicleEventRepository getVehicleEventRepository() {
        return DataModule_ProvidesVehicleEventRepositoryFactory.providesVehicleEventRepository(dataModule,
                getVehicleEventRepositoryImpl());
    }

    /**
     * Field injection after construction. The preferences repository is not yet set while the
     * DriverRepositoryImpl constructor runs, only once this method returns.
     */
    private DriverRepositoryImpl injectDriverRepositoryImpl(DriverRepositoryImpl instance) {
        DriverRepositoryImpl_MembersInjector.injectPreferencesRepository(instance, getPreferencesRepository());
        return instance;
    }

    /**
     * Same post-construction step as the driver version. Each vehicle repository receives its own
     * new PreferencesRepositoryImpl.
     */
    private VehicleRepositoryImpl injectVehicleRepositoryImpl(VehicleRepositoryImpl instance) {
        VehicleRepositoryImpl_MembersInjector.injectPreferencesRepository(instance, getPreferencesRepository());
        return instance;
    }

    /**
     * The use case is created with no constructor arguments; its driver repository arrives only
     * through the injector call that follows.
     */
    private GetDriversUseCase getGetDriversUseCase() {
        return injectGetDriversUseCase(GetDriversUseCase_Factory.newInstance());
    }

    /**
     * Each use case receives a newly built driver repository chain, not one shared with other use
     * cases.
     */
    private GetDriversUseCase injectGetDriversUseCase(GetDriversUseCase instance) {
        GetDriversUseCase_MembersInjector.injectDriverRepository(instance, getDriverRepository());
        return instance;
    }

    /**
     * Same pattern: no-argument creation, then a fresh group repository is injected into the
     * field.
     */
    private GetGroupsUseCase getGetGroupsUseCase() {
        return injectGetGroupsUseCase(GetGroupsUseCase_Factory.newInstance());
    }

    /**
     * Sets the use case's group repository. Two calls of getGetGroupsUseCase give two use cases
     * with two distinct repositories that share one DAO session.
     */
    private GetGroupsUseCase injectGetGroupsUseCase(GetGroupsUseCase instance) {
        GetGroupsUseCase_MembersInjector.injectGroupRepository(instance, getGroupRepository());
        return instance;
    }

    /**
     * No-argument creation; the vehicle repository, with its group and preferences repositories,
     * is injected afterwards.
     */
    private GetVehiclesUseCase getGetVehiclesUseCase() {
        return injectGetVehiclesUseCase(GetVehiclesUseCase_Factory.newInstance());
    }

    /**
     * Injects a vehicle repository built just for this use case.
     */
    private GetVehiclesUseCase injectGetVehiclesUseCase(GetVehiclesUseCase instance) {
        GetVehiclesUseCase_MembersInjector.injectVehicleRepository(instance, getVehicleRepository());
        return instance;
    }

    /**
     * Order matters. The context provider is assigned as a side effect of the first statement, and
     * the analytics provider below reads that field. If the analytics statement ran first it would
     * be handed a null provider.
     */
    private void initialize(
            final ApplicationModule applicationModuleParam,
            final DataModule dataModuleParam) {

        // The application context provider is created inline because the DAO session depends on it
        this.providesDaoSessionProvider = DoubleCheck
                .provider(DataModule_ProvidesDaoSessionFactory.create(dataModuleParam,
                        this.providesApplicationContextProvider = DoubleCheck
                                .provider(ApplicationModule_ProvidesApplicationContextFactory
                                        .create(applicationModuleParam))));

        // Needs only the module, so it has no ordering constraint with the other providers.
        this.providesDebugLoggerProvider = DoubleCheck
                .provider(ApplicationModule_ProvidesDebugLoggerFactory.create(applicationModuleParam));

        // Reads providesApplicationContextProvider, which is already set by the DAO session
        // statement above, so analytics and the DAO session are built on the same cached context.
        this.providesAnalyticsProvider = DoubleCheck
                .provider(ApplicationModule_ProvidesAnalyticsFactory.create(applicationModuleParam,
                        this.providesApplicationContextProvider));

        // Module-only factory, cached like the others, so every injection target gets one helper
        // instance.
        this.providesApptentiveHelperProvider = DoubleCheck
                .provider(ApplicationModule_ProvidesApptentiveHelperFactory.create(applicationModuleParam));

        // The vault implementation's own factory is passed into the module method, which decides
        // what ObservablesVault to expose. DoubleCheck then keeps that result for the life of the
        // component.
        this.providesObservablesVaultProvider = DoubleCheck
                .provider(ApplicationModule_ProvidesObservablesVaultFactory.create(applicationModuleParam,
                        ObservablesVaultImpl_Factory.create()));
    }

    /**
     * Each of these factory accessors returns a new factory object on every call, and each
     * factory's create builds new module instances. Two subcomponents of the same kind therefore
     * never share module objects, only the root's cached providers.
     */
    @Override
    public LiveMapComponent.Factory liveMapComponent() {
        return new LiveMapComponentFactory();
    }

    @Override
    public FindNearestComponent.Factory findNearestComponent() {
        return new FindNearestComponentFactory();
    }

    @Override
    public GarminComponent.Factory garminComponent() {
        return new GarminComponentFactory();
    }

    @Override
    public PlacesComponent.Factory placesComponent() {
        return new PlacesComponentFactory();
    }

    @Override
    public LaunchComponent.Factory launchComponent() {
        return new LaunchComponentFactory();
    }

    @Override
    public LoginComponent.Factory loginComponent() {
        return new LoginComponentFactory();
    }

    @Override
    public GroupTreeComponent.Factory groupTreeComponent() {
        return new GroupTreeComponentFactory();
    }

    @Override
    public MapViewComponent.Factory mapViewComponent() {
        return new MapViewComponentFactory();
    }

    @Override
    public HomeComponent.Factory homeComponent() {
        return new HomeComponentFactory();
    }

    @Override
    public ScorecardsComponent.Factory scorecardsComponent() {
        return new ScorecardsComponentFactory();
    }

    /**
     * Unlike the other subcomponents, search takes its SearchableModule from the caller. Presenter
     * choice, the vehicle/driver observable and the subject all come from that caller-supplied
     * instance.
     */
    @Override
    public SearchComponent searchComponent(SearchableModule searchableModule) {
        // A null module throws NullPointerException here, before any subcomponent exists.
        Preconditions.checkNotNull(searchableModule);
        return new SearchComponentImpl(searchableModule);
    }

    /**
     * Builds a new RepositoryManager on each call. Worked count: drivers, groups and vehicles each
     * build a GroupRepositoryImpl, which gives three group repositories. The driver and vehicle
     * repositories each get a PreferencesRepositoryImpl, which gives two. All of them share the
     * one cached DAO session.
     */
    @Override
    public RepositoryManager repositoryManager() {
        // Java evaluates these arguments left to right, so the driver chain is built first and the
        // event repository last.
        return new RepositoryManager(getDriverRepository(), getGroupRepository(), getVehicleRepository(),
                getVehicleEventRepository());
    }

    /**
     * Public hook that DataManager calls on itself; it only forwards to the private injector.
     */
    @Override
    public void inject(DataManager dataManager) {
        injectDataManager(dataManager);
    }

    /**
     * Sets five members in a fixed order. Worked count: the RepositoryManager builds three group
     * repositories, and the drivers, groups and vehicles use cases build one each, so six
     * GroupRepositoryImpl and four PreferencesRepositoryImpl objects come from one call.
     */
    private DataManager injectDataManager(DataManager instance) {
        // The RepositoryManager stored here is a different object from the one UpdateEntityService
        // receives, although both reach the same DAO session.
        DataManager_MembersInjector.injectRepositoryManager(instance, repositoryManager());
        DataManager_MembersInjector.injectGetDriversUseCase(instance, getGetDriversUseCase());
        DataManager_MembersInjector.injectGetGroupsUseCase(instance, getGetGroupsUseCase());
        DataManager_MembersInjector.injectGetVehiclesUseCase(instance, getGetVehiclesUseCase());
        // The logger is the cached one, so DataManager logs through the same instance as the
        // network classes and fragments.
        DataManager_MembersInjector.injectLogger(instance, providesDebugLoggerProvider.get());
        return instance;
    }


    /**
     * Public hook for the service; it only forwards to the private injector.
     */
    @Override
    public void inject(UpdateEntityService updateEntityService) {
        injectUpdateEntityService(updateEntityService);
    }

    /**
     * Only the repository manager is set here, through an injector method named
     * injectSetRepositoryManager. Each call builds a new manager with its own repository objects.
     */
    private UpdateEntityService injectUpdateEntityService(UpdateEntityService instance) {
        UpdateEntityService_MembersInjector.injectSetRepositoryManager(instance, repositoryManager());
        return instance;
    }

    /**
     * Public hook for AppUIShareData; it only forwards to the private injector.
     */
    @Override
    public void inject(AppUIShareData appUIShareData) {
        injectAppUIShareData(appUIShareData);
    }

    /**
     * Both members come from cached providers, so repeated injections give the same analytics and
     * helper objects to every AppUIShareData.
     */
    private AppUIShareData injectAppUIShareData(AppUIShareData instance) {
        AppUIShareData_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        AppUIShareData_MembersInjector.injectApptentiveHelper(instance, providesApptentiveHelperProvider.get());
        return instance;
    }


    /**
     * Public hook for the network adapter; it only forwards.
     */
    @Override
    public void inject(VolleyRestAdapter volleyRestAdapter) {
        injectVolleyRestAdapter(volleyRestAdapter);
    }

    /**
     * Sets only the shared logger.
     */
    private VolleyRestAdapter injectVolleyRestAdapter(VolleyRestAdapter instance) {
        VolleyRestAdapter_MembersInjector.injectLogger(instance, providesDebugLoggerProvider.get());
        return instance;
    }


    /**
     * Public hook for the network client; it only forwards.
     */
    @Override
    public void inject(VolleyRestClient volleyRestClient) {
        injectVolleyRestClient(volleyRestClient);
    }

    /**
     * Like the adapter, the client receives just the cached logger.
     */
    private VolleyRestClient injectVolleyRestClient(VolleyRestClient instance) {
        VolleyRestClient_MembersInjector.injectLogger(instance, providesDebugLoggerProvider.get());
        return instance;
    }

    // No members to inject
    @Override
    public void inject(EnvironmentURLBuilderHelper environmentURLBuilderHelper) {
    }

    // No members to inject
    @Override
    public void inject(FragmentVehicle fragmentVehicle) {
    }

    /**
     * Collects the two modules before the component is built. Each setter returns the builder so
     * calls can be chained.
     */
    public static final class Builder {

        private ApplicationModule applicationModule;

        private DataModule dataModule;

        private Builder() {
        }

        public Builder applicationModule(ApplicationModule applicationModuleParam) {
            // A null argument throws NullPointerException here, so a null can never reach build
            // through this setter.
            this.applicationModule = Preconditions.checkNotNull(applicationModuleParam);
            return this;
        }

        /**
         * Same null check. Skipping this setter entirely is allowed; build then supplies a
         * default.
         */
        public Builder dataModule(DataModule dataModuleParam) {
            this.dataModule = Preconditions.checkNotNull(dataModuleParam);
            return this;
        }

        /**
         * Example: builder().build() without applicationModule throws IllegalStateException from
         * the requirement check. builder().applicationModule(m).build() succeeds and uses a new
         * DataModule.
         */
        public ApplicationComponent build() {
            // The ApplicationModule is required because the context, logger, analytics, helper and
            // vault providers all come from it.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            // An unset DataModule is replaced with a no-argument instance, so the constructor
            // always receives two non-null modules.
            if (dataModule == null) {
                this.dataModule = new DataModule();
            }
            // Each build call creates a separate component with its own cached providers, so two
            // built components do not share singletons.
            return new DaggerApplicationComponent(applicationModule, dataModule);
        }
    }

    /**
     * One instance per searchComponent call. It combines the caller's SearchableModule with a
     * ReplayModule of its own to inject the driver, vehicle and replay fragments.
     */
    private final class SearchComponentImpl implements SearchComponent {

        private final SearchableModule searchableModule;
        /**
         * Created by the subcomponent, not supplied by the caller. Every ReplayTracker built in
         * this search instance comes from this one module object.
         */
        private final ReplayModule replayModule = new ReplayModule();


        /**
         * Keeps the caller's module for every presenter and observable lookup below.
         */
        private SearchComponentImpl(SearchableModule searchableModuleParam) {
            this.searchableModule = searchableModuleParam;
        }

        /**
         * Calls the module method on each request with the cached analytics, so ReplayFragment and
         * VehicleDriverFragment each receive their own tracker object.
         */
        private ReplayTracker getReplayTracker() {
            return ReplayModule_ReplayTrackerFactory.replayTracker(replayModule, providesAnalyticsProvider.get());
        }

        /**
         * Both candidate presenters, replay and scorecard, are fully built before the module
         * method is called, even though the fragment receives a single DriverListPresenter from
         * it.
         */
        private DriverListPresenter getDriverListPresenter() {
            return SearchableModule_ProvidesDriverListPresenterFactory
                    .providesDriverListPresenter(searchableModule, getReplayDriverListPresenter(),
                            getScorecardDriverListPresenter());
        }

        /**
         * No-argument creation followed by field injection; the injector below sets the vault, use
         * case and search observable.
         */
        private ReplayDriverListPresenter getReplayDriverListPresenter() {
            return injectReplayDriverListPresenter(ReplayDriverListPresenter_Factory.newInstance());
        }

        /**
         * Three members: the shared vault, a new drivers use case and the module's
         * search-parameter observable.
         */
        private ReplayDriverListPresenter injectReplayDriverListPresenter(ReplayDriverListPresenter instance) {
            // The vault injector comes from the base presenter type, so every presenter in this
            // class receives the same cached vault this way.
            Presenter_MembersInjector.injectVault(instance, providesObservablesVaultProvider.get());
            DriverListPresenter_MembersInjector.injectUseCase(instance, getGetDriversUseCase());
            // Asked from the module separately for each presenter. Whether two presenters get the
            // same observable depends on what the module method returns.
            DriverListPresenter_MembersInjector.injectSearchParamsObservable(instance,
                    SearchableModule_ProvidesVehicleDriverObservableFactory
                            .providesVehicleDriverObservable(searchableModule));
            return instance;
        }

        /**
         * Built on every getDriverListPresenter call alongside the replay variant.
         */
        private ScorecardDriverListPresenter getScorecardDriverListPresenter() {
            return injectScorecardDriverListPresenter(ScorecardDriverListPresenter_Factory.newInstance());
        }

        /**
         * Same three members as the replay variant. Each call builds its own GetDriversUseCase, so
         * the two variants hold different driver repository chains.
         */
        private ScorecardDriverListPresenter injectScorecardDriverListPresenter(ScorecardDriverListPresenter instance) {
            Presenter_MembersInjector.injectVault(instance, providesObservablesVaultProvider.get());
            DriverListPresenter_MembersInjector.injectUseCase(instance, getGetDriversUseCase());
            DriverListPresenter_MembersInjector.injectSearchParamsObservable(instance,
                    SearchableModule_ProvidesVehicleDriverObservableFactory
                            .providesVehicleDriverObservable(searchableModule));
            return instance;
        }

        /**
         * Each injected DriverListFragment gets a new adapter built on the cached application
         * context.
         */
        private DriversAdapter getDriversAdapter() {
            return new DriversAdapter(providesApplicationContextProvider.get());
        }

        /**
         * Public hook for the driver list; it forwards to the private injector.
         */
        @Override
        public void inject(DriverListFragment fragment) {
            injectDriverListFragment(fragment);
        }

        /**
         * Sets the adapter, then the presenter, then the cached logger. One call builds the two
         * driver presenters and therefore two driver repository chains.
         */
        private DriverListFragment injectDriverListFragment(DriverListFragment instance) {
            DriverListFragment_MembersInjector.injectAdapter(instance, getDriversAdapter());
            DriverListFragment_MembersInjector.injectPresenter(instance, getDriverListPresenter());
            DriverListFragment_MembersInjector.injectLogger(instance, providesDebugLoggerProvider.get());
            return instance;
        }

        /**
         * Public hook for the replay screen; it forwards to the private injector.
         */
        @Override
        public void inject(ReplayFragment replayFragment) {
            injectReplayFragment(replayFragment);
        }

        /**
         * Uses the VehicleDriverFragment injector methods, so a ReplayFragment receives the same
         * three members as a VehicleDriverFragment, each presenter and tracker built fresh for it.
         */
        private ReplayFragment injectReplayFragment(ReplayFragment instance) {
            VehicleDriverFragment_MembersInjector.injectPresenter(instance, getVehicleDriverPresenter());
            VehicleDriverFragment_MembersInjector.injectReplayTracker(instance, getReplayTracker());
            VehicleDriverFragment_MembersInjector.injectLogger(instance, providesDebugLoggerProvider.get());

            return instance;
        }

        /**
         * Public hook for the vehicle/driver screen; it forwards to the private injector.
         */
        @Override
        public void inject(VehicleDriverFragment vehicleDriverFragment) {
            injectVehicleDriverFragment(vehicleDriverFragment);
        }

        /**
         * Sets a new presenter, a new replay tracker from this subcomponent's ReplayModule, and
         * the shared logger.
         */
        private VehicleDriverFragment injectVehicleDriverFragment(VehicleDriverFragment instance) {
            VehicleDriverFragment_MembersInjector.injectPresenter(instance, getVehicleDriverPresenter());
            VehicleDriverFragment_MembersInjector.injectReplayTracker(instance, getReplayTracker());
            VehicleDriverFragment_MembersInjector.injectLogger(instance, providesDebugLoggerProvider.get());
            return instance;
        }

        /**
         * No-argument creation; the vault and subject are injected next.
         */
        private VehicleDriverPresenter getVehicleDriverPresenter() {
            return injectVehicleDriverPresenter(VehicleDriverPresenter_Factory.newInstance());
        }

        /**
         * Unlike the list presenters this one gets no use case, only the vault and the module's
         * subject.
         */
        private VehicleDriverPresenter injectVehicleDriverPresenter(VehicleDriverPresenter instance) {
            Presenter_MembersInjector.injectVault(instance, providesObservablesVaultProvider.get());
            // The subject comes from the caller's SearchableModule. The list presenters in this
            // subcomponent receive the module's observable instead.
            VehicleDriverPresenter_MembersInjector.injectSubject(instance,
                    SearchableModule_ProvidesVehicleDriverSubjectFactory.providesVehicleDriverSubject(searchableModule));
            return instance;
        }

        /**
         * Public hook for the vehicle list; it forwards to the private injector.
         */
        @Override
        public void inject(VehicleListFragment vehicleListFragment) {
            injectVehicleListFragment(vehicleListFragment);
        }

        /**
         * Sets the adapter and the presenter only; no logger is set for the vehicle list, unlike
         * the driver list.
         */
        private VehicleListFragment injectVehicleListFragment(VehicleListFragment instance) {
            VehicleListFragment_MembersInjector.injectAdapter(instance, getVehiclesAdapter());
            VehicleListFragment_MembersInjector.injectPresenter(instance, getVehicleListPresenter());
            return instance;
        }

        /**
         * Like the driver version: both the replay and scorecard vehicle presenters are built
         * first, then the module method is given both.
         */
        private VehicleListPresenter getVehicleListPresenter() {
            return SearchableModule_ProvidesVehicleListPresenterFactory
                    .providesVehicleListPresenter(searchableModule, getReplayVehicleListPresenter(),
                            getScorecardVehicleListPresenter());
        }

        /**
         * Built on every getVehicleListPresenter call together with the replay variant.
         */
        private ScorecardVehicleListPresenter getScorecardVehicleListPresenter() {
            return injectScorecardVehicleListPresenter(ScorecardVehicleListPresenter_Factory.newInstance());
        }

        /**
         * Vault, a new GetVehiclesUseCase and the module's observable. Each use case brings its
         * own vehicle, group and preferences repositories.
         */
        private ScorecardVehicleListPresenter injectScorecardVehicleListPresenter(ScorecardVehicleListPresenter instance) {
            Presenter_MembersInjector.injectVault(instance, providesObservablesVaultProvider.get());
            VehicleListPresenter_MembersInjector.injectUseCase(instance, getGetVehiclesUseCase());
            // Asked from the module per presenter, the same way the driver presenters get it.
            VehicleListPresenter_MembersInjector.injectSearchParamsObservable(instance,
                    SearchableModule_ProvidesVehicleDriverObservableFactory
                            .providesVehicleDriverObservable(searchableModule));
            return instance;
        }

        /**
         * No-argument creation, then the injector below supplies its members.
         */
        private ReplayVehicleListPresenter getReplayVehicleListPresenter() {
            return injectReplayVehicleListPresenter(ReplayVehicleListPresenter_Factory.newInstance());
        }

        /**
         * Same three members as the scorecard variant, each built separately, so the two
         * presenters do not share a use case.
         */
        private ReplayVehicleListPresenter injectReplayVehicleListPresenter(ReplayVehicleListPresenter instance) {
            Presenter_MembersInjector.injectVault(instance, providesObservablesVaultProvider.get());
            VehicleListPresenter_MembersInjector.injectUseCase(instance, getGetVehiclesUseCase());
            VehicleListPresenter_MembersInjector.injectSearchParamsObservable(instance,
                    SearchableModule_ProvidesVehicleDriverObservableFactory
                            .providesVehicleDriverObservable(searchableModule));
            return instance;
        }

        /**
         * A new adapter for each injected VehicleListFragment, built on the cached application
         * context.
         */
        private VehiclesAdapter getVehiclesAdapter() {
            return new VehiclesAdapter(providesApplicationContextProvider.get());
        }
    }

    /**
     * Each create call builds a new FindNearestModule, so separate find-nearest components never
     * share module state.
     */
    private final class FindNearestComponentFactory implements FindNearestComponent.Factory {
        @Override
        public FindNearestComponent create() {
            // The module has a no-argument constructor; this factory takes no input from the
            // caller.
            return new FindNearestComponentImpl(new FindNearestModule());
        }
    }

    /**
     * Serves a single target and provides only a street view tracker.
     */
    private final class FindNearestComponentImpl implements FindNearestComponent {

        private final FindNearestModule findNearestModule;

        private FindNearestComponentImpl(FindNearestModule findNearestModuleParam) {
            this.findNearestModule = findNearestModuleParam;
        }

        /**
         * Passes the cached analytics to the module method, so this tracker wraps the same
         * analytics as every other tracker.
         */
        private StreetViewTracker getStreetViewTracker() {
            return FindNearestModule_StreetViewTrackerFactory.streetViewTracker(findNearestModule, providesAnalyticsProvider.get());
        }

        @Override
        public void inject(AtvFindNearest atvFindNearest) {
            injectAtvFindNearest(atvFindNearest);
        }

        /**
         * Only the tracker is set; this activity gets no logger from this component.
         */
        private AtvFindNearest injectAtvFindNearest(AtvFindNearest instance) {
            AtvFindNearest_MembersInjector.injectStreetViewTracker(instance, getStreetViewTracker());
            return instance;
        }
    }

    /**
     * Each create call builds a new GarminModule for the component it returns.
     */
    private final class GarminComponentFactory implements GarminComponent.Factory {
        @Override
        public GarminComponent create() {
            return new GarminComponentImpl(new GarminModule());
        }
    }

    /**
     * Provides a street view tracker plus the shared logger to one stop screen.
     */
    private final class GarminComponentImpl implements GarminComponent {
        private final GarminModule garminModule;

        private GarminComponentImpl(GarminModule garminModuleParam) {
            this.garminModule = garminModuleParam;
        }

        /**
         * The module method is called again for each request, with the cached analytics.
         */
        private StreetViewTracker getStreetViewTracker() {
            return GarminModule_StreetViewTrackerFactory.streetViewTracker(garminModule, providesAnalyticsProvider.get());
        }

        @Override
        public void inject(AtvGarminStop atvGarminStop) {
            injectAtvGarminStop(atvGarminStop);
        }

        /**
         * Sets the tracker first, then the logger.
         */
        private AtvGarminStop injectAtvGarminStop(AtvGarminStop instance) {
            AtvGarminStop_MembersInjector.injectStreetViewTracker(instance, getStreetViewTracker());
            AtvGarminStop_MembersInjector.injectLogger(instance, providesDebugLoggerProvider.get());
            return instance;
        }
    }

    /**
     * Each create call builds a new PlacesModule.
     */
    private final class PlacesComponentFactory implements PlacesComponent.Factory {
        @Override
        public PlacesComponent create() {
            return new PlacesComponentImpl(new PlacesModule());
        }
    }

    /**
     * Injects six place-related screens. Every target receives a PlacesTracker and one also
     * receives a street view tracker, all from this component's PlacesModule.
     */
    private final class PlacesComponentImpl implements PlacesComponent {
        private final PlacesModule placesModule;

        private PlacesComponentImpl(PlacesModule placesModuleParam) {
            this.placesModule = placesModuleParam;
        }

        /**
         * Used only by FragmentPlaceDetail.
         */
        private StreetViewTracker getStreetViewTracker() {
            return PlacesModule_StreetViewTrackerFactory.streetViewTracker(placesModule, providesAnalyticsProvider.get());
        }

        /**
         * Called once per injected screen, so each of the six targets receives its own tracker
         * object wrapping the shared analytics.
         */
        private PlacesTracker getPlacesTracker() {
            return PlacesModule_PlacesTrackerFactory.placesTracker(placesModule, providesAnalyticsProvider.get());
        }

        @Override
        public void inject(FragmentPlaceDetail fragmentPlaceDetail) {
            injectFragmentPlaceDetail(fragmentPlaceDetail);
        }

        @Override
        public void inject(AtvPlaceCategory atvPlaceCategory) {
            injectAtvPlaceCategory(atvPlaceCategory);
        }

        @Override
        public void inject(FragmentPlaceList fragmentPlaceList) {
            injectFragmentPlaceList(fragmentPlaceList);
        }

        @Override
        public void inject(AtvPlaceAddDetail atvPlaceAddDetail) {
            injectAtvPlaceAddDetail(atvPlaceAddDetail);
        }

        @Override
        public void inject(AtvPlaceAdd atvPlaceAdd) {
            injectAtvPlaceAdd(atvPlaceAdd);
        }

        @Override
        public void inject(FragmentSearchAddress fragmentSearchAddress) {
            injectFragmentSearchAddress(fragmentSearchAddress);
        }

        /**
         * The only place screen that gets both trackers; they are set street view first, then
         * places.
         */
        private FragmentPlaceDetail injectFragmentPlaceDetail(FragmentPlaceDetail instance) {
            FragmentPlaceDetail_MembersInjector.injectStreetViewTracker(instance, getStreetViewTracker());
            FragmentPlaceDetail_MembersInjector.injectPlacesTracker(instance, getPlacesTracker());
            return instance;
        }

        /**
         * Only the places tracker is set.
         */
        private AtvPlaceCategory injectAtvPlaceCategory(AtvPlaceCategory instance) {
            AtvPlaceCategory_MembersInjector.injectPlacesTracker(instance, getPlacesTracker());
            return instance;
        }

        /**
         * Only the places tracker is set.
         */
        private FragmentPlaceList injectFragmentPlaceList(FragmentPlaceList instance) {
            FragmentPlaceList_MembersInjector.injectPlacesTracker(instance, getPlacesTracker());
            return instance;
        }

        /**
         * Only the places tracker is set.
         */
        private AtvPlaceAddDetail injectAtvPlaceAddDetail(AtvPlaceAddDetail instance) {
            AtvPlaceAddDetail_MembersInjector.injectPlacesTracker(instance, getPlacesTracker());
            return instance;
        }

        /**
         * Only the places tracker is set.
         */
        private AtvPlaceAdd injectAtvPlaceAdd(AtvPlaceAdd instance) {
            AtvPlaceAdd_MembersInjector.injectPlacesTracker(instance, getPlacesTracker());
            return instance;
        }

        /**
         * The address search screen gets the places tracker plus the cached logger.
         */
        private FragmentSearchAddress injectFragmentSearchAddress(FragmentSearchAddress instance) {
            FragmentSearchAddress_MembersInjector.injectPlacesTracker(instance, getPlacesTracker());
            FragmentSearchAddress_MembersInjector.injectLogger(instance, providesDebugLoggerProvider.get());
            return instance;
        }
    }

    /**
     * Each create call builds a new LiveMapModule, shared by every tracker and presenter this
     * component produces.
     */
    private final class LiveMapComponentFactory implements LiveMapComponent.Factory {
        @Override
        public LiveMapComponent create() {
            return new LiveMapComponentImpl(new LiveMapModule());
        }
    }

    /**
     * Serves four live map screens. It builds three kinds of trackers from its module and one
     * presenter that combines the vehicle, driver and event use cases.
     */
    private final class LiveMapComponentImpl implements LiveMapComponent {
        private final LiveMapModule liveMapModule;

        private LiveMapComponentImpl(LiveMapModule liveMapModuleParam) {
            this.liveMapModule = liveMapModuleParam;
        }

        /**
         * Used only by FragmentLiveMapVehicleMap.
         */
        private StreetViewTracker getStreetViewTracker() {
            return LiveMapModule_StreetViewTrackerFactory.streetViewTracker(liveMapModule, providesAnalyticsProvider.get());
        }

        /**
         * The module method is named zaltaviaAppTracker, but it returns a
         * ManagerAppZaltaviaTracker.
         */
        private ManagerAppZaltaviaTracker getManagerAppZaltaviaTracker() {
            return LiveMapModule_ZaltaviaAppTrackerFactory.zaltaviaAppTracker(
                    liveMapModule, providesAnalyticsProvider.get());
        }

        /**
         * Each call builds a new tracker. All four live map targets use it, so four injections
         * yield four tracker objects over one analytics instance.
         */
        private LiveMapTracker getLiveMapTracker() {
            return LiveMapModule_LiveMapTrackerFactory.liveMapTracker(liveMapModule, providesAnalyticsProvider.get());
        }

        /**
         * Worked count: the vehicle and driver use cases each build one group and one preferences
         * repository, and the event use case builds a driver and a vehicle repository. That gives
         * four GroupRepositoryImpl and four PreferencesRepositoryImpl per presenter, plus the
         * cached vault.
         */
        private LiveVehicleListPresenter getLiveVehicleListPresenter() {
            return LiveMapModule_ProvidesLiveVehicleListPresenterFactory.providesLiveVehicleListPresenter(liveMapModule,
                    getGetVehiclesUseCase(), getGetDriversUseCase(), getGetVehicleEventsUseCase(), providesObservablesVaultProvider.get());
        }

        /**
         * Constructed directly with three repositories, each built just for this use case.
         */
        private GetVehicleEventsUseCase getGetVehicleEventsUseCase() {
            // The arguments are built left to right: event repository, then driver repository,
            // then vehicle repository.
            return new GetVehicleEventsUseCase(getVehicleEventRepository(), getDriverRepository(), getVehicleRepository());
        }

        /**
         * Public hook for the map fragment; it forwards to the private injector.
         */
        @Override
        public void inject(FragmentLiveMapVehicleMap fragmentLiveMapVehicleMap) {
            injectFragmentLiveMapVehicleMap(fragmentLiveMapVehicleMap);
        }

        /**
         * Public hook for the vehicle list activity; it forwards.
         */
        @Override
        public void inject(AtvLiveMapVehicleList atvLiveMapVehicleList) {
            injectAtvLiveMapVehicleList(atvLiveMapVehicleList);
        }

        /**
         * Public hook for the vehicle map activity; it forwards.
         */
        @Override
        public void inject(AtvLiveMapVehicleMap atvLiveMapVehicleMap) {
            injectAtvLiveMapVehicleMap(atvLiveMapVehicleMap);
        }

        /**
         * Public hook for the live vehicle list fragment; it forwards.
         */
        @Override
        public void inject(LiveVehicleListFragment liveVehicleListFragment) {
            injectLiveVehicleListFragment(liveVehicleListFragment);
        }

        /**
         * Four members are set in this order: street view, zaltavia, live map tracker and
         * logger. The three trackers are each built for this fragment.
         */
        private FragmentLiveMapVehicleMap injectFragmentLiveMapVehicleMap(FragmentLiveMapVehicleMap instance) {
            FragmentLiveMapVehicleMap_MembersInjector.injectStreetViewTracker(instance, getStreetViewTracker());
            FragmentLiveMapVehicleMap_MembersInjector.injectManagerAppZaltaviaTracker(instance, getManagerAppZaltaviaTracker());
            FragmentLiveMapVehicleMap_MembersInjector.injectLiveMapTracker(instance, getLiveMapTracker());
            FragmentLiveMapVehicleMap_MembersInjector.injectLogger(instance, providesDebugLoggerProvider.get());
            return instance;
        }

        /**
         * Only the live map tracker is set for this activity.
         */
        private AtvLiveMapVehicleList injectAtvLiveMapVehicleList(AtvLiveMapVehicleList instance) {
            AtvLiveMapVehicleList_MembersInjector.injectLiveMapTracker(instance, getLiveMapTracker());
            return instance;
        }

        /**
         * Same single member as the list activity: a live map tracker.
         */
        private AtvLiveMapVehicleMap injectAtvLiveMapVehicleMap(AtvLiveMapVehicleMap instance) {
            AtvLiveMapVehicleMap_MembersInjector.injectLiveMapTracker(instance, getLiveMapTracker());
            return instance;
        }

        /**
         * The presenter is built first, which creates the four repository chains counted above,
         * then the tracker, then the shared logger.
         */
        private LiveVehicleListFragment injectLiveVehicleListFragment(LiveVehicleListFragment instance) {
            LiveVehicleListFragment_MembersInjector.injectPresenter(instance, getLiveVehicleListPresenter());
            LiveVehicleListFragment_MembersInjector.injectLiveMapTracker(instance, getLiveMapTracker());
            LiveVehicleListFragment_MembersInjector.injectLogger(instance, providesDebugLoggerProvider.get());
            return instance;
        }
    }

    /**
     * Each create call builds a new LoginModule.
     */
    private final class LoginComponentFactory implements LoginComponent.Factory {
        @Override
        public LoginComponent create() {
            return new LoginComponentImpl(new LoginModule());
        }
    }

    /**
     * All four targets receive a LoginTracker from this component's module; the permission
     * repository also gets the logger.
     */
    private final class LoginComponentImpl implements LoginComponent {
        private final LoginModule loginModule;

        private LoginComponentImpl(LoginModule loginModuleParam) {
            this.loginModule = loginModuleParam;
        }

        /**
         * Built per call with the cached analytics, so each of the four targets holds its own
         * tracker.
         */
        private LoginTracker getLoginTracker() {
            return LoginModule_LoginTrackerFactory.loginTracker(loginModule, providesAnalyticsProvider.get());
        }

        /**
         * Public hook for the permission repository; it forwards.
         */
        @Override
        public void inject(PermissionRepository permissionRepository) {
            injectPermissionRepository(permissionRepository);
        }

        /**
         * Public hook for the login activity; it forwards.
         */
        @Override
        public void inject(AtvLogin atvLogin) {
            injectAtvLogin(atvLogin);
        }

        /**
         * Public hook for the account info service; it forwards.
         */
        @Override
        public void inject(GetUserAccountInfoService getUserAccountInfoService) {
            injectGetUserAccountInfoService(getUserAccountInfoService);
        }

        /**
         * Public hook for the auth helper; it forwards.
         */
        @Override
        public void inject(VzcAuthHelper vzcAuthHelper) {
            injectVzcAuthHelper(vzcAuthHelper);
        }

        /**
         * Tracker first, then the cached logger.
         */
        private PermissionRepository injectPermissionRepository(PermissionRepository instance) {
            PermissionRepository_MembersInjector.injectLoginTracker(instance, getLoginTracker());
            PermissionRepository_MembersInjector.injectLogger(instance, providesDebugLoggerProvider.get());
            return instance;
        }

        /**
         * Only the login tracker is set.
         */
        private AtvLogin injectAtvLogin(AtvLogin instance) {
            AtvLogin_MembersInjector.injectLoginTracker(instance, getLoginTracker());
            return instance;
        }

        /**
         * Only the login tracker is set.
         */
        private GetUserAccountInfoService injectGetUserAccountInfoService(GetUserAccountInfoService instance) {
            GetUserAccountInfoService_MembersInjector.injectLoginTracker(instance, getLoginTracker());
            return instance;
        }

        /**
         * Only the login tracker is set.
         */
        private VzcAuthHelper injectVzcAuthHelper(VzcAuthHelper instance) {
            VzcAuthHelper_MembersInjector.injectLoginTracker(instance, getLoginTracker());
            return instance;
        }
    }

    /**
     * Builds both of its modules itself; the group tree reuses the replay and live map module
     * types with new instances.
     */
    private final class GroupTreeComponentFactory implements GroupTreeComponent.Factory {
        @Override
        public GroupTreeComponent create() {
            // Argument order matches the constructor, replay first and live map second.
            return new GroupTreeComponentImpl(new ReplayModule(), new LiveMapModule());
        }
    }

    /**
     * Injects the group tree fragment with one replay tracker and one live map tracker.
     */
    private final class GroupTreeComponentImpl implements GroupTreeComponent {
        private final ReplayModule replayModule;
        private final LiveMapModule liveMapModule;

        private GroupTreeComponentImpl(ReplayModule replayModuleParam, LiveMapModule liveMapModuleParam) {
            this.replayModule = replayModuleParam;
            this.liveMapModule = liveMapModuleParam;
        }

        /**
         * Calls the ReplayModule method of this component, not the one in any search subcomponent.
         */
        private ReplayTracker getReplayTracker() {
            return ReplayModule_ReplayTrackerFactory.replayTracker(replayModule, providesAnalyticsProvider.get());
        }

        /**
         * A new live map tracker per call, from this component's own LiveMapModule.
         */
        private LiveMapTracker getLiveMapTracker() {
            return LiveMapModule_LiveMapTrackerFactory.liveMapTracker(liveMapModule, providesAnalyticsProvider.get());
        }

        @Override
        public void inject(FragmentGroupTree fragmentGroupTree) {
            injectFragmentGroupTree(fragmentGroupTree);
        }

        /**
         * Sets the replay tracker, then the live map tracker.
         */
        private FragmentGroupTree injectFragmentGroupTree(FragmentGroupTree instance) {
            FragmentGroupTree_MembersInjector.injectReplayTracker(instance, getReplayTracker());
            FragmentGroupTree_MembersInjector.injectLiveMapTracker(instance, getLiveMapTracker());
            return instance;
        }
    }

    /**
     * Builds new places and live map modules for each map view component.
     */
    private final class MapViewComponentFactory implements MapViewComponent.Factory {
        @Override
        public MapViewComponent create() {
            return new MapViewComponentImpl(new PlacesModule(), new LiveMapModule());
        }
    }


    /**
     * Gives the map view a places tracker and a live map tracker.
     */
    private final class MapViewComponentImpl implements MapViewComponent {
        private final PlacesModule placesModule;
        private final LiveMapModule liveMapModule;

        private MapViewComponentImpl(PlacesModule placesModuleParam, LiveMapModule liveMapModuleParam) {
            this.placesModule = placesModuleParam;
            this.liveMapModule = liveMapModuleParam;
        }

        /**
         * Same module method as the places screens use, but on this component's own module
         * instance.
         */
        private PlacesTracker getPlacesTracker() {
            return PlacesModule_PlacesTrackerFactory.placesTracker(placesModule, providesAnalyticsProvider.get());
        }

        /**
         * A new live map tracker from this component's module.
         */
        private LiveMapTracker getLiveMapTracker() {
            return LiveMapModule_LiveMapTrackerFactory.liveMapTracker(liveMapModule, providesAnalyticsProvider.get());
        }

        /**
         * Public hook for the map view; it forwards.
         */
        @Override
        public void inject(FMMapView fmMapView) {
            injectFMMapView(fmMapView);
        }

        /**
         * Sets the places tracker first, then the live map tracker.
         */
        private FMMapView injectFMMapView(FMMapView instance) {
            FMMapView_MembersInjector.injectPlacesTracker(instance, getPlacesTracker());
            FMMapView_MembersInjector.injectLiveMapTracker(instance, getLiveMapTracker());
            return instance;
        }
    }

    /**
     * Each create call builds new home and login modules.
     */
    private final class HomeComponentFactory implements HomeComponent.Factory {
        @Override
        public HomeComponent create() {
            // HomeModule comes first to match the constructor's parameter order. The two types
            // differ, so swapping them would not compile.
            return new HomeComponentImpl(new HomeModule(), new LoginModule());
        }
    }

    /**
     * Reuses the LoginModule type with its own instance, so AtvHome's LoginTracker is separate
     * from the ones LoginComponentImpl builds.
     */
    private final class HomeComponentImpl implements HomeComponent {
        private final LoginModule loginModule;
        private final HomeModule homeModule;

        /**
         * The parameters are home then login, while the fields are declared login then home; each
         * field still gets its matching module.
         */
        private HomeComponentImpl(HomeModule homeModuleParam, LoginModule loginModuleParam) {
            this.loginModule = loginModuleParam;
            this.homeModule = homeModuleParam;
        }

        /**
         * Built per call from this component's LoginModule and the cached analytics.
         */
        private LoginTracker getLoginTracker() {
            return LoginModule_LoginTrackerFactory.loginTracker(loginModule, providesAnalyticsProvider.get());
        }

        /**
         * Built per call from this component's HomeModule.
         */
        private HomeTracker getHomeTracker() {
            return HomeModule_HomeTrackerFactory.homeTracker(homeModule, providesAnalyticsProvider.get());
        }

        /**
         * Public hook for the home activity; it forwards.
         */
        @Override
        public void inject(AtvHome atvHome) {
            injectAtvHome(atvHome);
        }

        /**
         * Sets the login tracker, then the home tracker, then the cached helper.
         */
        private AtvHome injectAtvHome(AtvHome instance) {
            AtvHome_MembersInjector.injectLoginTracker(instance, getLoginTracker());
            AtvHome_MembersInjector.injectHomeTracker(instance, getHomeTracker());
            // The same helper instance that AppUIShareData and LaunchActivity receive.
            AtvHome_MembersInjector.injectApptentiveHelper(instance, providesApptentiveHelperProvider.get());
            return instance;
        }
    }

    /**
     * Takes no modules; the launch component needs only the root's providers.
     */
    private final class LaunchComponentFactory implements LaunchComponent.Factory {
        @Override
        public LaunchComponent create() {
            return new LaunchComponentImpl();
        }
    }

    /**
     * Injects the launch activity with an Analytics object and the shared helper.
     */
    private final class LaunchComponentImpl implements LaunchComponent {

        /**
         * Builds a new Analytics directly from the cached context on each call, without going
         * through providesAnalyticsProvider. LaunchActivity therefore holds a different object
         * from the cached IAnalytics that trackers and AppUIShareData share.
         */
        private Analytics getAnalytics() {
            return new Analytics(providesApplicationContextProvider.get());
        }

        /**
         * Public hook for the launch activity; it forwards.
         */
        @Override
        public void inject(LaunchActivity launchActivity) {
            injectLaunchActivity(launchActivity);
        }

        /**
         * Sets analytics first, then the cached helper.
         */
        private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
            LaunchActivity_MembersInjector.injectAnalytics(instance, getAnalytics());
            LaunchActivity_MembersInjector.injectApptentiveHelper(instance, providesApptentiveHelperProvider.get());
            return instance;
        }
    }

    /**
     * Takes no modules; each create call returns a new, stateless scorecards component.
     */
    private final class ScorecardsComponentFactory implements ScorecardsComponent.Factory {
        @Override
        public ScorecardsComponent create() {
            return new ScorecardsComponentImpl();
        }
    }

    /**
     * Serves one fragment, and only with the shared logger.
     */
    private final class ScorecardsComponentImpl implements ScorecardsComponent {
        @Override
        public void inject(FragmentScorecard fragmentScorecard) {
            injectFragmentScorecard(fragmentScorecard);
        }

        /**
         * Only the cached logger is set for the scorecard fragment.
         */
        private FragmentScorecard injectFragmentScorecard(FragmentScorecard instance) {
            FragmentScorecard_MembersInjector.injectLogger(instance, providesDebugLoggerProvider.get());
            return instance;
        }
    }
}
