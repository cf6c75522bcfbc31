/*
 * Copies an Entity's drivers, vehicles and group into local storage and empties that storage
 * again. Each save step maps the entity's data through ModelMapper into core models and hands the
 * result to the matching repository's saveAll; clearing calls deleteAll on each repository. The
 * three repositories are supplied through the injected constructor.
 */
package com.telmera.reportsmodule;

import com.telmera.reportsmodule.core.collection.Collection;
import com.telmera.reportsmodule.core.collection.ListBasedCollection;
import com.telmera.reportsmodule.core.model.Driver;
import com.telmera.reportsmodule.core.model.Vehicle;
import com.telmera.reportsmodule.mapper.ModelMapper;
import com.telmera.reportsmodule.model.local.Entity;
import com.telmera.reportsmodule.repository.DriverRepository;
import com.telmera.reportsmodule.repository.GroupRepository;
import com.telmera.reportsmodule.repository.VehicleRepository;

import javax.inject.Inject;

public class RepositoryManager {

  private final DriverRepository driverRepository;
  private final GroupRepository groupRepository;
  private final VehicleRepository vehicleRepository;

  @Inject
  public RepositoryManager(DriverRepository driverRepository,
      GroupRepository groupRepository,
      VehicleRepository vehicleRepository) {
    this.driverRepository = driverRepository;
    this.groupRepository = groupRepository;
    this.vehicleRepository = vehicleRepository;
  }

  /**
   * Maps the entity's drivers, vehicles and groups and saves them to the local database
   */
  public void saveEntityToDatabase(Entity entity) {
    // Drivers, vehicles and groups are saved in that order as separate calls, so a failure in a
    // later step leaves earlier saves in place.
    saveDrivers(entity);
    saveVehicles(entity);
    saveGroups(entity);
  }

  private void saveDrivers(Entity entity) {
    Collection<Driver> drivers = ModelMapper.driverMapper().fromCollection(
        new ListBasedCollection<>(entity.getDrivers()));

    driverRepository.saveAll(drivers);
  }

  private void saveVehicles(Entity entity) {
    Collection<Vehicle> vehicles = ModelMapper.vehicleMapper().fromCollection(
        new ListBasedCollection<>(entity.getVehicles()));

    vehicleRepository.saveAll(vehicles);
  }

  private void saveGroups(Entity entity) {
    // The group is a single value mapped with from, unlike drivers and vehicles, which are wrapped
    // and mapped as collections.
    groupRepository.saveAll(ModelMapper.groupMapper().from(entity.getGroup()));
  }

  public void clearDatabase() {
    driverRepository.deleteAll();
    vehicleRepository.deleteAll();
    groupRepository.deleteAll();
  }
}
