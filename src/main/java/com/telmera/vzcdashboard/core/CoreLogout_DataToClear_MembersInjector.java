/*
 * Fills the six dependency fields of an existing CoreLogout.DataToClear. Each field has a Provider
 * that is stored at construction. injectMembers asks every provider for one value per call and
 * passes it to a matching static setter, which writes the field directly. The setters can also be
 * called alone to set a single field. Because fields are assigned rather than passed to a
 * constructor, the target's fields must be visible from this package.
 */
package com.telmera.vzcdashboard.core;

import com.telmera.vzcdashboard.core.local.repository.ConfigurationLocalRepository;
import com.telmera.vzcdashboard.core.local.repository.DriverLocalRepository;
import com.telmera.vzcdashboard.core.local.repository.GroupLocalRepository;
import com.telmera.vzcdashboard.core.local.repository.VehicleLocalRepository;
import com.telmera.vzcdashboard.core.utils.BaseSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The six final providers are its only state, so one instance can inject any number of DataToClear
 * objects. Whether those objects share a repository or each get a fresh one depends on each
 * provider.
 */
public final class CoreLogout_DataToClear_MembersInjector implements MembersInjector<CoreLogout.DataToClear> {
    private final Provider<VehicleLocalRepository> vehicleLocalRepositoryProvider;

    private final Provider<DriverLocalRepository> driverLocalRepositoryProvider;

    private final Provider<GroupLocalRepository> groupLocalRepositoryProvider;

    private final Provider<ConfigurationLocalRepository> configurationLocalRepositoryProvider;

    private final Provider<CorePreferences> corePreferencesProvider;

    private final Provider<BaseSchedulers> schedulersProvider;

    public CoreLogout_DataToClear_MembersInjector(
            Provider<VehicleLocalRepository> vehicleLocalRepositoryProvider,
            Provider<DriverLocalRepository> driverLocalRepositoryProvider,
            Provider<GroupLocalRepository> groupLocalRepositoryProvider,
            Provider<ConfigurationLocalRepository> configurationLocalRepositoryProvider,
            Provider<CorePreferences> corePreferencesProvider,
            Provider<BaseSchedulers> schedulersProvider) {
        this.vehicleLocalRepositoryProvider = vehicleLocalRepositoryProvider;
        this.driverLocalRepositoryProvider = driverLocalRepositoryProvider;
        this.groupLocalRepositoryProvider = groupLocalRepositoryProvider;
        this.configurationLocalRepositoryProvider = configurationLocalRepositoryProvider;
        this.corePreferencesProvider = corePreferencesProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Same as calling the constructor, but returns the interface type.
     */
    public static MembersInjector<CoreLogout.DataToClear> create(
            Provider<VehicleLocalRepository> vehicleLocalRepositoryProvider,
            Provider<DriverLocalRepository> driverLocalRepositoryProvider,
            Provider<GroupLocalRepository> groupLocalRepositoryProvider,
            Provider<ConfigurationLocalRepository> configurationLocalRepositoryProvider,
            Provider<CorePreferences> corePreferencesProvider,
            Provider<BaseSchedulers> schedulersProvider) {
        return new CoreLogout_DataToClear_MembersInjector(
                vehicleLocalRepositoryProvider,
                driverLocalRepositoryProvider,
                groupLocalRepositoryProvider,
                configurationLocalRepositoryProvider,
                corePreferencesProvider,
                schedulersProvider);
    }

    @Override
    public void injectMembers(CoreLogout.DataToClear instance) {
        injectVehicleLocalRepository(instance, vehicleLocalRepositoryProvider.get());
        injectDriverLocalRepository(instance, driverLocalRepositoryProvider.get());
        injectGroupLocalRepository(instance, groupLocalRepositoryProvider.get());
        injectConfigurationLocalRepository(instance, configurationLocalRepositoryProvider.get());
        injectCorePreferences(instance, corePreferencesProvider.get());
        injectSchedulersProvider(instance, schedulersProvider.get());
    }

    /**
     * Writes straight to the field with no null check, so passing null clears the reference.
     */
    public static void injectVehicleLocalRepository(CoreLogout.DataToClear instance, VehicleLocalRepository vehicleLocalRepository) {
        instance.vehicleLocalRepository = vehicleLocalRepository;
    }

    public static void injectDriverLocalRepository(CoreLogout.DataToClear instance, DriverLocalRepository driverLocalRepository) {
        instance.driverLocalRepository = driverLocalRepository;
    }

    public static void injectGroupLocalRepository(CoreLogout.DataToClear instance, GroupLocalRepository groupLocalRepository) {
        instance.groupLocalRepository = groupLocalRepository;
    }

    public static void injectConfigurationLocalRepository(CoreLogout.DataToClear instance, ConfigurationLocalRepository configurationLocalRepository) {
        instance.configurationLocalRepository = configurationLocalRepository;
    }

    public static void injectCorePreferences(CoreLogout.DataToClear instance, CorePreferences corePreferences) {
        instance.corePreferences = corePreferences;
    }

    /**
     * The field named schedulersProvider holds the BaseSchedulers value itself, not its Provider.
     */
    public static void injectSchedulersProvider(CoreLogout.DataToClear instance, BaseSchedulers schedulersProvider) {
        instance.schedulersProvider = schedulersProvider;
    }
}
