/*
 * Holds shared Dagger components in static fields so that any class can reach them without a
 * reference. initializeApplication must run before the first getComponent call, because the
 * application component is built lazily from the stored Application and then cached. The sync
 * component is also cached after its first build, while the journey report component is rebuilt on
 * every request. releaseComponents drops all three so that the next calls rebuild them, and the
 * swap methods let tests put their own components in place.
 */
package com.telmera.reportsmodule.ui;

import android.app.Application;

import com.telmera.reportsmodule.di.ApplicationComponent;
import com.telmera.reportsmodule.di.ApplicationModule;
import com.telmera.reportsmodule.di.DaggerApplicationComponent;
import com.telmera.reportsmodule.di.JourneyReportComponent;
import com.telmera.reportsmodule.di.JourneyReportModule;
import com.telmera.reportsmodule.di.SyncComponent;
import com.telmera.reportsmodule.di.SyncModule;
import com.telmera.reportsmodule.feature.sync.SyncStatus;
import com.telmera.reportsmodule.model.local.Centricity;

public class ReportsAppComponent {

    private static Application application;
    private static ApplicationComponent component;
    private static SyncComponent syncComponent;
    private static JourneyReportComponent journeyReportComponent;

    private ReportsAppComponent() {}

    public static void initializeApplication(Application application) {
        ReportsAppComponent.application = application;
    }

    public static Application getApplication() {
        return application;
    }

    public static ApplicationComponent getComponent() {
        if (component == null) {
            component = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(application))
                    .build();
        }
        return component;
    }

    /**
     * Only the first call's arguments take effect; later calls return the cached component until
     * releaseComponents clears it.
     */
    public static SyncComponent getSyncComponent(ApplicationComponent appComponent, SyncStatus syncStatus) {
        if (syncComponent == null) {
            syncComponent = appComponent.syncComponent(new SyncModule(syncStatus));
        }
        return syncComponent;
    }

    public static JourneyReportComponent getJourneyReportComponent(ApplicationComponent appComponent, Centricity centricity) {
        // Not cached: each call builds a new component for the given centricity and overwrites the
        // stored one.
        journeyReportComponent = appComponent.reportComponent(new JourneyReportModule(centricity));
        return journeyReportComponent;
    }

    public static void releaseComponents() {
        // application is kept, so getComponent can rebuild after a release without initializing
        // again.
        component = null;
        syncComponent = null;
        journeyReportComponent = null;
    }

    public static void swapComponentForTest(ApplicationComponent testAppComponent) {
        component = testAppComponent;
    }

    public static void swapSyncComponentForTest(SyncComponent testSyncComponent) {
        syncComponent = testSyncComponent;
    }

    public static void swapReportComponentForTest(JourneyReportComponent testReportComponent) {
        journeyReportComponent = testReportComponent;
    }
}
