/*
 * Acts as the process-wide Application object: onCreate wires dependency injection, preferences, a
 * one-time cache migration, a notification channel, image loading, authentication and three
 * feature modules in a fixed order. After start-up the instance serves as a shared holder for
 * selections passed between screens, such as vehicles, places, journeys and groups. Static
 * accessors expose the context, the Dagger component, an optional search subcomponent and a serial
 * RxJava scheduler. The feature modules receive anonymous adapters that forward service URLs,
 * OkHttp interceptors, analytics and navigation back into DataManager, AppPreferences and the
 * AuthHelper built in onCreate. Group selection keeps distinct driver and vehicle counts,
 * recomputed whenever setSelectedGroups runs, which selectGroup and unselectGroup both call.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDexApplication;

import com.briratro.presentation.mobile.android.sprite.ClassConstants;
import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.DrawerMenuItemConverterKt;
import com.briratro.presentation.mobile.android.sprite.Inspection;
import com.briratro.presentation.mobile.android.sprite.PermissionType;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.IApptentiveHelper;
import com.briratro.presentation.mobile.android.sprite.auth.VzcAuthHelperKt;
import com.briratro.presentation.mobile.android.sprite.auth.VzcAuthRegionsKt;
import com.briratro.presentation.mobile.android.sprite.deprecated.Entity;
import com.briratro.presentation.mobile.android.sprite.deprecated.XMLFileAccessor;
import com.briratro.presentation.mobile.android.sprite.di.ApplicationComponent;
import com.briratro.presentation.mobile.android.sprite.di.ApplicationModule;
import com.briratro.presentation.mobile.android.sprite.di.DaggerApplicationComponent;
import com.briratro.presentation.mobile.android.sprite.di.search.SearchComponent;
import com.briratro.presentation.mobile.android.sprite.di.search.SearchableModule;
import com.briratro.presentation.mobile.android.sprite.filesystem.FileAccessor;
import com.briratro.presentation.mobile.android.sprite.model.ObjectRowState;
import com.briratro.presentation.mobile.android.sprite.model.User;
import com.briratro.presentation.mobile.android.sprite.model.api.CreatePlaceRequest;
import com.briratro.presentation.mobile.android.sprite.model.local.CountryCode;
import com.briratro.presentation.mobile.android.sprite.model.local.DistanceUnit;
import com.briratro.presentation.mobile.android.sprite.model.local.Driver;
import com.briratro.presentation.mobile.android.sprite.model.local.FuelEfficiencyUnit;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.model.local.Journey;
import com.briratro.presentation.mobile.android.sprite.model.local.NavigationDeviceStop;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceMetric;
import com.briratro.presentation.mobile.android.sprite.model.local.SpeedUnit;
import com.briratro.presentation.mobile.android.sprite.model.local.Synchronization;
import com.briratro.presentation.mobile.android.sprite.model.local.UserConfiguration;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrder;
import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrderDriverStatus;
import com.briratro.presentation.mobile.android.sprite.network.RegionData;
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences;
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvLogin;
import com.briratro.presentation.mobile.android.sprite.ui.home.ReportUserPreferencesImpl;
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;
import com.google.android.gms.maps.model.VisibleRegion;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.telmera.reportsmodule.feature.access.ReportCoordinator;
import com.telmera.reportsmodule.feature.access.ReportNetworkContract;
import com.telmera.vtuinstall.access.VtuSelfInstallHelper;
import com.telmera.vzcalerts.VZCAlertsAnalyticsProvider;
import com.telmera.vzcalerts.VZCAlertsAuthProvider;
import com.telmera.vzcalerts.VZCAlertsHelper;
import com.telmera.vzcalerts.VZCAlertsListener;
import com.telmera.vzcalerts.model.Configuration;
import com.telmera.vzcalerts.model.PlaceCategory;
import com.telmera.vzcauth.AuthHelper;
import com.telmera.vzcauth.network.token.AuthScope;
import com.telmera.vzcdashboard.VZCDashboardCoordinator;
import com.telmera.vzcdashboard.access.DashboardNetworkContract;
import com.telmera.vzcdashboard.core.analytics.Analytics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.Interceptor;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class AppUIShareData extends MultiDexApplication {

    /**
     * Built once in onCreate through setupDependencyInjection; generateSearchComponent and
     * upgradeEntityCache dereference it, so they only work after onCreate has reached that step.
     */
    private static ApplicationComponent applicationComponent;
    /**
     * Holds the most recent search subcomponent; each generateSearchComponent call replaces it and
     * releaseSearchComponent sets it to null.
     */
    private static SearchComponent searchComponent;
    public boolean scorecardGroupSelected = false;
    /**
     * True only after the two-argument setSelectedGroups was called with true; the one-argument
     * form, and therefore selectGroup and unselectGroup, reset it to false.
     */
    public boolean selectedSingleGroupMode = false;
    /**
     * Created on the first call to geoCoderSerialScheduler and reused afterwards.
     */
    private static Scheduler GEOCODER_SCHEDULER;
    private Driver driver;
    private Vehicle vehicle;
    private List<Vehicle> selectedVehicles = new ArrayList<Vehicle>();
    private Object garminVehicle;
    private Vehicle vehicleForJourney;
    private Journey journey;
    private Place place;
    private CreatePlaceRequest placeToCreate;
    private PlaceMetric placeMetric;
    private Calendar calendar;
    private NavigationDeviceStop stopToSend;
    /**
     * Assigned to this instance at the very start of onCreate; getContext and getInstance return
     * null before that point.
     */
    private static Context context;
    private List<Group> selectedGroups = new ArrayList<Group>();
    private List<WorkOrder> workOrders = new ArrayList<WorkOrder>();
    private List<WorkOrderDriverStatus> workOrderDriverStatuses = new ArrayList<WorkOrderDriverStatus>();
    private boolean isVehicleFromHome;
    private int homeDisplayChild = 0;
    /**
     * Number of distinct driver IDs across selectedGroups, refreshed by setSelectedGroups; it
     * stays 0 until the first selection.
     */
    private int driverCountInSelectedGroups = 0;
    private int vehicleCountInSelectedGroups = 0;
    /**
     * Built in onCreate; the module adapters read this field when their methods are called, not
     * when they are created.
     */
    private AuthHelper authHelper;
    private VZCAlertsHelper vzcAlertsHelper;

    @Inject
    IAnalytics analytics;

    @Inject
    IApptentiveHelper apptentiveHelper;

    /**
     * Casts the context stored in onCreate back to this class, so it returns null if called before
     * onCreate has run.
     */
    public static AppUIShareData getInstance() {
        return (AppUIShareData) getContext();
    }

    /**
     * Builds a fresh subcomponent bound to the given source from the application component and
     * stores it, so getSearchComponent returns this same instance until the next call or a
     * release.
     */
    public static SearchComponent generateSearchComponent(final SearchableModule.Source searchSource) {
        searchComponent = applicationComponent.searchComponent(new SearchableModule(searchSource));
        return searchComponent;
    }

    /**
     * After this call getSearchComponent returns null until generateSearchComponent runs again.
     */
    public static void releaseSearchComponent() {
        searchComponent = null;
    }

    public static Context getContext() {
        return AppUIShareData.context;
    }

    public static ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public static SearchComponent getSearchComponent() {
        return searchComponent;
    }

    /**
     * Wraps AsyncTask's serial executor, so work scheduled on this scheduler runs one task at a
     * time in submission order.
     */
    public static Scheduler geoCoderSerialScheduler() {
        if (GEOCODER_SCHEDULER == null) {
            GEOCODER_SCHEDULER = Schedulers.from(AsyncTask.SERIAL_EXECUTOR);
        }
        return GEOCODER_SCHEDULER;
    }

    /**
     * Registered for the local "loginEventCompleted" action in registerVzcAuthBroadcast; it turns
     * a logout reported by the auth library into the app's forced-logout broadcast.
     */
    private BroadcastReceiver vzcAuthBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields null, which the check below skips without doing anything.
            AuthHelper.AuthEventType authEventType = (AuthHelper.AuthEventType) intent.getSerializableExtra("keyAuthEventType");

            if (authEventType != null) {
                // Only LOGOUT_COMPLETED is handled; any other event type passes through with no
                // effect.
                switch (authEventType) {
                    case LOGOUT_COMPLETED:
                        Intent vzcIntent = new Intent("com.briratro.android.ForcedLogout");
                        vzcIntent.putExtra("com.briratro.android.ForcedLogout.Type", ClassConstants.FORCED_LOGOUT_TYPE_VZC_AUTH);
                        // Sent with sendBroadcast on the context, not through
                        // LocalBroadcastManager, so receivers of the forced-logout action must be
                        // registered with a context to get it.
                        context.sendBroadcast(vzcIntent);
                        break;
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else because later steps, such as setupNotificationChannels and the
        // AuthHelper builder, read this static context.
        AppUIShareData.context = this;

        // The component must exist before inject fills analytics and apptentiveHelper, which the
        // next two steps read.
        setupDependencyInjection();
        applicationComponent.inject(this);
        initializeApptentive();
        // Preferences are initialised before upgradeApplicationCache because upgradeUserCache
        // saves through AppPreferences.get().
        AppPreferences.init(getApplicationContext(), analytics, apptentiveHelper);
        upgradeApplicationCache();
        setupInspection();
        setupNotificationChannels();
        RegionData.init(getApplicationContext());
        // DataManager is initialised before the three module init calls, each of which takes
        // DataManager.getInstance().
        DataManager.initialize(getApplicationContext());
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                getApplicationContext()).build();
        ImageLoader.getInstance().init(config);

        // The AuthHelper must exist before any module calls into the adapters below, since their
        // interceptor and login-state methods read this field.
        authHelper = new AuthHelper.Builder(AppUIShareData.context)
                .setAuthenticationScope(Collections.singletonList(AuthScope.USER))
                .setAvailableLocationList(VzcAuthRegionsKt.getAvailableLocation())
                .build();
        registerVzcAuthBroadcast();
        VzcAuthHelperKt.initVTUModule(authHelper, analytics, AppPreferences.get());
        initReportModule();
        initAlertsModule();
        initDashboardModule();
        enableWebViewDebug();
    }

    /**
     * Registers the reports module with user preferences, the network contract from
     * getReportAuthentication and report entries derived from the current drawer menu items; the
     * menu list is converted once, here.
     */
    private void initReportModule() {
        DataManager dataManager = DataManager.getInstance();
        ReportCoordinator.init(
                new ReportUserPreferencesImpl(getApplicationContext()),
                getReportAuthentication(),
                DrawerMenuItemConverterKt.getReportItems(dataManager.getMenuItems()));
        ReportCoordinator.getInstance();
    }

    private void initAlertsModule() {
        DataManager dataManager = DataManager.getInstance();
        // The menu items are handed over as a lambda rather than a list, so the alerts module
        // reads DataManager's current menu each time it calls it. The helper is kept for
        // getVzcAlertsHelper.
        vzcAlertsHelper = new VZCAlertsHelper(this, getAlertsAnalyticsProvider(), getAlertsAuthProvider(),
                getAlertListener(), () -> DrawerMenuItemConverterKt.getAlertsItems(dataManager.getMenuItems()));
    }

    private void initDashboardModule() {
        DataManager dataManager = DataManager.getInstance();
        // As with alerts, dashboard items come from a lambda evaluated on demand; the analytics
        // adapter is attached afterwards to the instance that init created.
        VZCDashboardCoordinator.init(this,
                getDashboardNetworkContract(),
                () -> DrawerMenuItemConverterKt.getDashboardItems(dataManager.getMenuItems()));
        VZCDashboardCoordinator.getInstance().addAnalyticsEvent(getDashboardAnalytics());
    }

    /**
     * Adapter that forwards both trackEvent forms unchanged to the injected analytics, which
     * onCreate has filled before this is built.
     */
    private Analytics getDashboardAnalytics() {
        return new Analytics() {

            @Override
            public void trackEvent(@NotNull String analyticsEvent) {
                analytics.trackEvent(analyticsEvent);
            }

            @Override
            public void trackEvent(@NotNull String analyticsEvent, @NotNull Map<String, String> properties) {
                analytics.trackEvent(analyticsEvent, properties);
            }
        };
    }

    private DashboardNetworkContract getDashboardNetworkContract() {
        // The service URL is fetched from DataManager on each call rather than captured, and both
        // interceptors come from the AuthHelper at call time.
        return new DashboardNetworkContract() {
            @NotNull
            @Override
            public Interceptor getAuthorizationInterceptor() {
                return authHelper.getAuthorizationHeaderInterceptor();
            }

            @NotNull
            @Override
            public Interceptor getRenewTokenInterceptor() {
                return authHelper.getTokenRenewalInterceptor();
            }

            @NotNull
            @Override
            public String getEnvironmentUrl() {
                return DataManager.getInstance().getServiceUrl();
            }

            // Request logging is turned off for the dashboard's network client.
            @Override
            public boolean shouldLogRequest() {
                return false;
            }
        };
    }

    /**
     * Adapter for the alerts module's analytics; the campaign-tagging callback does nothing.
     */
    private VZCAlertsAnalyticsProvider getAlertsAnalyticsProvider() {
        return new VZCAlertsAnalyticsProvider() {
            @Override
            public void tagUsabillaCampaign(@NonNull FragmentManager supportFragmentManager) {
            }

            @Override
            public void sendEvent(String analyticsEvent) {
                // Alerts events are routed through trackError, so each one is tracked with a
                // "Message" property holding an empty description.
                trackError(analyticsEvent, "");

            }
        };
    }

    private VZCAlertsAuthProvider getAlertsAuthProvider() {
        // Each method reads DataManager or the AuthHelper at call time, so the alerts module sees
        // the current URL, interceptors and login state.
        return new VZCAlertsAuthProvider() {

            @NonNull
            @Override
            public String getServiceUrl() {
                return DataManager.getInstance().getServiceUrl();
            }

            @NonNull
            @Override
            public Interceptor getAuthorizationHeaderInterceptor() {
                return authHelper.getAuthorizationHeaderInterceptor();
            }

            @NonNull
            @Override
            public Interceptor getTokenRefreshInterceptor() {
                return authHelper.getTokenRenewalInterceptor();
            }

            @Override
            public boolean isUserLoggedIn() {
                return authHelper.isLoggedIn();
            }
        };
    }

    /**
     * Bridge that gives the alerts module access to places, configuration, preferences and
     * navigation that live in this app's own model and activities.
     */
    private VZCAlertsListener getAlertListener() {
        return new VZCAlertsListener() {

            @Override
            public PlaceCategory getPlaceCategory(int categoryID) {
                // Looks up the app's category for the given ID and builds the alerts module's type
                // from its image alone.
                com.briratro.presentation.mobile.android.sprite.model.local.PlaceCategory placeCategory = DataManager.getInstance().getPlaceCategory(categoryID);
                return new PlaceCategory(placeCategory.getImage());
            }

            @Override
            public void updatePlacesRegion(@NonNull Context context, VisibleRegion region,
                    com.telmera.vzcalerts.ui.map.IGetPlacesTaskCompleteListener listener) {
                // The task loads places in the visible region; its callback copies each local
                // Place field by field into the alerts model, keeping the order, and passes the
                // task's result code with the new list to the module's listener.
                GetPlacesInRegionTask task = new GetPlacesInRegionTask((resultCode, results) -> {
                    List<com.telmera.vzcalerts.model.Place> returnList = new ArrayList<>();
                    for (Place place : results) {
                        returnList.add(
                                new com.telmera.vzcalerts.model.Place(
                                        place.getPlaceId(),
                                        place.getPlaceType().getStringValue(),
                                        place.getPlaceName(),
                                        place.getCategoryId(),
                                        place.getCategoryName(),
                                        place.getAddress(),
                                        place.getCity(),
                                        place.getState(),
                                        place.getContactName(),
                                        place.getGeoShape(),
                                        place.getGeoShapeCenterLatitude(),
                                        place.getGeoShapeCenterLongitude(),
                                        place.getModifiedDateUTCTick(),
                                        place.getNote(),
                                        place.getPhone(),
                                        place.getClientPlaceId(),
                                        place.getShowInReports(),
                                        place.getShowOnMap(),
                                        place.getVisibility().getValue()));
                    }
                    listener.onTaskComplete(resultCode, returnList);
                }, region, context);

                // Starting the task returns at once; the listener is only told the result when the
                // callback above runs.
                task.execute();
            }

            @Override
            public void forceVerifyUser() {
            }

            @Override
            public void forcedLogout(@NonNull Context context) {
                // Local data is cleared and the auth session ended before the login screen is
                // opened.
                DataManager.getInstance().doLogoutCleanup();
                getAuthHelper().logout();
                Intent intent = new Intent(context, AtvLogin.class);
                context.startActivity(intent);
            }

            @Override
            public void goBackToLaunch(Context context) {
                Intent intent = new Intent(context, LaunchActivity.class);
                // With CLEAR_TOP, if a LaunchActivity is already in the task the activities above
                // it are finished instead of a new launch screen being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }

            @Override
            public void setIsFromLaunchActivity(boolean isLaunch) {
                // Delegates to LaunchActivity's static flag, so the alerts module and
                // LaunchActivity read and write one shared value.
                LaunchActivity.setIsFromLaunchActivity(isLaunch);
            }

            @Override
            public boolean isFromLaunchActivity() {
                return LaunchActivity.isFromLaunchActivity();
            }

            @Override
            public boolean isSatelliteModeEnabled() {
                return AppPreferences.get().isSatelliteModeEnabled();
            }

            @Override
            public void enableSatelliteMode(boolean enable) {
                AppPreferences.get().enableSatelliteMode(enable);
            }

            @Override
            public boolean hasDrivers() {
                return DataManager.getInstance().hasDrivers();
            }

            @Override
            public Configuration getConfiguration() {
                // Returns null when DataManager has no configuration yet; otherwise copies date
                // and time formats, time zone, daylight-saving flag, features and permissions into
                // the alerts module's type.
                com.briratro.presentation.mobile.android.sprite.model.local.Configuration configuration = DataManager.getInstance().getConfiguration();
                return configuration == null ? null : new Configuration(
                        configuration.getDateFormat(),
                        configuration.getTimeFormat(),
                        configuration.getAndroidTimeZoneId(),
                        configuration.isUseDaylightSavings(),
                        configuration.getFeatures(),
                        configuration.getPermissions());
            }
        };
    }

    private ReportNetworkContract getReportAuthentication() {
        // Uses the same URL source and interceptors as the dashboard contract, with request
        // logging off.
        return new ReportNetworkContract() {
            @NotNull
            @Override
            public String getEnvironmentUrl() {
                return DataManager.getInstance().getServiceUrl();
            }

            @NotNull
            @Override
            public Interceptor getAuthorizationInterceptor() {
                return authHelper.getAuthorizationHeaderInterceptor();
            }

            @NotNull
            @Override
            public Interceptor getRenewTokenInterceptor() {
                return authHelper.getTokenRenewalInterceptor();
            }

            @Override
            public boolean shouldLogRequest() {
                return false;
            }
        };
    }

    /**
     * Starts the injected helper, so it must run after applicationComponent.inject has supplied
     * it.
     */
    private void initializeApptentive() {
        getApptentiveHelper().start();
    }

    /**
     * The receiver is registered with LocalBroadcastManager, so only broadcasts sent through that
     * manager in this process reach it.
     */
    private void registerVzcAuthBroadcast() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LocalBroadcastManager.getInstance(AppUIShareData.context).registerReceiver(
                    vzcAuthBroadcastReceiver, new IntentFilter("loginEventCompleted"));
        } else {
            LocalBroadcastManager.getInstance(AppUIShareData.context).registerReceiver(
                    vzcAuthBroadcastReceiver, new IntentFilter("loginEventCompleted"));
        }
    }

    private void setupDependencyInjection() {
        applicationComponent = generateApplicationComponent();
    }

    /**
     * Builds the Dagger graph with an ApplicationModule constructed from this application.
     */
    ApplicationComponent generateApplicationComponent() {
        return DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    void setupInspection() {
        Inspection.initialize(this);
    }

    /**
     * Creates one default-importance channel with a fixed ID and a localized name; notifications
     * meant for it must use that same ID.
     */
    private void setupNotificationChannels() {
        String channelName = getString(R.string.standard_notification_channel);
        NotificationChannel standardNotificationChannel = new NotificationChannel("standardNotificationsChannelId", channelName, NotificationManager.IMPORTANCE_DEFAULT);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService may return null, in which case no channel is created.
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(standardNotificationChannel);
        }
    }

    /**
     * Migrates a user and entity cached on the file system by an older build.
     * The entity is only converted when an old user cache was found.
     */
    void upgradeApplicationCache() {
        boolean didUpgrade = upgradeUserCache();
        // The entity step is skipped on fresh installs and on later launches, because
        // upgradeUserCache deletes the user cache once it is converted.
        if (didUpgrade) {
            upgradeEntityCache();
        }
    }

    /**
     * Returns true when a cached object exists under "fm_user"; that object is converted, saved
     * through preferences and the file deleted, so the next launch finds nothing and returns
     * false.
     */
    private boolean upgradeUserCache() {
        boolean isUpgrade = false;
        if (FileAccessor.Instance().readObject(getApplicationContext(), "fm_user") != null) {
            User oldUser = (User) FileAccessor.Instance().readObject(getApplicationContext(), "fm_user");

            if (oldUser != null) {
                UserConfiguration userConfig = convertToUserConfiguration(oldUser);
                AppPreferences.get().saveUserConfiguration(userConfig);
                FileAccessor.Instance().deleteFile(getApplicationContext(), "fm_user");
            }
            isUpgrade = true;
        }

        return isUpgrade;
    }

    /**
     * Builds a new configuration purely from the old user's fields; nothing from an existing saved
     * configuration is merged in.
     */
    private UserConfiguration convertToUserConfiguration(User oldUser) {
        UserConfiguration userConfiguration = new UserConfiguration();

        com.briratro.presentation.mobile.android.sprite.model.local.Configuration configuration = new com.briratro.presentation.mobile.android.sprite.model.local.Configuration();
        configuration.setDateFormat(oldUser.getDateFormat());
        configuration.setTimeFormat(oldUser.getTimeFormat());
        configuration.setCurrency(oldUser.getCurrencyUnit());

        // Only the exact string "mph" selects imperial units: "mph" gives MILES for both speed and
        // distance, while "kmh", "MPH" or any other value gives KMH and KILOMETERS.
        if (oldUser.getSpeedUnit().equals("mph")) {
            configuration.setSpeedUnit(SpeedUnit.MILES);
            configuration.setDistanceUnit(DistanceUnit.MILES);
        } else {
            configuration.setSpeedUnit(SpeedUnit.KMH);
            configuration.setDistanceUnit(DistanceUnit.KILOMETERS);
        }

        configuration.setCountryCode(CountryCode.fromValue(oldUser.getCountryCode()));
        configuration.setAndroidTimeZoneId(oldUser.getJavaTimezoneName());
        configuration.setUseDaylightSavings(oldUser.getDst());
        configuration.setFuelEfficiencyUnit(FuelEfficiencyUnit.fromValue(oldUser.getFuelEfficiencyUnit()));
        configuration.setUngroupedGroupId((int) oldUser.getUngroupedId());

        configuration.setAwsV2AccessKey(oldUser.getAccessKey());
        configuration.setAwsV2SecretKey(oldUser.getSecretKey());

        // Three display features are carried over as booleans keyed by their feature names.
        Map<String, Boolean> features = new HashMap<>();
        features.put(com.briratro.presentation.mobile.android.sprite.model.local.Configuration.UserFeatures.DRIVER_STYLE.getValue(), oldUser.isDrivingStyleEnabled());
        features.put(com.briratro.presentation.mobile.android.sprite.model.local.Configuration.UserFeatures.SHOW_VEHICLE_SPEEDS.getValue(), oldUser.isShowVehicleSpeedEnabled());
        features.put(com.briratro.presentation.mobile.android.sprite.model.local.Configuration.UserFeatures.SHOW_SPEED_LIMITS.getValue(), oldUser.isShowSpeedLimitEnabled());
        configuration.setFeatures(features);

        // Each permission is copied from the old feature map by its fixed numeric string key, so
        // the new map is keyed by permission names instead of those numbers.
        Map<String, Integer> featureMap = new HashMap<>();
        featureMap.put(PermissionType.DASHBOARD.getValue(), oldUser.getFeatureMap().get("42"));
        featureMap.put(PermissionType.REPORTS.getValue(), oldUser.getFeatureMap().get("36"));
        featureMap.put(PermissionType.TRAVEL_AND_STOP_REPORT.getValue(), oldUser.getFeatureMap().get("84"));
        featureMap.put(PermissionType.DAILY_REPORT.getValue(), oldUser.getFeatureMap().get("82"));
        featureMap.put(PermissionType.SUMMARY_REPORT.getValue(), oldUser.getFeatureMap().get("141"));
        featureMap.put(PermissionType.LIVE_MAP.getValue(), oldUser.getFeatureMap().get("17"));
        featureMap.put(PermissionType.REPLAY.getValue(), oldUser.getFeatureMap().get("22"));
        featureMap.put(PermissionType.ALERTS.getValue(), oldUser.getFeatureMap().get("53"));
        featureMap.put(PermissionType.PLACES.getValue(), oldUser.getFeatureMap().get("13"));
        featureMap.put(PermissionType.FIND_NEAREST.getValue(), oldUser.getFeatureMap().get("20"));
        featureMap.put(PermissionType.DISPATCH_WINDOW.getValue(), oldUser.getFeatureMap().get("30"));
        featureMap.put(PermissionType.DISPATCH_WINDOW_STOPS.getValue(), oldUser.getFeatureMap().get("32"));
        featureMap.put(PermissionType.SCORECARD.getValue(), oldUser.getFeatureMap().get("146"));
        featureMap.put(PermissionType.CREATE_PLACE.getValue(), oldUser.getFeatureMap().get("132"));
        featureMap.put(PermissionType.SHOW_VEHICLE_SPEED.getValue(), oldUser.getFeatureMap().get("103"));
        featureMap.put(PermissionType.SHOW_SPEED_LIMITS.getValue(), oldUser.getFeatureMap().get("11"));
        featureMap.put(PermissionType.REVEAL_NOW.getValue(), oldUser.getFeatureMap().get("9999"));
        configuration.setPermissions(featureMap);

        configuration.setSettings(null);

        // The migrated configuration is paired with a synchronization record whose last-update
        // value is 0 and whose work-order status list is empty.
        Synchronization sync = new Synchronization();
        sync.setLastUpdated(0L);
        sync.setWorkOrderStatuses(new ArrayList<>());

        userConfiguration.setConfiguration(configuration);
        userConfiguration.setSynchronization(sync);

        return userConfiguration;
    }

    private void upgradeEntityCache() {
        // Converts the entity persisted by an older build into the current model and stores it
        // both in the entity file and in the database.
        Entity oldEntity = XMLFileAccessor.readEntityFromFile(AppUIShareData.context, "fm_entity");

        if (oldEntity != null) {
            com.briratro.presentation.mobile.android.sprite.model.local.Entity entity = new com.briratro.presentation.mobile.android.sprite.model.local.Entity();

            // Vehicles
            entity.setVehicles(new ArrayList<Vehicle>());
            // Each old vehicle is copied field by field; the vehicle number has no source in the
            // old model and is set blank.
            for (com.briratro.presentation.mobile.android.sprite.deprecated.Vehicle oldVehicle : oldEntity.getVehicles()) {
                Vehicle vehicle = new Vehicle();
                vehicle.setId(oldVehicle.getID());
                vehicle.setLabel(oldVehicle.getLabel());
                vehicle.setDriverName(oldVehicle.getDriverName());
                vehicle.setGarmin(oldVehicle.isHasGarmin());
                vehicle.setSupportsZaltaviaLegacy(oldVehicle.hasZaltavia());
                vehicle.setRowState(ObjectRowState.fromValue(oldVehicle.getRowState()));
                vehicle.setVehicleNumber("");
                entity.getVehicles().add(vehicle);
            }

            // Drivers
            entity.setDrivers(new ArrayList<Driver>());
            // Drivers are copied the same way, with the driver number set blank.
            for (com.briratro.presentation.mobile.android.sprite.deprecated.Driver oldDriver : oldEntity.getDrivers()) {
                Driver driver = new Driver();
                driver.setId(oldDriver.getID());
                driver.setDriverName(oldDriver.getDriverName());
                driver.setRowState(ObjectRowState.fromValue(oldDriver.getRowState()));
                driver.setDriverNumber("");
                entity.getDrivers().add(driver);
            }

            // Groups
            entity.setGroup(new Group());
            // If the old entity has no group, the new entity keeps an empty Group instead of null.
            com.briratro.presentation.mobile.android.sprite.deprecated.Group oldGroup = oldEntity.getGroup();

            if (oldGroup != null) {
                Group group = convertToLocalGroup(oldGroup);
                entity.setGroup(group);
            } else {
                entity.setGroup(new Group());
            }

            // Persist
            com.briratro.presentation.mobile.android.sprite.model.entityStore.XMLFileAccessor.saveEntityToFile(AppUIShareData.context, "fm_entity", entity);
            // The same converted entity is also written to the database through the repository
            // manager, which needs applicationComponent to be built already.
            applicationComponent.repositoryManager().saveEntityToDatabase(entity);
        }
    }

    /**
     * Converts a group tree recursively, filling each node's all-IDs collections with its
     * descendants' IDs followed by its own. Example: a parent with vehicles 1 and 2, whose child
     * has 3 and grandchild has 4, ends with all-vehicle IDs 4, 3, 1 and 2, while the child holds 4
     * and 3.
     */
    private Group convertToLocalGroup(com.briratro.presentation.mobile.android.sprite.deprecated.Group oldGroup) {
        Group group = new Group();
        group.setId(oldGroup.getId());
        group.setName(oldGroup.getName());
        group.setSubGroups(new ArrayList<Group>());
        group.setVehicleIds(oldGroup.getVehicleIds());
        group.setDriversIds(oldGroup.getDriversIds());

        for (com.briratro.presentation.mobile.android.sprite.deprecated.Group subGroup : oldGroup.getSubGroups()) {
            Group childGroup = convertToLocalGroup(subGroup);
            group.getSubGroups().add(childGroup);

            // Add sub-group's IDs to parent group
            group.getAllVehicleIds().addAll(childGroup.getAllVehicleIds());
            group.getAllDriverIds().addAll(childGroup.getAllDriverIds());
        }

        group.getAllVehicleIds().addAll(group.getVehicleIds());
        group.getAllDriverIds().addAll(group.getDriversIds());

        return group;
    }

    /**
     * Reads the private "all_preferences" file; when the key has never been written the result is
     * true.
     */
    public boolean isDisableLostSignalIcon() {
        SharedPreferences prefs = getSharedPreferences("all_preferences",
                MODE_PRIVATE);
        return prefs.getBoolean("prefDisableLostSignalIcon", true);
    }

    public List<Vehicle> getSelectedVehicles() {
        return selectedVehicles;
    }

    /**
     * Stores the caller's list itself, so later edits the caller makes to that list change the
     * selection.
     */
    public void setSelectedVehicles(List<Vehicle> selectedVehicles) {
        this.selectedVehicles = selectedVehicles;
    }

    public void setSelectedVehiclesNew(List<com.briratro.manager.core.model.Vehicle> selectedVehicles) {
        // Core-model vehicles are converted through DataManager before being stored as the
        // selection.
        this.selectedVehicles = DataManager.getInstance().vehiclesFromCoreVehicles(selectedVehicles);
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public Vehicle getVehicleForJourney() {
        return vehicleForJourney;
    }

    public void setVehicleForJourney(Vehicle vehicleForJourney) {
        this.vehicleForJourney = vehicleForJourney;
    }

    public Journey getJourney() {
        return journey;
    }

    public void setJourney(Journey journey) {
        this.journey = journey;
    }

    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public PlaceMetric getPlaceMetric() {
        return placeMetric;
    }

    public void setPlaceMetric(PlaceMetric placeMetric) {
        this.placeMetric = placeMetric;
    }

    public CreatePlaceRequest getPlaceToCreate() {
        return placeToCreate;
    }

    public void setPlaceToCreate(CreatePlaceRequest placeToCreate) {
        this.placeToCreate = placeToCreate;
    }

    public Object getGarminVehicle() {
        return garminVehicle;
    }

    public void setGarminVehicle(Object garminVehicle) {
        this.garminVehicle = garminVehicle;
    }

    public NavigationDeviceStop getStopToSend() {
        return stopToSend;
    }

    public void setStopToSend(NavigationDeviceStop stopToSend) {
        this.stopToSend = stopToSend;
    }

    public List<Group> getSelectedGroups() {
        return selectedGroups;
    }

    /**
     * Single-group mode is cleared first; a null argument empties the current list in place, while
     * a non-null list replaces it and is kept by reference. Both driver and vehicle counts are
     * then recomputed from the result.
     */
    public void setSelectedGroups(List<Group> selectedGroups) {
        this.selectedSingleGroupMode = false;
        if (selectedGroups == null) {
            this.selectedGroups.clear();
        } else {
            this.selectedGroups = selectedGroups;
        }
        computeDriverCountInSelectedGroups();
        computeVehicleCountInSelectedGroups();
    }

    /**
     * Returns the first selected group, or null when none is selected; the list is read through
     * the application context, which is this instance.
     */
    public Group getSelectedGroup() {
        List<Group> groups = ((AppUIShareData) getApplicationContext())
                .getSelectedGroups();
        if (groups != null && groups.size() > 0) {
            return groups.get(0);
        }
        return null;
    }

    /**
     * The flag is set after the one-argument call because that call resets it to false.
     */
    public void setSelectedGroups(List<Group> selectedGroups, boolean selectedSingleGroupMode) {
        setSelectedGroups(selectedGroups);
        this.selectedSingleGroupMode = selectedSingleGroupMode;
    }

    public void clearSelectedGroups() {
        this.selectedGroups.clear();
    }

    /**
     * Uses a set so an ID shared by several groups counts once: groups with driver IDs {1, 2} and
     * {2, 3} give 3, and an empty selection gives 0.
     */
    private void computeDriverCountInSelectedGroups() {
        Set<Object> distinctDrivers = new HashSet<>();

        for (Group group : selectedGroups) {
            distinctDrivers.addAll(group.getAllDriverIds());
        }

        this.driverCountInSelectedGroups = distinctDrivers.size();
    }

    /**
     * Same rule for vehicle IDs, so a vehicle in both a parent and its selected sub-group is
     * counted once.
     */
    private void computeVehicleCountInSelectedGroups() {
        Set<Object> distinctVehicles = new HashSet<>();

        for (Group group : selectedGroups) {
            distinctVehicles.addAll(group.getAllVehicleIds());
        }

        this.vehicleCountInSelectedGroups = distinctVehicles.size();
    }

    /**
     * A group already in the list, by equals, is ignored; otherwise it is appended to the current
     * list and setSelectedGroups runs on that same list, which recomputes the counts and turns
     * single-group mode off.
     */
    public void selectGroup(Group group) {
        if (selectedGroups.contains(group)) {
            return;
        }

        List<Group> groupList = getSelectedGroups();
        groupList.add(group);
        setSelectedGroups(groupList);
    }

    /**
     * Removes the group and, depth-first, each of its sub-groups; removing a sub-group that was
     * not selected changes nothing but still recomputes the counts. It returns early only when
     * nothing is selected.
     */
    public void unselectGroup(Group group) {
        if (selectedGroups.isEmpty()) {
            return;
        }

        // Remove all sub-groups
        List<Group> subGroupList = group.getSubGroups();
        if (subGroupList != null) {
            for (Group subGroup : subGroupList) {
                unselectGroup(subGroup);
            }
        }

        List<Group> groupList = getSelectedGroups();
        groupList.remove(group);
        setSelectedGroups(groupList);
    }

    public int getDriverCountInSelectedGroups() {
        return driverCountInSelectedGroups;
    }

    public int getVehicleCountInSelectedGroups() {
        return vehicleCountInSelectedGroups;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public void doLogoutCleanup() {
        // Replaces the list instead of clearing it, so a list obtained earlier from
        // getSelectedGroups keeps its contents.
        selectedGroups = new ArrayList<>();
    }

    public List<WorkOrder> getWorkOrders() {
        return workOrders;
    }

    public void setWorkOrders(List<WorkOrder> workOrders) {
        this.workOrders = workOrders;
    }

    public List<WorkOrderDriverStatus> getWorkOrderDriverStatus() {
        return workOrderDriverStatuses;
    }

    public void setWorkOrderDriverStatus(List<WorkOrderDriverStatus> workOrderDriverStatuses) {
        this.workOrderDriverStatuses = workOrderDriverStatuses;
    }

    private void enableWebViewDebug() {
    }


    public AuthHelper getAuthHelper() {
        return authHelper;
    }

    /**
     * Returns the library's shared INSTANCE rather than an object owned by this application.
     */
    public VtuSelfInstallHelper getVtuInstallHelper() {
        return VtuSelfInstallHelper.INSTANCE;
    }

    /**
     * Sends the event through the injected analytics, with the description stored under a
     * "Message" property.
     */
    public void trackError(String event, String description) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("Message", description);
        this.analytics.trackEvent(event, properties);
    }

    public VZCAlertsHelper getVzcAlertsHelper() {
        return this.vzcAlertsHelper;
    }

    public IApptentiveHelper getApptentiveHelper() {
        return this.apptentiveHelper;
    }
}
