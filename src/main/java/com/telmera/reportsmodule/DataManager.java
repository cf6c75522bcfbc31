/*
 * Process-wide singleton that keeps the reports entity (drivers, vehicles and group) in memory and
 * persists it. getInstance() creates it on first call, and the constructor injects its
 * dependencies from ReportsAppComponent. getEntity() lazily reads the entity from the
 * "reports_entity" file. When the device is online, it also starts an API fetch whose result is
 * merged into that same in-memory entity and then saved to file and database. syncEntity() allows
 * at most one background update per 30 seconds, and updateUserConfiguration() merges and saves
 * configuration.
 */
package com.telmera.reportsmodule;

import android.content.Context;
import android.util.Log;

import com.telmera.reportsmodule.feature.schedulers.BaseSchedulerProvider;
import com.telmera.reportsmodule.feature.sync.EntityRepository;
import com.telmera.reportsmodule.feature.utils.DateProvider;
import com.telmera.reportsmodule.model.api.ConfigurationResponse;
import com.telmera.reportsmodule.model.api.EntityApi;
import com.telmera.reportsmodule.model.entityStore.XMLFileAccessor;
import com.telmera.reportsmodule.model.local.Configuration;
import com.telmera.reportsmodule.model.local.Entity;
import com.telmera.reportsmodule.model.local.Group;
import com.telmera.reportsmodule.model.local.UserConfiguration;
import com.telmera.reportsmodule.preferences.AppPreferences;
import com.telmera.reportsmodule.service.UpdateEntityService;
import com.telmera.reportsmodule.ui.ReportsAppComponent;
import com.telmera.reportsmodule.utility.DeviceConnection;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Named;

public class DataManager {
    /**
     * syncEntity enqueues UpdateEntityService at most once within this many seconds.
     */
    private static final int REFRESH_ENTITY_DELAY_SECONDS = 30;

    @Inject
    RepositoryManager repositoryManager;
    @Inject
    EntityRepository entityRepository;
    @Inject
    UserConfiguration userConfiguration;
    @Inject
    AppPreferences appPreferences;
    @Inject
    BaseSchedulerProvider schedulerProvider;
    @Inject
    @Named("version")
    String appVersionName;
    @Inject
    DeviceConnection deviceConnection;
    @Inject
    DateProvider dateProvider;
    /**
     * Stays null until the first getEntity or updateEntity call, and both of those and the API
     * observer write to it.
     */
    private Entity entity;

    private static DataManager instance;

    private Calendar lastRefreshEntityTime;

    private DataManager() {
      // Injection must run first, because the next line reads the injected dateProvider through
      // getCalendarWithCurrentDate.
      ReportsAppComponent.getComponent().inject(this);
      lastRefreshEntityTime = getCalendarWithCurrentDate();
      // The mark starts one day in the past, so the first syncEntity call passes its 30-second
      // check unless the clock has moved back by about a day.
      lastRefreshEntityTime.add(Calendar.DATE, -1);
    }

    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    private long getUtcTimeMillseconds() {
        return dateProvider.getCurrentTimeMillis();
    }

    private Calendar getCalendarWithCurrentDate() {
        Calendar calendarWithCurrentDate = Calendar.getInstance();
        calendarWithCurrentDate.setTimeInMillis(getUtcTimeMillseconds());
        return calendarWithCurrentDate;
    }

    public Configuration getConfiguration() {
        return userConfiguration != null ? userConfiguration.getConfiguration() : null;
    }

    public Entity getEntity() {
        // The fetch starts only while no entity is cached, and the file read below runs
        // synchronously. The method therefore returns the file contents, or an empty Entity,
        // before the API result arrives and is later merged into this same object.
        if (this.entity == null) {
            if (deviceConnection.hasNetworkConnection()) {
                entityRepository.fetchEntityApi(appPreferences.getLastEntityUpdateTime())
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(entityObserver());
            }

            try {
                // A null result or any exception from the read falls back to an empty Entity, so
                // getEntity never returns null.
                Entity localEntity = XMLFileAccessor.readEntityFromFile(getContext(), "reports_entity");
                if (localEntity != null) {
                    this.entity = localEntity;
                } else {
                    this.entity = new Entity();
                }
            } catch (Exception e) {
                Log.i("DataManager", "Error while reading entity file", e);
                this.entity = new Entity();
            }

        }
        return this.entity;
    }

