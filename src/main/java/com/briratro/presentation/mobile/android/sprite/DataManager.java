/*
 * Acts as an application-wide singleton that holds the user's configuration, the fleet entity
 * (drivers, vehicles, group tree), alert logs, place categories and navigation drawer items, and
 * moves them between the server, SharedPreferences, local files and the SQLite repository.
 * initialize must store a context before the first getInstance call, because the constructor reads
 * preferences and package info through it and throws otherwise. Login runs authentication, then a
 * configuration download, then drawer building and background work for entities, categories,
 * account info and alerts. Logout cleanup reverses this by clearing the database, files and
 * in-memory state.
 */
package com.briratro.presentation.mobile.android.sprite;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;

import com.briratro.manager.core.usecase.GetDriversUseCase;
import com.briratro.manager.core.usecase.GetGroupsUseCase;
import com.briratro.manager.core.usecase.GetVehiclesUseCase;
import com.briratro.presentation.mobile.android.sprite.auth.VzcAuthHelper;
import com.briratro.presentation.mobile.android.sprite.eventbus.MainEvent;
import com.briratro.presentation.mobile.android.sprite.fcm.FCMTokenPreferenceHelper;
import com.briratro.presentation.mobile.android.sprite.filesystem.FileAccessor;
import com.briratro.presentation.mobile.android.sprite.model.WorkOrderStatusType;
import com.briratro.presentation.mobile.android.sprite.model.api.ConfigurationResponse;
import com.briratro.presentation.mobile.android.sprite.model.api.PushRegistrationRequest;
import com.briratro.presentation.mobile.android.sprite.model.api.UserAccountInfo;
import com.briratro.presentation.mobile.android.sprite.model.entityStore.XMLFileAccessor;
import com.briratro.presentation.mobile.android.sprite.model.local.AlertLog;
import com.briratro.presentation.mobile.android.sprite.model.local.AlertLogInfo;
import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;
import com.briratro.presentation.mobile.android.sprite.model.local.Entity;
import com.briratro.presentation.mobile.android.sprite.model.local.GeoPlot;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.model.local.NewAlertLogs;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceCategory;
import com.briratro.presentation.mobile.android.sprite.model.local.Position;
import com.briratro.presentation.mobile.android.sprite.model.local.Scorecard;
import com.briratro.presentation.mobile.android.sprite.model.local.UserConfiguration;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrderDriverStatus;
import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrderStatus;
import com.briratro.presentation.mobile.android.sprite.network.BaseResponse;
import com.briratro.presentation.mobile.android.sprite.network.RegionData;
import com.briratro.presentation.mobile.android.sprite.network.api.PlacesApi;
import com.briratro.presentation.mobile.android.sprite.network.rest.ILogoutManager;
import com.briratro.presentation.mobile.android.sprite.network.rest.IMandatoryParametersProvider;
import com.briratro.presentation.mobile.android.sprite.network.utils.ApiUtils;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter;
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences;
import com.briratro.presentation.mobile.android.sprite.service.GetAlertsService;
import com.briratro.presentation.mobile.android.sprite.service.GetPlaceCategoriesService;
import com.briratro.presentation.mobile.android.sprite.service.GetUserAccountInfoService;
import com.briratro.presentation.mobile.android.sprite.service.UpdateEntityService;
import com.briratro.presentation.mobile.android.sprite.sqlite.MobileDao;
import com.briratro.presentation.mobile.android.sprite.sqlite.places.PlacesDbHelper;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.AtvDriverList;
import com.briratro.presentation.mobile.android.sprite.ui.findnearest.AtvFindNearest;
import com.briratro.presentation.mobile.android.sprite.ui.garmin.AtvGarminMap;
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvHome;
import com.briratro.presentation.mobile.android.sprite.ui.home.UnregisterWithGCMTask;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.AtvLiveMapVehicleList;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapSettingsController;
import com.briratro.presentation.mobile.android.sprite.ui.place.AtvPlaceList;
import com.briratro.presentation.mobile.android.sprite.ui.place.PlaceChangeDownloadTask;
import com.briratro.presentation.mobile.android.sprite.ui.replay.AtvReplayVehicleList;
import com.briratro.presentation.mobile.android.sprite.ui.reports.menu.AlertsMenu;
import com.briratro.presentation.mobile.android.sprite.ui.reports.menu.DashboardMenu;
import com.briratro.presentation.mobile.android.sprite.ui.reports.menu.GeneralMenu;
import com.briratro.presentation.mobile.android.sprite.ui.reports.menu.HomeMenu;
import com.briratro.presentation.mobile.android.sprite.ui.reports.menu.ReportsMenu;
import com.briratro.presentation.mobile.android.sprite.ui.reports.menu.VehicleSetupMenu;
import com.briratro.presentation.mobile.android.sprite.ui.scorecard.AtvScorecardSelectionList;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AlertNotificationManager;
import com.telmera.vzcalerts.utils.DeviceToolBox;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StringUtils;
import com.briratro.presentation.mobile.android.sprite.utils.DeviceUtility;
import com.briratro.presentation.mobile.android.sprite.utils.RepositoryManager;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;
import com.google.gson.Gson;
import com.telmera.reportsmodule.feature.access.ReportLogout;
import com.telmera.vzcauth.AuthHelper;
import com.telmera.vzcdashboard.VZCDashboardCoordinator;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also serves as the REST layer's mandatory-parameter provider and logout manager, and is
 * registered with the default EventBus in its constructor so onEvent receives MainEvent posts.
 */
@Deprecated
public class DataManager implements IMandatoryParametersProvider, ILogoutManager {
	private static final String TAG = "DataManager";

	/**
	 * Error labels passed to AppUIShareData.trackError, one per failing operation, so a tracked
	 * error can be traced back to the method that raised it.
	 */
	private static final String EVENT_ATTR_GUID = "Guid";
	private static final String EVENT_AUTO_LOGIN_ERROR = "DataManager_doAutomaticLogin_error";
	private static final String EVENT_FETCH_PLACES_ERROR = "DataManager_fetchPlaces_error";
	private static final String EVENT_FETCH_PLACES_SUCCESS = "DataManager_fetchPlaces_success";
	private static final String EVENT_FORCE_VERIFY_USER_ERROR = "DataManager_forceVerifyUser_error";
	private static final String EVENT_GET_ADDRESS_ERROR = "DataManager_getAddress_error";
	private static final String EVENT_GET_OFFLINE_USER_DATA_ERROR = "DataManager_getOfflineUserData_error";
	private static final String EVENT_LOGOUT_CLEANUP_ERROR = "DataManager_doLogoutCleanup";
	private static final String EVENT_SYNC_PLACES_FAILED = "DataManager_syncPlaces_failed";
	private static final String EVENT_UPDATE_ALL_DATA_ERROR = "DataManager_updateAllData_error";
	private static final String EVENT_INITIALIZATION_ERROR = "DataManager_init_error";

