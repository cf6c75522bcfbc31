/*
 * Vehicle record built through a nested Builder: label, number, two feature flags, an assigned
 * driver and driver name, a state, and the latest vehicle event. Every field is fixed at build
 * time except the event, which setVehicleEvent can replace later. Equality compares ids only.
 */
package com.telmera.reportsmodule.core.model;

import com.telmera.reportsmodule.model.core.BaseModel;

public class Vehicle extends BaseModel {
    private final String label;
    private final String number;
    private final boolean garmin;
    private final Driver driver;
    /**
     * Package-private and not final, unlike the other fields, so setVehicleEvent and classes in
     * this package can change it after build.
     */
    VehicleEvent vehicleEvent;
    private final boolean zaltavia;
    private final Integer state;
    private final String driverName;

    public static final class Builder {
        /**
         * The id is final and required by the constructor; every other value is optional.
         */
        private final long id;
        private String label;
        private String number;
        private boolean garmin;
        private Driver driver;
        private boolean zaltavia;
        private Integer state;
        private String driverName;
        private VehicleEvent vehicleEvent;

        public Builder(long id) {
            this.id = id;
        }

        public Builder withLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder withNumber(String number) {
            this.number = number;
            return this;
        }

        public Builder withGarmin(boolean garmin) {
            this.garmin = garmin;
            return this;
        }

        public Builder withDriver(Driver driver) {
            this.driver = driver;
            return this;
        }

        public Builder withVehicleEvent(VehicleEvent vehicleEvent) {
            this.vehicleEvent = vehicleEvent;
            return this;
        }

        public Builder withState(Integer state) {
            this.state = state;
            return this;
        }

        public Builder withDriverName(String driverName) {
            this.driverName = driverName;
            return this;
        }

        public Builder withZaltavia(boolean zaltavia) {
            this.zaltavia = zaltavia;
            return this;
        }

        public Vehicle build() {
            return new Vehicle(this);
        }
    }

    private Vehicle(Builder builder) {
        // Garmin and zaltavia default to false when their with methods are never called;
        // strings, driver, event and state default to null.
        super(builder.id);
        label = builder.label;
        number = builder.number;
        garmin = builder.garmin;
        driver = builder.driver;
        vehicleEvent = builder.vehicleEvent;
        state = builder.state;
        driverName = builder.driverName;
        zaltavia = builder.zaltavia;
    }

    public String getLabel() {
        return label;
    }

    public String getNumber() {
        return number;
    }

    public boolean hasGarmin() {
        return garmin;
    }

    public Driver getDriver() {
        return driver;
    }

    public VehicleEvent getVehicleEvent() {
        return vehicleEvent;
    }

    public boolean hasZaltavia() {
        return zaltavia;
    }

    /**
     * VehicleEvent also keeps a Vehicle reference, so the two objects can point at each other.
     */
    public void setVehicleEvent(VehicleEvent vehicleEvent) {
        this.vehicleEvent = vehicleEvent;
    }

    /**
     * hasGarmin and isGarmin return the same field, as do hasZaltavia and isZaltavia.
     */
    public boolean isGarmin() {
        return garmin;
    }

    public boolean isZaltavia() {
        return zaltavia;
    }

    public Integer getState() {
        return state;
    }

    public String getDriverName() {
        return driverName;
    }

    @Override
    public String toString() {
        // Id, state and driver name are left out; the driver and event are printed through their
        // own toString, and the event's text omits its vehicle, so a vehicle and event that
        // reference each other do not recurse here.
        return "Vehicle{" +
               "label='" + label + '\'' +
               ", number='" + number + '\'' +
               ", garmin=" + garmin +
               ", driver=" + driver +
               ", vehicleEvent=" + vehicleEvent +
               ", zaltavia=" + zaltavia +
               '}';
    }

    /**
     * Two vehicles are equal when their ids match, whatever their labels, drivers or events; for
     * example two builds with id 7 and different labels compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof Vehicle) {
            Vehicle vehicle = (Vehicle) obj;
            return this.getId() == vehicle.getId();
        }
        return false;
    }
}
