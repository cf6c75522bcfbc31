/*
 * Writes app-side models into the core repositories. An entity's drivers, vehicles and group are
 * mapped and saved in bulk. Received positions become vehicle events, which are also attached to
 * their vehicles. clearDatabase empties the driver, vehicle and group stores. Every save maps
 * through ModelMapper, so repositories only see core model types.
 */
package com.briratro.presentation.mobile.android.sprite.utils;

import androidx.annotation.NonNull;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.collection.ListBasedCollection;
import com.briratro.manager.core.data.DriverRepository;
import com.briratro.manager.core.data.GroupRepository;
import com.briratro.manager.core.data.VehicleEventRepository;
import com.briratro.manager.core.data.VehicleRepository;
import com.briratro.manager.core.model.Driver;
import com.briratro.manager.core.model.Vehicle;
import com.briratro.manager.core.model.VehicleEvent;
import com.briratro.presentation.mobile.android.sprite.mapper.ModelMapper;
import com.briratro.presentation.mobile.android.sprite.model.local.Entity;
import com.briratro.presentation.mobile.android.sprite.model.local.Position;

import java.util.List;

import javax.inject.Inject;

public class RepositoryManager {

    private final DriverRepository driverRepository;
    private final GroupRepository groupRepository;
    private final VehicleRepository vehicleRepository;
    private final VehicleEventRepository vehicleEventRepository;


    @Inject
    public RepositoryManager(DriverRepository driverRepository, GroupRepository groupRepository, VehicleRepository vehicleRepository, VehicleEventRepository vehicleEventRepository) {
        this.driverRepository = driverRepository;
        this.groupRepository = groupRepository;
        this.vehicleRepository = vehicleRepository;
        this.vehicleEventRepository = vehicleEventRepository;
    }

    public void saveEntityToDatabase(Entity entity) {
        // Drivers, then vehicles, then groups; no step uses another step's output.
        saveDrivers(entity);
        saveVehicles(entity);
        saveGroups(entity);
    }

    public void saveVehicleEvents(@NonNull List<Position> vehicleEvents) {
        Collection<VehicleEvent> vehicleEventCollection
                = ModelMapper.vehicleEventMapper().fromCollection(new ListBasedCollection<>(vehicleEvents));

        // Events are saved first and linked afterwards: each event whose vehicle id matches a
        // stored vehicle becomes that vehicle's event, and the vehicle is saved again. With two
        // events for vehicle 7, the later one in the list is the one left on the vehicle.
        vehicleEventRepository.saveAll(vehicleEventCollection);

        for (int i = 0; i < vehicleEventCollection.size(); i ++) {
            VehicleEvent vehicleEvent = vehicleEventCollection.getItemAt(i);
            Vehicle vehicle = vehicleRepository.getVehicleById(vehicleEvent.getVehicleId());

            // Events for vehicle ids not in the repository stay saved but are attached to nothing.
            if (vehicle != null) {
                vehicle.setVehicleEvent(vehicleEvent);
                vehicleRepository.save(vehicle);
            }
        }
    }

    private void saveDrivers(Entity entity) {
        Collection<Driver> driverCollection
                = ModelMapper.driverMapper().fromCollection(new ListBasedCollection<>(entity.getDrivers()));

        driverRepository.saveAll(driverCollection);
    }

    private void saveVehicles(Entity entity) {
        Collection<Vehicle> vehicleCollection
                = ModelMapper.vehicleMapper().fromCollection(new ListBasedCollection<>(entity.getVehicles()));

        vehicleRepository.saveAll(vehicleCollection);
    }

    private void saveGroups(Entity entity) {
        // Only the entity's single group is passed to the mapper, and saveAll receives the
        // mapper's result directly.
        groupRepository.saveAll(ModelMapper.groupMapper().from(entity.getGroup()));
    }

    /**
     * Only these three repositories are emptied; vehicleEventRepository keeps its records.
     */
    public void clearDatabase() {
        driverRepository.deleteAll();
        vehicleRepository.deleteAll();
        groupRepository.deleteAll();
    }

}
