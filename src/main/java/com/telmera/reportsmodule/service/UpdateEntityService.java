/*
 * Background job that fetches entity changes since the last stored update time, applies and saves
 * them through DataManager, then announces the outcome. enqueueWork queues the work, and onCreate
 * injects the dependencies that onHandleWork uses. onHandleWork runs on the JobIntentService
 * worker thread, so its blocking fetch does not hold the main thread.
 */
package com.telmera.reportsmodule.service;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.telmera.reportsmodule.DataManager;
import com.telmera.reportsmodule.di.ApplicationComponent;
import com.telmera.reportsmodule.feature.sync.EntityRepository;
import com.telmera.reportsmodule.model.api.EntityApi;
import com.telmera.reportsmodule.model.local.Entity;
import com.telmera.reportsmodule.preferences.AppPreferences;
import com.telmera.reportsmodule.ui.ReportsAppComponent;
import com.telmera.reportsmodule.utility.DeviceConnection;

import javax.inject.Inject;

public class UpdateEntityService extends JobIntentService {
    /**
     * JobIntentService requires one fixed job id for all work enqueued to this service class.
     */
    public static final int UPDATE_ENTITY_JOB = 8;
    private DataManager dataManager = null;

    /**
     * These properties are injected by {@link ReportsAppComponent}
     */
    @Inject AppPreferences appPreferences;
    @Inject DeviceConnection deviceConnection;
    @Inject EntityRepository entityRepository;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context context) {
        Intent intent = new Intent();
        // The intent carries no extras, and onHandleWork reads nothing from it.
        enqueueWork(context, UpdateEntityService.class, UPDATE_ENTITY_JOB, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dataManager = DataManager.getInstance();

        ApplicationComponent appComponent = ReportsAppComponent.getComponent();
        // Must run before onHandleWork, which dereferences the injected fields.
        appComponent.inject(this);
    }

    @Override
    protected void onHandleWork(Intent intent) {

        boolean isSuccess = false;

        try {
            if (deviceConnection.hasNetworkConnection()) {
                EntityApi entityApi = entityRepository.fetchEntityApi(dataManager.getCorrectedLastEntityUpdateTime())
                        .blockingFirst();

                if (entityApi != null) {
                    if (entityApi.getGroup() != null) {

                        // The stored update time moves forward only when the response has a group,
                        // and only once the entity is applied and saved. Otherwise isSuccess stays false.
                        Entity entity = new Entity(entityApi);

                        dataManager.updateEntity(entity);

                        dataManager.saveEntity(entity);

                        appPreferences.setLastEntityUpdateTime(entityApi.getLastUpdate());

                        isSuccess = true;
                    }
                }
            }
        } catch (Exception e) {
            // A failed update is reported by the broadcast below
        } finally {
            Intent i = new Intent("com.telmera.android.service.SvcUpdateEntity");
            i.putExtra("com.telmera.android.service.SvcUpdateEntity.IsSuccess", isSuccess);
            // Sent from finally, so listeners hear back even when there is no network or a step
            // threw; isSuccess is true only when the entity was saved and the time stored.
            sendBroadcast(i);
            stopSelf();
        }
    }
}