	/**
	 * Key of the US live flag in the shared "all_preferences" file; isUSLive reads it with false
	 * as the default when it was never written.
	 */
	private final String IS_US_LIVE_KEY = "DataManager.IS_US_LIVE_KEY";

	/**
	 * Created lazily by getInstance; context must already be set by initialize.
	 */
	private static DataManager instance;                        // application singleton
	/**
	 * Static so the private constructor can check it before any instance exists.
	 */
	private static Context context = null;        // app context for singleton
	/**
	 * Starts one day in the past (see constructor) so the first syncEntity call always passes the
	 * 30-second throttle.
	 */
	private Calendar lastRefreshEntityTime;                        // when was our last refresh of Entity
	private UserConfiguration userConfiguration;
	private FileAccessor fileAccessor;

	/**
	 * Replaced wholesale by getOfflineUserData and reset on logout; updateNewAlertLogs merges into
	 * it and writes it to the "fm_alt" file.
	 */
	private NewAlertLogs alertLogs = new NewAlertLogs();

	private UserAccountInfo userAccountInfo;
	// Entity connection
	private static final int REFRESH_ENTITY_DELAY_SECONDS = 30;
	/**
	 * The in-memory fleet entity; null until loaded, filled lazily by getEntity from the
	 * "fm_entity" file or an empty Entity, and set back to null on logout so the next getEntity
	 * reloads it.
	 */
	private Entity entity;
	/**
	 * Guard so only one full place download runs at a time; set in fetchPlaces and cleared by
	 * fetchingPlacesCompleted on each response path and on logout.
	 */
	private boolean fetchingPlaces;
	/**
	 * "AN-" plus the package versionName; stays null if the package lookup fails, and is returned
	 * by getVersionName.
	 */
	private String spriteVersionName = null;
	/**
	 * navDrawerTitles, navDrawerImages and menuCommandList are filled in parallel by
	 * populateNavigationDrawer, so index i in each list refers to the same drawer entry.
	 */
	private ArrayList<Integer> navDrawerTitles = new ArrayList<>();
	private ArrayList<Integer> navDrawerImages = new ArrayList<>();
	private List<GenericDrawerMenuCommand> menuCommandList = new ArrayList<>();
	private List<PlaceCategory> placeCategories = new ArrayList<>();
	private List<Scorecard> currentScorecards = null;
	private List<Scorecard> currentGroupAverageScorecards = null;
	/**
	 * Base URLs for the auth and tracking APIs; loaded from preferences in the constructor with
	 * the first RegionData region as fallback, and returned by getAuthServiceUrl and
	 * getServiceUrl.
	 */
	private String authServerSelectedByUser;
	private String trackerServerSelectedByUser;

	/**
	 * Vehicle tree display choices, parsed from string preferences with "0" as the default.
	 */
	private int vehicleTreeDisplayDriver;
	private int vehicleTreeDisplayVehicle;

	private final Gson gson;

	private AppPreferences appPreferences;

	/**
	 * Injected by the application component inside the constructor; null until that inject call
	 * has run.
	 */
	@Inject
	Logger logger;
	@Inject
	RepositoryManager repositoryManager;
	@Inject
	GetDriversUseCase getDriversUseCase;
	@Inject
	GetGroupsUseCase getGroupsUseCase;
	@Inject
	GetVehiclesUseCase getVehiclesUseCase;

	/**
	 * Builds state in a fixed order: dependencies are injected before anything touches logger or
	 * repositoryManager, then the version name, server URLs, cached account info and
	 * configuration, and vehicle tree settings are read from the package manager and preferences.
	 */
	private DataManager() {
		// Fails fast because every later step reads preferences or package info through context.
		if (null == context) {
			throw new NullPointerException(TAG + " Context == null: make sure to call initialize(Context applicationContext) " + "before making a call to getInstance()");
		}

		AppUIShareData.getApplicationComponent().inject(this);

		fetchingPlaces = false;

		fileAccessor = FileAccessor.Instance();
		gson = new Gson();
		appPreferences = AppPreferences.get();

		EventBus.getDefault().register(this);

		lastRefreshEntityTime = Calendar.getInstance();
		lastRefreshEntityTime.add(Calendar.DATE, -1);

		try {
			// Example: a versionName of 5.2 yields "AN-5.2".
			spriteVersionName = "AN-" + context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			AppUIShareData.getInstance().trackError(EVENT_INITIALIZATION_ERROR, e.getMessage());
		}

		SharedPreferences settings = context.getSharedPreferences("all_preferences", Context.MODE_PRIVATE);
		authServerSelectedByUser = settings.getString("authServerSelectedByUser", null);
		trackerServerSelectedByUser = settings.getString("trackerServerSelectedByUser", null);

		// Only a missing (null) value falls back; a stored empty string is kept. With no regions
		// defined both URLs stay null.
		if (authServerSelectedByUser == null && RegionData.getRegions().size() > 0) {
			authServerSelectedByUser = RegionData.getRegions().get(0).getApiSecurityURLString();
		}

		if (trackerServerSelectedByUser == null && RegionData.getRegions().size() > 0) {
			trackerServerSelectedByUser = RegionData.getRegions().get(0).getApiURLString();
		}

		// Cached account info and configuration are taken only when present, so a fresh install
		// leaves both fields null until login.
		UserAccountInfo appPreferencesUserAccountInfo = appPreferences.getUserAccountInfo();

		if (appPreferencesUserAccountInfo != null) {
			userAccountInfo = appPreferencesUserAccountInfo;
		}

		UserConfiguration appPreferencesUserConfiguration = appPreferences.getUserConfiguration();

		if (appPreferencesUserConfiguration != null) {
			userConfiguration = appPreferencesUserConfiguration;
		}

		// get the vehicle tree selections
		SharedPreferences preferences = context.getSharedPreferences("all_preferences", Context.MODE_PRIVATE);

		// The stored values must be numeric strings, since Integer.parseInt throws
		// NumberFormatException otherwise and construction would abort.
		vehicleTreeDisplayDriver = Integer.parseInt(preferences.getString("prefDisplayDriver", "0"));

		vehicleTreeDisplayVehicle = Integer.parseInt(preferences.getString("prefDisplayVehicle", "0"));
	}

	/**
	 * Must run before the first getInstance call; it only stores the reference and is not
	 * synchronized.
	 */
	public static void initialize(Context appContext) {
		context = appContext;
	}

	public static Context getContext() {
		return context;
	}

