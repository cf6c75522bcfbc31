/*
 * Exercises the local repositories and use cases against a single DaoSession opened before each
 * test. The setup seeds three groups, three drivers and five vehicles, each set mixing active and
 * inactive rows. The vehicle and driver repositories share one group repository and a preferences
 * stub that reads the mutable sorting field, so a test can switch ordering between queries. Every
 * query result is turned into an id list by ids(), which also closes it.
 */
package com.briratro.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.collection.ListBasedCollection;
import com.briratro.manager.core.data.GroupRepository;
import com.briratro.manager.core.data.PreferencesRepository;
import com.briratro.manager.core.enums.SortingOption;
import com.briratro.manager.core.model.Driver;
import com.briratro.manager.core.model.Group;
import com.briratro.manager.core.model.Vehicle;
import com.briratro.manager.core.model.VehicleEvent;
import com.briratro.manager.core.usecase.GetDriversUseCase;
import com.briratro.manager.core.usecase.GetDriversUseCase_Factory;
import com.briratro.manager.core.usecase.GetGroupsUseCase;
import com.briratro.manager.core.usecase.GetGroupsUseCase_Factory;
import com.briratro.manager.core.usecase.GetVehicleEventsUseCase;
import com.briratro.manager.core.usecase.GetVehicleEventsUseCase_Factory;
import com.briratro.manager.core.usecase.GetVehiclesUseCase;
import com.briratro.manager.core.usecase.GetVehiclesUseCase_Factory;
import com.briratro.manager.data.data.DriverRepositoryImpl;
import com.briratro.manager.data.data.DriverRepositoryImpl_Factory;
import com.briratro.manager.data.data.GroupRepositoryImpl;
import com.briratro.manager.data.data.GroupRepositoryImpl_Factory;
import com.briratro.manager.data.data.VehicleEventRepositoryImpl;
import com.briratro.manager.data.data.VehicleEventRepositoryImpl_Factory;
import com.briratro.manager.data.data.VehicleRepositoryImpl;
import com.briratro.manager.data.data.VehicleRepositoryImpl_Factory;
import com.briratro.managerapp.dao.DaoMaster;
import com.briratro.managerapp.dao.DaoSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The repositories and use cases over a greenDAO database file, wired through their Dagger
 * factories as the application graph wires them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManagerRepositoriesTest {

    /**
     * The preferences stub reads this field at every query; JUnit creates a new test instance per
     * method, so each test starts from DEFAULT.
     */
    private SortingOption sorting = SortingOption.DEFAULT;
    private GroupRepositoryImpl groups;
    private VehicleRepositoryImpl vehicles;
    private DriverRepositoryImpl drivers;
    private VehicleEventRepositoryImpl events;

    @Before
    public void openDatabase() {
        DaoSession session = new DaoMaster(new DaoMaster.DevOpenHelper(
                RuntimeEnvironment.getApplication(), "manager.db", null).getWritableDatabase()).newSession();
        PreferencesRepository preferences = new PreferencesRepository() {
            @Override public SortingOption getVehicleSortingOption() { return sorting; }
            @Override public SortingOption getDriverSortingOption() { return sorting; }
        };
        groups = GroupRepositoryImpl_Factory.create(() -> session).get();
        GroupRepository groupRepository = groups;
        // The lambdas return the same group repository each time, so vehicle and driver queries
        // that filter by group see the groups saved below.
        vehicles = VehicleRepositoryImpl_Factory.create(() -> session, () -> groupRepository, () -> preferences).get();
        drivers = DriverRepositoryImpl_Factory.create(() -> session, () -> groupRepository, () -> preferences).get();
        events = VehicleEventRepositoryImpl_Factory.create(() -> session).get();

        // Fleet: root group 1 with subgroup 2 (path "/1"), and group 3 outside it.
        groups.saveAll(new ListBasedCollection<>(Arrays.asList(
                new Group.Builder(1).withName("Root").withOrderInTree(0).withVehicleIds(10L, 11L).withDriverIds(20L).build(),
                new Group.Builder(2).withName("Sub").withOrderInTree(1).withPath("/1").withVehicleIds(12L).withDriverIds(21L).build(),
                new Group.Builder(3).withName("Other").withOrderInTree(2).withVehicleIds(13L).build())));
        // Driver 22 has state 0 and no number; the tests expect it to be left out of listings and
        // of lookup by id.
        drivers.saveAll(new ListBasedCollection<>(Arrays.asList(
                new Driver.Builder(20).withFullName("Zoe").withNumber("A2").withState(1).build(),
                new Driver.Builder(21).withFullName("Adam").withNumber("B1").withState(1).build(),
                new Driver.Builder(22).withFullName("Gone").withState(0).build())));
        // Vehicle 14 is the only inactive one, and 13 belongs only to group 3, which lets the
        // group filters show what they leave out.
        vehicles.saveAll(new ListBasedCollection<>(Arrays.asList(
                vehicle(10, "Van", "9", 1), vehicle(11, "Truck", "1", 1),
                vehicle(12, "Bus", "5", 1), vehicle(13, "Car", "3", 1), vehicle(14, "Old van", "7", 0))));
    }

    /**
     * Every vehicle gets a bare driver 20 with no name, and only id 10 gets the legacy flag.
     */
    private static Vehicle vehicle(long id, String label, String number, int state) {
        return new Vehicle.Builder(id).withLabel(label).withNumber(number).withState(state)
                .withDriver(new Driver.Builder(20).build()).withZaltaviaLegacy(id == 10).build();
    }

    /**
     * Items are read by index and the collection is closed once read, so each result passed in is
     * consumed here.
     */
    private static List<Long> ids(Collection<? extends com.briratro.manager.core.model.BaseModel> collection) {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < collection.size(); i++) {
            ids.add(collection.getItemAt(i).getId());
        }
        collection.close();
        return ids;
    }

    @Test
    public void vehiclesAreSearchedByKeywordAndGroupIncludingSubgroups() {
        // Under DEFAULT the labels order the result as Bus 12, Car 13, Truck 11, Van 10, with Old
        // van 14 dropped; an empty keyword filters nothing, keeping group 1's vehicles 10 and 11
        // plus 12 from subgroup 2.
        GetVehiclesUseCase useCase = GetVehiclesUseCase_Factory.create(() -> vehicles).get();

        // Active vehicles only, ordered by label.
        assertEquals(Arrays.asList(12L, 13L, 11L, 10L), ids(useCase.build(null).toBlocking().single()));
        // Group 1 reaches its subgroup 2, not group 3.
        assertEquals(Arrays.asList(12L, 11L, 10L), ids(useCase.build("", 1L).toBlocking().single()));
        // For " va " to find Van, the keyword must be trimmed and matched without regard to case;
        // Old van would also match but is inactive.
        assertEquals(Arrays.asList(10L), ids(useCase.build(" va ", 1L).toBlocking().single()));
        // Saving again replaces the row.
        vehicles.save(vehicle(10, "Van", "9", 1));
        // The count is 5, not 4: it covers every stored row, the inactive vehicle 14 included.
        assertEquals(5, vehicles.count());
        // From here queries use number order: 11 ("1"), 12 ("5"), 10 ("9"); single-digit numbers
        // order the same as text and as values.
        sorting = SortingOption.NUMBER;
        assertEquals(Arrays.asList(11L, 12L, 10L), ids(useCase.build(null, 1L).toBlocking().single()));

        Vehicle van = useCase.getVehicleById(10);
        // Vehicle 10 was saved with a nameless driver 20, so Zoe shows the driver is read back by
        // id from the drivers table.
        assertEquals("Zoe", van.getDriver().getFullName());
        assertTrue(van.supportsZaltaviaLegacy());
    }

    @Test
    public void driversAndGroupsAreListed() {
        GetDriversUseCase driversUseCase = GetDriversUseCase_Factory.create(() -> drivers).get();
        GetGroupsUseCase groupsUseCase = GetGroupsUseCase_Factory.create(() -> groups).get();

        sorting = SortingOption.NAME;
        // Under NAME sorting Adam (21) precedes Zoe (20), and Gone (22) is dropped for state 0.
        assertEquals(Arrays.asList(21L, 20L), ids(driversUseCase.build(null).toBlocking().single()));
        // "a2" matches Zoe's number A2, not a name, so numbers are searched and case is ignored.
        assertEquals(Arrays.asList(20L), ids(driversUseCase.build("a2").toBlocking().single()));
        assertEquals(Arrays.asList(21L), ids(driversUseCase.build(null, 2L).toBlocking().single()));
        assertNull(driversUseCase.getDriverById(22));

        assertEquals(Arrays.asList(1L, 2L, 3L), ids(groupsUseCase.build().toBlocking().single()));
        assertEquals(Arrays.asList(1L, 2L), groups.getIdsIncludingSubgroups(1L));
        // Group 32 lies beneath 31 under 3: its path "/3/31" holds the digit 1 but not group 1.
        groups.save(new Group.Builder(31).withName("Far").withOrderInTree(3).withPath("/3").build());
        groups.save(new Group.Builder(32).withName("Farther").withOrderInTree(4).withPath("/3/31").build());
        assertEquals(Arrays.asList(1L, 2L), groups.getIdsIncludingSubgroups(1L));
        // Group 32 is reached from 3 although it sits two levels down, so the search is not
        // limited to direct children.
        assertEquals(Arrays.asList(3L, 31L, 32L), groups.getIdsIncludingSubgroups(3L));
    }

    @Test
    public void vehicleEventIsStoredAndAttachedToItsVehicle() {
        GetVehicleEventsUseCase useCase = GetVehicleEventsUseCase_Factory.create(() -> events, () -> drivers, () -> vehicles).get();
        VehicleEvent event = new VehicleEvent.Builder(500).withVehicleId(11).withDriverId(21).withSpeed(42.5f)
                .withOnSensors(Arrays.asList("Ignition", "Door")).withAddress("1 Main St").build();
        events.save(event);
        Vehicle truck = vehicles.getVehicleById(11);
        truck.setVehicleEvent(event);
        vehicles.save(truck);

        VehicleEvent stored = useCase.getVehicleEventByVehicleId(11L);
        assertEquals(Arrays.asList("Ignition", "Door"), stored.getOnSensors());
        assertEquals("1 Main St", stored.getAddressText());
        // The event was built with driver id 21 only, so the name Adam comes from the drivers
        // repository handed to the use case.
        assertEquals("Adam", stored.getDriver().getFullName());
        assertEquals(500, useCase.getVehicleEventByDriverId(21L).getId());
        // The vehicle read back carries the event, which points back at the same vehicle.
        Vehicle reloaded = vehicles.getVehicleById(11);
        // A zero tolerance works because 42.5 is exactly representable as a float.
        assertEquals(42.5f, reloaded.getVehicleEvent().getSpeed(), 0f);
        assertEquals(reloaded, reloaded.getVehicleEvent().getVehicle());
    }
}
