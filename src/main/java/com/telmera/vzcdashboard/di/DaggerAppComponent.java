/*
 * Builds the app's dependency graph from one Context and uses it to fill the fields of the
 * activities, fragments, logout helper and sync service. Factory.create makes the three modules,
 * and initialize then sets up cached providers for the HTTP client, Retrofit and the database.
 * Every other object is rebuilt from module methods each time a private getter runs, so only those
 * three providers hold shared state. Each inject call hands its target to a matching injectX
 * method, which sets fields through MembersInjector helpers. The inner sync component reuses this
 * component's Retrofit provider, context and modules to inject SyncDataService.
 */
package com.telmera.vzcdashboard.di;

import android.content.Context;

import com.telmera.vzcdashboard.FragmentMetricInfo;
import com.telmera.vzcdashboard.FragmentMetricInfo_MembersInjector;
import com.telmera.vzcdashboard.core.CoreLogout;
import com.telmera.vzcdashboard.core.CoreLogout_DataToClear_MembersInjector;
import com.telmera.vzcdashboard.core.CorePreferences;
import com.telmera.vzcdashboard.core.analytics.CoreTracker;
import com.telmera.vzcdashboard.core.local.CoreManagerDatabase;
import com.telmera.vzcdashboard.core.local.dao.ConfigurationDao;
import com.telmera.vzcdashboard.core.local.dao.DriverDao;
import com.telmera.vzcdashboard.core.local.dao.FeatureDao;
import com.telmera.vzcdashboard.core.local.dao.GroupDao;
import com.telmera.vzcdashboard.core.local.dao.PermissionDao;
import com.telmera.vzcdashboard.core.local.dao.VehicleDao;
import com.telmera.vzcdashboard.core.local.repository.ConfigurationLocalRepository;
import com.telmera.vzcdashboard.core.local.repository.DriverLocalRepository;
import com.telmera.vzcdashboard.core.local.repository.GroupLocalRepository;
import com.telmera.vzcdashboard.core.local.repository.VehicleLocalRepository;
import com.telmera.vzcdashboard.core.remote.repository.ConfigurationRepository;
import com.telmera.vzcdashboard.core.remote.repository.DriverRepository;
import com.telmera.vzcdashboard.core.remote.repository.GroupRepository;
import com.telmera.vzcdashboard.core.remote.repository.VehicleRepository;
import com.telmera.vzcdashboard.core.synchronization.ConfigurationSyncData;
import com.telmera.vzcdashboard.core.synchronization.DriverSyncData;
import com.telmera.vzcdashboard.core.synchronization.GroupSyncData;
import com.telmera.vzcdashboard.core.synchronization.SyncDataService;
import com.telmera.vzcdashboard.core.synchronization.SyncDataService_MembersInjector;
import com.telmera.vzcdashboard.core.synchronization.VehicleSyncData;
import com.telmera.vzcdashboard.dashboardmetricdata.remote.DashboardMetricDataRemoteDataSource;
import com.telmera.vzcdashboard.ui.dashboard.AtvDashboard;
import com.telmera.vzcdashboard.ui.dashboard.AtvDashboard_MembersInjector;
import com.telmera.vzcdashboard.ui.dashboard.FragmentDashboardList;
import com.telmera.vzcdashboard.ui.dashboard.FragmentDashboardList_MembersInjector;
import com.telmera.vzcdashboard.ui.dashboard.FragmentMetric;
import com.telmera.vzcdashboard.ui.dashboard.FragmentMetric_MembersInjector;
import com.telmera.vzcdashboard.ui.dashboard.SyncDataActivity;
import com.telmera.vzcdashboard.ui.dashboard.SyncDataActivity_MembersInjector;
import com.telmera.vzcdashboard.ui.group.FragmentGroupTree;
import com.telmera.vzcdashboard.ui.group.FragmentGroupTree_MembersInjector;
import com.telmera.vzcdashboard.ui.metric.FragmentMetricGauge;
import com.telmera.vzcdashboard.ui.metric.FragmentMetricGauge_MembersInjector;
import com.telmera.vzcdashboard.ui.metric.FragmentMetricRank;
import com.telmera.vzcdashboard.ui.metric.FragmentMetricRank_MembersInjector;
import com.telmera.vzcdashboard.ui.metric.FragmentMetricTrend;
import com.telmera.vzcdashboard.ui.metric.FragmentMetricTrend_MembersInjector;
import com.telmera.vzcdashboard.utils.DeviceConnection;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached providers: the first get() creates the instance and later calls return that same one.
   * They are set in initialize rather than declared final because they are built after the module
   * fields.
   */
  private Provider<OkHttpClient> providesHttpClientProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Wraps the Context passed to create, so every get() returns that same object; the database
   * factory needs it in Provider form.
   */
  private Provider<Context> contextProvider;

  /**
   * One database per component: every DAO getter reads it from here, so all DAOs and repositories
   * built by this component share one database object.
   */
  private Provider<CoreManagerDatabase> providesCoreDatabaseManagerProvider;

  /**
   * Module instances kept so that getters can call their instance provider methods on demand.
   */
  private final DatabaseModule databaseModule;

  private final AppModule appModule;

  private final Context context;

  /**
   * Stores the modules and context first, then builds the cached providers. initialize reads its
   * parameters rather than these fields, and no getter can run until construction ends.
   */
  private DaggerAppComponent(NetworkModule networkModuleParam, AppModule appModuleParam,
      DatabaseModule databaseModuleParam, Context contextParam) {

    this.databaseModule = databaseModuleParam;
    this.appModule = appModuleParam;
    this.context = contextParam;
    initialize(networkModuleParam, appModuleParam, databaseModuleParam, contextParam);

  }

  /**
   * Entry point: callers take this factory and call create(context) to get a ready component.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * DAO getters ask the module for a DAO from the shared database on every call; nothing here
   * caches the DAO itself.
   */
  private ConfigurationDao getConfigurationDao() {
    return DatabaseModule_ProvidesConfigurationDaoFactory.providesConfigurationDao(databaseModule, providesCoreDatabaseManagerProvider.get());
  }

  private PermissionDao getPermissionDao() {
    return DatabaseModule_ProvidesPermissionDaoFactory.providesPermissionDao(databaseModule, providesCoreDatabaseManagerProvider.get());
  }

  private FeatureDao getFeatureDao() {
    return DatabaseModule_ProvidesFeatureDaoFactory.providesFeatureDao(databaseModule, providesCoreDatabaseManagerProvider.get());
  }

  /**
   * Builds the local configuration repository from three DAOs. It calls the module method again on
   * each request, so each injection asks for a new repository.
   */
  private ConfigurationLocalRepository getConfigurationLocalRepository() {
    return DatabaseModule_ProvidesConfigurationRepositoryFactory.providesConfigurationRepository(databaseModule, getConfigurationDao(), getPermissionDao(), getFeatureDao());
  }

  /**
   * The analytics dependency comes straight from appModule.providesAnalytics() on every call and
   * is not routed through a provider.
   */
  private CoreTracker getCoreTracker() {
    return AppModule_ProvidesCoreTrackerFactory.providesCoreTracker(appModule, appModule.providesAnalytics());
  }

  private DeviceConnection getDeviceConnection() {
    return AppModule_ProvidesDeviceConnectionFactory.providesDeviceConnection(appModule, context);
  }

  /**
   * Version name read from the context through the module; passed to the remote data source and to
   * every remote sync repository.
   */
  private String getNamedString() {
    return AppModule_ProvidesVersionNameFactory.providesVersionName(appModule, context);
  }

  /**
   * Constructed directly rather than through a module. Each call uses the shared Retrofit, calls
   * providesCurrentTimeMillis at that moment, and reads the version name.
   */
  private DashboardMetricDataRemoteDataSource getDashboardMetricDataRemoteDataSource() {
    return new DashboardMetricDataRemoteDataSource(providesRetrofitProvider.get(), appModule.providesCurrentTimeMillis(), getNamedString());
  }

  private GroupDao getGroupDao() {
    return DatabaseModule_ProvidesGroupDaoFactory.providesGroupDao(databaseModule, providesCoreDatabaseManagerProvider.get());
  }

  private GroupLocalRepository getGroupLocalRepository() {
    return DatabaseModule_ProvidesGroupRepositoryFactory.providesGroupRepository(databaseModule, getGroupDao());
  }

  private VehicleDao getVehicleDao() {
    return DatabaseModule_ProvidesVehicleDaoFactory.providesVehicleDao(databaseModule, providesCoreDatabaseManagerProvider.get());
  }

  private VehicleLocalRepository getVehicleLocalRepository() {
    return DatabaseModule_ProvidesVehicleRepositoryFactory.providesVehicleRepository(databaseModule, getVehicleDao());
  }

  private DriverDao getDriverDao() {
    return DatabaseModule_ProvidesDriverDaoFactory.providesDriverDao(databaseModule, providesCoreDatabaseManagerProvider.get());
  }

  private DriverLocalRepository getDriverLocalRepository() {
    return DatabaseModule_ProvidesDriverRepositoryFactory.providesDriverRepository(databaseModule, getDriverDao());
  }

  private CorePreferences getCorePreferences() {
    return AppModule_ProvidesCorePreferencesFactory.providesCorePreferences(appModule, context);
  }

  /**
   * Order matters: the Retrofit factory is handed providesHttpClientProvider, and the database
   * factory is handed contextProvider. Moving either line above the one it depends on would pass a
   * null provider, which would fail on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam, final AppModule appModuleParam,
      final DatabaseModule databaseModuleParam, final Context contextParam) {
    // DoubleCheck makes the wrapped factory run at most once, lazily, on first get().
    this.providesHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesHttpClientFactory.create(networkModuleParam));
    this.providesRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(networkModuleParam, providesHttpClientProvider));
    this.contextProvider = InstanceFactory.create(contextParam);
    this.providesCoreDatabaseManagerProvider = DoubleCheck.provider(DatabaseModule_ProvidesCoreDatabaseManagerFactory.create(databaseModuleParam, contextProvider));
  }

  /**
   * Public inject methods only delegate. Callers must inject before the target reads any of these
   * fields.
   */
  @Override
  public void inject(AtvDashboard target) {
    injectAtvDashboard(target);
  }

  @Override
  public void inject(FragmentMetric target) {
    injectFragmentMetric(target);
  }

  @Override
  public void inject(FragmentMetricRank target) {
    injectFragmentMetricRank(target);
  }

  @Override
  public void inject(FragmentMetricTrend target) {
    injectFragmentMetricTrend(target);
  }

  @Override
  public void inject(FragmentGroupTree target) {
    injectFragmentGroupTree(target);
  }

  @Override
  public void inject(FragmentDashboardList target) {
    injectFragmentDashboardList(target);
  }

  @Override
  public void inject(FragmentMetricInfo target) {
    injectFragmentMetricInfo(target);
  }

  @Override
  public void inject(FragmentMetricGauge target) {
    injectFragmentMetricGauge(target);
  }

  @Override
  public void inject(CoreLogout.DataToClear target) {
    injectDataToClear(target);
  }

  @Override
  public void inject(SyncDataActivity target) {
    injectSyncDataActivity(target);
  }

  /**
   * Returns a new factory on every call, and each create on it builds a separate sync subcomponent
   * with its own SyncDataModule.
   */
  @Override
  public SyncDataComponent.Factory syncDataServiceComponent() {
    return new SyncDataComponentFactory();
  }

  /**
   * Schedulers are fetched from the module at injection time, as for every other target that takes
   * them.
   */
  private AtvDashboard injectAtvDashboard(AtvDashboard instance) {
    AtvDashboard_MembersInjector.injectRepository(instance, getConfigurationLocalRepository());
    AtvDashboard_MembersInjector.injectSchedulers(instance, AppModule_ProvidesSchedulersProviderFactory.providesSchedulersProvider(appModule));
    AtvDashboard_MembersInjector.injectCoreTracker(instance, getCoreTracker());
    return instance;
  }

  /**
   * Injecting two FragmentMetric instances gives each its own remote data source and device
   * connection; only Retrofit underneath is shared.
   */
  private FragmentMetric injectFragmentMetric(FragmentMetric instance) {
    FragmentMetric_MembersInjector.injectDeviceConnection(instance, getDeviceConnection());
    FragmentMetric_MembersInjector.injectAppContext(instance, context);
    FragmentMetric_MembersInjector.injectRemoteDataSource(instance, getDashboardMetricDataRemoteDataSource());
    return instance;
  }

  private FragmentMetricRank injectFragmentMetricRank(FragmentMetricRank instance) {
    FragmentMetricRank_MembersInjector.injectAppContext(instance, context);
    return instance;
  }

  private FragmentMetricTrend injectFragmentMetricTrend(FragmentMetricTrend instance) {
    FragmentMetricTrend_MembersInjector.injectAppContext(instance, context);
    return instance;
  }

  private FragmentGroupTree injectFragmentGroupTree(FragmentGroupTree instance) {
    FragmentGroupTree_MembersInjector.injectDeviceConnection(instance, getDeviceConnection());
    FragmentGroupTree_MembersInjector.injectAppContext(instance, context);
    FragmentGroupTree_MembersInjector.injectRepositoryLocal(instance, getGroupLocalRepository());
    FragmentGroupTree_MembersInjector.injectSchedulers(instance, AppModule_ProvidesSchedulersProviderFactory.providesSchedulersProvider(appModule));
    FragmentGroupTree_MembersInjector.injectCoreTracker(instance, getCoreTracker());
    return instance;
  }

  private FragmentDashboardList injectFragmentDashboardList(FragmentDashboardList instance) {
    FragmentDashboardList_MembersInjector.injectAppContext(instance, context);
    FragmentDashboardList_MembersInjector.injectDeviceConnection(instance, getDeviceConnection());
    FragmentDashboardList_MembersInjector.injectDataSource(instance, getDashboardMetricDataRemoteDataSource());
    return instance;
  }

  private FragmentMetricInfo injectFragmentMetricInfo(FragmentMetricInfo instance) {
    FragmentMetricInfo_MembersInjector.injectAppContext(instance, context);
    return instance;
  }

  private FragmentMetricGauge injectFragmentMetricGauge(FragmentMetricGauge instance) {
    FragmentMetricGauge_MembersInjector.injectAppContext(instance, context);
    return instance;
  }

  /**
   * Gives the logout helper all four local repositories plus preferences. Because every
   * repository's DAO comes from the same cached database, this helper works on the same database
   * as the screens.
   */
  private CoreLogout.DataToClear injectDataToClear(CoreLogout.DataToClear instance) {
    CoreLogout_DataToClear_MembersInjector.injectVehicleLocalRepository(instance, getVehicleLocalRepository());
    CoreLogout_DataToClear_MembersInjector.injectDriverLocalRepository(instance, getDriverLocalRepository());
    CoreLogout_DataToClear_MembersInjector.injectGroupLocalRepository(instance, getGroupLocalRepository());
    CoreLogout_DataToClear_MembersInjector.injectConfigurationLocalRepository(instance, getConfigurationLocalRepository());
    CoreLogout_DataToClear_MembersInjector.injectCorePreferences(instance, getCorePreferences());
    CoreLogout_DataToClear_MembersInjector.injectSchedulersProvider(instance, AppModule_ProvidesSchedulersProviderFactory.providesSchedulersProvider(appModule));
    return instance;
  }

  private SyncDataActivity injectSyncDataActivity(SyncDataActivity instance) {
    SyncDataActivity_MembersInjector.injectCoreTracker(instance, getCoreTracker());
    return instance;
  }

  /**
   * A non-static inner class, so it can reach the parent's Retrofit provider, modules and getters.
   */
  private final class SyncDataComponentFactory implements SyncDataComponent.Factory {
    @Override
    public SyncDataComponent create() {
      return new SyncDataComponentImpl(new SyncDataModule());
    }
  }

  /**
   * Subcomponent that builds remote repositories from the parent's Retrofit and pairs each with a
   * local repository inside a sync object.
   */
  private final class SyncDataComponentImpl implements SyncDataComponent {
    private final SyncDataModule syncDataModule;

    private SyncDataComponentImpl(SyncDataModule syncDataModuleParam) {
      this.syncDataModule = syncDataModuleParam;


    }

    /**
     * Each remote repository is built from the shared Retrofit and the version name, once per
     * call.
     */
    private VehicleRepository getVehicleRepository() {
      return SyncDataModule_ProvidesVehicleRepositoryFactory.providesVehicleRepository(syncDataModule, providesRetrofitProvider.get(), getNamedString());
    }

    /**
     * Each sync object combines a date-time provider, preferences, a remote repository and the
     * matching local repository for one data type. The next three getters follow the same pattern
     * for drivers, groups and configuration.
     */
    private VehicleSyncData getVehicleSyncData() {
      return new VehicleSyncData(AppModule_ProvidesDateTimeProviderFactory.providesDateTimeProvider(appModule), getCorePreferences(), getVehicleRepository(), getVehicleLocalRepository());
    }

    private DriverRepository getDriverRepository() {
      return SyncDataModule_ProvidesDriverRepositoryFactory.providesDriverRepository(syncDataModule, providesRetrofitProvider.get(), getNamedString());
    }

    private DriverSyncData getDriverSyncData() {
      return new DriverSyncData(AppModule_ProvidesDateTimeProviderFactory.providesDateTimeProvider(appModule), getCorePreferences(), getDriverRepository(), getDriverLocalRepository());
    }

    private GroupRepository getGroupRepository() {
      return SyncDataModule_ProvidesGroupRepositoryFactory.providesGroupRepository(syncDataModule, providesRetrofitProvider.get(), getNamedString());
    }

    private GroupSyncData getGroupSyncData() {
      return new GroupSyncData(AppModule_ProvidesDateTimeProviderFactory.providesDateTimeProvider(appModule), getCorePreferences(), getGroupRepository(), getGroupLocalRepository());
    }

    private ConfigurationRepository getConfigurationRepository() {
      return SyncDataModule_ProvidesConfigurationRepositoryFactory.providesConfigurationRepository(syncDataModule, providesRetrofitProvider.get(), getNamedString());
    }

    private ConfigurationSyncData getConfigurationSyncData() {
      return new ConfigurationSyncData(AppModule_ProvidesDateTimeProviderFactory.providesDateTimeProvider(appModule), getCorePreferences(), getConfigurationRepository(), getConfigurationLocalRepository());
    }

    @Override
    public void inject(SyncDataService service) {
      injectSyncDataService(service);
    }

    /**
     * Each of the four sync objects and the service itself gets its own providesDateTimeProvider
     * call, so nothing here forces them to share one instance.
     */
    private SyncDataService injectSyncDataService(SyncDataService instance) {
      SyncDataService_MembersInjector.injectVehicleSyncData(instance, getVehicleSyncData());
      SyncDataService_MembersInjector.injectDriverSyncData(instance, getDriverSyncData());
      SyncDataService_MembersInjector.injectGroupSyncData(instance, getGroupSyncData());
      SyncDataService_MembersInjector.injectConfigurationSyncData(instance, getConfigurationSyncData());
      SyncDataService_MembersInjector.injectDateTimeProvider(instance, AppModule_ProvidesDateTimeProviderFactory.providesDateTimeProvider(appModule));
      SyncDataService_MembersInjector.injectSchedulers(instance, AppModule_ProvidesSchedulersProviderFactory.providesSchedulersProvider(appModule));
      return instance;
    }
  }

  /**
   * Rejects a null context before any module exists, then makes fresh modules. Two create calls
   * give two separate graphs, each with its own cached client, Retrofit and database.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context) {
      Preconditions.checkNotNull(context);
      return new DaggerAppComponent(new NetworkModule(), new AppModule(), new DatabaseModule(), context);
    }
  }
}