	/**
	 * Synchronized so concurrent first calls create just one instance; the first call throws if
	 * initialize was never called.
	 */
	public static synchronized DataManager getInstance() {
		if (instance == null) {
			instance = new DataManager();
		}
		return instance;
	}

	public List<GenericDrawerMenuCommand> getMenuItems() {
		return menuCommandList;
	}

	public boolean isUserDataValid() {
		// True only when a configuration is held and its permissions are set; getConfiguration()
		// on a held configuration is dereferenced without a null check.
		return userConfiguration != null && userConfiguration.getConfiguration().getPermissions() != null;
	}

	/**
	 * Online, downloads configuration changes since the last sync (0 asks for everything when no
	 * configuration is cached), then replaces or merges the held configuration and saves it;
	 * offline, restores the entity, place categories and alert logs from local files. Always
	 * returns SUCCESS, even when the download returns null.
	 */
	public LoginResult doAutomaticLogin() {
		if (DeviceToolBox.createDeviceToolBox(context).hasNetworkConnection()) {
			long lastSyncTime = 0;

			if (userConfiguration != null) {
				lastSyncTime = userConfiguration.getSynchronization().getLastUpdated();
			}
			ConfigurationResponse configurationResponse = downloadConfiguration(lastSyncTime);

			if (configurationResponse != null) {
				// A full download (lastSyncTime 0) replaces the configuration, while a delta is
				// merged into the existing one.
				if (lastSyncTime == 0 || userConfiguration == null) {
					userConfiguration = new UserConfiguration(configurationResponse);
				} else {
					userConfiguration.updateUserConfiguration(new UserConfiguration(configurationResponse));
				}
				appPreferences.saveUserConfiguration(userConfiguration);
			}
		} else {
			getOfflineUserData();
		}
		return LoginResult.SUCCESS;
	}

	/**
	 * Restores state saved by earlier sessions: the entity from the "fm_entity" XML file, place
	 * categories from "fm_pcs" and alert logs from "fm_alt". Missing or unreadable files fall back
	 * to empty objects, so entity is non-null after this runs.
	 */
	private void getOfflineUserData() {
		try {
			Entity appEntity = XMLFileAccessor.readEntityFromFile(context, "fm_entity");
			if (appEntity != null) {
				entity = appEntity;

				// update the db connection
				repositoryManager.saveEntityToDatabase(appEntity);
			} else {
				entity = new Entity();
			}
		} catch (Exception e) {
			AppUIShareData.getInstance().trackError(EVENT_GET_OFFLINE_USER_DATA_ERROR, e.getMessage());
			entity = new Entity();
		}
		// Built from userConfiguration, not the entity, so userConfiguration must be non-null at
		// this point.
		populateNavigationDrawer();
		// Copying into a new ArrayList keeps placeCategories separate from the list object
		// returned by the file read.
		ArrayList<PlaceCategory> pcs = (ArrayList<PlaceCategory>) fileAccessor.readObject(context, "fm_pcs");

		if (pcs == null) {
			placeCategories = new ArrayList<>();
		} else {
			placeCategories = new ArrayList<>(pcs);
		}
		// Reset first so a missing or unrecognised file leaves an empty log rather than data from
		// before.
		alertLogs = new NewAlertLogs();
		Object alertLogsObj = fileAccessor.readObject(context, "fm_alt");
		if (alertLogsObj != null) {
			if (alertLogsObj instanceof NewAlertLogs) {
				alertLogs = (NewAlertLogs) alertLogsObj;
			} else if (alertLogsObj instanceof List<?>) {
				List<AlertLog> tmpAlertLogs = alertLogs.getAlertLogs();
				if (tmpAlertLogs == null) {
					tmpAlertLogs = new ArrayList<>();
				}
				for (int i = 0; i < ((ArrayList<?>) alertLogsObj).size(); i++) {
					if (((ArrayList<?>) alertLogsObj).get(i) instanceof AlertLog) {
						tmpAlertLogs.add((AlertLog) ((ArrayList<?>) alertLogsObj).get(i));
					}
				}
			}
		}
	}

	/**
	 * Runs the login steps in order and returns the first failure: credential check, then a full
	 * configuration download. The drawer is built only after the configuration exists because it
	 * reads permissions from it. The method blocks the calling thread while waiting for
	 * authentication and for the entity download in getEntities, and only then queues the
	 * background jobs.
	 */
	public LoginResult doNormalLogin(String username, String password, AuthHelper authHelper) {
		LoginResult result = loginWithVzcAuth(username, password, authHelper);

		if (result != LoginResult.SUCCESS) {
			return result;
		}

		// updateUserConfiguration always requests a full configuration, unlike doAutomaticLogin,
		// which may request a delta.
		result = updateUserConfiguration();
		if (result != LoginResult.SUCCESS) {
			return result;
		}

		populateNavigationDrawer();
		getEntities();

		// Enqueue the work to get the place categories from the server
		GetPlaceCategoriesService.enqueueWork(context);

		// Enqueue the work to get user account info
		GetUserAccountInfoService.enqueueWork(context);

		// Enqueue the work to get alerts
		GetAlertsService.enqueueWork(context, getAlertLogs().getLastUpdatedTick());

		// Force logout dialog display is set to false once user logged in again
		FmAbstractActivity.logoutDialogShowing = false;

		// Register for push notifications
		registerForPushNotifications();

		return LoginResult.SUCCESS;
	}

	/**
	 * Returns the short name string for the currently-selected server region
	 *
	 * @return String
	 */
	public String getSelectedRegionShortName() {
		// Indexes the region list with the stored server index, which must lie within the list or
		// get throws IndexOutOfBoundsException.
		return RegionData.getRegions().get(AppPreferences.get().getSelectedServerIndexPreference()).getKey();
	}

	/**
	 * Synchronously downloads entity changes since the corrected last update time (0 forces a full
	 * download), records the server's lastUpdate for the next request, merges the result into the
	 * held entity, then writes it to the "fm_entity" file and the database. A null response leaves
	 * everything unchanged.
	 */
	private void getEntities() {
		// Goes through the singleton rather than this; both are the same object once getInstance
		// has run.
		DataManager dm = DataManager.getInstance();
		VolleyRestAdapter restAdapter = VolleyRestAdapter.getInstance(context);
		com.briratro.presentation.mobile.android.sprite.model.api.Entity entity = restAdapter.getEntity(dm.getCorrectedLastEntityUpdateTime());

		if (entity == null) {
			return;
		}

		AppPreferences.get().setLastEntityUpdateTime(entity.getLastUpdate());
		Entity updatedEntity = new Entity(entity);
		dm.updateEntity(updatedEntity);

		// save this to a file for when the app goes to the background or is closed
		XMLFileAccessor.saveEntityToFile(context, "fm_entity", updatedEntity);

		// save entity to database
		dm.saveEntityToDatabase(updatedEntity);
	}

