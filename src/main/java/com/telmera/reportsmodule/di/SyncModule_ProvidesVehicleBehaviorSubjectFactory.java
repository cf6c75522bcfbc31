/*
 * Exposes the module's BehaviorSubject of VehicleDriverSearchParams. get calls
 * providesVehicleBehaviorSubject on every call and rejects null results.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.utility.VehicleDriverSearchParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class SyncModule_ProvidesVehicleBehaviorSubjectFactory implements Factory<BehaviorSubject<VehicleDriverSearchParams>> {
  private final SyncModule module;

  public SyncModule_ProvidesVehicleBehaviorSubjectFactory(SyncModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<VehicleDriverSearchParams> get() {
    // Whether consumers share one subject depends on the module or its scoping; a BehaviorSubject
    // replays its latest value to new subscribers.
    return Preconditions.checkNotNull(module.providesVehicleBehaviorSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BehaviorSubject<VehicleDriverSearchParams>> create(SyncModule module) {
    return new SyncModule_ProvidesVehicleBehaviorSubjectFactory(module);
  }
}
