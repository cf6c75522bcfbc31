/*
 * Sets the four dependency fields of a TravelAndStopsActivity through Dagger's MembersInjector
 * contract. The four providers are held from construction, which is usually reached through
 * create. injectMembers takes one value from each provider and passes it to a static setter that
 * writes the activity's field directly. Because of those direct writes, the target fields cannot
 * be private in TravelAndStopsActivity.
 */
package com.telmera.reportsmodule.feature.travelandstops;

import com.telmera.reportsmodule.feature.sync.Sync;
import com.telmera.reportsmodule.feature.sync.SyncReceiver;
import com.telmera.reportsmodule.utility.DeviceConnection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelAndStopsActivity_MembersInjector implements MembersInjector<TravelAndStopsActivity> {
  private final Provider<ViewModelFactory> factoryVMProvider;

  private final Provider<DeviceConnection> deviceConnectionProvider;

  private final Provider<Sync> syncEntityProvider;

  private final Provider<SyncReceiver> syncReceiverProvider;

  public TravelAndStopsActivity_MembersInjector(
      Provider<ViewModelFactory> factoryVMProvider,
      Provider<DeviceConnection> deviceConnectionProvider,
      Provider<Sync> syncEntityProvider,
      Provider<SyncReceiver> syncReceiverProvider) {
    this.factoryVMProvider = factoryVMProvider;
    this.deviceConnectionProvider = deviceConnectionProvider;
    this.syncEntityProvider = syncEntityProvider;
    this.syncReceiverProvider = syncReceiverProvider;
  }

  public static MembersInjector<TravelAndStopsActivity> create(
      Provider<ViewModelFactory> factoryVMProvider,
      Provider<DeviceConnection> deviceConnectionProvider,
      Provider<Sync> syncEntityProvider,
      Provider<SyncReceiver> syncReceiverProvider) {
    // Wraps the same four providers without calling get, so no dependency is built until
    // injectMembers runs.
    return new TravelAndStopsActivity_MembersInjector(factoryVMProvider, deviceConnectionProvider, syncEntityProvider, syncReceiverProvider);
  }

  @Override
  public void injectMembers(TravelAndStopsActivity instance) {
    // Each injection asks every provider again. Whether two activities end up with the same
    // instance therefore depends on how each binding is scoped. No setter reads another field, so
    // the four calls do not depend on their order.
    injectFactoryVM(instance, factoryVMProvider.get());
    injectDeviceConnection(instance, deviceConnectionProvider.get());
    injectSyncEntity(instance, syncEntityProvider.get());
    injectSyncReceiver(instance, syncReceiverProvider.get());
  }

  /**
   * The static setters can also be called one at a time, for example to give a test instance a
   * single dependency.
   */
  public static void injectFactoryVM(TravelAndStopsActivity instance, ViewModelFactory factoryVM) {
    instance.factoryVM = factoryVM;
  }

  public static void injectDeviceConnection(TravelAndStopsActivity instance,
      DeviceConnection deviceConnection) {
    instance.deviceConnection = deviceConnection;
  }

  public static void injectSyncEntity(TravelAndStopsActivity instance, Sync syncEntity) {
    instance.syncEntity = syncEntity;
  }

  public static void injectSyncReceiver(TravelAndStopsActivity instance, SyncReceiver syncReceiver) {
    instance.syncReceiver = syncReceiver;
  }
}
