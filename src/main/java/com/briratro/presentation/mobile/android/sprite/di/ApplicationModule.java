/*
 * Supplies application-wide bindings: the context, analytics, the Apptentive helper, a logger and
 * the observables vault. Each is scoped as a singleton of the component that installs this module.
 */
package com.briratro.presentation.mobile.android.sprite.di;

import android.content.Context;

import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.ApptentiveHelper;
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.IApptentiveHelper;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVault;
import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVaultImpl;
import com.briratro.presentation.mobile.android.sprite.utils.analytics.Analytics;
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;
import com.briratro.presentation.mobile.android.sprite.utils.log.DebugLogger;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * This is a Dagger module. We use this pass in the context dependency to the
 * dependency graph. The application context is provided by the {@link AppUIShareData} class.
 */
@dagger.Module
public class ApplicationModule {
    /**
     * Held for the module's lifetime; it is both the Context binding and the first argument to the
     * Apptentive helper.
     */
    private final AppUIShareData application;

    public ApplicationModule(AppUIShareData app) {
        this.application = app;
    }

    /**
     * The AppUIShareData instance itself is the Context binding, so anything requesting Context
     * receives that object.
     */
    @Provides @Singleton
    Context providesApplicationContext() {
        return application;
    }

    /**
     * Takes the Context binding rather than reading the field, so Analytics receives the same
     * object through the graph.
     */
    @Provides @Singleton
    IAnalytics providesAnalytics(Context context) {
        return new Analytics(context);
    }

    @Provides @Singleton
    IApptentiveHelper providesApptentiveHelper() {
        return new ApptentiveHelper(
                application,
                /* key: */"YOUR_APPTENTIVE_KEY",
                /* signature: */"YOUR_APPTENTIVE_SIGNATURE");
    }

    @Provides @Singleton
    Logger providesDebugLogger() {
        return new DebugLogger();
    }

    /**
     * Binds the interface to ObservablesVaultImpl. The graph must be able to build that class, and
     * the singleton scope here keeps one vault per component.
     */
    @Provides @Singleton
    ObservablesVault providesObservablesVault(ObservablesVaultImpl vaultImpl) {
        return vaultImpl;
    }
}