	private void registerForPushNotifications() {
		// Registration is skipped when no device id is available; otherwise the stored push token
		// is sent paired with that id.
		String uid = DeviceUtility.getUniqueDeviceId(context);

		if (StringUtils.isNotEmpty(uid)) {
			PushRegistrationRequest request = new PushRegistrationRequest(FCMTokenPreferenceHelper.get(context).getFCMToken(), uid);
			VolleyRestAdapter.getInstance(context).registerForPushNotification(request);
		}
	}

	/**
	 * Always requests the full configuration (lastSyncTime 0) and replaces the held one; returns
	 * FAILURE only when the download returns null.
	 */
	private LoginResult updateUserConfiguration() {
		long lastSyncTime = 0;
		LoginResult result = LoginResult.SUCCESS;
		ConfigurationResponse configurationResponse = downloadConfiguration(lastSyncTime);

		if (configurationResponse != null) {
			userConfiguration = new UserConfiguration(configurationResponse);
			appPreferences.saveUserConfiguration(userConfiguration);

			return LoginResult.SUCCESS;
		} else {
			result = LoginResult.FAILURE;
		}
		return result;
	}

	/**
	 * Turns the callback-based credential check into a blocking call: the semaphore starts with
	 * zero permits, so acquire waits until the callback stores SUCCESS or FAILURE and releases a
	 * permit. An interrupt while waiting yields FAILURE.
	 */
	private LoginResult loginWithVzcAuth(String username, String password, AuthHelper authHelper) {
		try {
			Semaphore semaphore = new Semaphore(0);
			// The atomic reference carries the result from the callback's thread to the waiting
			// thread.
			AtomicReference<LoginResult> loginResult = new AtomicReference<>();

			VzcAuthHelper authentication = new VzcAuthHelper(authHelper, AppPreferences.get());
			authentication.checkLogin(username, password, result -> {
				if (result == true) {
					loginResult.set(LoginResult.SUCCESS);
				} else {
					loginResult.set(LoginResult.FAILURE);
				}
				semaphore.release();
				// The callback is a Kotlin function type returning Unit, so the Java lambda must
				// return Unit.INSTANCE.
				return Unit.INSTANCE;
			});

			semaphore.acquire();
			return loginResult.get();
		} catch (InterruptedException e) {
			return LoginResult.FAILURE;
		}
	}

	private ConfigurationResponse downloadConfiguration(long lastSyncTime) {
		// A lastSyncTime of 0 asks for the full configuration; other values ask for changes since
		// that time. Callers treat a null return as a failed download.
		return VolleyRestAdapter.getInstance(context).getConfiguration(lastSyncTime);
	}

	/**
	 * Send a request to update Configuration and Entity data.
	 *
	 * @param lastSyncTime the timestamp to be used to request sync data from the server.
	 */
	private void updateAllData(long lastSyncTime) {
		// Asynchronous: the success lambda parses and applies the configuration, the error lambda
		// only tracks the error, and nothing is returned to the caller.
		VolleyRestAdapter.getInstance(context).asyncUpdateConfiguration(lastSyncTime, response -> {
			try {
				// The processed response body is parsed as JSON into a ConfigurationResponse; any
				// processing or parse exception is tracked instead of thrown.
				BaseResponse base = ApiUtils.processResponse(response, 0, "");
				ConfigurationResponse newConfiguration = gson.fromJson(base.getResponseBody(), ConfigurationResponse.class);

				// Entity and alert refreshes are queued only when a configuration was parsed; a
				// null result skips them.
				if (newConfiguration != null) {
					if (lastSyncTime == 0 || userConfiguration == null) {
						userConfiguration = new UserConfiguration(newConfiguration);
					} else {
						userConfiguration.updateUserConfiguration(new UserConfiguration(newConfiguration));
					}
					appPreferences.saveUserConfiguration(userConfiguration);
					// Update Entity
					UpdateEntityService.enqueueWork(context);
					// Enqueue the work to get alerts
					GetAlertsService.enqueueWork(context, getAlertLogs().getLastUpdatedTick());
				}
			} catch (Exception e) {
				AppUIShareData.getInstance().trackError(EVENT_UPDATE_ALL_DATA_ERROR, e.getMessage());
			}
		}, error -> AppUIShareData.getInstance().trackError(EVENT_UPDATE_ALL_DATA_ERROR, error.getMessage()));
	}

	/**
	 * Updates the configuration's last sync time in memory only, not in preferences, so the next
	 * syncAllData or doAutomaticLogin in this process requests changes since this time.
	 */
	public void updateLastUpdateTimeForWorkOrders(long lastUpdateTimeForWorkOrders) {

		if (userConfiguration != null && userConfiguration.getSynchronization() != null) {
			userConfiguration.getSynchronization().setLastUpdated(lastUpdateTimeForWorkOrders);
		}
	}

	/**
	 * Returns the held entity, loading it on first use. When it is null and a network is
	 * available, an async download is started whose callback later merges into and saves the
	 * entity; meanwhile, and also offline, the "fm_entity" file or an empty Entity is loaded
	 * synchronously so a non-null value is returned at once and the callback merges into that.
	 */
	public Entity getEntity() {
		if (entity == null) {
			if (DeviceToolBox.createDeviceToolBox(context).hasNetworkConnection()) {
				// network connection available

				VolleyRestAdapter.getInstance(getContext()).getEntityAsync(AppPreferences.get().getLastEntityUpdateTime(), entityResponse -> {
					if (entityResponse != null) {
						AppPreferences.get().setLastEntityUpdateTime(entityResponse.getLastUpdate());
						Entity updatedEntity = new Entity(entityResponse);
						updateEntity(updatedEntity);
						// save this to a file for when the app goes to the background or is closed
						XMLFileAccessor.saveEntityToFile(context, "fm_entity", entity);

						// save entity to database
						repositoryManager.saveEntityToDatabase(entity);
					}
				});
			}

			try {
				Entity appEntity = XMLFileAccessor.readEntityFromFile(context, "fm_entity");
				if (appEntity != null) {
					entity = appEntity;
				} else {
					entity = new Entity();
				}
			} catch (Exception e) {
				logger.i(TAG, "Error while reading entity file", e);
				entity = new Entity();
			}
		}
		return entity;
	}

