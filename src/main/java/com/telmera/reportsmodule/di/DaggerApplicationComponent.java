/*
 * Builds and hands out the reports module's objects from three modules: a Builder collects them,
 * and initialize wires providers so that the application context, DaoSession, preferences, version
 * name, dates, connectivity, Retrofit, schedulers, UI share data, file accessor and analytics are
 * each created once per component, on first use. Repositories, network services, view-model
 * factories and geocoder helpers are instead built afresh by private getters each time they are
 * requested, on top of those cached objects. The inject methods fill the fields of managers,
 * services, activities and fragments through their MembersInjector helpers. Three inner
 * subcomponents reuse the parent's providers for the search, sync and journey-report screens. A
 * component can only be made through builder().build(), which requires an ApplicationModule.
 */
package com.telmera.reportsmodule.di;

import android.content.Context;
import android.location.Geocoder;

import androidx.lifecycle.ViewModelProvider;

import com.telmera.reportsmodule.DataManager;
import com.telmera.reportsmodule.DataManager_MembersInjector;
import com.telmera.reportsmodule.RepositoryManager;
import com.telmera.reportsmodule.analytics.IAnalytics;
import com.telmera.reportsmodule.core.data.PreferencesRepository;
import com.telmera.reportsmodule.core.data.PreferencesRepositoryImpl;
import com.telmera.reportsmodule.dao.DaoSession;
import com.telmera.reportsmodule.data.data.DriverRepositoryImpl;
import com.telmera.reportsmodule.data.data.DriverRepositoryImpl_Factory;
import com.telmera.reportsmodule.data.data.DriverRepositoryImpl_MembersInjector;
import com.telmera.reportsmodule.data.data.GroupRepositoryImpl;
import com.telmera.reportsmodule.data.data.VehicleRepositoryImpl;
import com.telmera.reportsmodule.data.data.VehicleRepositoryImpl_Factory;
import com.telmera.reportsmodule.data.data.VehicleRepositoryImpl_MembersInjector;
import com.telmera.reportsmodule.feature.access.ReportCoordinator;
import com.telmera.reportsmodule.feature.access.ReportLogout;
import com.telmera.reportsmodule.feature.access.ReportLogout_MembersInjector;
import com.telmera.reportsmodule.feature.network.ConfigurationService;
import com.telmera.reportsmodule.feature.network.EntityService;
import com.telmera.reportsmodule.feature.network.SummaryService;
import com.telmera.reportsmodule.feature.reportselection.AtvReportSelection;
import com.telmera.reportsmodule.feature.reportselection.AtvReportSelection_MembersInjector;
import com.telmera.reportsmodule.feature.reportselection.ReportSelectionVMFactory;
import com.telmera.reportsmodule.feature.schedulers.BaseSchedulerProvider;
import com.telmera.reportsmodule.feature.summary.SummaryRepository;
import com.telmera.reportsmodule.feature.sync.ConfigurationRepository;
import com.telmera.reportsmodule.feature.sync.EntityRepository;
import com.telmera.reportsmodule.feature.sync.Sync;
import com.telmera.reportsmodule.feature.sync.SyncService;
import com.telmera.reportsmodule.feature.travelandstops.TravelAndStopsActivity;
import com.telmera.reportsmodule.feature.travelandstops.TravelAndStopsActivity_MembersInjector;
import com.telmera.reportsmodule.feature.travelandstops.ViewModelFactory;
import com.telmera.reportsmodule.feature.travelandstops.driver.DriverFieldPresentation;
import com.telmera.reportsmodule.feature.travelandstops.driver.DriverFragment;
import com.telmera.reportsmodule.feature.travelandstops.driver.DriverFragment_MembersInjector;
import com.telmera.reportsmodule.feature.travelandstops.journeyreport.JourneyReportActivity;
import com.telmera.reportsmodule.feature.travelandstops.journeyreport.JourneyReportActivity_MembersInjector;
import com.telmera.reportsmodule.feature.travelandstops.journeyreport.JourneyReportRepository;
import com.telmera.reportsmodule.feature.travelandstops.vehicle.VehicleFieldPresentation;
import com.telmera.reportsmodule.feature.travelandstops.vehicle.VehicleFragment;
import com.telmera.reportsmodule.feature.travelandstops.vehicle.VehicleFragment_MembersInjector;
import com.telmera.reportsmodule.feature.utils.DateProvider;
import com.telmera.reportsmodule.feature.utils.geocoder.AddressConverter;
import com.telmera.reportsmodule.feature.utils.geocoder.GeoCoderWrapper;
import com.telmera.reportsmodule.filesystem.FileAccessor;
import com.telmera.reportsmodule.model.local.UserConfiguration;
import com.telmera.reportsmodule.preferences.AppPreferences;
import com.telmera.reportsmodule.repository.DriverRepository;
import com.telmera.reportsmodule.repository.GroupRepository;
import com.telmera.reportsmodule.repository.VehicleRepository;
import com.telmera.reportsmodule.service.UpdateEntityService;
import com.telmera.reportsmodule.service.UpdateEntityService_MembersInjector;
import com.telmera.reportsmodule.summary.FragmentSummaryReport;
import com.telmera.reportsmodule.summary.FragmentSummaryReport_MembersInjector;
import com.telmera.reportsmodule.ui.UiShareData;
import com.telmera.reportsmodule.ui.group.FragmentGroupTree;
import com.telmera.reportsmodule.ui.group.FragmentGroupTree_MembersInjector;
import com.telmera.reportsmodule.utility.DeviceConnection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Every field is assigned once, in initialize, during construction and only read afterwards, so
 * the getters and inject methods below rely on initialize having finished.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Providers wrapped with DoubleCheck return the same object from every get() after the first, so
   * these fields act as per-component singletons; a second component built separately keeps its
   * own separate cache of each.
   */
  private Provider<Context> providesApplicationContextProvider;
  private Provider<DaoSession> providesDaoSessionProvider;

  /**
   * Kept as a plain reference because the repository getters call DataModule methods directly
   * rather than through a cached provider.
   */
  private DataModule dataModule;

  private Provider<AppPreferences> providesReportPreferencesProvider;
  private ApplicationModule applicationModule;
  private Provider<String> providesVersionNameProvider;
  private Provider<DateProvider> providesDateProvider;
  private Provider<DeviceConnection> providesDevicesConnectionProvider;
  private Provider<ReportCoordinator> providesReportCoordinatorProvider;
  /**
   * The OkHttpClient and ReportCoordinator providers are not wrapped with DoubleCheck, so each
   * get() calls the module method again; the Retrofit provider that consumes them is cached.
   */
  private Provider<OkHttpClient> providesOkHttpClientProvider;
  private Provider<Retrofit> providesRetrofitProvider;
  private ApiServiceModule apiServiceModule;

  private Provider<BaseSchedulerProvider> providesBaseSchedulerProvider;
  private Provider<UiShareData> providesUiShareDataProvider;
  private Provider<FileAccessor> providesFileAccessorProvider;
  private Provider<IAnalytics> providesAnalyticsProvider;

  /**
   * Private so the only way in is builder().build(), which has already checked or defaulted every
   * module before initialize reads them.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider fields passed to create at that moment,
   * so a provider must be assigned before any line that passes it on, or the dependent factory
   * would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {
    // Created first because the DaoSession, preferences, version name, connectivity and Geocoder
    // all take the context from this provider.
    this.providesApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesApplicationContextFactory.create(
                builder.applicationModule));

    // The database session is cached, so every repository built by the getters below shares this
    // one DaoSession.
    this.providesDaoSessionProvider =
        DoubleCheck.provider(
            DataModule_ProvidesDaoSessionFactory.create(
                builder.dataModule, providesApplicationContextProvider));

    // Copied from the builder because getGroupRepository and the other DataModule getters call
    // this module directly.
    this.dataModule = builder.dataModule;

    this.providesReportPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesReportPreferencesFactory.create(
                builder.applicationModule, providesApplicationContextProvider));

    // Copied for getUserConfiguration, getReportSelectionVMFactory and getGeocoder, which call the
    // module outside any provider.
    this.applicationModule = builder.applicationModule;

    this.providesVersionNameProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesVersionNameFactory.create(
                builder.applicationModule, providesApplicationContextProvider));

    this.providesDateProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesDateProviderFactory.create(builder.applicationModule));

    this.providesDevicesConnectionProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesDevicesConnectionFactory.create(
                builder.applicationModule, providesApplicationContextProvider));

    // Left uncached, so every get() by the OkHttpClient or Retrofit factory goes back to the
    // module's method.
    this.providesReportCoordinatorProvider =
        ApplicationModule_ProvidesReportCoordinatorFactory.create(builder.applicationModule);

    // Takes the cached version name and the uncached coordinator provider; whether a new client is
    // made per request is left to how often the Retrofit factory calls get().
    this.providesOkHttpClientProvider =
        ApplicationModule_ProvidesOkHttpClientFactory.create(
            builder.applicationModule,
            providesVersionNameProvider,
            providesReportCoordinatorProvider);

    // Cached, so EntityService, SummaryService, ConfigurationService and the journey-report
    // repository all share one Retrofit instance, and with it one client.
    this.providesRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesRetrofitFactory.create(
                builder.applicationModule,
                providesOkHttpClientProvider,
                providesReportCoordinatorProvider));

    // Needed by the service getters, which create each API interface from the shared Retrofit on
    // every call.
    this.apiServiceModule = builder.apiServiceModule;

    // One scheduler provider per component, shared by DataManager and the view-model factories of
    // both subcomponents.
    this.providesBaseSchedulerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesBaseSchedulerProviderFactory.create(
                builder.applicationModule));

    // Shared between FragmentGroupTree and FragmentSummaryReport, so both receive the same object
    // from this component.
    this.providesUiShareDataProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesUiShareDataFactory.create(builder.applicationModule));

    // The cached file accessor is only handed to ReportLogout in this component.
    this.providesFileAccessorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesFileAccessorFactory.create(
                builder.applicationModule));
    // Cached analytics instance, read only by the journey-report subcomponent.
    this.providesAnalyticsProvider =
            DoubleCheck.provider(
                    ApplicationModule_ProvidesAnalyticsFactory.create(
                            builder.applicationModule));
  }

  /**
   * A new repository on each call, but built on the cached DaoSession, so separate instances still
   * read the same database session.
   */
  private GroupRepositoryImpl getGroupRepositoryImpl() {
    return new GroupRepositoryImpl(providesDaoSessionProvider.get());
  }

  /**
   * The module may wrap or replace the implementation; checkNotNull throws a NullPointerException
   * with this message if the module returns null.
   */
  private GroupRepository getGroupRepository() {
    return Preconditions.checkNotNull(
        dataModule.providesGroupRepository(getGroupRepositoryImpl()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A fresh PreferencesRepositoryImpl is made for every driver or vehicle repository, so those
   * repositories do not share one preferences repository instance.
   */
  private PreferencesRepository getPreferencesRepository() {
    return Preconditions.checkNotNull(
        dataModule.preferencesRepository(new PreferencesRepositoryImpl()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The constructor gets the DaoSession and a new group repository; the preferences repository is
   * then set as a field by injectDriverRepositoryImpl before the instance is returned.
   */
  private DriverRepositoryImpl getDriverRepositoryImpl() {
    return injectDriverRepositoryImpl(
        DriverRepositoryImpl_Factory.newDriverRepositoryImpl(
            providesDaoSessionProvider.get(), getGroupRepository()));
  }

  /**
   * Each call builds a new driver repository together with its own group and preferences
   * repositories.
   */
  private DriverRepository getDriverRepository() {
    return Preconditions.checkNotNull(
        dataModule.providesDriverRepository(getDriverRepositoryImpl()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the driver path: constructor arguments first, then the preferences repository field.
   */
  private VehicleRepositoryImpl getVehicleRepositoryImpl() {
    return injectVehicleRepositoryImpl(
        VehicleRepositoryImpl_Factory.newVehicleRepositoryImpl(
            providesDaoSessionProvider.get(), getGroupRepository()));
  }

  private VehicleRepository getVehicleRepository() {
    return Preconditions.checkNotNull(
        dataModule.providesVehicleRepository(getVehicleRepositoryImpl()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module's result is returned without a null check, unlike the other getters, and is rebuilt
   * from the cached AppPreferences on every call.
   */
  private UserConfiguration getUserConfiguration() {
    return applicationModule.providesUserConfiguration(providesReportPreferencesProvider.get());
  }

  /**
   * A new service object per call, created from the single cached Retrofit.
   */
  private EntityService getEntityService() {
    return Preconditions.checkNotNull(
        apiServiceModule.providesEntityService(providesRetrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The entity repository wraps a freshly made EntityService; DataManager and UpdateEntityService
   * each get their own.
   */
  private EntityRepository getEntityRepository() {
    return Preconditions.checkNotNull(
        dataModule.providesEntityRepository(getEntityService()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private SummaryService getSummaryService() {
    return Preconditions.checkNotNull(
        apiServiceModule.providesSummaryService(providesRetrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Built only for FragmentSummaryReport injection, over a newly created SummaryService.
   */
  private SummaryRepository getSummaryRepository() {
    return Preconditions.checkNotNull(
        dataModule.providesSummaryRepository(getSummaryService()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ConfigurationService getConfigurationService() {
    return Preconditions.checkNotNull(
        apiServiceModule.providesConfigurationService(providesRetrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used both by the report-selection factory and by the journey-report factory, each getting a
   * new repository and service.
   */
  private ConfigurationRepository getConfigurationRepository() {
    return Preconditions.checkNotNull(
        dataModule.providesConfigurationRepository(getConfigurationService()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds two fresh repositories, each over a new service from the shared Retrofit, and hands
   * them to the module.
   */
  private ReportSelectionVMFactory getReportSelectionVMFactory() {
    return Preconditions.checkNotNull(
        applicationModule.providesReportSelectionVMFactory(
            getEntityRepository(), getConfigurationRepository()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A new Geocoder per call, built from the cached application context; used only by the
   * journey-report subcomponent's address chain.
   */
  private Geocoder getGeocoder() {
    return Preconditions.checkNotNull(
        applicationModule.providesGeocoder(providesApplicationContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call builds a whole new repository set: one direct call to getGroupRepository plus one
   * inside each of the driver and vehicle getters, so three group repositories are created per
   * RepositoryManager.
   */
  @Override
  public RepositoryManager repositoryManager() {
    return new RepositoryManager(getDriverRepository(), getGroupRepository(), getVehicleRepository());
  }

  /**
   * The public inject methods delegate to private helpers that set each field and return the same
   * instance.
   */
  @Override
  public void inject(DataManager dataManager) {
    injectDataManager(dataManager);
  }

  @Override
  public void inject(UpdateEntityService updateEntityService) {
    injectUpdateEntityService(updateEntityService);
  }

  @Override
  public void inject(FragmentGroupTree fragmentGroupTree) {
    injectFragmentGroupTree(fragmentGroupTree);
  }

  @Override
  public void inject(FragmentSummaryReport fragmentSummaryReport) {
    injectFragmentSummaryReport(fragmentSummaryReport);
  }

  @Override
  public void inject(AtvReportSelection atvReportSelection) {
    injectAtvReportSelection(atvReportSelection);
  }

  @Override
  public void inject(ReportLogout reportLogout) {
    injectReportLogout(reportLogout);
  }

  /**
   * Inner, non-static subcomponents reach the parent's cached providers directly, so objects like
   * Retrofit and preferences are shared with the parent rather than duplicated.
   */
  @Override
  public SearchComponent searchComponent(SearchableModule searchableModule) {

    return new SearchComponentImpl(searchableModule);
  }

  @Override
  public SyncComponent syncComponent(SyncModule syncModule) {

    return new SyncComponentImpl(syncModule);
  }

  @Override
  public JourneyReportComponent reportComponent(JourneyReportModule journeyReportModule) {

    return new JourneyReportComponentImpl(journeyReportModule);
  }

  /**
   * Sets the preferences repository after construction, so code in the constructor of
   * DriverRepositoryImpl cannot see that field.
   */
  private DriverRepositoryImpl injectDriverRepositoryImpl(DriverRepositoryImpl instance) {
    DriverRepositoryImpl_MembersInjector.injectPreferencesRepository(
        instance, getPreferencesRepository());
    return instance;
  }

  private VehicleRepositoryImpl injectVehicleRepositoryImpl(VehicleRepositoryImpl instance) {
    VehicleRepositoryImpl_MembersInjector.injectPreferencesRepository(
        instance, getPreferencesRepository());
    return instance;
  }

  /**
   * Every DataManager injection builds a new RepositoryManager and EntityRepository, while
   * preferences, version name, dates, connectivity and schedulers come from the cached providers.
   */
  private DataManager injectDataManager(DataManager instance) {
    DataManager_MembersInjector.injectUserConfiguration(instance, getUserConfiguration());
    DataManager_MembersInjector.injectAppPreferences(
        instance, providesReportPreferencesProvider.get());
    DataManager_MembersInjector.injectRepositoryManager(instance, repositoryManager());
    DataManager_MembersInjector.injectAppVersionName(instance, providesVersionNameProvider.get());
    DataManager_MembersInjector.injectDateProvider(instance, providesDateProvider.get());
    DataManager_MembersInjector.injectDeviceConnection(instance, providesDevicesConnectionProvider.get());
    DataManager_MembersInjector.injectEntityRepository(instance, getEntityRepository());
    DataManager_MembersInjector.injectSchedulerProvider(instance, providesBaseSchedulerProvider.get());
    return instance;
  }

  /**
   * The service receives the same cached preferences and connectivity objects as DataManager, but
   * its own EntityRepository instance.
   */
  private UpdateEntityService injectUpdateEntityService(UpdateEntityService instance) {
    UpdateEntityService_MembersInjector.injectAppPreferences(
        instance, providesReportPreferencesProvider.get());
    UpdateEntityService_MembersInjector.injectDeviceConnection(
        instance, providesDevicesConnectionProvider.get());
    UpdateEntityService_MembersInjector.injectEntityRepository(instance, getEntityRepository());
    return instance;
  }

  private FragmentGroupTree injectFragmentGroupTree(FragmentGroupTree instance) {
    FragmentGroupTree_MembersInjector.injectUiShareData(instance, providesUiShareDataProvider.get());
    return instance;
  }

  /**
   * The summary fragment gets a newly built summary repository and user configuration, alongside
   * the cached UI share data and preferences.
   */
  private FragmentSummaryReport injectFragmentSummaryReport(FragmentSummaryReport instance) {
    FragmentSummaryReport_MembersInjector.injectUiShareData(
        instance, providesUiShareDataProvider.get());
    FragmentSummaryReport_MembersInjector.injectAppPreferences(
        instance, providesReportPreferencesProvider.get());
    FragmentSummaryReport_MembersInjector.injectSummaryRepository(
        instance, getSummaryRepository());
    FragmentSummaryReport_MembersInjector.injectUserConfiguration(
        instance, getUserConfiguration());
    return instance;
  }

  /**
   * The view-model factory is rebuilt for each injected activity, carrying new entity and
   * configuration repositories.
   */
  private AtvReportSelection injectAtvReportSelection(AtvReportSelection instance) {
    AtvReportSelection_MembersInjector.injectAppPreferences(
        instance, providesReportPreferencesProvider.get());
    AtvReportSelection_MembersInjector.injectViewModelFactory(
        instance, getReportSelectionVMFactory());
    return instance;
  }

  /**
   * Logout receives a freshly built RepositoryManager with its own repository instances, plus the
   * cached preferences and file accessor.
   */
  private ReportLogout injectReportLogout(ReportLogout instance) {
    ReportLogout_MembersInjector.injectRepositoryManager(instance, repositoryManager());
    ReportLogout_MembersInjector.injectAppPreferences(
        instance, providesReportPreferencesProvider.get());
    ReportLogout_MembersInjector.injectFileAccessor(
        instance, providesFileAccessorProvider.get());
    return instance;
  }

  /**
   * Requires a non-null module; checkNotNull throws a NullPointerException when null is passed to
   * searchComponent.
   */
  private final class SearchComponentImpl implements SearchComponent {

    private final SearchableModule searchableModule;

    private SearchComponentImpl(SearchableModule searchableModule) {
      this.searchableModule = Preconditions.checkNotNull(searchableModule);
    }
  }

  /**
   * Fails with a NullPointerException at creation if syncComponent is given a null module.
   */
  private final class SyncComponentImpl implements SyncComponent {

    private final SyncModule syncModule;

    private SyncComponentImpl(SyncModule syncModule) {
      this.syncModule = Preconditions.checkNotNull(syncModule);
    }

    /**
     * A new factory with new vehicle and driver repositories on each call, so the activity and
     * each fragment injected below get separate factories.
     */
    private ViewModelFactory getViewModelFactory() {
      return Preconditions.checkNotNull(
          syncModule.providesViewModelFactory(
              getVehicleRepository(),
              getDriverRepository(),
              providesBaseSchedulerProvider.get()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Built from the parent's cached application context on each call.
     */
    private SyncService getSyncService() {
      return Preconditions.checkNotNull(
          syncModule.providesSyncService(providesApplicationContextProvider.get()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each Sync gets the shared DateProvider and a newly created SyncService.
     */
    private Sync getSync() {
      return Preconditions.checkNotNull(
          syncModule.providesSync(providesDateProvider.get(), getSyncService()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Both presentation getters read the parent's cached AppPreferences, so vehicle and driver
     * screens see the same preferences object.
     */
    private VehicleFieldPresentation getVehicleFieldPresentation() {
      return Preconditions.checkNotNull(
          syncModule.providesVehicleFieldPresentation(providesReportPreferencesProvider.get()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    private DriverFieldPresentation getDriverFieldPresentation() {
      return Preconditions.checkNotNull(
          syncModule.providesDriverFieldPresentation(providesReportPreferencesProvider.get()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public void inject(TravelAndStopsActivity travelAndStopsActivity) {
      injectTravelAndStopsActivity(travelAndStopsActivity);
    }

    @Override
    public void inject(VehicleFragment vehicleFragment) {
      injectVehicleFragment(vehicleFragment);
    }

    @Override
    public void inject(DriverFragment driverFragment) {
      injectDriverFragment(driverFragment);
    }

    /**
     * The sync receiver is requested from the module inline on each injection and still
     * null-checked like the getters.
     */
    private TravelAndStopsActivity injectTravelAndStopsActivity(
        TravelAndStopsActivity instance) {
      TravelAndStopsActivity_MembersInjector.injectFactoryVM(instance, getViewModelFactory());
      TravelAndStopsActivity_MembersInjector.injectDeviceConnection(
          instance, providesDevicesConnectionProvider.get());
      TravelAndStopsActivity_MembersInjector.injectSyncEntity(instance, getSync());
      TravelAndStopsActivity_MembersInjector.injectSyncReceiver(
          instance,
          Preconditions.checkNotNull(
              syncModule.providesSyncReceiver(),
              "Cannot return null from a non-@Nullable @Provides method"));
      return instance;
    }

    /**
     * The fragment's factory is independent of the one given to TravelAndStopsActivity, since
     * getViewModelFactory builds a new one per call.
     */
    private VehicleFragment injectVehicleFragment(VehicleFragment instance) {
      VehicleFragment_MembersInjector.injectFactory(instance, getViewModelFactory());
      VehicleFragment_MembersInjector.injectVehiclePresentation(
          instance, getVehicleFieldPresentation());
      VehicleFragment_MembersInjector.injectAppPreferences(
          instance, providesReportPreferencesProvider.get());
      return instance;
    }

    private DriverFragment injectDriverFragment(DriverFragment instance) {
      DriverFragment_MembersInjector.injectFactory(instance, getViewModelFactory());
      DriverFragment_MembersInjector.injectDriverPresentation(
          instance, getDriverFieldPresentation());
      DriverFragment_MembersInjector.injectAppPreferences(
          instance, providesReportPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Holds the journey-report module and builds the report screen's collaborators from it plus the
   * parent's cached Retrofit, preferences, schedulers, dates and analytics.
   */
  private final class JourneyReportComponentImpl implements JourneyReportComponent {

    private final JourneyReportModule journeyReportModule;

    private JourneyReportComponentImpl(JourneyReportModule journeyReportModule) {
      this.journeyReportModule = Preconditions.checkNotNull(journeyReportModule);
    }

    /**
     * Combines the shared Retrofit with newly built vehicle and driver repositories.
     */
    private JourneyReportRepository getJourneyReportRepository() {
      return Preconditions.checkNotNull(
          journeyReportModule.providesJourneyReportRepository(
              providesRetrofitProvider.get(), getVehicleRepository(), getDriverRepository()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    private GeoCoderWrapper getGeoCoderWrapper() {
      return Preconditions.checkNotNull(
          journeyReportModule.providesGeoCoderWrapper(getGeocoder()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Built by the chain Geocoder, then GeoCoderWrapper, then AddressConverter, each created anew
     * per call.
     */
    private AddressConverter getAddressConverter() {
      return Preconditions.checkNotNull(
          journeyReportModule.providesAddressConverter(getGeoCoderWrapper()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Five dependencies go into the factory; the repositories and address converter are new each
     * time, the scheduler and preferences are the cached ones.
     */
    private ViewModelProvider.Factory getFactory() {
      return Preconditions.checkNotNull(
          journeyReportModule.providesViewModelFactory(
              getJourneyReportRepository(),
              getConfigurationRepository(),
              providesBaseSchedulerProvider.get(),
              providesReportPreferencesProvider.get(),
              getAddressConverter()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public void inject(JourneyReportActivity journeyReportActivity) {
      injectJourneyReportActivity(journeyReportActivity);
    }

    /**
     * The activity's user configuration is fetched from preferences at injection time, so it
     * reflects what is stored then.
     */
    private JourneyReportActivity injectJourneyReportActivity(JourneyReportActivity instance) {
      JourneyReportActivity_MembersInjector.injectFactory(instance, getFactory());
      JourneyReportActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      JourneyReportActivity_MembersInjector.injectDateProvider(instance, providesDateProvider.get());
      JourneyReportActivity_MembersInjector.injectUserConfig(instance, getUserConfiguration());
      return instance;
    }
  }

  /**
   * Collects the three modules; only the ApplicationModule is mandatory, the other two fall back
   * to fresh default instances.
   */
  public static final class Builder {

    private DataModule dataModule;
    private ApplicationModule applicationModule;
    private ApiServiceModule apiServiceModule;

    private Builder() {}

    /**
     * Example: builder().applicationModule(m).build() leaves dataModule null, so a new DataModule
     * is created and stored in the builder; a second build() on the same builder reuses that
     * module but makes a new component with separate caches.
     */
    public ApplicationComponent build() {
      // Checked first, so a missing ApplicationModule throws IllegalStateException before any
      // defaults are created.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null with a NullPointerException; calling a setter again replaces the earlier
     * module, and build() uses the last one set.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }
  }
}
