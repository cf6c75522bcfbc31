/*
 * Fills the five injectable fields of FragmentGroupTree from five Providers. The providers are
 * held from construction or from the static create factory. Each injectMembers call takes one
 * instance from each provider and writes it straight into the fragment's package-private fields
 * through the static inject methods. Those fields must therefore stay non-private and in this
 * package.
 */
package com.telmera.vzcdashboard.ui.group;

import android.content.Context;

import com.telmera.vzcdashboard.core.analytics.CoreTracker;
import com.telmera.vzcdashboard.core.local.repository.GroupLocalRepository;
import com.telmera.vzcdashboard.core.utils.BaseSchedulers;
import com.telmera.vzcdashboard.utils.DeviceConnection;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field of FragmentGroupTree, in the same order as the fields.
 */
public final class FragmentGroupTree_MembersInjector implements MembersInjector<FragmentGroupTree> {
	private final Provider<DeviceConnection> deviceConnectionProvider;

	private final Provider<Context> appContextProvider;

	private final Provider<GroupLocalRepository> repositoryLocalProvider;

	private final Provider<BaseSchedulers> schedulersProvider;

	private final Provider<CoreTracker> coreTrackerProvider;

	public FragmentGroupTree_MembersInjector(Provider<DeviceConnection> deviceConnectionProvider, Provider<Context> appContextProvider, Provider<GroupLocalRepository> repositoryLocalProvider, Provider<BaseSchedulers> schedulersProvider, Provider<CoreTracker> coreTrackerProvider) {
		this.deviceConnectionProvider = deviceConnectionProvider;
		this.appContextProvider = appContextProvider;
		this.repositoryLocalProvider = repositoryLocalProvider;
		this.schedulersProvider = schedulersProvider;
		this.coreTrackerProvider = coreTrackerProvider;
	}

	/**
	 * Static factory that returns the same object the constructor builds.
	 */
	public static MembersInjector<FragmentGroupTree> create(Provider<DeviceConnection> deviceConnectionProvider, Provider<Context> appContextProvider, Provider<GroupLocalRepository> repositoryLocalProvider, Provider<BaseSchedulers> schedulersProvider, Provider<CoreTracker> coreTrackerProvider) {
		return new FragmentGroupTree_MembersInjector(deviceConnectionProvider, appContextProvider, repositoryLocalProvider, schedulersProvider, coreTrackerProvider);
	}

	@Override
	public void injectMembers(FragmentGroupTree instance) {
		injectDeviceConnection(instance, deviceConnectionProvider.get());
		injectAppContext(instance, appContextProvider.get());
		injectRepositoryLocal(instance, repositoryLocalProvider.get());
		injectSchedulers(instance, schedulersProvider.get());
		injectCoreTracker(instance, coreTrackerProvider.get());
	}

	/**
	 * Each static setter assigns a single field without touching the others, so one dependency can
	 * be set on its own.
	 */
	public static void injectDeviceConnection(FragmentGroupTree instance, DeviceConnection deviceConnection) {
		instance.deviceConnection = deviceConnection;
	}

	public static void injectAppContext(FragmentGroupTree instance, Context appContext) {
		instance.appContext = appContext;
	}

	public static void injectRepositoryLocal(FragmentGroupTree instance, GroupLocalRepository repositoryLocal) {
		instance.repositoryLocal = repositoryLocal;
	}

	public static void injectSchedulers(FragmentGroupTree instance, BaseSchedulers schedulers) {
		instance.schedulers = schedulers;
	}

	public static void injectCoreTracker(FragmentGroupTree instance, CoreTracker coreTracker) {
		instance.coreTracker = coreTracker;
	}
}