	/**
	 * Merges rather than replaces: drivers, vehicles and the group tree are each updated from the
	 * incoming entity. A null argument is ignored; a null held entity is first given empty lists
	 * and a new Group so the merges have a target. The group merge reads the ungrouped group id
	 * from userConfiguration, which must be set.
	 */
	public void updateEntity(com.briratro.presentation.mobile.android.sprite.model.local.Entity updatedEntity) {
		if (updatedEntity == null) {
			return;
		}

		if (entity == null) {
			entity = new com.briratro.presentation.mobile.android.sprite.model.local.Entity();
			entity.setDrivers(new ArrayList<>());
			entity.setGroup(new Group());
			entity.setVehicles(new ArrayList<>());
		}
		// Update drivers
		entity.updateDrivers(updatedEntity.getDrivers());

		// Update vehicles
		entity.updateVehicles(updatedEntity.getVehicles());

		// Update groups/vehicle connection
		entity.updateGroup(updatedEntity.getGroup(), userConfiguration.getConfiguration().getUngroupedGroupId());

	}

	/**
	 * @return Whether or not an entity sync is being executed.
	 */
	public boolean syncEntity() {
		// Throttles entity refreshes to one per 30 seconds by comparing now minus 30 s with the
		// last refresh time. Example: last refresh at 10:00:00 and a call at 10:00:20 give
		// 09:59:50, which is earlier, so nothing is queued; a call at 10:00:40 gives 10:00:10,
		// which is later, so work is queued and the time reset.
		boolean executed = false;
		Calendar justNow = Calendar.getInstance();
		justNow.add(Calendar.SECOND, -REFRESH_ENTITY_DELAY_SECONDS);
		if ((justNow.compareTo(lastRefreshEntityTime) > 0)) {
			lastRefreshEntityTime = Calendar.getInstance();
			UpdateEntityService.enqueueWork(context);
			executed = true;
		}
		return executed;
	}

	/**
	 * Attaches each position to the vehicle with the same id by a nested scan; if positions holds
	 * several entries for one vehicle, the last one wins. Positions for vehicles not in the entity
	 * are still saved to the database. entity must be non-null.
	 */
	public void updatePositions(List<Position> positions) {
		for (Vehicle vehicle : entity.getVehicles()) {
			for (Position position : positions) {
				if (vehicle.getId() == position.getVehicleId()) {
					vehicle.setPosition(position);
				}
			}
		}
		// save the data to the sqlite db
		repositoryManager.saveVehicleEvents(positions);
	}

	/**
	 * Maps core vehicles to the detailed Vehicle objects in the held entity by id, in the core
	 * list's order; core vehicles with no detailed match are dropped, and duplicate ids in either
	 * list produce repeated entries.
	 */
	public List<Vehicle> vehiclesFromCoreVehicles(List<com.briratro.manager.core.model.Vehicle> coreVehicle) {
		List<Vehicle> vehicles = new ArrayList<>();
		List<Vehicle> allDetailedVehicles = entity.getVehicles();

		// Match core vehicles to all detailed vehicles we have
		for (com.briratro.manager.core.model.Vehicle vehicle : coreVehicle) {
			for (Vehicle detailedVehicle : allDetailedVehicles) {
				if (vehicle.getId() == detailedVehicle.getId()) {
					vehicles.add(detailedVehicle);
				}
			}
		}

		return vehicles;
	}

	/**
	 * Reloads the configuration saved in preferences and rebuilds the drawer from it; that saved
	 * configuration must be non-null for the rebuild.
	 */
	public void invalidateUserData() {
		userConfiguration = appPreferences.getUserConfiguration();
		populateNavigationDrawer();
	}