    private DisposableObserver<EntityApi> entityObserver() {
        return new DisposableObserver<EntityApi>() {

            @Override
            public void onNext(EntityApi api) {
                if (api != null) {
                    // The response is merged into the cached entity first, and then the merged
                    // field is saved, not the partial response.
                    updateEntity(new Entity(api));
                    saveEntity(entity);
                    // The update time is stored once the merge is saved, so the next fetch asks
                    // only for changes after this response.
                    appPreferences.setLastEntityUpdateTime(api.getLastUpdate());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, and the stored update time stays unchanged, so the next
                // fetch sends the same time again.
                Log.e("DataManager", "Error fetching data from API");
            }

            @Override
            public void onComplete() {

            }
        };
    }

    public void saveEntity(final Entity entity) {
        // The file is written before the database, and an exception from the file write would skip
        // the database save.
        XMLFileAccessor.saveEntityToFile(getContext(), "reports_entity", entity);
        repositoryManager.saveEntityToDatabase(entity);
    }

    public void updateEntity(final Entity entity) {
        if (entity != null) {
            // Creates a holder with empty driver and vehicle lists and a new Group, so the update
            // calls below have something to merge into.
            if (this.entity == null) {
                this.entity = new Entity();
                this.entity.setDrivers(new ArrayList<>());
                this.entity.setGroup(new Group());
                this.entity.setVehicles(new ArrayList<>());
            }
            this.entity.updateDrivers(entity.getDrivers());
            this.entity.updateVehicles(entity.getVehicles());
            updateGroup(entity);

        }
    }

    private void updateGroup(final Entity entity) {
        Configuration configuration = getConfiguration();
        // Uses -1 as the ungrouped id when no configuration is loaded.
        int ungroupedGroupId = configuration != null ? configuration.getUngroupedGroupId() : -1;
        this.entity.updateGroup(entity.getGroup(), ungroupedGroupId);

    }

    public long getCorrectedLastEntityUpdateTime() {
        return appPreferences.getLastEntityUpdateTime();
    }

    public boolean syncEntity() {

        Calendar currentTimeCalendar = getCalendarWithCurrentDate();
        // Trace: if now is 12:00:40, this gives 12:00:10, so a last refresh at 12:00:05 enqueues
        // work and returns true, while one at 12:00:20 returns false.
        currentTimeCalendar.add(Calendar.SECOND, -REFRESH_ENTITY_DELAY_SECONDS);

        if (currentTimeCalendar.compareTo(lastRefreshEntityTime) > 0) {
            // The new mark comes from Calendar.getInstance(), the system clock, whereas the
            // current time above comes from dateProvider.
            lastRefreshEntityTime = Calendar.getInstance();
            UpdateEntityService.enqueueWork(getContext());
            return true;
        }
        return false;
    }

    public int getVehicleTreeDisplayDriver() {
        return appPreferences.getFieldDriver();
    }

    public int getVehicleTreeDisplayVehicle() {
        return appPreferences.getFieldVehicle();
    }

    public static Context getContext() {
        return ReportsAppComponent.getApplication();
    }

    public void updateUserConfiguration(ConfigurationResponse configurationResponse) {
        if (userConfiguration == null) {
            // The first call builds the configuration from the response, and later calls merge a
            // freshly built one into the existing object. Either way the result is saved to
            // preferences.
            userConfiguration = new UserConfiguration(configurationResponse);
        } else {
            userConfiguration.updateUserConfiguration(new UserConfiguration(configurationResponse));
        }
        appPreferences.saveUserConfiguration(userConfiguration);
    }
}
