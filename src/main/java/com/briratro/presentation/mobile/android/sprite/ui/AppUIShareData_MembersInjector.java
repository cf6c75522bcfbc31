/*
 * Fills the analytics and apptentiveHelper fields of an existing AppUIShareData from two
 * providers. injectMembers asks each provider for a value once per call, analytics first, and
 * writes the values straight into the fields. The static inject methods set a single field with a
 * value the caller already holds.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.IApptentiveHelper;
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUIShareData_MembersInjector implements MembersInjector<AppUIShareData> {
    private final Provider<IAnalytics> analyticsProvider;
    private final Provider<IApptentiveHelper> apptentiveHelperProvider;

    public AppUIShareData_MembersInjector(Provider<IAnalytics> analyticsProvider, Provider<IApptentiveHelper> apptentiveHelperProvider) {
        this.analyticsProvider = analyticsProvider;
        this.apptentiveHelperProvider = apptentiveHelperProvider;
    }

    public static MembersInjector<AppUIShareData> create(Provider<IAnalytics> analyticsProvider, Provider<IApptentiveHelper> apptentiveHelperProvider) {
        return new AppUIShareData_MembersInjector(analyticsProvider, apptentiveHelperProvider);
    }

    @Override
    public void injectMembers(AppUIShareData instance) {
        // A fresh get runs on every injection, so whether instances are shared depends on how each
        // provider is scoped.
        injectAnalytics(instance, this.analyticsProvider.get());
        injectApptentiveHelper(instance, this.apptentiveHelperProvider.get());
    }

    /**
     * Assigns the field directly with no null check, so a null value is stored as is.
     */
    public static void injectAnalytics(AppUIShareData instance, IAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectApptentiveHelper(AppUIShareData instance, IApptentiveHelper apptentiveHelper) {
        instance.apptentiveHelper = apptentiveHelper;
    }
}