	/**
	 * The field changes immediately while apply() persists asynchronously, and the constructor
	 * reads the value back on the next start.
	 */
	public void setAuthServerSelectedByUser(String authServerSelectedByUser) {
		this.authServerSelectedByUser = authServerSelectedByUser;

		SharedPreferences settings = context.getSharedPreferences("all_preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor settingsPrefEditor = settings.edit();
		settingsPrefEditor.putString("authServerSelectedByUser", authServerSelectedByUser);
		settingsPrefEditor.apply();
	}

	public void setTrackerServerSelectedByUser(String trackerServerSelectedByUser) {
		this.trackerServerSelectedByUser = trackerServerSelectedByUser;

		SharedPreferences settings = context.getSharedPreferences("all_preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor settingsPrefEditor = settings.edit();
		settingsPrefEditor.putString("trackerServerSelectedByUser", trackerServerSelectedByUser);
		settingsPrefEditor.apply();
	}

	public void setIsUSLive(boolean isUS) {
		SharedPreferences settings = context.getSharedPreferences("all_preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor settingsPrefEditor = settings.edit();
		settingsPrefEditor.putBoolean(IS_US_LIVE_KEY, isUS);
		settingsPrefEditor.apply();
	}

	public boolean isUSLive() {
		SharedPreferences settings = context.getSharedPreferences("all_preferences", Context.MODE_PRIVATE);
		return settings.getBoolean(IS_US_LIVE_KEY, false);
	}

	public String getAuthServiceUrl() {
		return authServerSelectedByUser;
	}

	public String getServiceUrl() {
		return trackerServerSelectedByUser;
	}

	@Override
	public void upgradeRequired() {
		// Broadcasts a forced-logout intent tagged with the must-upgrade type; what happens next
		// is up to receivers registered for that action.
		Intent intent = new Intent("com.briratro.android.ForcedLogout");
		intent.putExtra("com.briratro.android.ForcedLogout.Type", ClassConstants.FORCED_LOGOUT_TYPE_MUST_UPGRADE);
		context.sendBroadcast(intent);
	}

	@Override
	public void applicationIsOffline(String accountName) {
	}

	@Override
	public String getVersionName() {
		return spriteVersionName;
	}

	@Override
	public long getUtcTimeMilliseconds() {
		// Uses the device clock; getTimeInMillis is milliseconds since the epoch in UTC regardless
		// of time zone.
		return Calendar.getInstance().getTimeInMillis();
	}

	@Override
	public void setReadOnly(boolean isReadOnly) {
	}

	/**
	 * Tears down the session: database, in-memory entity and alerts, map settings, preferences,
	 * the three cache files and the places database, notifications, DAO connections, then the
	 * report and dashboard sessions. All steps share one try block, so an exception skips every
	 * remaining step and is only tracked. userAccountInfo and userConfiguration are cleared later,
	 * in the callback of the unregistration task.
	 */
	public void doLogoutCleanup() {
		try {
			// drop all data and tables from sqlite database
			repositoryManager.clearDatabase();

			AtvHome.userLoggedIn = false;
			// Clears the place download guard so a later login can start a new download.
			fetchingPlacesCompleted();
			entity = null;
			alertLogs = null;
			alertLogs = new NewAlertLogs();

			FMMapSettingsController.getInstance().clear();
			appPreferences.logout();
			fileAccessor.deleteFile(context, "fm_entity");
			fileAccessor.deleteFile(context, "fm_alt");
			fileAccessor.deleteFile(context, "fm_pcs");

			// Deleting places.db makes doesPlaceDBExist false, so the next isPlaceReadyToAccess
			// starts a full download.
			context.deleteDatabase("places.db");

			// cancel notification alerts still showing in notify bar
			AlertNotificationManager.getInstance().clearNotify(context);

			// unregister for GCM notifications on background thread.
			UnregisterWithGCMTask unregisterWithGCMTask = new UnregisterWithGCMTask(context, () -> {
				userAccountInfo = null;
				userConfiguration = null;
			});
			unregisterWithGCMTask.execute();

			// Close connections
			MobileDao.getInstance(context).closeDB();
			MobileDao.invalidate();

			// The cast requires initialize to have received the Application context rather than an
			// activity.
			new ReportLogout(((Application) context), message -> logger.d(TAG, "onDoingLogoutTask: " + message)).logout();

			VZCDashboardCoordinator.getInstance().logout(message -> logger.d(TAG, "Dashboard Logout: " + message));
		} catch (Exception e) {
			AppUIShareData.getInstance().trackError(EVENT_LOGOUT_CLEANUP_ERROR, e.getMessage());
		}
	}

	/**
	 * These three helpers call getAddress, whose geocoder lookup blocks, so they should run off
	 * the main thread.
	 */
	public void resolvePositionAddress(Position position) {
		position.setAddress(getAddress(position.getLatitude(), position.getLongitude()));
	}

	public void resolveAlertLogInfoAddress(AlertLogInfo alertLogInfo) {
		alertLogInfo.setLocation(getAddress(alertLogInfo.getLatitude(), alertLogInfo.getLongitude()));
	}

	public void resolveGeoPlotAddress(GeoPlot plot) {
		plot.setAddress(getAddress(plot.getLatitude(), plot.getLongitude()));
	}

	/**
	 * Get address by using the Android Geocoder
	 *
	 * @param latitude
	 * @param longitude
	 * @return String address
	 */
	public String getAddress(double latitude, double longitude) {
		String retAddress;
		Address location = null;
		try {
			// Only if lat and long are valid
			if (latitude != 0.0 && longitude != 0.0) {
				Geocoder geocoder = new Geocoder(context, Locale.getDefault());

				// Requests at most one result and uses the first.
				List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);

				if (addressList != null && addressList.size() > 0) {
					location = addressList.get(0);
				}
			}
		} catch (IOException | IllegalArgumentException | NullPointerException e) {
			// Lookup failures are tracked and then fall through to the unknown-address text.
			AppUIShareData.getInstance().trackError(EVENT_GET_ADDRESS_ERROR, e.getMessage());
		}

		if (location != null) {
			retAddress = "";
			if (location.getAddressLine(0) != null) {
				retAddress = location.getAddressLine(0);
			}
			if (location.getAddressLine(1) != null) {
				retAddress += ", " + location.getAddressLine(1);
			}
			if (location.getAddressLine(2) != null) {
				retAddress += ", " + location.getAddressLine(2);
			}

			if (location.getCountryCode() != null) {
				retAddress += ", " + location.getCountryCode();
			}
		} else {
			retAddress = context.getString(R.string.address_unknown);
		}
		return retAddress;
	}

	private NewAlertLogs getAlertLogs() {
		return alertLogs;
	}

	public void updateNewAlertLogs(NewAlertLogs newAlertLogs) {
		// Merges into the held logs and then overwrites the "fm_alt" file with the merged result;
		// alertLogs is non-null here because the field initializer, getOfflineUserData and logout
		// all assign a new object.
		alertLogs.updateNewAlertLogs(newAlertLogs);
		fileAccessor.createFile(context, "fm_alt", alertLogs);
	}

	/**
	 * returns if place directory has been downloaded for current user, from this server, and starts background task to pull them down if needed
	 *
	 * @return boolean
	 */
	public boolean isPlaceReadyToAccess() {
		// Returns true only when places.db exists and at least one category is loaded; otherwise
		// it starts fetchPlaces and returns false, so callers need to check again later.
		if (doesPlaceDBExist() && placeCategories != null && placeCategories.size() > 0) {
			return true;    // all systems ready to go!
		} else {
			fetchPlaces();
			return false;
		}
	}

	public void fetchingPlacesCompleted() {
		fetchingPlaces = false;
	}

	/**
	 * Without places.db, starts one full asynchronous download guarded by fetchingPlaces, and
	 * every response path clears the guard. With the database present, it queues a category
	 * refresh and a change sync instead.
	 */
	public void fetchPlaces() {
		if (!doesPlaceDBExist()) {
			if (fetchingPlaces) {
				// we're already downloading, let it finish.
				return;
			}

			fetchingPlaces = true;

			PlacesApi.Companion.instance().getPlaces().enqueue(new Callback<List<Place>>() {
				@Override
				public void onResponse(Call<List<Place>> call, Response<List<Place>> response) {
					if (response.isSuccessful()) {
						List<Place> places = response.body();
						MobileDao.getInstance(context, new PlacesDbHelper(context)).insertPlaceList(places);

						fetchingPlacesCompleted();
					} else {
						fetchingPlacesCompleted();
					}
				}

				@Override
				public void onFailure(Call<List<Place>> call, Throwable t) {
					fetchingPlacesCompleted();
					AppUIShareData.getInstance().trackError(EVENT_FETCH_PLACES_ERROR, t.getMessage());
				}
			});
		} else {

			// Fetch place categories and then check for updated places
			GetPlaceCategoriesService.enqueueWork(context);
			syncPlaces();
		}
	}

	/**
	 * Starts a change download only when a positive last sync time is stored; a null or 0 time
	 * gives no baseline, so it returns false and does nothing.
	 */
	public boolean syncPlaces() {
		boolean isSyncing = false;
		Long lastSyncTime = MobileDao.getInstance(context).getSyncTime();

		if (lastSyncTime != null && lastSyncTime > 0) {
			new PlaceChangeDownloadTask(context, lastSyncTime).execute();
			isSyncing = true;
		}

		return isSyncing;
	}

	private boolean doesPlaceDBExist() {
		// Only the file's existence decides readiness; its contents are not checked.
		File file = getPlaceDatabaseFile();
		return file.exists();
	}

	private File getPlaceDatabaseFile() {
		return context.getDatabasePath("places.db");
	}

	public List<PlaceCategory> getPlaceCategories() {
		// Never returns null: a null field yields a new empty list, which is not stored back.
		if (placeCategories == null) {
			return new ArrayList<>();
		}
		return placeCategories;
	}

	public void setPlaceCategories(List<PlaceCategory> placeCategories) {
		// Stores the list as given; a null value is accepted and later read as empty by
		// getPlaceCategories and getPlaceCategory.
		this.placeCategories = placeCategories;
	}

	public PlaceCategory getPlaceCategory(int placeCategoryId) {
		// Linear search returning the first category with the id, or null when none matches or no
		// categories are loaded.
		PlaceCategory placeCategory = null;

		if (placeCategories != null && placeCategories.size() > 0) {
			for (int i = 0; i < placeCategories.size(); i++) {
				if (placeCategories.get(i).getCategoryId() == placeCategoryId) {
					placeCategory = placeCategories.get(i);
					break;
				}
			}
		}

		return placeCategory;
	}

	/**
	 * Rebuilds the three parallel drawer lists from scratch: Home always comes first and vehicle
	 * setup always last, and each feature entry between them is added only if Feature reports it
	 * enabled for the current configuration, in the order checked below. userConfiguration must be
	 * non-null.
	 */
	private void populateNavigationDrawer() {
		navDrawerTitles.clear();
		navDrawerImages.clear();
		menuCommandList.clear();
		navDrawerTitles.add(R.string.module_title_home);
		navDrawerImages.add(R.drawable.icon_drawer_home);
		menuCommandList.add(new HomeMenu(R.string.module_title_home, R.drawable.icon_drawer_home));

		Configuration currentConfig = userConfiguration.getConfiguration();
		// Dashboard
		if (Feature.DASHBOARD.isEnabledForUser(currentConfig)) {

			navDrawerTitles.add(R.string.module_title_dashboard);
			navDrawerImages.add(R.drawable.icon_drawer_dashboard);
			menuCommandList.add(new DashboardMenu(R.string.module_title_dashboard, R.drawable.icon_drawer_dashboard));
		}

		// Reports
		if (Feature.REPORTS.isEnabledForUser(currentConfig)) {
			navDrawerTitles.add(R.string.module_title_reports);
			navDrawerImages.add(R.drawable.icon_drawer_reports);
			menuCommandList.add(new ReportsMenu(R.string.module_title_reports, R.drawable.icon_drawer_reports));
		}

		// Live Map
		if (Feature.LIVE_MAP.isEnabledForUser(currentConfig)) {
			navDrawerTitles.add(R.string.module_title_livemap);
			navDrawerImages.add(R.drawable.icon_drawer_livemap);
			menuCommandList.add(new GeneralMenu(R.string.module_title_livemap, R.drawable.icon_drawer_livemap, AtvLiveMapVehicleList.class));
		}

		// Replay
		if (Feature.REPLAY.isEnabledForUser(currentConfig)) {
			navDrawerTitles.add(R.string.module_title_replay);
			navDrawerImages.add(R.drawable.icon_drawer_replay);
			menuCommandList.add(new GeneralMenu(R.string.module_title_replay, R.drawable.icon_drawer_replay, AtvReplayVehicleList.class));
		}

		// Alerts
		if (Feature.ALERTS.isEnabledForUser(currentConfig)) {
			navDrawerTitles.add(R.string.module_title_alerts);
			navDrawerImages.add(R.drawable.icon_drawer_alerts);
			menuCommandList.add(new AlertsMenu(R.string.module_title_alerts, R.drawable.icon_drawer_alerts));
		}

		// Places
		if (Feature.PLACES.isEnabledForUser(currentConfig)) {
			navDrawerTitles.add(R.string.module_title_places);
			navDrawerImages.add(R.drawable.icon_drawer_places);
			menuCommandList.add(new GeneralMenu(R.string.module_title_places, R.drawable.icon_drawer_places, AtvPlaceList.class));
		}

		// FindNearest
		if (Feature.FIND_NEAREST.isEnabledForUser(currentConfig)) {
			navDrawerTitles.add(R.string.module_title_findnearest);
			navDrawerImages.add(R.drawable.icon_drawer_findneares);
			menuCommandList.add(new GeneralMenu(R.string.module_title_findnearest, R.drawable.icon_drawer_findneares, AtvFindNearest.class));
		}

		// Garmin
		if (Feature.GARMIN.isEnabledForUser(currentConfig)) {
			navDrawerTitles.add(R.string.module_title_garmin);
			navDrawerImages.add(R.drawable.icon_drawer_garmin);
			menuCommandList.add(new GeneralMenu(R.string.module_title_garmin, R.drawable.icon_drawer_garmin, AtvGarminMap.class));
		}

		// Scorecard
		if (Feature.SCORECARD.isEnabledForUser(currentConfig)) {
			navDrawerTitles.add(R.string.module_title_scorecard);
			navDrawerImages.add(R.drawable.icon_drawer_scorecard);
			menuCommandList.add(new GeneralMenu(R.string.module_title_scorecard, R.drawable.icon_drawer_scorecard, AtvScorecardSelectionList.class));
		}

		// View driver dispatch
		if (Feature.VIEW_DRIVER_DISPATCH.isEnabledForUser(currentConfig)) {
			navDrawerTitles.add(R.string.module_title_send_stop);
			navDrawerImages.add(R.drawable.icon_drawer_dispatch);
			menuCommandList.add(new GeneralMenu(R.string.module_title_send_stop, R.drawable.icon_drawer_dispatch, AtvDriverList.class));
		}

		// VTU Self Install
		navDrawerTitles.add(R.string.module_title_vtuinstall);
		navDrawerImages.add(R.drawable.icon_drawer_vtuselfinstall);
		menuCommandList.add(new VehicleSetupMenu(R.string.module_title_vtuinstall, R.drawable.icon_drawer_vtuselfinstall));
	}

	private void populateDrawerIfNeeded() {
		// Builds the drawer lazily, only when it is empty and a configuration is available, so
		// repeated calls do not rebuild it.
		if (navDrawerTitles != null && navDrawerTitles.size() == 0 &&
				userConfiguration != null && userConfiguration.getConfiguration() != null) {
			populateNavigationDrawer();
		}
	}

	public ArrayList<Integer> getNavDrawerTitles() {
		// Only this getter triggers the lazy build; getNavDrawerImages returns whatever is held,
		// so call this first when both lists are needed.
		populateDrawerIfNeeded();
		if (navDrawerTitles == null) {
			navDrawerTitles = new ArrayList<>();
		}
		return navDrawerTitles;
	}

	public ArrayList<Integer> getNavDrawerImages() {
		return navDrawerImages;
	}

	public List<Scorecard> getCurrentScorecard() {
		return currentScorecards;
	}

	public void setCurrentScorecard(ArrayList<Scorecard> scorecardArrayList) {
		this.currentScorecards = scorecardArrayList;
	}

	public List<Scorecard> getCurrentGroupAverageScorecard() {
		return currentGroupAverageScorecards;
	}

	public void setCurrentGroupAverageScorecard(ArrayList<Scorecard> scorecardList) {
		this.currentGroupAverageScorecards = scorecardList;
	}

	public String getServiceIpAddress() {
		String ipAddress = null;

		try {
			String url = getServiceUrl();

			URL u = new URL(url);
			String host = u.getHost();

			// check to see if this is really an ip address or an url string.
			String[] items = host.split("\\.");
			String finalNum;

			if (items != null && items.length > 0) {
				finalNum = items[items.length - 1];

				try {
					Integer.parseInt(finalNum);
					ipAddress = host;
				} catch (Exception e) {
					// the host is a name, resolve it to an ip address
					ipAddress = InetAddress.getByName(host).getHostAddress();
				}
			}
		} catch (Exception e) {
			ipAddress = null;
		}

		return ipAddress;
	}

	public void syncAllData() {
		// Runs only when online and account info is saved in preferences; requests changes since
		// the configuration's last sync time, or everything (0) when no configuration is held.
		if (DeviceToolBox.createDeviceToolBox(context).hasNetworkConnection() && appPreferences.getUserAccountInfo() != null) {
			long lastSyncTime = 0;

			if (userConfiguration != null) {
				lastSyncTime = userConfiguration.getSynchronization().getLastUpdated();
			}
			updateAllData(lastSyncTime);
		}
	}

	/**
	 * Called by EventBus for MainEvent posts; types not listed fall through the switch. Only
	 * UPGRADE_REQUIRED has an effect, because the other two handlers have empty bodies.
	 */
	public void onEvent(MainEvent event) {
		if (event != null) {
			switch (event.getType()) {
				case APP_OFFLINE:
					applicationIsOffline(null);
					break;

				case READ_ONLY:
					this.setReadOnly(true);
					break;

				case UPGRADE_REQUIRED:
					this.upgradeRequired();
					break;
			}
		}
	}

	public int getVehicleTreeDisplayDriver() {
		return vehicleTreeDisplayDriver;
	}

	public void setVehicleTreeDisplayDriver(int vehicleTreeDisplayDriver) {
		this.vehicleTreeDisplayDriver = vehicleTreeDisplayDriver;
	}

	public int getVehicleTreeDisplayVehicle() {
		return vehicleTreeDisplayVehicle;
	}

	public void setVehicleTreeDisplayVehicle(int vehicleTreeDisplayVehicle) {
		this.vehicleTreeDisplayVehicle = vehicleTreeDisplayVehicle;
	}

	/**
	 * Filled from preferences in the constructor and cleared in the logout callback; nothing in
	 * this class sets it after login.
	 */
	public UserAccountInfo getUserAccountInfo() {
		return userAccountInfo;
	}

	public Configuration getConfiguration() {
		return userConfiguration != null ? userConfiguration.getConfiguration() : null;
	}

	public WorkOrderStatusType findWorkOrderStatusType(int statusId) {
		// Returns NONE when no configuration, synchronization or status list is held, or when no
		// status has the given id.
		if (userConfiguration != null && userConfiguration.getSynchronization() != null && userConfiguration.getSynchronization().getWorkOrderStatuses() != null) {
			for (WorkOrderStatus status : userConfiguration.getSynchronization().getWorkOrderStatuses()) {
				if (status.getStatusId() == statusId) {
					return status.getStatusType();
				}
			}
		}

		return WorkOrderStatusType.NONE;
	}

	/**
	 * Get the vehicle whose GPS position is assigned to a driverId
	 *
	 * @param driverId the Id to find the vehicle for
	 * @return A Vehicle, or null
	 */
	public Vehicle findAssignedVehicleForDriver(int driverId) {
		// A vehicle counts as assigned only when its last position carries the driver id and a
		// non-empty driver display name; the first such vehicle in entity order is returned.
		Vehicle vehicle = null;

		if (getEntity() != null) {
			for (Vehicle v : getEntity().getVehicles()) {
				Position position = v.getPosition();

				if (position != null && position.getDriverId() == driverId && !StringUtils.isNullOrEmpty(position.getDriverDisplay())) {
					vehicle = v;
					break;
				}
			}
		}

		return vehicle;
	}

	public WorkOrderDriverStatus findDriverStatus(long driverId) {
		// Reads the driver statuses held by the application object, so the application context
		// must be an AppUIShareData; returns the first status with the id, or null.
		AppUIShareData model = (AppUIShareData) DataManager.getContext().getApplicationContext();

		if (model.getWorkOrderDriverStatus() != null) {
			for (WorkOrderDriverStatus status : model.getWorkOrderDriverStatus()) {
				if (status.getDriverId() == driverId) {
					return status;
				}
			}
		}

		return null;
	}

	public boolean hasDrivers() {
		// getEntity may load the entity from file on first use.
		return getEntity() != null && getEntity().getDrivers() != null && getEntity().getDrivers().size() > 0;
	}

	public boolean driverHasFieldApp(long driverId) {
		WorkOrderDriverStatus driverStatus = DataManager.getInstance().findDriverStatus(driverId);
		// True only when a status exists and its driver app status value is above 0.
		return driverStatus != null && driverStatus.getDriverAppStatus().getValue() > 0;
	}

	/**
	 * The purpose of this function is to check if the locally stored data for driver and vehicle is missing or empty.
	 *
	 * @return if driver or vehicle data is empty
	 */
	private boolean driversVehiclesMissing() {
		// Either list being empty is enough; getEntity may load the entity first.
		return getEntity().getDrivers().size() == 0 || getEntity().getVehicles().size() == 0;
	}

	public long getCorrectedLastEntityUpdateTime() {
		// && binds tighter than ||, so the condition below reads (enabled && !forced) || missing.
		// Example: with ZALTAVIA_NEW enabled and the flag unset, the call returns 0 and sets the
		// flag; the next call, with drivers and vehicles present, returns the stored last update
		// time.
		boolean isZaltaviaEnabledForUser = Feature.ZALTAVIA_NEW.isEnabledForUser(getInstance().getConfiguration());
		boolean wasEntityUpdateForced = AppPreferences.get().getWasEntityUpdateForced();

		// Request a full update (0) the first time zaltavia is enabled for the user,
		// or when local drivers or vehicles are missing; the wasEntityUpdateForced flag
		// makes the zaltavia case happen only once.
		if (isZaltaviaEnabledForUser && !wasEntityUpdateForced || driversVehiclesMissing()) {
			// The flag is also set when only the missing-data branch matched, so the one-time
			// zaltavia full refresh will not happen later.
			AppPreferences.get().setWasEntityUpdateForced(true);
			return 0;
		} else {
			return AppPreferences.get().getLastEntityUpdateTime();
		}
	}

	private void saveEntityToDatabase(Entity entity) {
		repositoryManager.saveEntityToDatabase(entity);
	}
}
