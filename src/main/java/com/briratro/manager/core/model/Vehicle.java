/*
 * Vehicle record built through its nested Builder, linking to a Driver and a VehicleEvent and
 * carrying two independent zaltavia support flags. Every field is final except vehicleEvent, which
 * is package-visible and can be replaced later through setVehicleEvent, so a built vehicle may
 * change its event after construction. equals is overridden to compare ids of Vehicle instances,
 * while hashCode is still BaseModel's id-based one, so the two agree.
 */
package com.briratro.manager.core.model;

public class Vehicle extends BaseModel {

    private final String label;
    private final String number;
    /**
     * Both hasGarmin and isGarmin return this same value.
     */
    private final boolean garmin;
    private final Driver driver;
    /**
     * Boxed, so it is null when withState is not called.
     */
    private final Integer state;
    /**
     * Stored apart from driver, so it can be set without a Driver object and does not have to
     * match that driver's full name.
     */
    private final String driverName;

    /**
     * Not final and package-private, so code in this package can also assign it directly instead
     * of calling setVehicleEvent.
     */
    VehicleEvent vehicleEvent;
    /**
     * Both zaltavia flags default to false when their builder setters are skipped.
     */
    private final boolean supportsZaltaviaLegacy;
    private final boolean supportsZaltaviaNewBiz;

    private Vehicle(Builder vehicleBuilder) {
        super(vehicleBuilder.id);
        this.label = vehicleBuilder.label;
        this.number = vehicleBuilder.number;
        this.garmin = vehicleBuilder.garmin;
        this.driver = vehicleBuilder.driver;
        this.vehicleEvent = vehicleBuilder.vehicleEvent;
        this.state = vehicleBuilder.state;
        this.driverName = vehicleBuilder.driverName;
        this.supportsZaltaviaLegacy = vehicleBuilder.supportsZaltaviaLegacy;
        this.supportsZaltaviaNewBiz = vehicleBuilder.supportsZaltaviaNewBiz;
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

    public boolean supportsZaltaviaLegacy() {
        return supportsZaltaviaLegacy;
    }

    public boolean supportsZaltaviaNewBiz() {
        return supportsZaltaviaNewBiz;
    }

    /**
     * Replaces the event on this object, so every holder of this vehicle sees the change.
     */
    public void setVehicleEvent(VehicleEvent vehicleEvent) {
        this.vehicleEvent = vehicleEvent;
    }

    public boolean isGarmin() {
        return garmin;
    }

    public Integer getState() {
        return state;
    }

    public String getDriverName() {
        return driverName;
    }

    public static final class Builder {

        private final long id;
        private String label;
        private String number;
        private boolean garmin;
        private Driver driver;
        private VehicleEvent vehicleEvent;
        private Integer state;
        private String driverName;
        private boolean supportsZaltaviaLegacy;
        private boolean supportsZaltaviaNewBiz;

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

        public Builder withZaltaviaLegacy(boolean supportsZaltaviaLegacy) {
            this.supportsZaltaviaLegacy = supportsZaltaviaLegacy;
            return this;
        }

        public Builder withZaltaviaNewBiz(boolean supportsZaltaviaNewBiz) {
            this.supportsZaltaviaNewBiz = supportsZaltaviaNewBiz;
            return this;
        }

        public Vehicle build() {
            return new Vehicle(this);
        }

    }

    /**
     * Leaves out the id, state and driverName, so vehicles that differ only in those print the
     * same. The nested driver and event print through their own toString, or as null.
     */
    @Override
    public String toString() {
        return "Vehicle{" +
                "label='" + label + '\'' +
                ", number='" + number + '\'' +
                ", garmin=" + garmin +
                ", driver=" + driver +
                ", vehicleEvent=" + vehicleEvent  +
                ", supportsZaltaviaLegacy=" + supportsZaltaviaLegacy +
                ", supportsZaltaviaNewBiz=" + supportsZaltaviaNewBiz +
                '}';
    }

    /**
     * Null fails the instanceof test before the cast. Unlike BaseModel.equals, which also requires
     * the same runtime class and equal hash codes, this accepts any Vehicle with the same id. For
     * example, two vehicles with id 42 but different labels are equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof Vehicle && getId() == ((Vehicle) obj).getId();
    }

}
